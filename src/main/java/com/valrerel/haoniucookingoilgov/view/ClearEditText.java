/*
 * AppCompat edit text with no behaviour of its own; it has only the two-argument constructor that
 * layout inflation uses.
 */
package com.valrerel.haoniucookingoilgov.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 功能：输入框。
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
