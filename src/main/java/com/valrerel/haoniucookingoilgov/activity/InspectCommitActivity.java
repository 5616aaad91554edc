/*
 * Reuses the parent's screen and photo handling, and supplies its own title and submit request.
 * initView lets the parent set up first, then records the device and dispatch ids. submitWorklist
 * sends those ids along with the trimmed content and the joined photo addresses. A success
 * notifies listeners through EventBus and closes the screen.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.text.TextUtils;

import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.event.RefreshInspectEvent;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 服务监管: the inspection of one dispatch task (extras "deviceId" and "dispatchId"). The photos are
 * taken, uploaded and deleted as on HandleWorklistActivity, with its layout; the content and the
 * comma-joined photo addresses go to finishInspect.
 */
public class InspectCommitActivity extends HandleWorklistActivity {

    private long deviceId;
    private long dispatchId;

    @Override
    protected void initView() {
        // Parent setup runs first so the inherited views are ready before the title is changed.
        super.initView();
        mTvToolbarTitle.setText("服务监管");
        // Both ids default to 0 when the extra is missing.
        deviceId = getIntent().getLongExtra("deviceId", 0);
        dispatchId = getIntent().getLongExtra("dispatchId", 0);
    }

    @Override
    protected void submitWorklist() {
        String content = etContent.getText().toString().trim();
        // No request is sent without content; imageUrls is not checked, so a submit may carry no
        // photos.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(context, "请输入检查内容");
            return;
        }
        // Photo addresses are joined with commas, e.g. two uploads give "a.jpg,b.jpg".
        ApiClient.getApiService().finishInspect(MyApplication.getGovId(), deviceId, TextUtils.join(",", imageUrls), content, dispatchId)
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JsonUtil.printJson(response.body(), "finishInspect");
                        if (response.body().getCode() == 200) {
                            ToastUtil.showToast(context, "提交成功");
                            // Tells RefreshInspectEvent subscribers to reload before this screen
                            // closes.
                            EventBus.getDefault().post(new RefreshInspectEvent());
                            finish();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }
}
