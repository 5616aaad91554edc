/*
 * Shows the notice list. initView sets the toolbar title, wires a RecyclerView to a
 * VisitableAdapter over visitables, registers pull-to-refresh and starts the first load. Each load
 * enqueues a getMessages call through ApiCallback, which also receives the refresh layout. On code
 * 200 the data array is turned into ItemNotice entries that replace the list contents, the adapter
 * is told to redraw, and the empty view shows when no notices came back. visitables is passed to
 * the adapter once and afterwards only changed in place, never reassigned.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemNotice;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IndexFragment2 extends BaseFragment {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    @BindView(R.id.empty_view)
    View emptyView;

    private Intent                       intent;
    private List<Visitable>              visitables = new ArrayList<>();
    private VisitableAdapter             adapter;
    private LinearLayoutManager          layoutManager;

    /**
     * A pull only reloads; the list is left untouched here.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadMessages();
        }
    };


    /**
     * 通知
     */
    private void loadMessages() {
        // enqueue returns at once. Only the success path is overridden here; the rest of the
        // response handling is left to ApiCallback.
        ApiClient.getApiService().getMessages().enqueue(new ApiCallback<ResultDto>(activity, mSrlFragmentMe) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                // The user may have left before the answer came.
                if (!isAdded()) {
                    return;
                }
                JSONObject json = JsonUtil.toJsonObject(response.body(), "getMessages");
                int code = response.body().getCode();
                if (code == 200) {
                    JSONArray array = json.getJSONArray("data");
                    int                                 size = array.size();
                    // The old notices are dropped only when the new ones have come, so a refresh
                    // does not add them a second time and a failed one keeps them.
                    visitables.clear();
                    for(int i=0;i<size;i++){
                        JSONObject notice = array.getJSONObject(i);
                        ItemNotice itemNotice = new ItemNotice();
                        itemNotice.setAlarmContent(notice.getString("content"));
                        itemNotice.setTitle(notice.getString("title"));
                        itemNotice.setTime(notice.getString("createTime"));
                        // The id is the notice's position in this response, not a value from the
                        // server, so ids restart at 0 on each refresh; three notices get ids 0, 1
                        // and 2.
                        itemNotice.setId(i);
                        visitables.add(itemNotice);
                    }
                    // One redraw for the whole batch rather than one per added item.
                    adapter.notifyDataSetChanged();
                    RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                    // Decided after the refresh ends: a 200 answer with zero notices shows the
                    // empty view, and any other count hides it. A non-200 answer leaves it as it
                    // was.
                    if(visitables.size()==0){
                        emptyView.setVisibility(View.VISIBLE);
                    }else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // A failed answer keeps the old notices, shows the server's message and marks
                    // the refresh as failed.
                    ToastUtil.showToast(activity, response.body().getMessage());
                    RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                }
            }
        });
    }

    /**
     * 通知
     */
    private void initNoticeList() {
        // The adapter and layout manager must be attached before loadMessages runs, because a
        // successful load calls adapter.notifyDataSetChanged.
        tvToolbarTitle.setText("通知");
        ivToolbarLeft.setVisibility(View.GONE);
        adapter = new VisitableAdapter(visitables, activity);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setAdapter(adapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
            }
        });
        loadMessages();
    }

    @Override
    protected void initView() {
        initNoticeList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index2;
    }

    @OnClick({R.id.tv_toolbar_right})
    void onClick(View view) {
        view.getId();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
