/*
 * Tests the device map, list and detail screens and three record screens against the stub server.
 * ShadowAMap replaces the map only in the test whose Config names it. It still creates real
 * markers through the reflector, but keeps them together with the camera position and the marker
 * click listener, so the test can read the markers and fire a tap itself. Rows are bound by
 * measuring a list at 1000×5000 and laying it out. Texts and text colors are then compared, with
 * red() giving the app's red for alarm and over-limit highlights. Started activities are popped
 * one by one from the starting activity's shadow and checked by class name and extras.
 */
package com.valrerel.haoniucookingoilgov;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.activity.CheckListActivity;
import com.valrerel.haoniucookingoilgov.activity.CleanListActivity;
import com.valrerel.haoniucookingoilgov.activity.DataRecordActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceListActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceMapActivity;
import com.valrerel.haoniucookingoilgov.activity.ExamineCommitActivity;
import com.valrerel.haoniucookingoilgov.activity.ExcessiveRecordActivity;
import com.valrerel.haoniucookingoilgov.activity.H5Activity;
import com.valrerel.haoniucookingoilgov.activity.InspectListActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectRecordActivity;
import com.valrerel.haoniucookingoilgov.activity.YunweiListActivity;
import com.valrerel.haoniucookingoilgov.http.ApiClient;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** The device map, list and detail, and a device's over-limit, wash and data records. */
public class DeviceScreensTest extends AppTestBase {

    /** Nothing renders the map here: keeps the markers it is given, its camera and its marker listener. */
    @Implements(AMap.class)
    public static class ShadowAMap {
        /**
         * Robolectric injects the AMap instance this shadow stands for.
         */
        @RealObject
        AMap real;
        /**
         * Filled in call order, so index 0 is the first marker the activity added.
         */
        final List<Marker> markers = new ArrayList<>();
        AMap.OnMarkerClickListener onMarkerClick;
        /**
         * Stays null until moveCamera is called.
         */
        CameraPosition camera;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            // Calls AMap's own addMarker rather than this shadow. The Marker kept here is
            // therefore the same object the activity received.
            Marker marker = reflector(AMapReflector.class, real).addMarker(options);
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            // Keeps only the requested camera position; nothing is moved or animated.
            camera = update.getCameraUpdateFactoryDelegate().cameraPosition;
        }

