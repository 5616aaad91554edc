/*
 * Tests of the merchant list and its detail screens, the inspection of a dispatch task from
 * ZixunFragment, work orders in TaskFragment moving from pending to done, submissions the server
 * refuses, and the AIDL test screen. Fragments are attached to a bare FragmentActivity through
 * host, and next checks the intent an activity started and builds that activity from it, so a test
 * walks from screen to screen. photo plays the camera's part: it grants the permission, writes a
 * PNG to the activity's imagePath, returns RESULT_OK and waits for the new photo row;
 * photoAndCommit then fills the content, submits and waits for the 提交成功 toast.
 */
package com.valrerel.haoniucookingoilgov;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.activity.CleanListActivity;
import com.valrerel.haoniucookingoilgov.activity.HandleWorklistActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectCommitActivity;
import com.valrerel.haoniucookingoilgov.activity.MemberDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.MemberListActivity;
import com.valrerel.haoniucookingoilgov.activity.RemouldListActivity;
import com.valrerel.haoniucookingoilgov.activity.TestAidlActivity;
import com.valrerel.haoniucookingoilgov.activity.WorklistDetailActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.event.RefreshWorkListEvent;
import com.valrerel.haoniucookingoilgov.fragment.TaskFragment;
import com.valrerel.haoniucookingoilgov.fragment.ZixunFragment;
import com.valrerel.haoniucookingoilshigong.testAIDL.AIDLService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Merchants, the inspection of a dispatch task, work orders, the AIDL test screen. */
public class TasksTest extends AppTestBase {

    /**
     * Does not scroll, so it only works for rows already laid out; otherwise the view holder is
     * null.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Removes the next started intent, checks its target and builds that activity from the same
     * intent, so the extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists when host returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Takes a photo as the camera would, uploads it and submits the given content. */
    private static void photoAndCommit(HandleWorklistActivity page, String content) throws Exception {
        photo(page);
        ((EditText) page.findViewById(R.id.et_content)).setText(content);
        click(page.findViewById(R.id.commit_btn));
        waitForToast("提交成功");
    }

