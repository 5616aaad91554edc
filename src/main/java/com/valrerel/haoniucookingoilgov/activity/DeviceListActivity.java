/*
 * Shows devices in a pull-to-refresh list, fetched either as one whole government list or page by
 * page for a single member, depending on the memberId extra. initView calls initViews, which reads
 * colours and intent extras, wires the adapter and the refresh listeners, and then makes the first
 * loadDevices call. The refresh and load-more listeners later adjust pageIndex and call
 * loadDevices again. Each successful response rebuilds the shared devices list, which the adapter
 * holds, then notifies the adapter and finishes the refresh layout's spinners. Tapping a row opens
 * DeviceDetailActivity with that row's item, and the right toolbar text closes the activity.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DeviceListActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;

    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Backing list handed to VisitableAdapter in initViews; it is cleared and appended in place
     * rather than replaced, so the adapter keeps the same list and only needs
     * notifyDataSetChanged.
     */
    private List<Visitable> devices = new ArrayList<>();
    private VisitableAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Sent as the second argument of getGovDeviceList; read from the "flag" extra, default 0.
     */
    private int listFlag = 0;

    private Intent detailIntent;
    /**
     * Resolved once in initViews; a government row gets appColor when neither its cycle alarm nor
     * its timeout flag is set, and redColor otherwise.
     */
    private int appColor;
    private int redColor;

    /**
     * 1-based page number for the member request, with pageSize rows asked per page; refresh
     * resets it to 1, and page 1 is the only page that clears the rows.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The rows shown are replaced when the first page arrives, so a pull-to-refresh does
            // not append page 1 onto them.
            pageIndex = 1;
            loadDevices();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Incremented before the request, so the callback already sees the page number that
            // was asked for. A failed member page steps it back.
            pageIndex++;
            loadDevices();
        }
    };
    /**
     * -1 means no member was passed; this value selects the government branch in loadDevices and
     * turns off load-more in initViews.
     */
    private long memberId = -1;

    // Without a member id the government device list is loaded in one request,
    // otherwise the member's devices are loaded page by page.
    private void loadDevices() {
        if (memberId == -1) {
            // The request runs on the io scheduler and onNext is delivered on the main thread, so
            // the views and the devices list are only touched there.
            ApiClient.getApiService().getGovDeviceList(MyApplication.getGovId(), listFlag)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultDto>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResultDto resultDto) {
                            // Converted to a fastjson object so the nested data.list array can be
                            // read by key.
                            JSONObject json = JsonUtil.toJsonObject(resultDto, "getGovDeviceList");

                            if (resultDto.getCode() == 200) {
                                JSONArray msgArray = json.getJSONObject("data").getJSONArray("list");

                                // With no list under data, the method returns and leaves the
                                // current rows and empty view as they were.
                                if (msgArray == null) return;
                                int size = msgArray.size();

                                // Emptiness is judged on this response alone, and it replaces the
                                // rows, because this branch gets the whole list in one request.
                                devices.clear();
                                if (size == 0) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }

                                for (int i = 0; i < size; i++) {
                                    JSONObject source = msgArray.getJSONObject(i);
                                    ItemMyDevice item = new ItemMyDevice();

                                    String alarmStatus = source.getString("alarmStatus");

                                    String timeoutStatus = source.getString("timeoutStatus");
                                    String mgAlarm = source.getString("mgAlarm");
                                    Boolean isOnline = source.getBoolean("isOnline");

                                    // An empty timeoutStatus counts as "正常" with flag 0; any other
                                    // text counts as "报警" with flag 1.
                                    item.setTimeoutStatus(timeoutStatus.equals("") ? "正常" : "报警");
                                    item.setTimeoutStatusInt(timeoutStatus.equals("") ? 0 : 1);
                                    item.setId(source.getLong("id"));
                                    // Only the exact text "周期报警" marks a cycle alarm; any other
                                    // value is shown as "正常" with alarmStatusInt 0.
                                    item.setAlarmStatus(alarmStatus.equals("周期报警") ? "周期报警" : "正常");
                                    // A non-empty mgAlarm gives flag 1, but this flag plays no
                                    // part in the row colour below.
                                    item.setMgAlarmStatusInt(mgAlarm.equals("") ? 0 : 1);
                                    item.setAlarmStatusInt(alarmStatus.equals("周期报警") ? 1 : 0);
                                    // Red if either flag is set: for example, alarm 0 with timeout
                                    // 1 gives redColor, and only 0 with 0 gives appColor.
                                    item.setColorId(item.getAlarmStatusInt() == 0 && item.getTimeoutStatusInt() == 0 ? appColor : redColor);
                                    // The cycle is suffixed with "天", so 30 becomes "30天"; a
                                    // missing value becomes "null天" through string concatenation.
                                    item.setUseCycle(source.getInteger("washCycle") + "天");
                                    item.setOn(isOnline);

                                    item.setDeviceModel("");
                                    item.setAddress(source.getString("wholeAddress"));
                                    item.setDeviceName(source.getString("brand"));
                                    item.setTime(source.getString("createTime"));
                                    item.setDeviceNo(source.getString("deviceNo"));
                                    item.setUseDays(source.getString("useDay") + "天");
                                    item.setMobile(source.getString("linkMobile"));
                                    item.setPurifierOnline(source.getString("purifierOnline"));
                                    devices.add(item);
                                }

                                // The whole list is notified because the rows were cleared and
                                // rebuilt rather than inserted.
                                adapter.notifyDataSetChanged();
                                RefreshUtil.finishRefresh(mSrlFragmentMe, true);

                            } else {
                                // A non-200 code keeps the current rows and only reports the
                                // server message and a failed refresh.
                                ToastUtil.showToast(context, resultDto.getMessage());
                                RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Network or parse errors end the refresh spinner as failed without
                            // touching the rows.
                            RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } else {
            // A Retrofit Call is used here instead of an Observable; ApiCallback is given the
            // context and the refresh layout.
            ApiClient.getApiService().getDevicesByMemberId(memberId, pageIndex, pageSize)
                    .enqueue(new ApiCallback<ResultDto>(context, mSrlFragmentMe) {

                        @Override
                        public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                            JSONObject json = JsonUtil.toJsonObject(response.body(), "getByMemberId");

                            if (response.body().getCode() == 200) {
                                // Here data is itself the array, unlike the government response,
                                // where it sits under data.list.
                                JSONArray msgArray = json.getJSONArray("data");

                                if (msgArray == null) return;
                                int size = msgArray.size();
                                // Only page 1 replaces the rows and later pages append; after
                                // pages 1 and 2 of 20 rows each, the list holds 40 items.
                                if (pageIndex == 1) {
                                    devices.clear();
                                }
                                for (int i = 0; i < size; i++) {
                                    JSONObject source = msgArray.getJSONObject(i);
                                    long id = source.getLong("id");
                                    ItemMyDevice item = new ItemMyDevice();
                                    item.setId(id);

                                    // Member rows set rank to true and carry no alarm, timeout,
                                    // colour or online fields, unlike the government rows.
                                    item.setRank(true);

                                    item.setDeviceModel("");
                                    item.setAddress(source.getString("wholeAddress"));
                                    item.setDeviceName(source.getString("brand"));
                                    item.setTime(source.getString("createTime"));
                                    item.setDeviceNo(source.getString("deviceNo"));
                                    item.setUseDays(source.getString("useDay") + "天");
                                    item.setMobile(source.getString("linkMobile"));
                                    item.setPurifierOnline(source.getString("purifierOnline"));
                                    devices.add(item);
                                }

                                // The empty view shows only when page 1 came back with no rows; an
                                // empty later page leaves the earlier rows visible.
                                if (devices.size() == 0 && pageIndex == 1) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }

                                adapter.notifyDataSetChanged();
                                // Both spinners are finished because either a refresh or a
                                // load-more may have started this request.
                                RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                                RefreshUtil.finishLoadMore(mSrlFragmentMe, true);
                            } else {
                                ToastUtil.showToast(context, response.body().getMessage());
                                RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                                RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
                                // Stepping back makes the next load-more ask for the same page
                                // again; the guard keeps pageIndex from going below 1.
                                if (pageIndex > 1) {
                                    pageIndex--;
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResultDto> call, Throwable t) {
                            // Defers to ApiCallback first, then rolls pageIndex back as in the
                            // non-200 case.
                            super.onFailure(call, t);
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }
                    });
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void initView() {

        initViews();
    }

    private void initViews() {
        // The colours are resolved before the first loadDevices call at the end of this method,
        // because government rows read them.
        appColor = getResources().getColor(R.color.appcolor);
        redColor = getResources().getColor(R.color.red);

        // Both extras decide which branch loadDevices takes, so they are read before the first
        // load.
        listFlag = getIntent().getIntExtra("flag", 0);
        memberId = getIntent().getLongExtra("memberId", -1);
        mTvToolbarTitle.setText("列表模式");
        tvToolbarRight.setText("切换到地图模式");

        adapter = new VisitableAdapter(devices, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);
        // The government list comes whole in one request, so only the member list pages.
        mSrlFragmentMe.setEnableLoadMore(memberId != -1);

        // The click reads the view's tag as the row position, so the tag must hold an Integer
        // index into devices.
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.root_view) {
                    int position = (int) v.getTag();
                    ItemMyDevice item = (ItemMyDevice) devices.get(position);
                    detailIntent = new Intent(context, DeviceDetailActivity.class);
                    // The item travels as an intent extra, so ItemMyDevice must be Serializable or
                    // Parcelable for this overload to compile.
                    detailIntent.putExtra("itemMyDevice", item);
                    startActivity(detailIntent);
                }
            }
        });
        loadDevices();
    }

    /**
     * The text reads as a switch to map mode, but the click only finishes this activity and
     * returns to whatever started it.
     */
    @OnClick(R.id.tv_toolbar_right)
    public void onViewClicked() {
        finish();
    }
}
