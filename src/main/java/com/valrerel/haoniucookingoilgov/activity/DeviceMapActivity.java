/*
 * Shows devices as markers on a map and lets the user start navigation to one of them. initView
 * reads the launch extras (an alarm-type filter or a member id), sets up the map's location dot
 * and gestures, starts a one-shot location request, and then calls loadDevices. loadDevices picks
 * one of two server queries depending on memberId. Each returned device becomes a custom-drawn
 * marker whose colours follow alarmType, and the camera centres on the first device. Tapping a
 * marker opens a bottom dialog with navigation choices, and the toolbar button opens the list
 * screen for the same set of devices.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.http.ApiCallback;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.util.ErrorLogUtil;
import com.valrerel.haoniucookingoilgov.util.JsonUtil;
import com.valrerel.haoniucookingoilgov.util.MapNavigator;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilgov.model.ResultDto;
import com.valrerel.haoniucookingoilgov.model.Visitable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能 设备地图
 */
public class DeviceMapActivity extends BaseActivity implements AMap.OnMyLocationChangeListener {
    /**
     * These views are assigned by DeviceMapActivity_ViewBinding and set back to null on unbind.
     * mMapView must already be bound when super.onCreate returns, because onCreate dereferences it
     * on the next line.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.map)
    MapView mMapView;
    private AMap aMap;

    /**
     * Read from the "flag" extra and defaults to 0. It is sent to getGovDeviceList and forwarded
     * to the list screen; any value outside 1–4, such as the 0 used for member launches, leaves
     * the marker layout's own background.
     */
    private int alarmType;//设备状态筛选，1-4 对应不同的标记样式
    private List<Visitable> visitables = new ArrayList<>();
    /**
     * -1 is the sentinel for "no member". loadDevices uses it to choose the government-wide query,
     * and onViewClicked uses it to decide which extra to forward.
     */
    private long memberId = -1L;
    /**
     * The member query always asks for page 1 with pageSize 9999, so one request returns up to
     * 9999 devices and no further pages are fetched.
     */
    private int pageNum = 1;
    private final int pageSize = 9999;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_map;
    }



    /**
     * Launching this way leaves memberId at -1, so the government device list is loaded, filtered
     * by alarmType.
     */
    public static void start(Context context, int alarmType) {
        Intent intent = new Intent(context, DeviceMapActivity.class);
        intent.putExtra("flag", alarmType);
        context.startActivity(intent);
    }

    /**
     * No "flag" extra is set here, so alarmType stays 0 and markers keep the default background.
     */
    public static void startByMember(Context context, long memberId) {
        Intent intent = new Intent(context, DeviceMapActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Takes a snapshot of the enabled location providers now. handlePermissionResult later
        // checks this snapshot rather than querying again.
        initProviders();

        // Example: start(ctx, 2) gives alarmType 2 and memberId -1, while startByMember(ctx, 5)
        // gives alarmType 0 and memberId 5.
        alarmType = getIntent().getIntExtra("flag", 0);
        memberId = getIntent().getLongExtra("memberId", -1L);

        tvToolbarTitle.setText("地图模式");
        tvToolbarRight.setText("切换到列表模式");

        //获取地图对象
        aMap = mMapView.getMap();
        //定位蓝点的样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点的类型
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        //设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        aMap.setMyLocationEnabled(true);
        //设置定位监听
        aMap.setOnMyLocationChangeListener(this);
        //允许所有手势
        aMap.getUiSettings().setAllGesturesEnabled(true);
        //允许手势缩放
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        //允许拖动地图
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        //允许旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(true);
        //允许倾斜
        aMap.getUiSettings().setTiltGesturesEnabled(true);
        //启动定位
        startLocation();
        //marker点击监听
        AMap.OnMarkerClickListener onMarkerClickListener = new AMap.OnMarkerClickListener() {
            // marker对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The marker's title is the device brand set in addMarker, so the dialog receives
                // the brand as the destination name.
                LatLng position = marker.getPosition();
                Log.i("devlog", "onMarkerClick" + position.toString());
                showNavigationDialog(position.latitude, position.longitude, marker.getTitle());
                return true;
            }
        };
        aMap.setOnMarkerClickListener(onMarkerClickListener);
        // Devices are loaded only after the map and the click listener are set up, because the
        // response handlers move the camera and add markers to aMap.
        loadDevices();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mMapView.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Stops and releases the one-shot location client created in startLocation.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    /**
     * Receives fixes from the map's own location dot. The method only logs them and never moves
     * the camera, which is positioned by the device loaders instead.
     */
    @Override
    public void onMyLocationChange(Location location) {
        // 定位回调监听
        if(location != null) {
            Log.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            Bundle bundle = location.getExtras();
            if(bundle != null) {
                // Keys missing from the extras bundle read as 0 or null rather than failing.
                int errorCode = bundle.getInt("errorCode");
                String errorInfo = bundle.getString("errorInfo");
                // 定位类型
                int locationType = bundle.getInt("locationType");

                Log.e("amap", "定位信息， code: " + errorCode + " errorInfo: " + errorInfo + " locationType: " + locationType );
            } else {
                Log.e("amap", "定位信息， bundle is null ");
            }
            
        } else {
            Log.e("amap", "定位失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is acted on; any other code falls through the switch and does
        // nothing.
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }



    /**
     * Inflates a fresh marker layout for each device, so every marker gets its own bitmap. The
     * method sets the title and the colour pair for alarmType, renders the view to a bitmap, and
     * adds the marker. It does nothing when aMap is null.
     */
    private void addMarker(LatLng latLng2, String title) {
        if (aMap != null) {
            View inflate = View.inflate(DeviceMapActivity.this, R.layout.layout_maker, null);
            TextView maker_name = (TextView) inflate.findViewById(R.id.maker_name);
            LinearLayout ll_marker_bg = (LinearLayout) inflate.findViewById(R.id.ll_marker_bg);
            View marker_triangle = inflate.findViewById(R.id.marker_triangle);
            maker_name.setText(title);
            // The background and the pointer triangle are always switched together, so each
            // marker's body and tip share one alarm colour.
            if (alarmType == 1) {
                ll_marker_bg.setBackgroundResource(R.drawable.shape_marker_bg_timeout_alarm);
                marker_triangle.setBackgroundResource(R.drawable.shape_triangle_timeout_alarm);
            } else if (alarmType == 2) {
                ll_marker_bg.setBackgroundResource(R.drawable.shape_marker_bg_alarm);
                marker_triangle.setBackgroundResource(R.drawable.shape_triangle_alarm);
            } else if (alarmType == 3) {
                ll_marker_bg.setBackgroundResource(R.drawable.shape_marker_bg_offline_alarm);
                marker_triangle.setBackgroundResource(R.drawable.shape_triangle_offline_alarm);
            } else if (alarmType == 4) {
                ll_marker_bg.setBackgroundResource(R.drawable.shape_marker_bg_jhq_offline_alarm);
                marker_triangle.setBackgroundResource(R.drawable.shape_triangle_jhq_offline_alarm);
            }
            // The marker icon is built from a bitmap, so the inflated view has to be drawn
            // off-screen first.
            Bitmap bitmap = viewToBitmap(inflate);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng2)
                    .draggable(true)
                    .title(title)
                    .icon(
                            BitmapDescriptorFactory
                                    .fromBitmap(bitmap));
            aMap.addMarker(markerOptions);
        }
    }

    /**
     * view转bitmap
     */
    public static Bitmap viewToBitmap(View view) {
        // The view has no parent, so measuring it with UNSPECIFIED specs lets it report its
        // natural wrap-content size. layout then gives it those bounds, and the drawing cache is
        // rendered at that size.
        view.measure(View.MeasureSpec.makeMeasureSpec
                        (0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache rather than a separate copy.
        Bitmap bitmap = view.getDrawingCache();

        return bitmap;
    }

    /**
     * For request 100, the dialog appears when the snapshot lacks either the GPS or the network
     * provider. For example, with only network enabled the dialog is shown. grantResults is not
     * consulted.
     */
    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 100:
                if (!enabledProviders.contains(LocationManager.GPS_PROVIDER) || !enabledProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("GPS设置");
                    builder.setMessage("地图模式需要使用定位权限，请先打开定位设置");
                    builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            Toast.makeText(context, "打开后退出，直接点击返回键即可；若不打开返回下次将再次出现", Toast.LENGTH_LONG).show();
                            startActivityForResult(gpsIntent, 0);
                        }
                    });
                    // The neutral button has an empty handler; pressing it simply closes the
                    // dialog.
                    builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    private void loadDevices() {

        if (memberId == -1L) {//全部
            Log.i("devlog", "1|" + System.currentTimeMillis());
            // The request runs on the io scheduler and is observed on the main thread, so the
            // camera and marker calls in onNext run on the UI thread.
            ApiClient.getApiService().getGovDeviceList(MyApplication.getGovId(), alarmType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResultDto>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }

                        @Override
                        public void onNext(ResultDto resultDto) {
                            Log.i("devlog", "2|" + System.currentTimeMillis());
                            JSONObject jsonObject = JsonUtil.toJsonObject(resultDto, "getGovDeviceList");
                            if (resultDto.getCode() == 200) {
                                // This endpoint nests the devices under data.list, whereas the
                                // member endpoint returns the array directly as data.
                                JSONArray array = jsonObject.getJSONObject("data").getJSONArray("list");
                                if (array == null) {
                                    return;
                                }
                                for (int i = 0; i < array.size(); i++) {
                                    JSONObject device = array.getJSONObject(i);
                                    // Coordinates arrive as strings and are parsed with
                                    // Double.parseDouble.
                                    double lat = Double.parseDouble(device.getString("lat"));
                                    double lng = Double.parseDouble(device.getString("lng"));

                                    // Only the first device positions the camera, with target at
                                    // its coordinates, zoom 15, tilt 0 and bearing 0; later
                                    // devices only add markers.
                                    if (i == 0) {
                                        CameraPosition cameraPosition = new CameraPosition(
                                                new LatLng(lat, lng), 15, 0, 0);
                                        CameraUpdate cameraUpdate = CameraUpdateFactory
                                                .newCameraPosition(cameraPosition);
                                        aMap.moveCamera(cameraUpdate);
                                    }
                                    LatLng latLng2 = new LatLng(lat, lng);
                                    // The brand becomes the marker title, which the marker click
                                    // handler later passes to showNavigationDialog as the name.
                                    addMarker(latLng2, device.getString("brand"));
                                }
                                Log.i("devlog", "3|" + System.currentTimeMillis());
                            } else {
                                ToastUtil.showToast(context, resultDto.getMessage());
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            loadMemberDevices();
        }
    }

    /**
     * Uses a Retrofit enqueue with ApiCallback instead of the RxJava chain. Inside onSuccess it
     * applies the same first-device camera move and per-device markers as the government branch.
     */
    private void loadMemberDevices() {
        ApiClient.getApiService().getDevicesByMemberId(memberId, pageNum, pageSize)
                .enqueue(new ApiCallback<ResultDto>(context, null) {
                    @Override
                    public void onSuccess(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject jsonObject = JsonUtil.toJsonObject(response.body(), "getByMemberId");
                        int code = response.body().getCode();
                        if (code == 200) {
                            // Here data itself is the device array.
                            JSONArray array = jsonObject.getJSONArray("data");
                            if (array == null) {
                                return;
                            }
                            for (int i = 0; i < array.size(); i++) {
                                JSONObject device = array.getJSONObject(i);
                                String LAT = device.getString("lat"); //纬度
                                double lat = Double.parseDouble(LAT);
                                String LNG = device.getString("lng"); //经度
                                double lng = Double.parseDouble(LNG);

                                if (i == 0) {
                                    CameraPosition cameraPosition = new CameraPosition(
                                            new LatLng(lat, lng), 15, 0, 0);
                                    CameraUpdate cameraUpdate = CameraUpdateFactory
                                            .newCameraPosition(cameraPosition);
                                    aMap.moveCamera(cameraUpdate);

                                }
                                Log.i("devlog", device.getString("brand") + "LAT = " + LAT + "Lng = " + LNG);


                                LatLng latLng2 = new LatLng(lat, lng);
                                addMarker(latLng2, device.getString("brand"));
                            }
                        } else {
                            ToastUtil.showToast(context, response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * Opens the list screen in the same mode this screen was launched in. It forwards either the
     * alarm filter or the member id, never both, so the list shows the same devices.
     */
    @OnClick(R.id.tv_toolbar_right)
    public void onViewClicked() {
        Intent intent = new Intent(context, DeviceListActivity.class);
        if (memberId == -1L) {
            intent.putExtra("flag", alarmType);
        } else {
            intent.putExtra("memberId", memberId);
        }
        startActivity(intent);
    }

    private LocationManager locationManager;
    /**
     * Filled once by initProviders with only the currently enabled providers.
     */
    List<String> enabledProviders;
    private String providerName;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationClient locationClient = null;


    /**
     * Sets the privacy show and agree flags before the client is constructed. The constructor
     * throws a checked exception, which is why it sits in the try block with them.
     */
    private void startLocation() {
        //初始化定位
        try {
            AMapLocationClient.updatePrivacyShow(context,true,true);
            AMapLocationClient.updatePrivacyAgree(context,true);
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception ex){
            ex.printStackTrace();
        }
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // Requests a single fix; the "latest" option asks the client to report the most recent fix
        // rather than the first one it obtains.
        locationOption.setOnceLocation(true);//只定位一次
        locationOption.setOnceLocationLatest(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * An error code of 0 means success; any other code is logged through ErrorLogUtil together
     * with the SDK's error text.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                //解析定位结果
                if (location.getErrorCode() == 0) {
                    String s = location.getCity();
                } else {
                    ErrorLogUtil.log(className, "location Error, ErrCode = " + location.getErrorCode() + ", errInfo = " + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * getProviders(true) returns only the providers that are enabled at this moment.
     */
    private void initProviders() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        enabledProviders = locationManager.getProviders(true);
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen. The window attributes are
     * changed after show(), and the transparent window background lets the layout's own shape show
     * through. The navigation buttons leave the dialog open; only the cancel button, a back press
     * or an outside tap close it.
     */
    private void showNavigationDialog(double latitude, double longitude, String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zhuhu_type, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView tv_bd = (TextView) view.findViewById(R.id.baidu);
        TextView tv_gd = (TextView) view.findViewById(R.id.gaode);
        TextView tv_cancle = (TextView) view.findViewById(R.id.cancle);


        final Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_color);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;

        dialog.getWindow().setAttributes(params);

        tv_bd.setOnClickListener(v -> {
            //百度
            MapNavigator.openBaiduMap(context, latitude, longitude);
        });
        tv_gd.setOnClickListener(v -> {
            //高德
            MapNavigator.openGaodeMap(context, latitude, longitude, 1, 0, name);
        });
        tv_cancle.setOnClickListener(v -> dialog.dismiss());
    }
}
