/*
 * Shows one device's detail screen: the device passed in by the launching intent is read in
 * initView, then two asynchronous requests fill a banner carousel and the device's readings and
 * status texts. Both responses arrive through ApiCallback.onSuccess, which goes on only when the
 * body's code is 200 and otherwise shows the server message as a toast. The device object is
 * shared state: loadDeviceData and onClick both read it, so initView must set it before either
 * runs. onClick passes the device number, and for some screens its id, on to the record,
 * inspection and web screens.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.util.BannerImageLoader;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DeviceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView mTvToolbarRight;

    @BindView(R.id.online_status)
    TextView onlineStatus;
    @BindView(R.id.alarm_status)
    TextView alarmStatus;
    @BindView(R.id.mgalarm_status)
    TextView mgAlarmStatus;
    @BindView(R.id.timeout_status)
    TextView timeoutStatus;
    @BindView(R.id.jhq_timeout_status)
    TextView jhqTimeoutStatus;
    @BindView(R.id.use_cycle)
    TextView useCycle;
    @BindView(R.id.use_days)
    TextView useDays;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.device_no)
    TextView deviceNo;
    @BindView(R.id.device_name)
    TextView deviceName;

    @BindView(R.id.avg2)
    TextView avg2;
    /**
     * Filled from the response's avgHalfHour value; no avg8 key is read.
     */
    @BindView(R.id.avg8)
    TextView avg8;
    @BindView(R.id.smoke_density)
    TextView smokeDensity;
    @BindView(R.id.granularity)
    TextView granularity;
    @BindView(R.id.methane_diameter)
    TextView methaneDiameter;

    @BindView(R.id.fengji_status)
    TextView fengjiStatus;
    @BindView(R.id.fengji_dianliu_val)
    TextView fengjiDianliuVal;

    @BindView(R.id.jinghuaqi_status)
    TextView jinghuaqiStatus;
    @BindView(R.id.jinghuaqi_dianliu_val)
    TextView jinghuaqiDianliuVal;

    @BindView(R.id.banner)
    Banner banner;


    /**
     * Picture URLs for the carousel, rebuilt by loadBanner and handed to the Banner.
     */
    List<String> bannerImages = new ArrayList<>();
    /**
     * Content link of each banner entry, appended in the same loop iteration as its picture URL.
     */
    List<String> bannerUrls = new ArrayList<>();

    /**
     * Device chosen on the previous screen, read from the "itemMyDevice" extra; its device number
     * keys the data request and every navigation.
     */
    private ItemMyDevice device;
    /**
     * Reused by onClick and replaced on each click that starts another screen.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    protected void initView() {
        mTvToolbarTitle.setText("设备详情");


        // Must come before loadDeviceData, which calls device.getDeviceNo() to build its request.
        device = (ItemMyDevice) getIntent().getSerializableExtra("itemMyDevice");

        // The carousel is configured before any images exist: pictures load through
        // BannerImageLoader and advance on their own every 3500 ms with the DepthPage transition.
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3500);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {

            @Override
            public void OnBannerClick(int position) {
            }
        });
        // Both requests are queued at once and finish independently; neither result waits for the
        // other.
        loadBanner();
        loadDeviceData();
    }

    private void loadBanner() {
        ApiClient.getApiService().getBusinessBanner()
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject jsonObject = JsonUtil.toJsonObject(response.body(), "businessBanner");
                        // Only code 200 counts as success; any other code leaves the carousel
                        // untouched and toasts the body's message.
                        if (response.body().getCode() == 200) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            int length = jsonArray.size();

                            // Cleared so that a repeated load replaces the pictures instead of
                            // adding to them.
                            bannerImages.clear();
                            // Each element of the data array adds one slide, so three entries give
                            // a three-picture carousel.
                            for (int i = 0; i < length; i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                String picUrl = data.getString("picUrl");
                                String contentUrl = data.getString("contentUrl");
                                bannerImages.add(picUrl);
                                bannerUrls.add(contentUrl);
                            }
                            // start() comes after setImages so the carousel begins with the full
                            // list.
                            banner.setImages(bannerImages);
                            banner.start();
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    private void loadDeviceData() {

        // Requests readings by the device number from the intent; on success the callback fills
        // running parameters from data.deviceData and the info block from data.deviceInfo.
        ApiClient.getApiService().getDeviceDataV1(device.getDeviceNo())
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject jsonObject = JsonUtil.toJsonObject(response.body(), "deviceDataV1");
                        if (response.body().getCode() == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");

                            //运行参数
                            JSONObject deviceData = data.getJSONObject("deviceData");
                            // A missing smoke density, granularity or methane value is shown as
                            // "0"; avg2 and avgHalfHour are set as returned, without that default.
                            smokeDensity.setText(deviceData.getString("smokeDensity") == null ? "0" : deviceData.getString("smokeDensity"));
                            granularity.setText(deviceData.getString("granularity") == null ? "0" : deviceData.getString("granularity"));
                            methaneDiameter.setText(deviceData.getString("methaneDiameter") == null ? "0" : deviceData.getString("methaneDiameter"));
                            avg2.setText(deviceData.getString("avg2"));
                            avg8.setText(deviceData.getString("avgHalfHour"));

                            JSONObject jingHuaQi = deviceData.getJSONObject("jingHuaQi");
                            JSONObject fengJi = deviceData.getJSONObject("fengJi");
                            // Status 1 shows 开 and any other number shows 关; the current gets an "
                            // A" suffix, so 2.5 is shown as "2.5 A".
                            int jinghuaqiStatusInt = jingHuaQi.getInteger("status");
                            String jinghuaqiStatusString = jinghuaqiStatusInt == 1 ? "开" : "关";
                            jinghuaqiStatus.setText(jinghuaqiStatusString);
                            jinghuaqiDianliuVal.setText(jingHuaQi.getString("electricCurrent") + " A");
                            // The fan block uses the same mapping and suffix as the purifier block
                            // above.
                            int fengjiStatusInt = fengJi.getInteger("status");
                            String fengjiStatusString = fengjiStatusInt == 1 ? "开" : "关";
                            fengjiStatus.setText(fengjiStatusString);
                            fengjiDianliuVal.setText(fengJi.getString("electricCurrent") + " A");

                            //信息
                            JSONObject deviceInfo = data.getJSONObject("deviceInfo");
                            onlineStatus.setText(deviceInfo.getString("onlineStatus"));
                            phone.setText(deviceInfo.getString("linkMobile"));
                            mgAlarmStatus.setText(deviceInfo.getString("mgAlarm"));
                            alarmStatus.setText(deviceInfo.getString("alarmStatus"));
                            timeoutStatus.setText(deviceInfo.getString("timeoutStatus"));
                            // Shows 正常 only when purifierOnline equals 在线; any other text, or no
                            // value at all, shows 报警.
                            jhqTimeoutStatus.setText("在线".equals(deviceInfo.getString("purifierOnline")) ? "正常" : "报警");
                            useDays.setText(deviceInfo.getString("useDay"));
                            useCycle.setText(deviceInfo.getString("washCycle"));
                            // The install-time view shows createTime and the device-name view
                            // shows brand.
                            installTime.setText(deviceInfo.getString("createTime"));
                            deviceNo.setText(deviceInfo.getString("deviceNo"));
                            deviceName.setText(deviceInfo.getString("brand"));

                            // Colouring runs after every text is set: each status whose text
                            // contains 报警 turns red, and the rest keep their existing colour.
                            Resources resources = getResources();
                            if (mgAlarmStatus.getText().toString().contains("报警")) {
                                mgAlarmStatus.setTextColor(resources.getColor(R.color.red));
                            }

                            if (alarmStatus.getText().toString().contains("报警")) {
                                alarmStatus.setTextColor(resources.getColor(R.color.red));
                            }

                            if (timeoutStatus.getText().toString().contains("报警")) {
                                timeoutStatus.setTextColor(resources.getColor(R.color.red));
                            }

                            if (jhqTimeoutStatus.getText().toString().contains("报警")) {
                                jhqTimeoutStatus.setTextColor(resources.getColor(R.color.red));
                            }

                            if (onlineStatus.getText().toString().contains("报警")) {
                                onlineStatus.setTextColor(resources.getColor(R.color.red));
                            }
                        } else {
                            // On a non-200 code none of the views change; only the message is
                            // toasted.
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * One handler for nine views; the binding class routes each of their clicks here, and the
     * switch picks the screen by view id.
     */
    @OnClick({R.id.tv_toolbar_right, R.id.inspect_record_btn, R.id.device_detail_btn,
            R.id.rl_chaobiao_record, R.id.rl_clean_record, R.id.rl_data_record, R.id.rl_xunjian_record,
            R.id.rl_yunwei_record, R.id.examine_commit_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_toolbar_right://检查记录
                // Opened through CheckListActivity's own start helper with only the device number.
                CheckListActivity.start(context, device.getDeviceNo());

                break;
            case R.id.inspect_record_btn://巡检记录
                // Screens that need the device id get both "deviceId" and "deviceNo" extras; the
                // others get "deviceNo" only.
                intent = new Intent(context, InspectRecordActivity.class);
                intent.putExtra("deviceId", device.getId());
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.device_detail_btn:
                // The web page address is LINE_URL with the session token and the device number
                // added as query parameters, and it opens in H5Activity.
                String url = ApiClient.LINE_URL + "?token=" + MyApplication.getToken() + "&deviceNo=" + device.getDeviceNo();
                Log.i("devlog", "url12020040359:" + url);
                H5Activity.start(context, url, "设备详情");
                break;
            case R.id.rl_chaobiao_record:
                // Needs only the device number.
                intent = new Intent(context, ExcessiveRecordActivity.class);
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.rl_clean_record:
                intent = new Intent(context, CleanListActivity.class);
                intent.putExtra("deviceId", device.getId());
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.rl_data_record:
                intent = new Intent(context, DataRecordActivity.class);
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.rl_xunjian_record:
                intent = new Intent(context, InspectListActivity.class);
                intent.putExtra("deviceId", device.getId());
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.rl_yunwei_record:
                intent = new Intent(context, YunweiListActivity.class);
                intent.putExtra("deviceId", device.getId());
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
            case R.id.examine_commit_btn:
                // Like the data and overrun records, this screen gets only the device number.
                intent = new Intent(context, ExamineCommitActivity.class);
                intent.putExtra("deviceNo", device.getDeviceNo());
                startActivity(intent);
                break;
        }
    }


}
