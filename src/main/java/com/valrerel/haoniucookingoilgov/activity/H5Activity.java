/*
 * Opens a page in a WebView: start packs the address and title into extras, and initView reads
 * them back, sets the toolbar title and loads the page with JavaScript on.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;

/**
 * Shows a web page (DeviceDetailActivity's line page) from the "url" extra, titled by "title".
 */
public class H5Activity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Both extras are read back in initView; a missing one yields null from getStringExtra.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText(getIntent().getStringExtra("title"));
        // JavaScript is switched on before loadUrl so it applies to the first page loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }
}
