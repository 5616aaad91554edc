package com.valrerel.haoniucookingoilshigong.testAIDL;

import com.valrerel.haoniucookingoilshigong.testAIDL.Book;

interface BookService {
    List<Book> getBookList();

    void addBook(in Book book);
}
