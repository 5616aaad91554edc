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
import com.valrerel.haoniucookingoilgov.model.ItemYunwei;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.model.YunweiResponse;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 运维记录：the operations records of the device named by the "deviceNo" extra.
 */
public class YunweiListActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    private String deviceNo;
    private VisitableAdapter adapter;
    private List<Visitable> items = new ArrayList<>();

    private void loadYunweiList() {
        ApiClient.getApiService().getInspectListNoAuth(deviceNo)
                .enqueue(new ApiCallback<ResultDto<YunweiResponse>>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto<YunweiResponse>> call, Response<ResultDto<YunweiResponse>> response) {
                        JsonUtil.printJson(response.body(), "getInspectListNoAuth");
                        if (response.body().getCode() == 200) {
                            List<ItemYunwei> datas = response.body().getData().getList();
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
        mTvToolbarTitle.setText("运维记录");
        deviceNo = getIntent().getStringExtra("deviceNo");
        adapter = new VisitableAdapter(items, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        loadYunweiList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
