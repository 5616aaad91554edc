/*
 * Runs a countdown on a TextView used as a button. While the timer ticks, the view is disabled and
 * shows the tick colour and the remaining whole seconds. When the timer finishes, it is enabled
 * again and shows the finish colour and text.
 */
package com.valrerel.haoniucookingoilgov.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 功能：验证码倒计时，计时中按钮不可点击并显示剩余秒数，结束后恢复并显示finishText。
 */
public class CountDownTextView extends CountDownTimer {
    private TextView textView;
    private int tickColor;
    private int finishColor;
    private String finishText;

    public CountDownTextView(long millisInFuture, long countDownInterval, TextView textView, String tickColor, String finishColor, String finishText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Both colour strings are parsed once here; parseColor throws IllegalArgumentException if
        // it does not recognise the format.
        this.tickColor = Color.parseColor(tickColor);
        this.finishColor = Color.parseColor(finishColor);
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setTextColor(tickColor);
        // Integer division truncates; for example, 59500 ms left shows as 59s.
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setTextColor(finishColor);
        textView.setText(finishText);
    }
}
