/*
 * Stand-in for the sister app's book service (the app com.valrerel.haoniucookingoilshigong, a
 * host program not rebuilt here): the service behind the action android.intent.action.AIDLService
 * that TestAidlActivity binds to. It keeps its books in memory.
 */
package com.valrerel.haoniucookingoilshigong.testAIDL;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class AIDLService extends Service {

    private final List<Book> books = new ArrayList<>();

    private final BookService.Stub binder = new BookService.Stub() {
        @Override
        public List<Book> getBookList() {
            return books;
        }

        @Override
        public void addBook(Book book) {
            books.add(book);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
