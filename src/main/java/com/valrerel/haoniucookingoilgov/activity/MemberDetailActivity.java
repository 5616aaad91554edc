/*
 * Fills a detail screen from the ItemMember passed in the "itemMember" extra and opens the
 * cleaning-record or remould list for that member. The cleaning button first fetches the member's
 * devices and passes their numbers on together with memberId. The remould button passes memberId
 * alone, with no server call. Both buttons do nothing while memberId is 0.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.config.ImageLoader;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemMember;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MemberDetailActivity extends BaseActivity {
    /**
     * Reused by both buttons for the next screen launch.
     */
    private Intent intent;
    /**
     * Copied from the ItemMember in bindData; a value of 0 keeps both buttons from navigating.
     */
    private long memberId;
    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.shop_name)
    TextView shop_name;
    @BindView(R.id.link_man)
    TextView link_man;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shop_address)
    TextView shop_address;
    @BindView(R.id.wash_cycle)
    TextView wash_cycle;
    @BindView(R.id.jinghuaqi_brand)
    TextView jinghuaqi_brand;
    @BindView(R.id.jinghuaqi_model)
    TextView jinghuaqi_model;
    @BindView(R.id.jinghuaqi_efficiency)
    TextView jinghuaqi_efficiency;
    @BindView(R.id.jinghuaqi_wind)
    TextView jinghuaqi_wind;
    @BindView(R.id.jinghuaqi_power)
    TextView jinghuaqi_power;
    @BindView(R.id.fengji_brand)
    TextView fengji_brand;
    @BindView(R.id.fengji_model)
    TextView fengji_model;
    @BindView(R.id.fengji_wind)
    TextView fengji_wind;
    @BindView(R.id.fengji_power)
    TextView fengji_power;
    @BindView(R.id.jiyanzhao_width)
    TextView jiyanzhao_width;
    @BindView(R.id.jiyanzhao_length)
    TextView jiyanzhao_length;
    @BindView(R.id.zaoyan_num)
    TextView zaoyan_num;
    @BindView(R.id.chufang_area)
    TextView chufang_area;
    @BindView(R.id.chufang_work_time)
    TextView chufang_work_time;
    @BindView(R.id.banner)
    ImageView banner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_detail;
    }

    @Override
    protected void initView() {
        bindData();
    }

    /**
     * Runs once from initView. The "itemMember" extra is required: without it getId is called on
     * null and throws.
     */
    private void bindData() {
        mTvToolbarTitle.setText("商户详情");
        ItemMember itemMember = (ItemMember) getIntent().getSerializableExtra("itemMember");
        memberId = itemMember.getId();
        shop_name.setText(itemMember.getName());
        phone.setText(itemMember.getMobile());
        link_man.setText(itemMember.getRealName());
        shop_address.setText(itemMember.getDetailAddress());
        jinghuaqi_brand.setText(itemMember.getPurifierBrand());
        jinghuaqi_model.setText(itemMember.getPurifierModel());
        jinghuaqi_efficiency.setText(itemMember.getPurifierEfficiency());
        jinghuaqi_power.setText(itemMember.getPurifierPower());
        jinghuaqi_wind.setText(itemMember.getPurifierWind());
        fengji_brand.setText(itemMember.getFanBrand());
        fengji_model.setText(itemMember.getFanModel());
        fengji_power.setText(itemMember.getFanPower());
        fengji_wind.setText(itemMember.getFanWind());
        jiyanzhao_length.setText(itemMember.getSmokeCollectLength());
        jiyanzhao_width.setText(itemMember.getSmokeCollectWidth());
        zaoyan_num.setText(itemMember.getStoveNumber());
        chufang_area.setText(itemMember.getKitchenArea());
        chufang_work_time.setText(itemMember.getDayWorkTime());
        // Shows the wash cycle with a day-unit suffix, so 7 becomes "7天".
        wash_cycle.setText(itemMember.getWashCycle()+"天");
        // Loads the door image URL into the banner view through the project's ImageLoader.
        ImageLoader.with(this)
                .load(itemMember.getDoorImg())
                .into(banner);
    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.clean_record_btn,R.id.remould_btn})
     void onClick(View v){
        switch (v.getId()){
            case R.id.clean_record_btn:
                // A memberId of 0 is treated as no member, and the tap does nothing.
                // The wash list is kept per device, so all the member's devices give their numbers.
                if(memberId!=0){
                    // Asks for page 1 with Integer.MAX_VALUE as the page size so that a single
                    // page covers the member's whole device list.
                    ApiClient.getApiService().getDevicesByMemberId(memberId, 1, Integer.MAX_VALUE).enqueue(new ApiCallback<ResultDto>(context, null) {
                        @Override
                        public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                            JSONArray devices = JsonUtil.toJsonObject(response.body(), "getDevicesByMemberId").getJSONArray("data");
                            // With no data array, or an empty one, nothing opens and no message is
                            // shown.
                            if (devices != null && !devices.isEmpty()) {
                                String[] deviceNos = new String[devices.size()];
                                for (int i = 0; i < deviceNos.length; i++) {
                                    // Device numbers keep the server's order; a device with no
                                    // deviceNo key leaves null in its slot.
                                    deviceNos[i] = devices.getJSONObject(i).getString("deviceNo");
                                }
                                intent = new Intent(context, CleanListActivity.class);
                                intent.putExtra("memberId",memberId);
                                intent.putExtra("deviceNos", deviceNos);
                                startActivity(intent);
                            }
                        }
                    });
                }
                break;
            case R.id.remould_btn:
                // The remould list needs only memberId, so it opens at once.
                if(memberId!=0){
                    intent = new Intent(context, RemouldListActivity.class);
                    intent.putExtra("memberId",memberId);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * Only defers to the base class; nothing extra is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
