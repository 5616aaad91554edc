/*
 * Shows the current government's merchants in a paged list with pull-to-refresh and load-more.
 * Both gestures set the shared page counter and call loadMembers, which requests that page with a
 * fixed page size. It then replaces the rows (page 1) or appends them, ends the refresh and
 * load-more animations and toggles the empty view. The adapter holds the same members list, so a
 * notifyDataSetChanged after each change is all it needs. Tapping a row opens the detail screen
 * with that member, and the first load starts when initView builds the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.util.RefreshUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.Limits;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemMember;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemberListActivity extends BaseActivity {
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.srl_fragment_me)
  SmartRefreshLayout mSrlFragmentMe;
  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;

  /**
   * Handed to the adapter by reference, so every change made here is followed by
   * notifyDataSetChanged to keep the list view in step.
   */
  private List<Visitable> members;
  private VisitableAdapter adapter;
  private LinearLayoutManager layoutManager;
  private Intent detailIntent;

  public MemberListActivity() {
    members = new ArrayList<>();
  }

  /**
   * 1-based page number sent with each request; the listeners move it before loading, and a failed
   * load-more moves it back.
   */
  private int page = 1;

  /**
   * Appends the fetched page to members, or replaces them with page 1. A page without a data list
   * adds nothing.
   */
  private void loadMembers() {
    ApiClient.getApiService()
        .getMembers(MyApplication.getGovId(), page, Limits.pageSize)
        .enqueue(new ApiCallback<ResultDto<List<ItemMember>>>(context, mSrlFragmentMe) {
      @Override public void onSuccess(Call<ResultDto<List<ItemMember>>> call,
          Response<ResultDto<List<ItemMember>>> response) {
        JsonUtil.printJson(response.body(), "getMembers");
        if (response.body().getCode() == 200) {
          List<ItemMember> ms = response.body().getData();
          // Clearing only once the answer arrives keeps the old rows on screen while a refresh is
          // in flight.
          if (page == 1) {
            members.clear();
          }
          if (ms != null) {
            for (ItemMember m : ms) {
              members.add(m);
            }
          }
          adapter.notifyDataSetChanged();
          RefreshUtil.finishRefresh(mSrlFragmentMe, true);
          RefreshUtil.finishLoadMore(mSrlFragmentMe, true);
          // Checked after the merge, so an empty later page leaves the view hidden while earlier
          // rows remain.
          mEmptyView.setVisibility(members.size() != 0 ? View.GONE : View.VISIBLE);
        } else {
          ToastUtil.showToast(context, response.body().getMessage());
          RefreshUtil.finishRefresh(mSrlFragmentMe, false);
          RefreshUtil.finishLoadMore(mSrlFragmentMe, false);
          // Example: load-more from page 2 raises page to 3; if that request fails, page returns
          // to 2 and the next load-more asks for 3 again. Page 1 is never lowered, so a failed
          // refresh stays on page 1.
          if (page > 1) {
            page--;
          }
        }
      }

      @Override public void onFailure(Call<ResultDto<List<ItemMember>>> call, Throwable t) {
        super.onFailure(call, t);
        // Same step-back as for a non-200 code, here for calls that end without a usable response.
        if (page > 1) {
          page--;
        }
      }
    });
  }

  private OnRefreshListener refreshListener = new OnRefreshListener() {
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      // Resets to page 1; loadMembers drops the old rows when page 1 arrives, so the refreshed
      // list is not appended to stale data.
      page = 1;
      MemberListActivity.this.loadMembers();
    }
  };

  private OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      // Incremented before loading so the request asks for the following page; a failed load
      // steps it back.
      page++;
      MemberListActivity.this.loadMembers();
    }
  };

  private void initViews() {
    mTvToolbarTitle.setText("商户");
    adapter = new VisitableAdapter(members, context);
    layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    mSrlFragmentMe.setOnRefreshListener(refreshListener);
    mSrlFragmentMe.setOnLoadMoreListener(loadMoreListener);
    adapter.setOnItemClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (v.getId() == R.id.root_view) {
          // The adapter keeps the row position as the view's tag, and loadMembers only ever adds
          // ItemMember objects, so this cast holds.
          int pos = (int) v.getTag();
          ItemMember member = (ItemMember) members.get(pos);
          detailIntent = new Intent(context, MemberDetailActivity.class);
          detailIntent.putExtra("itemMember", member);
          startActivity(detailIntent);
        }
      }
    });

    // The first load uses page 1, the field's starting value.
    loadMembers();
  }

  @Override protected void initView() {
    initViews();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_member_list;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
