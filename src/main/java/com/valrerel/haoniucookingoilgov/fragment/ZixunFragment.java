/*
 * Shows the dispatched tasks for the id from MyApplication.getGovId() as a paged list with
 * pull-to-refresh and load-more, and opens a device or inspection screen from a row. setupViews
 * builds the adapter over visitables, attaches the refresh and load-more listeners and requests
 * the first page. The refresh listener, the load-more listener and the RefreshInspectEvent
 * subscriber each set pageNo and then call loadData. loadData's callback replaces or extends the
 * rows and ends the refresh layout's spinners. The fragment registers on the default EventBus in
 * getLayoutId and unregisters in onDestroyView.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.DeviceDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectCommitActivity;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.event.RefreshInspectEvent;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;
import com.valrerel.haoniucookingoilgov.model.ItemTask;
import com.valrerel.haoniucookingoilgov.model.ResultListDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.Limits;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ZixunFragment extends BaseFragment {

    /**
     * Both click branches reuse this field, and each click overwrites it with a new Intent before
     * starting the activity.
     */
    private Intent intent;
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
    private VisitableAdapter adapter;
    /**
     * The adapter shows these rows and the click handler looks them up by position. loadData
     * changes the list in place with clear and addAll and then calls notifyDataSetChanged, so rows
     * and positions stay in step.
     */
    private List<Visitable> visitables = new ArrayList<>();
    /**
     * 1-based page sent to the server. Refresh and the event reset it to 1; load-more increments
     * it before requesting, and a failed load steps it back.
     */
    private int pageNo = 1;
    private LinearLayoutManager layoutManager;

    /**
     * Requests page pageNo, of Limits.pageSize tasks, so callers set pageNo first. The callback
     * reads pageNo again when the answer arrives, and that value decides whether the rows are
     * replaced or extended.
     */
    private void loadData() {
        ApiClient.getApiService().getDispatchTasks(MyApplication.getGovId(), pageNo, Limits.pageSize)
                .enqueue(new ApiCallback<ResultListDto<ItemTask>>(activity, mSrlFragmentMe) {
                    @Override
                    public void onSuccess(Call<ResultListDto<ItemTask>> call, Response<ResultListDto<ItemTask>> response) {
                        // The user may have left before the answer came.
                        if (!isAdded()) {
                            return;
                        }
                        JsonUtil.printJson(response.body(), "pageGetDispatch");

                        // Any code other than 200 counts as a refusal: the server's message is
                        // toasted, both spinners stop as failed and the page is rolled back.
                        if (response.body().getCode() == 200) {
                            List<ItemTask> list = response.body().getData();

                            // The empty view appears only for an empty first page. An empty page
                            // 3, for example, hides it and leaves the earlier rows on screen.
                            if (list.size() == 0 && pageNo == 1) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                            // Page 1 replaces the rows here, in the same step as the adapter is
                            // told, so a failed refresh keeps them; later pages are appended.
                            if (pageNo == 1) {
                                visitables.clear();
                            }
                            visitables.addAll(list);

                            adapter.notifyDataSetChanged();
                            RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe, true);

                        } else {
                            ToastUtil.showToast(activity, response.body().getMessage());
                            RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                            RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
                            // Example: load-more moves pageNo from 2 to 3 and the server refuses.
                            // pageNo drops back to 2, so the next load-more asks for 3 again. Page
                            // 1 is never lowered to 0.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultListDto<ItemTask>> call, Throwable t) {
                        // The base class dismisses the loading dialog, stops the spinners and
                        // shows an alert when offline. This override adds only the page rollback.
                        super.onFailure(call, t);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    private void setupViews() {

        tvToolbarTitle.setText("任务派遣");
        ivToolbarLeft.setVisibility(View.GONE);

        adapter = new VisitableAdapter(visitables, activity);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setAdapter(adapter);

        mSrlFragmentMe.setOnRefreshListener(refreshListener);
        mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);

        // The clicked view's tag must hold its row position as an Integer. The cast to ItemTask
        // holds because loadData adds nothing but ItemTask lists to visitables.
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                ItemTask item = (ItemTask) visitables.get(position);
                switch (v.getId()) {
                    case R.id.device_detail:
                        // The detail screen receives a new ItemMyDevice that carries only the
                        // task's device number and device id.
                        ItemMyDevice itemMyDevice = new ItemMyDevice();
                        itemMyDevice.setDeviceNo(item.getDeviceNo());
                        itemMyDevice.setId(item.getDeviceId());
                        intent = new Intent(activity, DeviceDetailActivity.class);
                        intent.putExtra("itemMyDevice", itemMyDevice);
                        startActivity(intent);

                        break;
                    case R.id.device_check:
                        intent = new Intent(activity, InspectCommitActivity.class);
                        intent.putExtra("deviceId", item.getDeviceId());
                        intent.putExtra("dispatchId", item.getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        loadData();
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            pageNo = 1;
            loadData();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            pageNo++;
            loadData();
        }
    };

    @OnClick(R.id.tv_toolbar_right)
    void onClick(View view) {

        switch (view.getId()) {
        }
    }

    @Override
    protected void initView() {
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        // Registration runs whenever the layout id is requested, and onDestroyView undoes it.
        // EventBus throws if the same subscriber registers twice, so this must run once per view
        // lifetime.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return R.layout.fragment_zixun;
    }

    @Override
    public void onDestroyView() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the event. loadData only
     * enqueues the request, so the posting thread is not blocked.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onRefreshInspect(RefreshInspectEvent event) {
        pageNo = 1;
        loadData();
    }

}
