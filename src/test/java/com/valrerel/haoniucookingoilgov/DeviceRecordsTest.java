/*
 * Drives the device record screens under Robolectric against the stub server that AppTestBase
 * starts. Each test opens an activity with a device number and id, then waits on the main looper
 * until the server's answer fills a list, and checks either the shown rows or what the server
 * stored. Row texts are read by walking the RecyclerView's view tree. Lists that are not laid out
 * on their own, such as the photo grid and the chooser popup, are first measured and laid out at a
 * fixed size so their view holders exist. Tests that need a token call loginStored before opening
 * the screen.
 */
package com.valrerel.haoniucookingoilgov;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrerel.haoniucookingoilgov.activity.CheckListActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceImgActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceIndexActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceMapActivity;
import com.valrerel.haoniucookingoilgov.activity.ExamineCommitActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectListActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectRecordActivity;
import com.valrerel.haoniucookingoilgov.activity.YunweiListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The record lists of a device, the third-party report, device photos and the overview. */
public class DeviceRecordsTest extends AppTestBase {

    /**
     * Every screen here gets both extras: deviceNo as a String and deviceId as a long. setup()
     * takes the activity through create, start and resume, so the returned activity is already
     * showing.
     */
    private <T extends Activity> T start(Class<T> type, String deviceNo, long deviceId) {
        Intent intent = new Intent(app(), type).putExtra("deviceNo", deviceNo).putExtra("deviceId", deviceId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list's rows and returns the texts they show. */
    private static String shown(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Both counts are needed: the adapter can report rows before any child views are attached,
        // and collect would then return an empty string.
        waitUntil(() -> rows(list) > 0 && list.getChildCount() > 0);
        StringBuilder out = new StringBuilder();
        // The result is every TextView's text in tree order, each followed by '|'. For example,
        // two rows with one text each give "a|b|". The tests only look for substrings, so the
        // order within a row does not matter.
        collect(list, out);
        return out.toString();
    }

    /**
     * Depth-first recursion. Any TextView subclass counts as text and is not descended into. Views
     * that are neither a TextView nor a ViewGroup add nothing.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Without a measure and layout pass, the list has no bound view holders, and
     * findViewHolderForAdapterPosition returns null. Exact specs of 1000×2000 bind holders for the
     * first positions.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void supervisionInspectionsOfTheDevice() throws Exception {
        loginStored();
        // D1002 has id 2. The check that one record's text is absent shows the list holds only
        // this device's records.
        InspectListActivity activity = start(InspectListActivity.class, "D1002", 2);
        String rows = shown(activity, R.id.recycler_view);
        assertTrue(rows, rows.contains("滤网积油较多，已要求清洗"));
        assertFalse(rows, rows.contains("烟道清洁"));
    }

    @Test
    public void operationsRecordsOfTheDevice() {
        // No loginStored call here, unlike the other list tests, so this list loads without a
        // stored token.
        YunweiListActivity activity = start(YunweiListActivity.class, "D1002", 2);
        String rows = shown(activity, R.id.recycler_view);
        assertTrue(rows, rows.contains("校准油烟传感器"));
        assertFalse(rows, rows.contains("更换净化器滤网"));
    }

    @Test
    public void patrolRecordsOfTheDevice() throws Exception {
        loginStored();
        // D1001 with id 1. The second text must be missing from its patrol rows.
        InspectRecordActivity activity = start(InspectRecordActivity.class, "D1001", 1);
        String rows = shown(activity, R.id.recycler_view);
        assertTrue(rows, rows.contains("净化器运行正常，烟道清洁"));
        assertFalse(rows, rows.contains("滤网积油"));
    }

    @Test
    public void faultReportsOfTheDevice() throws Exception {
        loginStored();
        CheckListActivity activity = start(CheckListActivity.class, "D2002", 4);
        // The fault report list is recycler_view1, not recycler_view as on the other record
        // screens.
        String rows = shown(activity, R.id.recycler_view1);
        assertTrue(rows, rows.contains("监测仪无数据上传"));
        assertFalse(rows, rows.contains("风机噪音偏大"));
    }

    @Test
    public void thirdPartyReportWithACameraPhotoReachesTheList() throws Exception {
        JSONObject login = loginStored();
        ExamineCommitActivity activity = start(ExamineCommitActivity.class, "D1002", 2);
        // With no photo chosen, the commit is stopped at the photo check, which shows its toast.
        click(activity.findViewById(R.id.commit_btn));
        waitForToast("请上传报告照片");

        // The add slot offers the gallery before the camera; the gallery opens the picker.
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // While no photo is chosen, position 0 of the grid is the add slot. The grid is laid out
        // first so that holder exists.
        click(laidOut(grid).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_btn));
        // The chooser is a PopupWindow kept in the activity's private popupWindow field. Its own
        // list holds the two choices.
        RecyclerView choices = ((PopupWindow) ReflectionHelpers.getField(activity, "popupWindow"))
                .getContentView().findViewById(R.id.recycler_view);
        assertEquals(2, rows(choices));
        click(laidOut(choices).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_view));
        // Choice 0 starts an ACTION_PICK intent for a result, so the gallery comes first.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // The camera permission is granted; the camera writes its photo where the activity asked.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED});
        // With request code 1 and both permissions granted, the activity starts an
        // ACTION_IMAGE_CAPTURE intent. That intent carries the output Uri in EXTRA_OUTPUT.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is written under the external cache dir, named by the Uri's last path segment.
        // An 8×8 PNG is enough to decode as a photo.
        try (OutputStream out = new FileOutputStream(new File(activity.getExternalCacheDir(), photo.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning RESULT_OK for that same intent, with no data, lets the activity pick up the
        // file. The grid then grows from one item to two.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> rows(grid) == 2);

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000009");
        // The phone is filled but the name is empty, so this commit stops at the name check.
        click(activity.findViewById(R.id.commit_btn));
        waitForToast("请输入姓名");
        ((EditText) activity.findViewById(R.id.et_name)).setText("公信检测");
        ((EditText) activity.findViewById(R.id.remark)).setText("复检合格");
        click(activity.findViewById(R.id.commit_btn));
        // The activity finishes only after the report is accepted, so this wait is the sign that
        // the submit succeeded.
        waitUntil(activity::isFinishing);

        // Reads the reports back as type 1 under the logged-in user's id, first page of 20. Item 0
        // is expected to be the report just sent.
        JSONObject report = post("publicUser/govMemberExaminingImg", "type=1&relatedId=" + login.getLongValue("userId")
                + "&pageNo=1&limit=20", login.getString("token")).getJSONArray("data").getJSONObject(0);
        assertEquals("公信检测", report.getString("upName"));
        assertEquals("复检合格", report.getString("remark"));
        assertEquals("D1002", report.getString("deviceNo"));
        // The photo must have been uploaded: its stored URL lies under the server's files/ path.
        assertTrue(report.getString("examiningImg"), report.getString("examiningImg").startsWith(server.url() + "files/"));
        // Asked without pageNo and limit, the server lists two reports.
        assertEquals(2, post("publicUser/govMemberExaminingImg", "type=1&relatedId=" + login.getLongValue("userId"),
                login.getString("token")).getJSONArray("data").size());
    }

    @Test
    public void devicePhotosShowEmptyLabelsAndPreviewTheGivenOne() {
        // Only installImg is passed, pointing at an image served by the stub server.
        Intent intent = new Intent(app(), DeviceImgActivity.class).putExtra("installImg", server.url() + "img/blue.png");
        DeviceImgActivity activity = Robolectric.buildActivity(DeviceImgActivity.class, intent).setup().get();
        // The first empty label is hidden because its image was given; the other two show.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty3).getVisibility());
        click(activity.findViewById(R.id.iv_nameplate_img));
        // The nameplate slot has no image, so clicking it opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        click(activity.findViewById(R.id.iv_install_img));
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview != null && preview.isShowing());
    }

    @Test
    public void deviceOverviewCountsAndTilesToTheMap() throws Exception {
        loginStored();
        DeviceIndexActivity activity = Robolectric.buildActivity(DeviceIndexActivity.class).setup().get();
        // The total is waited on because the counts arrive asynchronously. Each state count then
        // reads one unit, for five devices in all.
        waitUntil(() -> text(activity, R.id.total_num).equals("5"));
        assertEquals("1台", text(activity, R.id.zc_num));
        assertEquals("1台", text(activity, R.id.cbbj_num));
        assertEquals("1台", text(activity, R.id.time_bj_num));
        assertEquals("1台", text(activity, R.id.offline_num));
        assertEquals("1台", text(activity, R.id.jhq_offline_bj_num));
        click(activity.findViewById(R.id.over_alarm_view));
        // The over-alarm tile opens the map with flag 2. DeviceScreensTest uses the same state
        // number for devices over the limits.
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(2, map.getIntExtra("flag", -1));
    }
}
