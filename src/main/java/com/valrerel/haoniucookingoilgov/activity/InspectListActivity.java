/*
 * Lists inspections for one device in a RecyclerView. initView reads deviceNo, attaches a
 * VisitableAdapter over items and calls loadInspectList. On a good reply, show appends the rows
 * and updates the empty view. Both loadInspectList and show are protected, so a subclass can fetch
 * a different list and still display it the same way.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.InspectResponse;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 服务监管：the supervision inspections of the device named by the "deviceNo" extra, with photos.
 */
public class InspectListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    /**
     * Protected so subclasses can read it; it is set from the extra in initView before the first
     * load.
     */
    protected String deviceNo;
    private VisitableAdapter adapter;
    /**
     * Backing list given to the adapter; show only appends to it.
     */
    private List<Visitable> items = new ArrayList<>();

    /**
     * Overridable fetch; initView calls it through dynamic dispatch, so a subclass override
     * replaces this request.
     */
    protected void loadInspectList() {
        ApiClient.getApiService().getInspectListByDeviceNo(deviceNo)
                .enqueue(new ApiCallback<ResultDto<InspectResponse>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<InspectResponse>> call, Response<ResultDto<InspectResponse>> response) {
                        JsonUtil.printJson(response.body(), "getInspectListByDeviceNo");
                        if (response.body().getCode() == 200) {
                            // The rows come from the list inside the response data, not from the
                            // data object itself.
                            show(response.body().getData().getList());
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    /** Shows the rows, or the empty view when there are none. */
    protected void show(List<? extends Visitable> datas) {
        // The empty view follows this batch alone: an empty batch shows it, and any row hides it.
        mEmptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        items.addAll(datas);
        // Full redraw, because rows were appended without reporting a range.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("服务监管");
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(items, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        loadInspectList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
