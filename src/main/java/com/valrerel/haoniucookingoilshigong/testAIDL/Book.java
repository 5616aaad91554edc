/*
 * Parcelable value with a name and an int price. It is written to and read from a Parcel in the
 * same fixed order, name first and then price.
 */
package com.valrerel.haoniucookingoilshigong.testAIDL;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A book as BookService passes it between the two apps (declared in Book.aidl).
 */
public class Book implements Parcelable {

    private String name;
    private int price;

    public Book() {
    }

    /**
     * Reads must mirror writeToParcel exactly; swapping the order on either side would misread the
     * fields.
     */
    protected Book(Parcel in) {
        name = in.readString();
        price = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single Book objects and arrays
     * of them from a Parcel.
     */
    public static final Creator<Book> CREATOR = new Creator<Book>() {
        @Override
        public Book createFromParcel(Parcel in) {
            return new Book(in);
        }

        @Override
        public Book[] newArray(int size) {
            return new Book[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(price);
    }

    @Override
    public String toString() {
        return "Book{name='" + name + "', price=" + price + "}";
    }
}
