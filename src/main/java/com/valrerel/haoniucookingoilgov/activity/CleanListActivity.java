/*
 * Shows cleaning records for one or more devices in a single list. initViews reads the device
 * numbers from the Intent, attaches an adapter over the shared items list, and starts one request
 * per number. Each response appends its rows to that same list, so rows build up in the order the
 * responses arrive, with no paging or reset. The activity registers on the default EventBus in
 * getLayoutId and unregisters in onDestroy.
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
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.event.RefreshInspectEvent;
import com.valrerel.haoniucookingoilgov.model.ItemClean;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CleanListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    private long deviceId;
    private String deviceNo;
    private Intent intent;

    private VisitableAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Shared by the adapter and every response. It is only appended to and never cleared.
     */
    private List<Visitable> items = new ArrayList<>();

    private void loadCleanList(String deviceNo) {
        ApiClient.getApiService()
                .getMineWashList(deviceNo)
                .enqueue(new ApiCallback<ResultDto<List<ItemClean>>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<List<ItemClean>>> call, Response<ResultDto<List<ItemClean>>> response) {
                        JsonUtil.printJson(response.body(), "getInspectList");
                        // This screen treats 200 as success. Any other code shows the server
                        // message and leaves items unchanged.
                        if(response.body().getCode() == 200) {
                            List<ItemClean> datas = response.body().getData();
                            // A null list and an empty list both show the empty view while no
                            // other number has given rows. A null list adds no rows.
                            if(items.isEmpty() && (datas == null || datas.isEmpty())) {
                                // For example, with two numbers where the first returns 3 rows and
                                // the second none, the second response sees 3 items and keeps the
                                // view hidden. In the reverse order the view shows and then hides.
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                            if(datas != null) {
                                for(ItemClean item : datas) {
                                    items.add(item);
                                }
                            }
                            // One full refresh per batch, because the rows were appended to the
                            // list the adapter already holds.
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }
    private void initViews(){
        mTvToolbarTitle.setText("清洗记录");
        deviceId = getIntent().getLongExtra("deviceId", 0);
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(items, context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The member detail hands all its devices' numbers; the device detail hands one.
        String[] deviceNos = getIntent().getStringArrayExtra("deviceNos");
        // With no 'deviceNos' array, the single 'deviceNo' extra is wrapped in a one-element
        // array. For example, an array {A, B} makes two requests, while no array with deviceNo A
        // makes one. The requests run asynchronously and may complete in any order.
        for (String no : deviceNos != null ? deviceNos : new String[]{deviceNo}) {
            loadCleanList(no);
        }
    }

    @Override
    protected void initView() {
        initViews();
    }

    @Override
    protected int getLayoutId() {
        // Registration happens when getLayoutId is called, not in initView. EventBus accepts it
        // only because the class declares a @Subscribe method, and onDestroy pairs it with
        // unregister.
        EventBus.getDefault().register(this);
        return R.layout.activity_recycler_view;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the activity once
        // teardown begins.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onRefreshInspect(RefreshInspectEvent event) {
    }
}
