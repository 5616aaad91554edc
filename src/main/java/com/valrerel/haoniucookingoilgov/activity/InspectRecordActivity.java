/*
 * Reuses InspectListActivity's screen and display, but fetches the inspection records by
 * government id and device id instead of by device number. The parent's initView runs this
 * overridden loadInspectList, and the title set there is then replaced.
 */
package com.valrerel.haoniucookingoilgov.activity;

import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemInspectRecord;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 巡检记录：time and content of each inspection made of the device given by the "deviceId" extra,
 * shown as InspectListActivity shows its rows.
 */
public class InspectRecordActivity extends InspectListActivity {

    @Override
    protected void loadInspectList() {
        // Read on each call; 0 when the extra is missing.
        long deviceId = getIntent().getLongExtra("deviceId", 0);
        ApiClient.getApiService().getInspectList(MyApplication.getGovId(), deviceId)
                .enqueue(new ApiCallback<ResultDto<List<ItemInspectRecord>>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<List<ItemInspectRecord>>> call, Response<ResultDto<List<ItemInspectRecord>>> response) {
                        JsonUtil.printJson(response.body(), "getInspectList");
                        if (response.body().getCode() == 200) {
                            // Here the data itself is the list, unlike the parent's reply, which
                            // wraps it.
                            show(response.body().getData());
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // Parent wiring runs first, including the first load through this class's loadInspectList.
        super.initView();
        mTvToolbarTitle.setText("巡检记录");
    }
}
