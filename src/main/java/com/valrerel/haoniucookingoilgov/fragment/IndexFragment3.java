/*
 * Shows a paged ranking list in a RecyclerView, where pull-to-refresh and load-more both move one
 * page counter. initView wires the adapter and both listeners, then loads the first page. Each
 * listener sets pageNo and calls loadRanks, whose callback either replaces or extends the shared
 * items list and then tells the adapter. Tapping a row opens DeviceMapActivity for that row's id.
 * The sort drop-down only changes its own label, colours and visibility and never requests data.
 */
package com.valrerel.haoniucookingoilgov.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.activity.DeviceMapActivity;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.base.BaseFragment;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiService;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.model.ItemRank;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import retrofit2.Call;
import retrofit2.Response;

public class IndexFragment3 extends BaseFragment {
    @BindView(R.id.iv_toolbar_left)
    ImageView mBackView;
    @BindView(R.id.current_sort_content)
    TextView currentSortContent;
    @BindView(R.id.sort_arrow)
    TextView sortArrow;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sort1)
    TextView sort1;
    @BindView(R.id.sort2)
    TextView sort2;
    @BindView(R.id.sort3)
    TextView sort3;

    @BindView(R.id.sort_layout)
    LinearLayout sortLayout;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    private VisitableAdapter adapter;
    /**
     * Holds only ItemRank objects, because loadRanks adds nothing else; the row click listener
     * relies on this when it casts.
     */
    private List<Visitable> items = new ArrayList<>();
    /**
     * True while the sort drop-down is open. The header click flips it, and every option click
     * sets it back to false.
     */
    private boolean sortExpanded;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.list)
    LinearLayout mListLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The 1-based page to request. loadRanks reads it again inside the callback for the rank
     * numbers and for the clear decision, so what counts is its value when the answer arrives, not
     * when the request was sent.
     */
    private int pageNo = 1;
    /**
     * Rows per page. It is sent with the request and also used in the rank-number formula, so both
     * must agree.
     */
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index3;
    }

    @Override
    protected void initView() {
        tvToolbarTitle.setText("污染排行");
        mBackView.setVisibility(View.GONE);
        adapter = new VisitableAdapter(items, activity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        // The row position comes from the clicked view's tag, so the adapter must set an Integer
        // tag. Otherwise the unboxing cast fails.
        adapter.setOnItemClickListener((view) -> {
            int position = (int) view.getTag();
            ItemRank itemRank = (ItemRank) items.get(position);
            DeviceMapActivity.startByMember(activity, itemRank.getId());
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshListener);
        mSmartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        // pageNo starts at 1, so this first load takes the replace path.
        loadRanks();
    }

    /**
     * Fetches page pageNo and appends its rows; page 1 replaces them. Callers set pageNo before
     * calling.
     */
    private void loadRanks() {
        ApiService api = ApiClient.getApiService();
        api.getPagedPollutionRank(MyApplication.getGovId(), pageNo, pageSize).enqueue(new ApiCallback<ResultDto>(activity, mSmartRefreshLayout) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                // The user may have left before the answer came.
                if (!isAdded()) {
                    return;
                }
                int appColor = getResources().getColor(R.color.appcolor);
                int red = getResources().getColor(R.color.red);
                JSONObject json = JsonUtil.toJsonObject(response.body(), "pageGetPollutionRank");
                // Only code 200 counts as success. Any other code shows the server message, ends
                // both refresh states with failure and rolls the page back.
                if (response.body().getCode() == 200) {
                    JSONArray array = json.getJSONArray("data");
                    int size = array.size();
                    // The empty view appears only when the first page has no rows. An empty later
                    // page, for example page 3 with 0 rows, keeps the rows already shown.
                    if (size == 0 && pageNo == 1) {
                        mListLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mListLayout.setVisibility(View.VISIBLE);
                        mEmptyView.setVisibility(View.GONE);
                    }
                    // Old rows are dropped only when page 1 has come, in the same step as the
                    // adapter is told, so a failed refresh keeps them.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    for (int i = 0; i < size; i++) {
                        JSONObject member = array.getJSONObject(i);
                        // Rank across all pages, counted from 1. With pageSize 20, row i=0 of page
                        // 2 gets (2-1)*20+0+1 = 21, continuing from page 1's 1..20.
                        int number = (pageNo - 1) * pageSize + i + 1;
                        ItemRank itemRank = new ItemRank(number, member.getLongValue("id"), member.getString("name"), member.getDoubleValue("tGranularityAvg"), member.getDoubleValue("tSmokeDensityAvg"), member.getDoubleValue("tNonMethThycarbAvg"), member.getInteger("deviceSum").intValue(), member.getDoubleValue("granularityThreshold"), member.getDoubleValue("smokeThreshold"), member.getDoubleValue("nonMethThycarbThreshold"));
                        JSONArray deviceList = member.getJSONArray("deviceList");
                        items.add(itemRank);
                    }
                    adapter.notifyDataSetChanged();
                    // Both finish calls are made because this callback does not know whether a
                    // refresh or a load-more started it.
                    RefreshUtil.finishRefresh(mSmartRefreshLayout, true);
                    RefreshUtil.finishLoadMore(mSmartRefreshLayout, true);
                } else {
                    ToastUtil.showToast(activity, response.body().getMessage());
                    RefreshUtil.finishRefresh(mSmartRefreshLayout, false);
                    RefreshUtil.finishLoadMore(mSmartRefreshLayout, false);
                    // This undoes the load-more increment, so the next attempt asks for the same
                    // page again. A failed refresh leaves pageNo at 1.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultDto> call, Throwable t) {
                super.onFailure(call, t);
                // After the base class has handled the failure, the page is stepped back in the
                // same way as in the non-200 branch.
                if (pageNo > 1) {
                    pageNo -= 1;
                }
            }
        });
    }

    public static final class StatRecord implements Serializable {
        public String label;
        public long timestamp;
        public double minValue;
        public double maxValue;
    }

    /**
     * Each option copies its text into the header, gives itself one colour and the other two
     * another, and closes the drop-down. None of the branches reloads the list.
     */
    @OnClick({R.id.current_sort_content, R.id.sort1, R.id.sort2, R.id.sort3, R.id.sort_arrow, R.id.sort_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.current_sort_content:
            case R.id.sort_arrow:
                // The arrow shows ▲ while the drop-down is closed and ▼ while it is open. The flag
                // flips after the views change, so it records the new state.
                if (sortExpanded) {
                    sortLayout.setVisibility(View.GONE);
                    sortArrow.setText("▲");
                } else {
                    sortLayout.setVisibility(View.VISIBLE);
                    sortArrow.setText("▼");
                }
                sortExpanded = !sortExpanded;
                break;
            case R.id.sort1:
                currentSortContent.setText(sort1.getText());
                sort1.setTextColor(0xFF117BC5);
                sort2.setTextColor(0xFF333333);
                sort3.setTextColor(0xFF333333);
                sortLayout.setVisibility(View.GONE);
                sortArrow.setText("▲");
                sortExpanded = false;
                break;
            case R.id.sort2:
                currentSortContent.setText(sort2.getText());
                sort1.setTextColor(0xFF333333);
                sort2.setTextColor(0xFF117BC5);
                sort3.setTextColor(0xFF333333);
                sortLayout.setVisibility(View.GONE);
                sortArrow.setText("▲");
                sortExpanded = false;
                break;
            case R.id.sort3:
                currentSortContent.setText(sort3.getText());
                sort1.setTextColor(0xFF333333);
                sort2.setTextColor(0xFF333333);
                sort3.setTextColor(0xFF117BC5);
                sortLayout.setVisibility(View.GONE);
                sortArrow.setText("▲");
                sortExpanded = false;
                break;
            // Closes the drop-down and keeps the current choice, its label and its colours.
            case R.id.sort_other:
                sortLayout.setVisibility(View.GONE);
                sortArrow.setText("▲");
                sortExpanded = false;
                break;
        }
    }

    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Going back to the first page makes the answer replace the list instead of adding to
            // it.
            pageNo = 1;
            loadRanks();
        }
    };

    private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Advances before loading. A failed load steps it back.
            pageNo += 1;
            loadRanks();
        }
    };
}
