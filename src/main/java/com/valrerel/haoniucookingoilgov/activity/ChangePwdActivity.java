/*
 * Sets up a screen from activity_register1 with a toolbar, a phone view and a next button.
 * initView calls initEvents, and a tap on the next button reaches onClick, whose switch has only a
 * default branch.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.view.CountDownTextView;

public class ChangePwdActivity extends BaseActivity {
    @BindView(R.id.iv_toolbar_left)
    ImageView mIvToolbarLeft;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.phone)
    TextView phone;

    private CountDownTextView countDownTextView = null;
    private String cachedPhone;
    private String cachedCode;

    private boolean isCounting;

    private int countdown;
    @Override
    protected void initView() {

        initEvents();
    }
    @OnClick({R.id.next_btn})
    void onClick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }
    private void initEvents() {

    }

    @Override
    protected int getLayoutId() {
        // The binding class requires this layout to contain iv_toolbar_left, tv_toolbar_title,
        // phone and next_btn, or binding throws.
        return R.layout.activity_register1;
    }
}
