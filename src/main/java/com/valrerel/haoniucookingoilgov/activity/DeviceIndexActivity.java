package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.i_2;
import com.scwang.smartrefresh.layout.e.d_2;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.utils.JsonUtils;
import com.valrerel.haoniucookingoilgov.utils.RefreshUtil;
import com.valrerel.haoniucookingoilgov.utils.ToastUtils;

import d.a.a.e_2;

import e.a.i0;
import e.a.u0.c_2;

/**
 * Device overview screen. It shows device counts from the home-data call, reloads them on
 * pull-to-refresh, and opens DeviceMapActivity with a per-tile code when a tile is tapped.
 */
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
     * Registered on mSrlFragmentMe in initView. Its callback reruns the same loadHomeData as the
     * first load.
     */
    private d_2 refreshListener = new d_2() {
        @Override
        public void m(@NonNull i_2 refreshLayout) {
            loadHomeData();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_index;
    }

    @Override
    protected void loadData() {
        initView();
    }

    private void initView() {
        mTvToolbarTitle.setText("设备");
        mSrlFragmentMe.l0(refreshListener);
        // The first load runs directly rather than waiting for a pull gesture.
        loadHomeData();
    }

    // fetches the device counts per state and fills the summary views
    private void loadHomeData() {
        ApiClient.getApi().getHomeData(MyApplication.getToken())
                .K5(e.a.e1.b_2.c())
                .c4(e.a.s0.d.a_2.c()).d(new i0<ResultDto>() {

            @Override
            public void b(c_2 d) {

            }

            @Override
            public void g(ResultDto resultDto) {
                // Parsing happens before the code check. On a non-200 code the parsed value is not
                // used.
                e_2 ele = JsonUtils.parse(resultDto, "homeData");
                if (resultDto.getCode() == 200) {
                    e_2 dataObj = ele.J0("data");
                    // allCount is shown without a unit. The other counts get the 台 suffix.
                    totalNum.setText("" + dataObj.H0("allCount"));
                    zcNum.setText(dataObj.H0("normalCount") + "台");
                    // View and key names do not match. bjNum shows mgAlarmCount, offlineNum shows
                    // timeoutStatusCount, and timeBjNum shows alarmStatusCount.
                    bjNum.setText(dataObj.H0("mgAlarmCount") + "台");
                    offlineNum.setText(dataObj.H0("timeoutStatusCount") + "台");
                    timeBjNum.setText(dataObj.H0("alarmStatusCount") + "台");
                    jhqOfflineBjNum.setText(dataObj.H0("purifierOnline") + "台");
                    // The refresh is finished on every path: success, error code and throwable.
                    // That way the indicator never stays spinning.
                    RefreshUtil.finish(mSrlFragmentMe, true);
                } else {
                    ToastUtils.show(mContext, resultDto.getMessage());
                    RefreshUtil.finish(mSrlFragmentMe, false);
                }
            }

            @Override
            public void a(Throwable e) {
                // A request failure shows no message. It only ends the refresh as failed.
                RefreshUtil.finish(mSrlFragmentMe, false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @OnClick({R.id.normal_view, R.id.over_alarm_view, R.id.time_alarm_view, R.id.offline_alarm_view, R.id.jhq_offline_alarm_view})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_view:
                // Each tile passes a fixed code from 2 to 6. Over-alarm sends 4 and time-alarm
                // sends 3, so the code order differs from the case order.
                DeviceMapActivity.start(mContext, 2);
                break;
            case R.id.over_alarm_view:
                DeviceMapActivity.start(mContext, 4);
                break;
            case R.id.time_alarm_view:
                DeviceMapActivity.start(mContext, 3);
                break;
            case R.id.offline_alarm_view:
                DeviceMapActivity.start(mContext, 5);
                break;
            case R.id.jhq_offline_alarm_view:
                DeviceMapActivity.start(mContext, 6);
                break;
        }

    }
}
