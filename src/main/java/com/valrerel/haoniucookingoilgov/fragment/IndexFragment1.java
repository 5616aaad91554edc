/*
 * Shows device counts for the id returned by MyApplication.getGovId(). initView sets up the
 * toolbar and pull-to-refresh, then asks the API for the device list with argument 0. The request
 * runs on an IO thread, and the six counts in the response's data object are written into the
 * bound text views on the main thread. Pulling down repeats the same request. Tapping a count
 * panel opens DeviceMapActivity with a number chosen per panel, and the right toolbar view opens
 * SearchActivity.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.DeviceMapActivity;
import com.valrerel.haoniucookingoilgov.activity.SearchActivity;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class IndexFragment1 extends BaseFragment {
    @BindView(R.id.tv_toolbar_title)
    TextView              tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView              tvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView             ivToolbarRight;
    @BindView(R.id.iv_toolbar_left)
    ImageView             ivToolbarLeft;

    private Intent intent;
    private int    appColor;    //主题颜色
    private int    redColor;    //红色颜色

    private List<Visitable>      visitables    = new ArrayList<>();
    private VisitableAdapter     adapter;
    private LinearLayoutManager  layoutManager;
    @BindView(R.id.total_num)
    TextView                     totalNum;
    @BindView(R.id.zc_num)
    TextView                     zcNum;
    @BindView(R.id.cbbj_num)
    TextView                     bjNum;
    @BindView(R.id.time_bj_num)
    TextView                     timeBjNum;
    @BindView(R.id.offline_num)
    TextView                     offlineNum;
    @BindView(R.id.jhq_offline_bj_num)
    TextView                     jhqOfflineBjNum;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout           mSrlFragmentMe;

    /**
     * A pull clears the local list and sends a fresh request. The counters are only overwritten
     * when a successful answer arrives, so the old numbers stay on screen until then, or for good
     * if the request fails.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            visitables.clear();
            loadDevices();
        }
    };

    private int position;


    /**
     * Returns at once; the answer arrives later. subscribeOn keeps the network work off the main
     * thread, and observeOn brings onNext back to it, which is required because onNext writes to
     * views.
     */
    private void loadDevices() {
        ApiClient.getApiService().getGovDeviceList(MyApplication.getGovId(),0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Observer<ResultDto>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResultDto resultDto) {
                        // The user may have left before the answer came.
                        if (!isAdded()) {
                            return;
                        }
                        JSONObject json = JsonUtil.toJsonObject(resultDto, "getGovDeviceList");
                        int code = resultDto.getCode();
                        // Only code 200 counts as success. Any other code shows the server's
                        // message as a toast, marks the refresh as failed and leaves the previous
                        // counts in place.
                        if (code == 200) {
                            JSONObject data = json.getJSONObject("data");
                            // Each Integer is turned into text by string concatenation, so a
                            // missing key shows as "null". allCount is shown bare while the other
                            // five get the unit suffix; for example, allCount 12 shows "12" and
                            // normalCount 9 shows "9台".
                            totalNum.setText(data.getInteger("allCount")+"");
                            zcNum.setText(data.getInteger("normalCount")+"台");
                            bjNum.setText(data.getInteger("mgAlarmCount")+"台");
                            offlineNum.setText(data.getInteger("timeoutStatusCount")+"台");
                            timeBjNum.setText(data.getInteger("alarmStatusCount")+"台");
                            jhqOfflineBjNum.setText(data.getInteger("purifierOnline")+"台");
                            // The refresh is closed as successful only after all six fields are
                            // written, so the indicator stops once the numbers are current.
                            RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                        } else {
                            ToastUtil.showToast(activity,resultDto.getMessage());
                            RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only stop the refresh indicator. No message is shown and the
                        // counts are left unchanged.
                        RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Dereferences bound views, so it must run after binding. It also registers the refresh
     * listener, which must be in place before the first load.
     */
    private void initToolbar() {
        appColor = getResources().getColor(R.color.appcolor);
        redColor = getResources().getColor(R.color.red);
        tvToolbarTitle.setText("我的设备");
        tvToolbarRight.setText("搜索");
        ivToolbarLeft.setVisibility(View.GONE);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
    }


    /**
     * Created along with the fragment. cancelTimer sets it to null, so a second call finds nothing
     * to cancel and does nothing.
     */
    Timer timer = new Timer();

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The toolbar is set up before the first load so the refresh layout already has its listener
     * when the request starts.
     */
    @Override
    protected void initView() {
        initToolbar();
        loadDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index1;
    }

    /**
     * The number passed to DeviceMapActivity.start depends on the panel: normal_view 0,
     * time_alarm_view 1, over_alarm_view 2, offline_alarm_view 3, jhq_offline_alarm_view 4. A tap
     * on tv_toolbar_left reaches the default branch and has no effect.
     */
    @OnClick({R.id.jhq_offline_alarm_view, R.id.normal_view, R.id.right_view, R.id.time_alarm_view, R.id.offline_alarm_view, R.id.over_alarm_view, R.id.tv_toolbar_left})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.jhq_offline_alarm_view:
                DeviceMapActivity.start(activity,4);
                break;
            case R.id.normal_view:
                DeviceMapActivity.start(activity,0);
                break;
            case R.id.right_view:
                intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.over_alarm_view:
                DeviceMapActivity.start(activity,2);
                break;
            case R.id.offline_alarm_view:
                DeviceMapActivity.start(activity,3);
                break;
            case R.id.time_alarm_view:
                DeviceMapActivity.start(activity,1);
                break;
            default:
                break;
        }
    }


    /**
     * The timer is cancelled before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        cancelTimer();
        super.onDestroyView();
    }
}
