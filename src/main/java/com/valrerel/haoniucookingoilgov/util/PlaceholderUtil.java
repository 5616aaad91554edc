/*
 * Declares an empty class with no fields, constructors or methods beyond the default.
 */
package com.valrerel.haoniucookingoilgov.util;

public class PlaceholderUtil {
}
