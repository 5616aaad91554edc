/*
 * Shows up to three device photos whose URLs arrive as the intent extras "installImg",
 * "nameplateImg" and "frontImg". initView runs loadImages, which reads the extras into fields and
 * shows a placeholder text for each URL that is empty or absent. It then passes each URL to
 * ImageLoader for its ImageView and builds a one-entry ImageInfo list per photo. onClick later
 * opens the matching list in ImagePreview, but only when that photo's URL is non-empty, so
 * loadImages must have run before any click.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DeviceImgActivity extends BaseActivity {

    private Intent intent;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_empty1)
    TextView tv_empty1;
    @BindView(R.id.tv_empty2)
    TextView tv_empty2;
    @BindView(R.id.tv_empty3)
    TextView tv_empty3;
    @BindView(R.id.iv_install_img)
    ImageView iv_install_img;
    @BindView(R.id.iv_nameplate_img)
    ImageView iv_nameplate_img;
    @BindView(R.id.iv_front_img)
    ImageView iv_front_img;

    /**
     * Each field is null when the intent has no such extra, and TextUtils.isEmpty treats null the
     * same as an empty string.
     */
    private String installImgUrl;
    private String nameplateImgUrl;
    private String frontImgUrl;
    List<ImageInfo> installImgs = new ArrayList<>();
    List<ImageInfo> nameplateImgs = new ArrayList<>();
    List<ImageInfo> frontImgs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_img;
    }

    @Override
    protected void initView() {
        loadImages();
    }

    private void loadImages() {
        mTvToolbarTitle.setText("相关图片");
        installImgUrl = getIntent().getStringExtra("installImg");
        nameplateImgUrl = getIntent().getStringExtra("nameplateImg");
        frontImgUrl = getIntent().getStringExtra("frontImg");

        // A placeholder is shown only for a photo whose URL is null or empty. For example, an
        // intent with only installImg set shows tv_empty2 and tv_empty3 and hides tv_empty1.
        tv_empty1.setVisibility(TextUtils.isEmpty(installImgUrl)?View.VISIBLE:View.GONE);
        tv_empty2.setVisibility(TextUtils.isEmpty(nameplateImgUrl)?View.VISIBLE:View.GONE);
        tv_empty3.setVisibility(TextUtils.isEmpty(frontImgUrl)?View.VISIBLE:View.GONE);

        // Each URL is passed to ImageLoader even when it is empty; the placeholder texts above are
        // what mark the missing photo.
        ImageLoader.with(this).load(installImgUrl).into(iv_install_img);
        ImageLoader.with(this).load(nameplateImgUrl).into(iv_nameplate_img);
        ImageLoader.with(this).load(frontImgUrl).into(iv_front_img);

        // one-entry lists handed to the image preview on click
        ImageInfo info1 = new ImageInfo();
        // Origin and thumbnail get the same URL, since the intent supplies only one URL per photo.
        info1.setOriginUrl(installImgUrl);
        info1.setThumbnailUrl(installImgUrl);
        installImgs.add(info1);
        ImageInfo info2 = new ImageInfo();
        info2.setOriginUrl(nameplateImgUrl);
        info2.setThumbnailUrl(nameplateImgUrl);
        nameplateImgs.add(info2);
        ImageInfo info3 = new ImageInfo();
        info3.setOriginUrl(frontImgUrl);
        info3.setThumbnailUrl(frontImgUrl);
        frontImgs.add(info3);
    }

    /**
     * A single handler serves all three image views and picks the photo list by view id.
     */
    @OnClick({R.id.iv_install_img, R.id.iv_nameplate_img, R.id.iv_front_img})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_install_img:
                // The emptiness check keeps the preview from opening on a list whose only entry
                // has no URL. The download button is turned off in every preview.
                if (!TextUtils.isEmpty(installImgUrl)){
                    ImagePreview.getInstance().setContext(DeviceImgActivity.this).setImageInfoList(installImgs).setShowDownButton(false).start();
                }
                break;
            case R.id.iv_nameplate_img:
                if (!TextUtils.isEmpty(nameplateImgUrl)){
                    ImagePreview.getInstance().setContext(DeviceImgActivity.this).setImageInfoList(nameplateImgs).setShowDownButton(false).start();
                }
                break;
            case R.id.iv_front_img:
                if (!TextUtils.isEmpty(frontImgUrl)){
                    ImagePreview.getInstance().setContext(DeviceImgActivity.this).setImageInfoList(frontImgs).setShowDownButton(false).start();
                }
                break;
        }
    }
}
