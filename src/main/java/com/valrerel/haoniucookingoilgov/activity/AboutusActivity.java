/*
 * Shows the about-us screen. initView fills the bound toolbar title, and a tap on either
 * privacy-policy entry opens PrivacyPolicyActivity. The layout comes from getLayoutId.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;

public class AboutusActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    private Intent intent;

    private void  initToolbarTitle(){
        mTvToolbarTitle.setText("关于我们");
    }
    @Override
    protected void initView() {
        initToolbarTitle();
    }


    /**
     * Both privacy entries lead to the same screen. Each tap builds a fresh Intent into the shared
     * field, so nothing from an earlier tap is reused.
     */
    @OnClick({R.id.privacy_policy1, R.id.privacy_policy2})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy_policy1:
                intent = new Intent(context, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.privacy_policy2:
                intent = new Intent(context, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aboutus;
    }
}
