/*
 * Shows one tab of work orders for the logged-in user. The "type" argument selects the status sent
 * to the API, results fill a vertical list, and tapping a row opens WorklistDetailActivity for
 * that row's workNo. initView builds the adapter and sets hasInitialized; loadData reads type and
 * starts a load only after that. Pull-to-refresh and any RefreshWorkListEvent rerun loadList,
 * which replaces the list's contents and toggles the empty view.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.WorklistDetailActivity;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.base.BaseListFragment;
import com.valrerel.haoniucookingoilgov.event.RefreshWorkListEvent;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemWorkList;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WorkListFragment extends BaseListFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;
    @BindView(R.id.srl_no_data)
    SmartRefreshLayout srlNoData;
    @BindView(R.id.empty_view)
    View emptyView;
    private VisitableAdapter listAdapter;
    private LinearLayoutManager layoutManager;
    private List<Visitable> listItems = new ArrayList<>();
    /**
     * Tab index, 0 or 1, from the pager's arguments; loadList sends type + 1.
     */
    private int type;
    /**
     * Guards loadData until the adapter and listeners exist.
     */
    private boolean hasInitialized;
    private int pageIndex = 1;
    private String[] tabTitles = new String[]{"待处理","已完成"};
    /**
     * Index of the last tapped row, read from the row view's tag.
     */
    private int clickedPosition;
    private Intent detailIntent;
    private int queryStatus;

    private void loadList() {
        // The status sent is type + 1, so the first tab asks for status 1 and the second for
        // status 2.
        ApiClient.getApiService().inspectListWorkOrderList(MyApplication.getLoginUserId(), type + 1).enqueue(new ApiCallback<ResultDto<List<ItemWorkList>>>(context, mSrlFragmentMe) {
            @Override
            public void onSuccess(Call<ResultDto<List<ItemWorkList>>> call, Response<ResultDto<List<ItemWorkList>>> response) {
                // The user may have left before the answer came.
                if (!isAdded()) {
                    return;
                }
                JsonUtil.printJson(response.body(), "inspectListWorkOrderList");
                if (response.body().getCode() == 200) {
                    List<ItemWorkList> data = response.body().getData();
                    // The old entries are dropped here, in the same step as the adapter is told,
                    // so two pending loads do not both add theirs and a failed one keeps them. On
                    // code 200, getData() must not be null, since addAll and size() use it.
                    listItems.clear();
                    listItems.addAll(data);
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        
                    }
                    listAdapter.notifyDataSetChanged();
                    RefreshUtil.finishRefresh(mSrlFragmentMe, true);
                    // Zero rows shows the empty view, and any other count hides it.
                    if (listItems.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    // Any non-200 code keeps the old rows, shows the server's message and ends the
                    // refresh as failed.
                    ToastUtil.showToast(context, response.body().getMessage());
                    RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                }
            }
        });
    }

    /**
     * A pull refetches the whole list for the current type.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            loadList();
        }
    };
    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            ++pageIndex;
        }
    };

    /**
     * Only after this runs do listAdapter and the refresh listener exist, which is why loadData
     * checks hasInitialized.
     */
    @Override
    protected void initView() {
        hasInitialized = true;
        listAdapter = new VisitableAdapter(listItems, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);

        // The tag is read as the row's index in listItems. The cast holds because loadList only
        // adds ItemWorkList entries.
        listAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedPosition = (int) v.getTag();
                switch (v.getId()) {
                    case R.id.root_view :
                        detailIntent = new Intent(context, WorklistDetailActivity.class);
                        ItemWorkList item = (ItemWorkList) listItems.get(clickedPosition);
                        detailIntent.putExtra("workNo",item.getWorkNo());
                        startActivity(detailIntent);
                        break;
                }
            }
        });
    }

    /**
     * Does nothing before initView has set hasInitialized, since loadList needs the adapter and
     * views.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (hasInitialized) {
            Bundle arguments = getArguments();
            // The arguments come from TaskPagerAdapter, which always sets "type".
            type = arguments.getInt("type");
            switch (type) {
                case 0:
                    queryStatus = 1;
                    break;
                case 1:
                    queryStatus = 2;
                    break;
            }
            // Cleared before the request so a new load starts from an empty list; loadList clears
            // it again when the data arrives.
            listItems.clear();
            loadList();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registers with EventBus when the base class asks for the layout; onDestroyView holds the
        // matching unregister.
        EventBus.getDefault().register(this);
        return R.layout.fragment_worklist;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a recreated view can register again without
        // EventBus throwing.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onRefreshWorkListEvent(RefreshWorkListEvent event) {
        loadList();
    }
}
