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
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemInspectRecord;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 巡检记录：time and content of each inspection made of the device given by the "deviceId" extra.
 */
public class InspectRecordActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    private long deviceId;
    private VisitableAdapter adapter;
    private List<Visitable> items = new ArrayList<>();

    private void loadInspectList() {
        ApiClient.getApiService().getInspectList(MyApplication.getGovId(), deviceId)
                .enqueue(new ApiCallback<ResultDto<List<ItemInspectRecord>>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<List<ItemInspectRecord>>> call, Response<ResultDto<List<ItemInspectRecord>>> response) {
                        JsonUtil.printJson(response.body(), "getInspectList");
                        if (response.body().getCode() == 200) {
                            List<ItemInspectRecord> datas = response.body().getData();
                            mEmptyView.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                            items.addAll(datas);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("巡检记录");
        deviceId = getIntent().getLongExtra("deviceId", 0);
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
