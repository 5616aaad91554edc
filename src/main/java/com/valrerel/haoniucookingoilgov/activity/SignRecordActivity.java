/*
 * Loads the logged-in government's sign records once, during initView, and lists each as a
 * two-line string. loadSignRecords fetches through ApiClient and converts the "data" array into
 * ItemSignRecord objects. It then appends one formatted string per record to rows, which the
 * ArrayAdapter shares, and notifies it to redraw. A code other than 200 only shows the server
 * message.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemSignRecord;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The government's sign records. ItemSignRecord is not Visitable, so the rows are plain text in a
 * ListView.
 */
public class SignRecordActivity extends BaseActivity {
    /**
     * Starts the screen without extras; the government id comes from the stored login data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignRecordActivity.class));
    }

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.empty_view)
    View emptyView;

    private ArrayAdapter<String> adapter;
    /**
     * The same list the ArrayAdapter is built on, so appending here changes what the ListView
     * shows.
     */
    private List<String> rows = new ArrayList<>();

    private void loadSignRecords() {
        ApiClient.getApiService().getSignRecord(MyApplication.getGovId()).enqueue(new ApiCallback<ResultDto>(context, null) {
            @Override
            public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                JSONObject json = JsonUtil.toJsonObject(response.body(), "getSignRecord");
                if (response.body().getCode() == 200) {
                    List<ItemSignRecord> records = json.getJSONArray("data").toJavaList(ItemSignRecord.class);
                    for (ItemSignRecord record : records) {
                        // Builds two lines per row, for example "A店  D01" above the government
                        // name and creation time. simple_list_item_1 displays the newline as a
                        // line break.
                        rows.add(record.getMerchants() + "  " + record.getDeviceNo() + "\n" + record.getGovName() + "  " + record.getCreateTime());
                    }
                    // rows is appended to and never cleared, so this relies on the method running
                    // once per screen, from initView.
                    emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, response.body().getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("验签记录");
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
        listView.setAdapter(adapter);
        // Runs after the adapter is set, so that the callback's notifyDataSetChanged reaches a
        // live adapter.
        loadSignRecords();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_record;
    }
}
