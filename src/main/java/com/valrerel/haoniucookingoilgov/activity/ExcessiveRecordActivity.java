/*
 * Shows a paged list of excess records for the device whose number arrives in the "deviceNo"
 * intent extra. initView connects the RecyclerView to a VisitableAdapter over the shared records
 * list, registers the pull-to-refresh and load-more listeners, and requests page 1. Every load
 * goes through loadRecords, which reads pageNum and then either replaces the rows (page 1) or
 * appends them (later pages). Each successful response also overwrites the three public static
 * limit fields, so any code reading them sees the limits from the latest response. Rejected or
 * failed loads step pageNum back.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ExcessiveBean;
import com.valrerel.haoniucookingoilgov.model.ItemExcessive;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.Limits;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExcessiveRecordActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    @BindView(R.id.empty_view)
    View emptyView;

    private Intent intent;
    private LinearLayoutManager layoutManager;
    private VisitableAdapter adapter;
    private List<Visitable> records = new ArrayList<>();
    private String deviceNo;

    /**
     * 1-based page index sent to the server. It is shared by both listeners and by loadRecords,
     * which reads it again when the response arrives.
     */
    private int pageNum = 1;
    /**
     * Defaults that stay in effect until the first code-200 response overwrites all three. Because
     * they are static, the values outlive this activity and are shared by every instance.
     */
    public static double nonMethThycarbLimit = 8;
    public static double smokeDensityLimit = 2;
    public static double granularityLimit = 5;
    //下拉刷新
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Refresh restarts at page 1; the reloaded first page replaces the old rows when it
            // arrives instead of being appended after them.
            pageNum = 1;
            loadRecords();
        }
    };
    //上拉加载
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The page is advanced before the request, and its rows are appended to records. A
            // failed load steps it back.
            pageNum++;
            loadRecords();
        }
    };

    private void loadRecords() {
        ApiClient.getApiService().getExcessiveRecord(deviceNo, pageNum, Limits.pageSize).enqueue(new ApiCallback<ResultDto<ExcessiveBean>>(context, mSrlFragmentMe) {
            @Override
            public void onSuccess(Call<ResultDto<ExcessiveBean>> call, Response<ResultDto<ExcessiveBean>> response) {
                JsonUtil.printJson(response.body(), "excessiveRecord");
                // Only code 200 updates the list. Any other code shows the server message and
                // fails both indicators.
                if (response.body().getCode() == 200) {
                    nonMethThycarbLimit = response.body().getData().getNonMethThycarbUp();
                    smokeDensityLimit = response.body().getData().getSmokeDensityUp();
                    granularityLimit = response.body().getData().getGranularityUp();
                    List<ItemExcessive> data = response.body().getData().getData();
                    // The empty view appears only when the first page comes back empty. An empty
                    // later page, such as page 3 returning 0 rows, hides the empty view and leaves
                    // the rows already loaded in place.
                    if (data.size() == 0 && pageNum == 1) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    // Clearing only on page 1 is what lets a refresh replace the list while
                    // load-more appends to it.
                    if (pageNum == 1) {
                        records.clear();
                    }
                    records.addAll(data);
                    adapter.notifyDataSetChanged();
                    // The same callback serves both the refresh and the load-more gesture, so both
                    // indicators are finished whichever one started the request.
                    RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                    RefreshUtil.finishLoadMore(mSrlFragmentMe, true);
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                    RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                    RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
                    // The guard keeps pageNum at 1 or above, so a rejected first page is not
                    // turned into page 0.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDto<ExcessiveBean>> call, Throwable t) {
                // Keeps ApiCallback's own failure handling before rolling the page back.
                super.onFailure(call, t);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("超标记录");
        // deviceNo must be set here, before the first loadRecords call below, because every
        // request sends it.
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(records, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);
        // The first page is loaded as soon as the screen is built, without waiting for a pull
        // gesture.
        loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excessive_record;
    }
}
