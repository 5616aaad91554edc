/*
 * Pages through a device's check records with pull-to-refresh and load-more. Both gestures set
 * pageNum and call loadRecords, which requests that page. On a good reply it replaces records for
 * page 1 or appends to them for later pages, then tells the adapter to redraw. A failed or
 * rejected later page steps pageNum back, so the next load-more asks for the same page again.
 * initView reads the device number, wires the list and both listeners, and fetches the first page.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.valrerel.haoniucookingoilgov.model.ItemCheck;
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

/**
 * 检查记录：the fault reports of the device named by the "deviceNo" extra, 20 to a page.
 */
public class CheckListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;

    private VisitableAdapter adapter;
    /**
     * The list handed to the adapter in initView; rows here are only cleared and appended, and the
     * adapter is notified after each change.
     */
    private List<Visitable> records = new ArrayList<>();
    private String deviceNo;
    /**
     * 1-based page last requested; onRefresh resets it to 1 and onLoadMore raises it before the
     * request is sent.
     */
    private int pageNum = 1;

    /**
     * Opens the screen for one device; initView reads the number back from the same "deviceNo"
     * extra.
     */
    public static void start(Context context, String deviceNo) {
        Intent intent = new Intent(context, CheckListActivity.class);
        intent.putExtra("deviceNo", deviceNo);
        context.startActivity(intent);
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageNum = 1;
            loadRecords();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Raised before the request so loadRecords asks for the next page; e.g. from 2 it asks
            // for page 3, and a failure puts it back to 2.
            pageNum++;
            loadRecords();
        }
    };

    private void loadRecords() {
        ApiClient.getApiService().getReportList(deviceNo, pageNum, Limits.pageSize).enqueue(new ApiCallback<ResultDto<List<ItemCheck>>>(context, mSrlFragmentMe) {
            @Override
            public void onSuccess(Call<ResultDto<List<ItemCheck>>> call, Response<ResultDto<List<ItemCheck>>> response) {
                JsonUtil.printJson(response.body(), "reportList");
                if (response.body().getCode() == 200) {
                    List<ItemCheck> data = response.body().getData();
                    // The empty view shows only when the first page comes back empty; an empty
                    // later page hides it because earlier rows are still listed.
                    emptyView.setVisibility(data.isEmpty() && pageNum == 1 ? View.VISIBLE : View.GONE);
                    // Clearing waits for the reply, so a refresh keeps the old rows visible until
                    // the new first page arrives.
                    if (pageNum == 1) {
                        records.clear();
                    }
                    records.addAll(data);
                    adapter.notifyDataSetChanged();
                    // Both the refresh and the load-more indicators are ended, since this one
                    // callback serves both gestures.
                    RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                    RefreshUtil.finishLoadMore(mSrlFragmentMe, true);
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                    RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                    RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
                    // Undoes the increment from onLoadMore so the failed page is retried; page 1
                    // is never lowered.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDto<List<ItemCheck>>> call, Throwable t) {
                // Runs ApiCallback's shared failure handling before the page number is restored.
                super.onFailure(call, t);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("检查记录");
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(records, context);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);
        // First page load; pageNum is still 1 at this point.
        loadRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excessive_record;
    }
}