    /** Takes a photo as the camera would and waits for its upload. */
    private static void photo(HandleWorklistActivity page) throws Exception {
        // Request code 1 with CAMERA granted is what makes the activity start the camera for a
        // result.
        page.onRequestPermissionsResult(1, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        // imagePath is read by reflection; the file written there, an 8 by 8 PNG, is what the
        // activity picks up when the camera result arrives.
        try (FileOutputStream out = new FileOutputStream((String) ReflectionHelpers.getField(page, "imagePath"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView photos = page.findViewById(R.id.recycler_view);
        // The photo list grows by one row once the picture is uploaded, so the count is taken
        // before the result is delivered.
        int before = rows(photos);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        waitUntil(() -> rows(photos) == before + 1);
    }

    @Test
    public void merchantOpensItsDetailRemouldAndWashRecords() throws Exception {
        // The first merchant's washes all on its second device; a second page of merchants.
        restartWith(data -> {
            // Map.replace with three arguments only changes a wash whose deviceNo is D1001, moving
            // it to D1002.
            data.getJSONArray("washes").forEach(w -> ((JSONObject) w).replace("deviceNo", "D1001", "D1002"));
            // Eighteen merchants with ids 200 to 217 bring gov 10 to 21, so page one holds 20 and
            // page two one.
            for (int i = 0; i < 18; i++) {
                data.getJSONArray("members").add(new JSONObject().fluentPut("id", 200 + i).fluentPut("govId", 10).fluentPut("name", "商户" + i));
            }
        });
        MemberListActivity members = Robolectric.buildActivity(MemberListActivity.class).setup().get();
        RecyclerView list = members.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 20);
        // A refused page is asked for again; the page after the last comes without data; a refused
        // refresh keeps the rows.
        SmartRefreshLayout layout = members.findViewById(R.id.srl_fragment_me);
        refused(layout::autoLoadMore);
        // Both load-mores leave 21 rows: the first brings the last merchant, the second asks for
        // the page after it and gets no data.
        for (int i = 0; i < 2; i++) {
            layout.autoLoadMore();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitForEnd(layout);
            assertEquals(21, rows(list));
        }
        refused(layout::autoRefresh);
        assertEquals(21, rows(list));
        click(row(list, 0, R.id.root_view));
        MemberDetailActivity detail = next(members, MemberDetailActivity.class);
        // Row 0 is the merchant 老王面馆.
        assertEquals("老王面馆", text(detail, R.id.shop_name));

        click(detail.findViewById(R.id.remould_btn));
        RemouldListActivity remould = next(detail, RemouldListActivity.class);
        RecyclerView remoulds = remould.findViewById(R.id.recycler_view);
        waitUntil(() -> rows(remoulds) == 1);

        click(detail.findViewById(R.id.clean_record_btn));
        // peekNextStartedActivity does not remove the intent, so the wait only lets the start
        // happen before next takes it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CleanListActivity clean = next(detail, CleanListActivity.class);
        RecyclerView washes = clean.findViewById(R.id.recycler_view);
        // The merchant's clean list shows two washes and hides the empty view.
        waitUntil(() -> rows(washes) == 2);
        assertEquals(View.GONE, clean.findViewById(R.id.empty_view).getVisibility());
    }

    /**
     * The status text of the first task row.
     */
    private static String status(RecyclerView tasks) {
        return ((TextView) row(tasks, 0, R.id.tv_status)).getText().toString();
    }

    @Test
    public void inspectingATaskMarksItDoneAndReloadsTheTasks() throws Exception {
        loginStored();
        ZixunFragment tasks = new ZixunFragment();
        FragmentActivity host = host(tasks);
        RecyclerView list = tasks.getView().findViewById(R.id.recycler_view1);
        waitUntil(() -> rows(list) == 3);
        // The first task starts as 待检查 and must read 已检查 after the inspection is submitted.
        assertEquals("待检查", status(list));
        click(row(list, 0, R.id.device_check));
        InspectCommitActivity inspect = next(host, InspectCommitActivity.class);
        photoAndCommit(inspect, "油烟净化器运行正常");
        waitUntil(() -> rows(list) == 3 && status(list).startsWith("已检查"));
        // After the upload the inspection list for device 2 holds a link under files/.
        assertTrue(post("gov/getInspectList", "govId=10&deviceId=2", MyApplication.getToken()).toString().contains("files/"));
        // The photo is uploaded as image/png, so its bytes are PNG.
        try (DataInputStream photo = new DataInputStream(new URL(server.url() + "files/1").openStream())) {
            // readInt reads four bytes big-endian; 0x89504E47 is the start of the PNG signature,
            // 0x89 then "PNG".
            assertEquals(0x89504E47, photo.readInt());
        }
    }

    @Test
    public void handledWorkOrderMovesFromPendingToDone() throws Exception {
        loginStored();
        TaskFragment task = new TaskFragment();
        FragmentActivity host = host(task);
        // TaskFragment creates its two child tabs later, so the wait comes before they are read.
        waitUntil(() -> task.getChildFragmentManager().getFragments().size() == 2);
        RecyclerView[] lists = new RecyclerView[2];
        for (Fragment tab : task.getChildFragmentManager().getFragments()) {
            // Each child's "type" argument is its index: 0 holds pending orders and 1 done ones,
            // as the counts after the submission show.
            lists[tab.getArguments().getInt("type")] = tab.getView().findViewById(R.id.recycler_view);
        }
        waitUntil(() -> rows(lists[0]) == 1 && rows(lists[1]) == 1);
        // Two reloads at once list each order once, and a refused one keeps them.
        int replies = ShadowLog.getLogsForTag("inspectListWorkOrderList").size();
        EventBus.getDefault().post(new RefreshWorkListEvent());
        EventBus.getDefault().post(new RefreshWorkListEvent());
        waitUntil(() -> ShadowLog.getLogsForTag("inspectListWorkOrderList").size() == replies + 4);
        refused(() -> EventBus.getDefault().post(new RefreshWorkListEvent()));
        waitUntil(() -> ShadowLog.getLogsForTag("inspectListWorkOrderList").size() == replies + 6);
        assertTrue(rows(lists[0]) == 1 && rows(lists[1]) == 1);
        click(row(lists[0], 0, R.id.root_view));
        WorklistDetailActivity detail = next(host, WorklistDetailActivity.class);
        waitUntil(() -> text(detail, R.id.task_no).equals("GD20240520001"));
        click(detail.findViewById(R.id.commit_btn));
        HandleWorklistActivity handle = next(detail, HandleWorklistActivity.class);
        // A photo deleted before the submission is not sent.
        photo(handle);
        RecyclerView photos = handle.findViewById(R.id.recycler_view);
        // Deleting the first photo leaves one row in the photo list.
        click(row(photos, 0, R.id.delete_img));
        assertEquals(1, rows(photos));
        photoAndCommit(handle, "已清洗烟道");
        // The handled order leaves the pending list, and the done list grows to two.
        waitUntil(() -> rows(lists[0]) == 0 && rows(lists[1]) == 2);
        waitUntil(() -> detail.findViewById(R.id.commit_btn).getVisibility() == View.GONE
                && rows(detail.findViewById(R.id.recycler_view1)) == 1);
        JSONObject report = post("inspect/workOrderDetail", "workNo=GD20240520001", MyApplication.getToken())
                .getJSONObject("data").getJSONObject("publicReport");
        assertEquals(report.getString("endTime"), text(detail, R.id.finish_time));
        // Only the second upload's link is in imgs.
        assertEquals(server.url() + "files/2", report.getString("imgs"));
    }

    @Test
    public void refusedSubmissionsShowWhyAndStayOpen() throws Exception {
        loginStored();
        // Submitting the inspection with no content is refused and the screen stays open.
        Intent task = new Intent(app(), InspectCommitActivity.class).putExtra("deviceId", 2L).putExtra("dispatchId", 1L);
        InspectCommitActivity inspect = Robolectric.buildActivity(InspectCommitActivity.class, task).setup().get();
        click(inspect.findViewById(R.id.commit_btn));
        waitForToast("请输入检查内容");
        assertFalse(inspect.isFinishing());

        // Order GD20240512001 is already handled, so the server refuses it with 工单已处理 and the
        // screen stays open.
        Intent done = new Intent(app(), HandleWorklistActivity.class).putExtra("workNo", "GD20240512001");
        HandleWorklistActivity handle = Robolectric.buildActivity(HandleWorklistActivity.class, done).setup().get();
        ((EditText) handle.findViewById(R.id.et_content)).setText("再次处理");
        click(handle.findViewById(R.id.commit_btn));
        waitForToast("工单已处理");
        assertFalse(handle.isFinishing());
    }

    @Test
    public void aidlScreenListsAndAddsBooks() {
        // The bind intent names the other package; Robolectric hands back the binder of a locally
        // built AIDLService, so the screen connects within the test.
        Intent bind = new Intent("android.intent.action.AIDLService").setPackage("com.valrerel.haoniucookingoilshigong");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.valrerel.haoniucookingoilshigong", AIDLService.class.getName()),
                Robolectric.buildService(AIDLService.class).create().get().onBind(bind));
        TestAidlActivity aidl = Robolectric.buildActivity(TestAidlActivity.class).setup().get();
        click(aidl.findViewById(R.id.tv_getdata));
        waitForToast("连接aidl成功");
        // After one add, the get shows the list with the added book.
        click(aidl.findViewById(R.id.tv_adddata));
        click(aidl.findViewById(R.id.tv_getdata));
        waitForToast("[Book{name='APP研发录In', price=30}]");
    }
}
