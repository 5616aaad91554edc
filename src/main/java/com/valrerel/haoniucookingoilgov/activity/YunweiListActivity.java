/*
 * Reuses InspectListActivity's screen but replaces its loading step. The loaded records come from
 * the unauthenticated endpoint, and the list inside the typed YunweiResponse is passed to the
 * inherited show. initView runs the parent's setup first and then replaces the toolbar title.
 */
package com.valrerel.haoniucookingoilgov.activity;

import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.YunweiResponse;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 运维记录：the operations records of the device named by the "deviceNo" extra, shown as
 * InspectListActivity shows its rows.
 */
public class YunweiListActivity extends InspectListActivity {

    @Override
    protected void loadInspectList() {
        // deviceNo, show and mTvToolbarTitle are inherited, not declared here.
        ApiClient.getApiService().getInspectListNoAuth(deviceNo)
                .enqueue(new ApiCallback<ResultDto<YunweiResponse>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<YunweiResponse>> call, Response<ResultDto<YunweiResponse>> response) {
                        // The body is only logged here; the data is read through the typed getData
                        // rather than through a JSONObject.
                        JsonUtil.printJson(response.body(), "getInspectListNoAuth");
                        if (response.body().getCode() == 200) {
                            show(response.body().getData().getList());
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        // Set after super.initView, so that this title replaces whatever the parent set.
        mTvToolbarTitle.setText("运维记录");
    }
}