        @Implementation
        protected void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
            // Stored so the test can call the activity's listener directly, as a tap on a marker
            // would.
            onMarkerClick = listener;
        }
    }

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        Marker addMarker(MarkerOptions options);
    }

    private int red() {
        // Resolves to the packed ARGB int, the same form getCurrentTextColor returns, so the two
        // can be compared with equals.
        return app().getResources().getColor(R.color.red);
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        // setClass keeps the extras already put on the intent and points it at the activity type.
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static Intent started(Activity from, Class<?> type) {
        // Each call pops one started activity. If nothing was started, the intent is null and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // Height 5000 lets rows further down, such as position 2 of three, get bound holders too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(View view, int id) {
        return ((TextView) view.findViewById(id)).getCurrentTextColor();
    }

    @Test
    @Config(shadows = ShadowAMap.class, instrumentedPackages = "com.amap.api.maps")
    public void mapMarksTheFilteredDevicesNavigatesAndSwitchesToTheList() throws Exception {
        loginStored();
        // Flag 2 selects devices over the limits.
        DeviceMapActivity map = open(DeviceMapActivity.class, new Intent().putExtra("flag", 2));
        ShadowAMap aMap = Shadow.extract(ReflectionHelpers.getField(map, "aMap"));
        waitUntil(() -> !aMap.markers.isEmpty());
        // State 2 (over the limits) holds D1002 alone.
        assertEquals(1, aMap.markers.size());
        Marker marker = aMap.markers.get(0);
        assertEquals("清风QF-800", marker.getTitle());
        assertEquals(30.2790, marker.getPosition().latitude, 1e-6);

        // Each pair is a navigation app's package and the URI scheme its intent uses. Each is
        // registered as an activity with a VIEW filter for that scheme, so the package manager can
        // resolve such an intent.
        String[][] apps = {{"com.baidu.BaiduMap", "baidumap"}, {"com.autonavi.minimap", "androidamap"}};
        for (String[] nav : apps) {
            ComponentName component = new ComponentName(nav[0], nav[0] + ".Main");
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(component);
            IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme(nav[1]);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(component, filter);
        }
        // Fires the listener the activity registered, which opens the navigation choice dialog.
        aMap.onMarkerClick.onMarkerClick(marker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] entries = {R.id.baidu, R.id.gaode};
        // Entries are checked in array order: index 0 is baidu and index 1 is gaode. Each click
        // must start an intent bound to that package, whose URI uses the matching scheme and
        // carries the marker's latitude.
        for (int i = 0; i < 2; i++) {
            String[] nav = apps[i];
            click(dialog.findViewById(entries[i]));
            Intent intent = shadowOf(map).getNextStartedActivity();
            assertEquals(nav[0], intent.getPackage());
            assertTrue(intent.getDataString(), intent.getDataString().startsWith(nav[1] + "://")
                    && intent.getDataString().contains("30.279"));
        }
        click(map.findViewById(R.id.tv_toolbar_right));
        // The toolbar switch to the list passes the same flag on.
        assertEquals(2, started(map, DeviceListActivity.class).getIntExtra("flag", -1));

        // A memberId extra replaces the flag. The member has two devices, so two markers are
        // expected.
        DeviceMapActivity byMember = open(DeviceMapActivity.class, new Intent().putExtra("memberId", 101L));
        ShadowAMap memberMap = Shadow.extract(ReflectionHelpers.getField(byMember, "aMap"));
        waitUntil(() -> memberMap.markers.size() == 2);
        // The camera is on the member's first device, D1001.
        assertEquals(30.2785, memberMap.camera.target.latitude, 1e-6);
        click(byMember.findViewById(R.id.tv_toolbar_right));
        // The memberId is passed to the list as a long.
        assertEquals(101L, started(byMember, DeviceListActivity.class).getLongExtra("memberId", -1));
    }

    @Test
    public void listShowsTheFilteredOrTheMembersDevicesAndOpensTheDetail() throws Exception {
        loginStored();
        DeviceListActivity list = open(DeviceListActivity.class, new Intent().putExtra("flag", 1));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(rows) > 0);
        // State 1 (wash cycle due) holds D2001 alone.
        assertEquals(1, rows(rows));
        // The list comes whole: loading more brings it again in place of the rows, and ends.
        SmartRefreshLayout layout = list.findViewById(R.id.srl_fragment_me);
        // A load-more must end with one row, not two, so rows are replaced rather than appended.
        layout.autoLoadMore();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The row count is read only after the layout's state returns to None.
        waitForEnd(layout);
        assertEquals(1, rows(rows));
        View row = row(rows, 0);
        assertEquals("周期报警", text(row, R.id.tv_alarm_status));
        // The cycle alarm status is drawn in red.
        assertEquals(red(), color(row, R.id.tv_alarm_status));
        click(row.findViewById(R.id.root_view));
        // The detail receives the whole ItemMyDevice as a Serializable extra, not just an id.
        ItemMyDevice device = (ItemMyDevice) started(list, DeviceDetailActivity.class).getSerializableExtra("itemMyDevice");
        assertEquals("D2001", device.getDeviceNo());
        assertEquals(3, device.getId());

        DeviceListActivity member = open(DeviceListActivity.class, new Intent().putExtra("memberId", 101L));
        RecyclerView memberRows = member.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(memberRows) == 2);
        // Position 1 of the member's two rows is D1002, with id 2.
        click(row(memberRows, 1).findViewById(R.id.root_view));
        device = (ItemMyDevice) started(member, DeviceDetailActivity.class).getSerializableExtra("itemMyDevice");
        assertEquals("D1002", device.getDeviceNo());
        assertEquals(2, device.getId());
    }

    @Test
    public void detailShowsTheServersReadingsAndOpensTheDevicesScreens() throws Exception {
        String token = loginStored().getString("token");
        // Only the id and number are set. The readings come from the server, hence the wait for
        // device_no to show.
        ItemMyDevice device = new ItemMyDevice();
        device.setId(2);
        device.setDeviceNo("D1002");
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, new Intent().putExtra("itemMyDevice", device));
        waitUntil(() -> text(detail, R.id.device_no).equals("D1002"));
        // The banner's first child is its ViewPager. Two pages are expected.
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        assertEquals("3.1", text(detail, R.id.smoke_density));
        assertEquals("开", text(detail, R.id.jinghuaqi_status));
        assertEquals("超标报警", text(detail, R.id.mgalarm_status));
        // The decor view is passed because color looks the id up in a View.
        assertEquals(red(), color(detail.getWindow().getDecorView(), R.id.mgalarm_status));
        assertEquals("正常", text(detail, R.id.alarm_status));
        assertTrue(red() != color(detail.getWindow().getDecorView(), R.id.alarm_status));

        // Each pair is a control and the activity it must start. Every one of them has to carry
        // deviceNo D1002.
        Object[][] entries = {{R.id.tv_toolbar_right, CheckListActivity.class},
                {R.id.rl_chaobiao_record, ExcessiveRecordActivity.class}, {R.id.rl_clean_record, CleanListActivity.class},
                {R.id.rl_data_record, DataRecordActivity.class}, {R.id.rl_xunjian_record, InspectListActivity.class},
                {R.id.rl_yunwei_record, YunweiListActivity.class}, {R.id.examine_commit_btn, ExamineCommitActivity.class},
                {R.id.inspect_record_btn, InspectRecordActivity.class}};
        Intent intent = null;
        for (Object[] entry : entries) {
            click(detail.findViewById((Integer) entry[0]));
            intent = started(detail, (Class<?>) entry[1]);
            assertEquals("D1002", intent.getStringExtra("deviceNo"));
        }
        // Only the last entry, InspectRecordActivity, is checked for deviceId 2.
        assertEquals(2, intent.getLongExtra("deviceId", 0));
        click(detail.findViewById(R.id.device_detail_btn));
        // The H5 URL is built from the server base, line.html, the login token and the device
        // number.
        assertEquals(server.url() + "line.html?token=" + token + "&deviceNo=D1002",
                started(detail, H5Activity.class).getStringExtra("url"));
    }

    @Test
    public void overLimitReadingsAreRedByTheReturnedLimits() throws Exception {
        loginStored();
        // The screen replaces this with the server's limit (2.0) when the records arrive.
        ExcessiveRecordActivity.smokeDensityLimit = 100;
        ExcessiveRecordActivity records = open(ExcessiveRecordActivity.class, new Intent().putExtra("deviceNo", "D1002"));
        RecyclerView rows = records.findViewById(R.id.recycler_view1);
        waitUntil(() -> rows(rows) > 0);
        assertEquals(3, rows(rows));
        // The oldest: smoke 2.6 over 2.0, granularity 4.0 under 5.0.
        View oldest = row(rows, 2);
        assertEquals("2.6", text(oldest, R.id.smoke_density));
        assertEquals(red(), color(oldest, R.id.smoke_density));
        assertTrue(red() != color(oldest, R.id.granularity_density));
        // A refused refresh keeps the rows.
        refused(((SmartRefreshLayout) records.findViewById(R.id.srl_fragment_me))::autoRefresh);
        assertEquals(3, rows(rows));
    }

    @Test
    public void washRecordsShowTheirPhotosFullScreenOnATap() throws Exception {
        loginStored();
        CleanListActivity washes = open(CleanListActivity.class, new Intent().putExtra("deviceNo", "D1001"));
        RecyclerView rows = washes.findViewById(R.id.recycler_view);
        // D1001 has two wash records.
        waitUntil(() -> rows(rows) == 2);
        View newest = row(rows, 0);
        assertEquals("2024-05-10 15:00:00", text(newest, R.id.tv_commit_time));
        RecyclerView before = newest.findViewById(R.id.recycler_view1);
        RecyclerView after = newest.findViewById(R.id.recycler_view2);
        // Each record has nested lists for the before and after photos, one photo in each here.
        assertEquals(1, rows(before));
        assertEquals(1, rows(after));
        // Tapping the after photo opens a full-screen dialog. Its content's first child is a
        // ViewPager with one page per photo.
        click(row(after, 0));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager pages = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void dataRecordsArePaged() throws Exception {
        // Adds 21 copies of readings[4] (n from 10 to 30), each with its own upTime, so the
        // device's readings span more than one page.
        restartWith(data -> {
            JSONArray readings = data.getJSONArray("readings");
            for (int n = 10; n < 31; n++) {
                readings.add(((JSONObject) readings.getJSONObject(4).clone()).fluentPut("upTime", "2024-05-17 09:" + n + ":00"));
            }
        });

        DataRecordActivity records = open(DataRecordActivity.class, new Intent().putExtra("deviceNo", "D1002"));
        RecyclerView rows = records.findViewById(R.id.recycler_view1);
        // The first page holds 20 rows, newest first.
        waitUntil(() -> rows(rows) == 20);
        assertEquals("2024-05-20 11:00:00", text(row(rows, 0), R.id.create_time));
        SmartRefreshLayout layout = records.findViewById(R.id.srl_fragment_me);
        // A refused page is asked for again by the next load.
        refused(layout::autoLoadMore);
        layout.autoLoadMore();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next load therefore fetches page 2 and adds 6 rows, for 26 in all.
        waitUntil(() -> rows(rows) == 26);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refused refresh keeps the rows.
        refused(layout::autoRefresh);
        assertEquals(26, rows(rows));
        // A successful refresh goes back to page 1 and replaces the rows with its 20.
        layout.autoRefresh();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> rows(rows) == 20);
    }
}
