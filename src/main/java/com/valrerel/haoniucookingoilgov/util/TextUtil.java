/*
 * Returns a TextView's current text with leading and trailing whitespace removed.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.widget.TextView;

/**
 * 功能：取输入框去掉首尾空格的文字。
 */
public class TextUtil {

    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }
}
