/*
 * Holds two shared numbers in public, non-final static fields, so any assignment changes them for
 * every reader.
 */
package com.valrerel.haoniucookingoilgov.util;

public class Limits {
    public static int pageSize = 20;

    public static int maxValue = 1000;
}
