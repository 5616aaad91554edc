/*
 * Shows counts of the government account's devices by status and opens the device map filtered by
 * a chosen status. initViews sets the title, registers a pull-to-refresh listener and starts the
 * first load, and each refresh repeats the same request. loadHomeData asks the API for the device
 * list of MyApplication.getGovId() with 0 as the second argument. It writes six counts into the
 * text views and ends the refresh as success or failure. The five status tiles each start
 * DeviceMapActivity with a fixed code.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DeviceIndexActivity extends BaseActivity {

    private Intent intent;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.zc_num)
    TextView zcNum;
    @BindView(R.id.cbbj_num)
    TextView bjNum;
    @BindView(R.id.time_bj_num)
    TextView timeBjNum;
    @BindView(R.id.offline_num)
    TextView offlineNum;
    @BindView(R.id.jhq_offline_bj_num)
    TextView jhqOfflineBjNum;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;

    /**
     * Held as a field so the single listener instance can be registered in initViews.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadHomeData();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_index;
    }

    @Override
    protected void initView() {
        initViews();
    }

    private void initViews() {
        mTvToolbarTitle.setText("设备");
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        loadHomeData();
    }

    // fetches the device counts per state and fills the summary views
    private void loadHomeData() {
        // The request runs on Schedulers.io(), and observeOn moves onNext and onError to the main
        // thread, which the view updates below require.
        ApiClient.getApiService().getGovDeviceList(MyApplication.getGovId(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultDto>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDto resultDto) {
                // The response is converted to a JSONObject before the code is checked. The
                // "homeData" argument is passed to JsonUtil as it stands.
                JSONObject json = JsonUtil.toJsonObject(resultDto, "homeData");
                if (resultDto.getCode() == 200) {
                    JSONObject dataObj = json.getJSONObject("data");
                    // The empty-string prefix turns the Integer into text. A missing key would
                    // print "null", since string concatenation renders a null Integer that way.
                    // The other five counts get a unit suffix instead.
                    totalNum.setText("" + dataObj.getInteger("allCount"));
                    zcNum.setText(dataObj.getInteger("normalCount") + "台");
                    bjNum.setText(dataObj.getInteger("mgAlarmCount") + "台");
                    // In this pairing, offlineNum shows timeoutStatusCount and timeBjNum shows
                    // alarmStatusCount.
                    offlineNum.setText(dataObj.getInteger("timeoutStatusCount") + "台");
                    timeBjNum.setText(dataObj.getInteger("alarmStatusCount") + "台");
                    jhqOfflineBjNum.setText(dataObj.getInteger("purifierOnline") + "台");
                    RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                } else {
                    // A non-200 code shows the server message as a toast and marks the refresh
                    // failed, leaving the earlier counts on screen.
                    ToastUtil.showToast(context, resultDto.getMessage());
                    RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only ends the refresh as failed; no message is shown.
                RefreshUtil.finishRefresh(mSrlFragmentMe, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Each tile id maps to a status code for DeviceMapActivity.start; the counts on screen are not
     * passed along.
     */
    @OnClick({R.id.normal_view, R.id.over_alarm_view, R.id.time_alarm_view, R.id.offline_alarm_view, R.id.jhq_offline_alarm_view})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_view:
                // Each tile passes the code DeviceMapActivity reads: normal 0, time alarm 1, over
                // alarm 2, offline 3, jhq offline 4, so the code order differs from the case order.
                DeviceMapActivity.start(context, 0);
                break;
            case R.id.over_alarm_view:
                DeviceMapActivity.start(context, 2);
                break;
            case R.id.time_alarm_view:
                DeviceMapActivity.start(context, 1);
                break;
            case R.id.offline_alarm_view:
                DeviceMapActivity.start(context, 3);
                break;
            case R.id.jhq_offline_alarm_view:
                DeviceMapActivity.start(context, 4);
                break;
        }

    }
}
