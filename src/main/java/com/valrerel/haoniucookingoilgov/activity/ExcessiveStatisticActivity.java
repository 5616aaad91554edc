/*
 * Lets the user pick a start day and an end day, then lists excess statistics for the government
 * id held by MyApplication over that range. initView builds two date-only pickers. Their callbacks
 * store startTime as the start of the chosen day and endTime as the end of the chosen day, both in
 * milliseconds, and show the chosen date. onClick opens a picker, or, once both bounds are
 * non-zero, calls loadStatistics, which replaces the whole list. A bound of 0 means it has not
 * been chosen yet.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ExcessiveStatisticBean;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.DateUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExcessiveStatisticActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.tv_start_time)
    TextView startTimeTv;
    @BindView(R.id.tv_end_time)
    TextView endTimeTv;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    private Intent intent;
    private LinearLayoutManager layoutManager;
    private VisitableAdapter adapter;
    private List<Visitable> records = new ArrayList<>();
    private TimePickerView startTimePicker, endTimePicker;

    //开始日期戳
    private long startTime;
    //结束日期戳
    private long endTime;

    private void loadStatistics() {
        // No refresh layout exists on this screen, so null is passed where the record screen
        // passes its SmartRefreshLayout.
        ApiClient.getApiService().getExcessiveStatistics(MyApplication.getGovId(), startTime, endTime).enqueue(new ApiCallback<ResultDto<ExcessiveStatisticBean>>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto<ExcessiveStatisticBean>> call, Response<ResultDto<ExcessiveStatisticBean>> response) {
                JsonUtil.printJson(response.body(), "chaobiaoStatistics");
                if (response.body().getCode() == 200) {
                    ExcessiveStatisticBean data = response.body().getData();
                    // Emptiness is decided by comparing the response's size field with the string
                    // "0", not by the length of the returned list.
                    if ("0".equals(data.getSize())) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // Each search replaces the previous results instead of appending to them.
                    records.clear();
                    records.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("超标统计");
        startTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The raw picked time is compared with the stored end-of-day bound. The check is
                // skipped while endTime is still 0, so the start can be chosen first. A rejected
                // pick leaves startTime and its label unchanged.
                if (date.getTime() > endTime && endTime != 0) {
                    ToastUtil.showCenteredToast(context, "开始时间大于结束时间");
                    return;
                }
                // Storing the start of the day makes the range include the whole first day.
                startTime = DateUtil.parseDateTimeMillis(DateUtil.startOfDay(date));
                String s = DateUtil.formatDate(date.getTime());
                startTimeTv.setText(s);
            }
        }).setTitleText("开始时间").setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();
        endTimePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Because startTime is the start of its day, picking the same day as the start
                // passes this check and gives a one-day range.
                if (date.getTime() < startTime && startTime != 0) {
                    ToastUtil.showCenteredToast(context, "开始时间大于结束时间");
                    return;
                }
                // Storing the end of the day makes the range include the whole last day.
                endTime = DateUtil.parseDateTimeMillis(DateUtil.endOfDay(date));
                String s = DateUtil.formatDate(date.getTime());
                endTimeTv.setText(s);
            }
        }).setTitleText("结束时间").setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").build();
        adapter = new VisitableAdapter(records, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                startTimePicker.show();
                break;
            case R.id.tv_end_time:
                endTimePicker.show();
                break;
            case R.id.tv_search:
                // Both bounds must be chosen before searching. The pickers already keep them in
                // order.
                if (startTime == 0) {
                    ToastUtil.showCenteredToast(context, "请选择开始时间");
                    return;
                }
                if (endTime == 0) {
                    ToastUtil.showCenteredToast(context, "请选择结束时间");
                    return;
                }
                loadStatistics();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excessive_statistic;
    }
}
