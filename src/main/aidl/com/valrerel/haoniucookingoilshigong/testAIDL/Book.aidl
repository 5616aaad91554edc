package com.valrerel.haoniucookingoilshigong.testAIDL;

parcelable Book;
