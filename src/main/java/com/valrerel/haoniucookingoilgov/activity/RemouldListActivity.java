/*
 * Lists the remould records of one merchant, whose id arrives as the "memberId" intent extra.
 * initView reads the id, attaches the adapter to the shared items list and fires a single request.
 * The callback appends the returned records, refreshes the adapter and shows the empty view when
 * nothing came back. There is no refresh or paging, so the list is filled once per screen.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ItemRemould;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RemouldListActivity extends BaseActivity {
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;
  @BindView(R.id.tv_toolbar_right)
  TextView mTvToolbarRight;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.empty_view)
  LinearLayout mEmptyView;

  /**
   * Passed to the adapter by reference, so records added by the callback appear after
   * notifyDataSetChanged.
   */
  private List<Visitable> items;
  private VisitableAdapter adapter;
  private LinearLayoutManager layoutManager;
  private Intent detailIntent;
  /**
   * 0 when the extra is absent, and that 0 is then sent as the id.
   */
  private long memberId;
  private String memberName;

  public RemouldListActivity() {
    items =
        new ArrayList<>();
  }

  private void loadRemouldList() {
    ApiClient.getApiService()
        .getRemouldList(memberId)
        .enqueue(new ApiCallback<ResultDto<List<ItemRemould>>>(context, null) {
          @Override public void onSuccess(Call<ResultDto<List<ItemRemould>>> call,
              Response<ResultDto<List<ItemRemould>>> response) {
            JsonUtil.printJson(response.body(), "getRemouldList");
            if (response.body().getCode() == 200) {
              List<ItemRemould> rms = response.body().getData();
              // A null or empty list shows the empty view; otherwise it is hidden before the rows
              // are added.
              if (rms == null || rms.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
              } else {
                mEmptyView.setVisibility(View.GONE);
              }

              // Records are appended to items, which starts empty and is loaded once per screen.
              if (rms != null) {
                for (ItemRemould rm : rms) {
                  items.add(rm);
                }
              }
              adapter.notifyDataSetChanged();
            } else {
              ToastUtil.showToast(context, response.body().getMessage());
            }
          }
        });
  }

  private void initViews() {
    mTvToolbarTitle.setText("商户改造记录");
    // Must be set before loadRemouldList, which sends it with the request.
    memberId = getIntent().getLongExtra("memberId", 0L);

    adapter = new VisitableAdapter(items, context);
    layoutManager = new LinearLayoutManager(context);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    loadRemouldList();
  }

  @Override protected void initView() {
    initViews();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_recycler_view;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
