/*
 * Searches within the logged-in government id by keyword and shows device hits as ItemMyDevice
 * rows, then member hits, in one RecyclerView. initView builds the VisitableAdapter on the shared
 * results list and sets the row click handler. The search button's onClick checks the keyword and
 * calls search. The search callback refills that same list and notifies the adapter. A row tap
 * looks up the item by the view's tag and opens the device or member detail screen, depending on
 * the item's class.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.adapter.VisitableAdapter;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemMember;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.SearchResultBean;
import com.valrerel.haoniucookingoilgov.model.SearchResultDevice;
import com.valrerel.haoniucookingoilgov.model.Visitable;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.TextUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Searches the government's devices and merchants by keyword. Devices are listed before merchants,
 * and a row opens its detail screen.
 */
public class SearchActivity extends BaseActivity {
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Reassigned on each row click; it holds only the most recent detail intent.
     */
    private Intent intent;
    private VisitableAdapter adapter;
    /**
     * The adapter keeps this exact list, not a copy. It must be cleared and refilled in place; if
     * it were reassigned, the adapter would keep showing the old list.
     */
    private List<Visitable> results = new ArrayList<>();

    private void search(String keyword) {
        // getGovId reads key_gov_id from sp_user_info and falls back to 0 when nothing is stored.
        // A search before login is therefore sent with government id 0.
        ApiClient.getApiService().search(MyApplication.getGovId(), keyword).enqueue(new ApiCallback<ResultDto>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                // The body is converted to a fastjson JSONObject and logged under the tag
                // "search". The typed SearchResultBean is then read from its "data" key, because
                // the ResultDto here is raw.
                JSONObject json = JsonUtil.toJsonObject(response.body(), "search");
                // Any code other than 200 only shows the server message, and the previous results
                // stay on screen.
                if (response.body().getCode() == 200) {
                    SearchResultBean data = json.getObject("data", SearchResultBean.class);
                    // Each search replaces the list.
                    results.clear();
                    for (SearchResultDevice device : data.getDevices()) {
                        ItemMyDevice item = new ItemMyDevice();
                        // A search result carries no status data, so the row hides it.
                        item.setRank(true);
                        item.setId(device.getId());
                        item.setDeviceNo(device.getDeviceNo());
                        item.setDeviceName(device.getBrand());
                        item.setAddress(device.getDetailAddress());
                        item.setTime(device.getCreateTime());
                        // The day count gets the unit 天 appended, so a useDay of 12 becomes "12天".
                        item.setUseDays(device.getUseDay() + "天");
                        item.setMobile(device.getLinkMobile());
                        results.add(item);
                    }
                    // Members go into the list unchanged; the click handler later treats each of
                    // them as an ItemMember.
                    results.addAll(data.getMembers());
                    // The empty view shows only when neither devices nor members came back.
                    emptyView.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("搜索");
        adapter = new VisitableAdapter(results, context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag is cast to int and used as an index into results, so it
                // must hold the row's position.
                Visitable item = results.get((int) v.getTag());
                // Every item that is not an ItemMyDevice is cast to ItemMember. Any other
                // Visitable type would throw ClassCastException here.
                if (item instanceof ItemMyDevice) {
                    intent = new Intent(context, DeviceDetailActivity.class);
                    intent.putExtra("itemMyDevice", (ItemMyDevice) item);
                } else {
                    intent = new Intent(context, MemberDetailActivity.class);
                    intent.putExtra("itemMember", (ItemMember) item);
                }
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.tv_search)
    void onClick(View view) {
        String keyword = TextUtil.getText(etKeyword);
        // An empty keyword shows a centered hint and sends no request.
        if (keyword.isEmpty()) {
            ToastUtil.showCenteredToast(context, "请输入搜索内容");
            return;
        }
        search(keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }
}
