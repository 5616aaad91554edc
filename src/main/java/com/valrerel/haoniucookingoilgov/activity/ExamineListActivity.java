/*
 * Shows the logged-in user's third-party examination reports as a paged list driven by a
 * SmartRefreshLayout. The page field is shared state: the refresh listener resets it to 1, the
 * load-more listener advances it, and both then call loadList. loadList requests that page with
 * Limits.pageSize, replaces the list on page 1, appends on later pages, and steps page back when a
 * later page fails, so the next load-more asks for the same page again.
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
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.Limits;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemExamine;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExamineListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;


    private VisitableAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Visitable> items = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;

    private Intent launchIntent;


    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Refresh returns to page 1; loadList replaces items when page 1 arrives.
            page = 1;
            loadList();
        }
    };
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Advanced before the request so loadList fetches the next page; a failed load steps
            // it back.
            page++;
            loadList();
        }
    };


    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_excessive_record;
    }

    /**
     * Fetches one page and appends it to items, or replaces them with page 1. The empty view
     * appears only when page 1 comes back empty; an empty later page keeps the existing list
     * visible.
     */
    private void loadList() {
        // Arguments are the literal 1, the user id, the current page and the page size.
        ApiClient.getApiService().getExaminingImages(1,MyApplication.getLoginUserId(),page,Limits.pageSize)
                .enqueue(new ApiCallback<ResultDto<List<ItemExamine>>>(context,mSrlFragmentMe) {
                    @Override
                    public void onSuccess(Call<ResultDto<List<ItemExamine>>> call, Response<ResultDto<List<ItemExamine>>> response) {
                        JsonUtil.printJson(response.body(),"govMemberExaminingImg");
                        if (response.body().getCode() == 200){
                            List<ItemExamine> list = response.body().getData();
                            // For example, an empty first page shows the empty view, while an
                            // empty page 3 hides it and appends nothing, so the earlier rows stay.
                            if (list.size() == 0 && page == 1){
                                emptyView.setVisibility(View.VISIBLE);
                            }else {
                                emptyView.setVisibility(View.GONE);
                            }
                            if (page == 1){
                                items.clear();
                            }
                            items.addAll(list);
                            adapter.notifyDataSetChanged();
                            // Both refresh and load-more are finished, because either gesture
                            // could have started this request.
                            RefreshUtil.finishRefresh(mSrlFragmentMe,true);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe, true);
                        }else{
                            ToastUtil.showToast(context, response.body().getMessage());
                            RefreshUtil.finishRefresh(mSrlFragmentMe,false);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
                            // For example, if load-more moved page from 2 to 3 and the server
                            // rejects it, page returns to 2; page 1 is never decremented.
                            if (page > 1){
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultDto<List<ItemExamine>>> call, Throwable t) {
                        super.onFailure(call, t);
                        // Same rollback as for an error code, so a transport failure does not skip
                        // a page.
                        if (page > 1){
                            page--;
                        }
                    }
                });
    }

    /**
     * Attaches the adapter and both listeners, then loads page 1 immediately.
     */
    private void initViews() {
        mTvToolbarTitle.setText("第三方检测报告");
        adapter = new VisitableAdapter(items,context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);
        loadList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
