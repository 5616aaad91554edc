/*
 * Shows one device's data history as a paged list with pull-to-refresh and load-more. The initial
 * load in initViews and both gestures all go through loadRecords, which sends the current
 * pageNumber. The shared pageNumber field is the only paging state, and the callback reads it to
 * decide whether to replace or append rows. The items list is owned here and handed to the adapter
 * once, so it is only ever changed in place.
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
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.model.ItemDeviceData;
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

public class DataRecordActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    @BindView(R.id.empty_view)
    View emptyView;

    private String deviceNo;
    private Intent intent;

    private VisitableAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Visitable> items = new ArrayList<>();

    /**
     * Pages are 1-based. The value never goes below 1, because both rollback paths require it to
     * be above 1 first.
     */
    private int pageNumber = 1;

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // The page number is reset before the request; the list is replaced only when page 1
            // arrives, so the rows stay on screen until then, and after a failed refresh.
            pageNumber = 1;
            loadRecords();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // The page number is incremented before the request. For example, after page 2 the
            // next load asks for page 3, the third batch of 20. A failed load steps it back.
            pageNumber++;
            loadRecords();
        }
    };

    private void loadRecords() {
        ApiClient.getApiService()
                .getDeviceHistoryData(deviceNo, pageNumber,Limits.pageSize)
                .enqueue(new ApiCallback<ResultDto<List<ItemDeviceData>>>(context, mSrlFragmentMe) {
                    @Override
                    public void onSuccess(Call<ResultDto<List<ItemDeviceData>>> call, Response<ResultDto<List<ItemDeviceData>>> response) {
                        JsonUtil.printJson(response.body(), "excessiveRecord");
                        if(response.body().getCode() == 200) {
                            List<ItemDeviceData> datas = response.body().getData();
                            // The empty view shows only when the first page comes back empty. An
                            // empty later page, such as one past the last record, keeps the
                            // existing rows visible.
                            if(datas.size() == 0 && pageNumber == 1) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // Clearing only on page 1 makes a refresh replace the list while
                            // load-more appends. For example, page 1 with 20 rows and then page 2
                            // with 7 rows gives 27 rows.
                            if (pageNumber == 1) {
                                items.clear();
                            }
                            items.addAll(datas);
                            adapter.notifyDataSetChanged();
                            // Both finish calls run because the same callback answers the first
                            // load, a refresh and a load-more. They pass true here and false in
                            // the error branch below.
                            RefreshUtil.finishRefresh(mSrlFragmentMe,true);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe,true);
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                            RefreshUtil.finishRefresh(mSrlFragmentMe,false);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe,false);
                            if (pageNumber > 1) {
                                // For example, a failed page 3 leaves pageNumber at 2, so the next
                                // swipe asks for page 3 again. Page 1 stays at 1.
                                pageNumber--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultDto<List<ItemDeviceData>>> call, Throwable t) {
                        // The base class's failure handling runs first. The page is then rolled
                        // back the same way as for a reply with a non-200 code.
                        super.onFailure(call, t);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                });
    }
    private void initViews(){
        mTvToolbarTitle.setText("设备数据");

        // Every request sends this number, so it must be read before the first loadRecords call
        // below.
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(items, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);

        // The first load sends pageNumber 1 from the field initializer, so it fills the list the
        // same way a refresh does.
        loadRecords();
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excessive_record;
    }
}
