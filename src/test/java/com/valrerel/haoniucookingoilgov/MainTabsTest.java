/*
 * Robolectric tests open each of the five tabs from MainActivity's bottom bar, compare what the
 * tab shows with the reply that post fetches from the same server, and check which activity each
 * tap starts. tab builds a fresh MainActivity and keeps it in main, and started reads its next
 * started intent, so tab must run before started in a test. row scrolls and runs the main looper
 * so an off-screen row has a view holder, and pull drives a SmartRefreshLayout refresh or
 * load-more, waiting two seconds on either side. Several tests change the server data through
 * restartWith before a tab loads, and wrap a pull in refused to check that rows already shown
 * stay.
 */
package com.valrerel.haoniucookingoilgov;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.activity.AboutusActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.DeviceMapActivity;
import com.valrerel.haoniucookingoilgov.activity.ExamineListActivity;
import com.valrerel.haoniucookingoilgov.activity.ExcessiveStatisticActivity;
import com.valrerel.haoniucookingoilgov.activity.InspectCommitActivity;
import com.valrerel.haoniucookingoilgov.activity.MainActivity;
import com.valrerel.haoniucookingoilgov.activity.SearchActivity;
import com.valrerel.haoniucookingoilgov.activity.SignRecordActivity;
import com.valrerel.haoniucookingoilgov.event.RefreshInspectEvent;
import com.valrerel.haoniucookingoilgov.model.ItemMyDevice;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tabs of the main screen, each opened by the bottom bar. */
public class MainTabsTest extends AppTestBase {
    /**
     * Holds the activity from the latest tab call; started and the ranking test's colour checks
     * read it, and it is null until tab runs.
     */
    private MainActivity main;

    /**
     * setup runs the activity through create, start and resume before the bar button is clicked;
     * the fragment is looked up by the tag "tab" plus the index, e.g. index 2 gives "tab2", and a
     * tag with no match returns null.
     */
    private Fragment tab(int barId, int index) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(barId));
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    private Intent started(Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next start
        // in order; if nothing was started the intent is null and getComponent throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(RecyclerView list, int position, int id) {
        // The RecyclerView lays out the scrolled-to row only when the main looper runs, so without
        // the idle findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void pull(Fragment tab, int layoutId, boolean more) {
        // An earlier pull ends first, or the layout ignores this one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        SmartRefreshLayout layout = tab.getView().findViewById(layoutId);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        // The second wait lets the triggered request and the layout's finishing callbacks run
        // before the caller checks the rows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void deviceCountsAreTheServersAndEachTileOpensTheMap() throws Exception {
        // Device k is copied k more times, so that every state has a count of its own.
        String token = restartWith(data -> {
            // k runs from 1 to 4 and adds k copies of device k, e.g. k = 3 adds ids 130, 131 and
            // 132; that is 10 copies in all, so the asserted total of 15 means the base list holds
            // five devices.
            JSONArray devices = data.getJSONArray("devices");
            for (int k = 1; k < 5; k++) {
                for (int n = 0; n < k; n++) {
                    // clone gives a separate object, so the new id is set on the copy and not on
                    // device k.
                    devices.add(((JSONObject) devices.getJSONObject(k).clone()).fluentPut("id", 100 + 10 * k + n));
                }
            }
        }).getString("token");
        // The counts come straight from the server with the same token, so the tab's numbers can
        // be checked against them.
        JSONObject counts = post("gov/getGovDeviceList", "govId=10&queryType=0", token).getJSONObject("data");
        Fragment tab = tab(R.id.rb_device, 0);
        waitUntil(() -> text(tab, R.id.total_num).equals(counts.getString("allCount")));
        // The three arrays are parallel: index i pairs a count key, the view that shows it and the
        // tile that opens the map with flag i.
        String[] keys = {"normalCount", "alarmStatusCount", "mgAlarmCount", "timeoutStatusCount", "purifierOnline"};
        int[] numbers = {R.id.zc_num, R.id.time_bj_num, R.id.cbbj_num, R.id.offline_num, R.id.jhq_offline_bj_num};
        int[] tiles = {R.id.normal_view, R.id.time_alarm_view, R.id.over_alarm_view, R.id.offline_alarm_view, R.id.jhq_offline_alarm_view};
        for (int i = 0; i < 5; i++) {
            // Each count is shown with the suffix 台, e.g. a count of 3 reads "3台".
            assertEquals(counts.getString(keys[i]) + "台", text(tab, numbers[i]));
            click(tab.getView().findViewById(tiles[i]));
            assertEquals(i, started(DeviceMapActivity.class).getIntExtra("flag", -1));
        }
        assertEquals("15", counts.getString("allCount"));
        ((TextView) tab.getView().findViewById(R.id.total_num)).setText("");
        pull(tab, R.id.srl_fragment_me, false);
        waitUntil(() -> text(tab, R.id.total_num).equals("15"));
        click(tab.getView().findViewById(R.id.right_view));
        started(SearchActivity.class);
    }

    @Test
    public void noticesAreListedAndTheEmptyViewShowsWhenThereAreNone() throws Exception {
        // The notices are read from the server before the tab opens, so the row count and the
        // first title can be compared.
        JSONArray notices = post("message/getMessages", "", loginStored().getString("token")).getJSONArray("data");
        Fragment tab = tab(R.id.rb_notice, 1);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view1);
        waitUntil(() -> rows(list) == notices.size());
        assertEquals(notices.getJSONObject(0).getString("title"), ((TextView) row(list, 0, R.id.tv_title)).getText().toString());
        View empty = tab.getView().findViewById(R.id.empty_view);
        // With notices in the list the empty view is hidden.
        assertEquals(View.GONE, empty.getVisibility());
        // A refused refresh keeps the notices.
        refused(() -> pull(tab, R.id.srl_fragment_me, false));
        assertEquals(notices.size(), rows(list));
        // Clearing the messages makes the next refresh return none, which is what shows the empty
        // view.
        restartWith(data -> data.getJSONArray("messages").clear());
        pull(tab, R.id.srl_fragment_me, false);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rows(list));
    }

    @Test
    public void rankingShowsAveragesOverTheLimitsInRedAndLoadsTheNextPage() throws Exception {
        // A second page, and a smoke limit that the top average is over.
        String token = restartWith(data -> {
            // Gov 0 gets a smoke limit of 1.6, and 18 merchants with ids 200 to 217 are added to
            // gov 10; with a page size of 20 the test expects 20 rows on page one and one on page
            // two.
            data.getJSONArray("govs").getJSONObject(0).put("smokeThreshold", 1.6);
            for (int i = 0; i < 18; i++) {
                data.getJSONArray("members").add(new JSONObject().fluentPut("id", 200 + i).fluentPut("govId", 10).fluentPut("name", "商户" + i));
            }
        }).getString("token");
        JSONArray first = post("gov/pageGetPollutionRank", "govId=10&pageNo=1&pageSize=20", token).getJSONArray("data");
        // Only the first entry of page two is needed, to check the row that load-more appends.
        JSONObject next = post("gov/pageGetPollutionRank", "govId=10&pageNo=2&pageSize=20", token).getJSONArray("data").getJSONObject(0);
        Fragment tab = tab(R.id.rb_rank, 2);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        waitUntil(() -> rows(list) == 20);
        JSONObject top = first.getJSONObject(0);
        TextView smoke = (TextView) row(list, 0, R.id.tv_smoke);
        assertEquals(top.getString("name"), ((TextView) row(list, 0, R.id.tv_name)).getText().toString());
        // The average is shown as Java turns a double into text, e.g. 2.0 reads "2.0".
        assertEquals(top.getDoubleValue("tSmokeDensityAvg") + "", smoke.getText().toString());
        assertTrue(top.getDoubleValue("tSmokeDensityAvg") > top.getDoubleValue("smokeThreshold"));
        // The top average is over its limit, so its text is red; row 2 is expected under its limit
        // and stays black.
        assertEquals(main.getResources().getColor(R.color.red), smoke.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.black), ((TextView) row(list, 2, R.id.tv_smoke)).getCurrentTextColor());
        // A refused refresh keeps the rows; after a refused load-more the next one brings page 2.
        refused(() -> pull(tab, R.id.mRefreshLayout, false));
        assertEquals(20, rows(list));
        refused(() -> pull(tab, R.id.mRefreshLayout, true));
        pull(tab, R.id.mRefreshLayout, true);
        waitUntil(() -> rows(list) == 21);
        // The number column counts from one, so adapter position 20 shows "21".
        assertEquals("21", ((TextView) row(list, 20, R.id.tv_no)).getText().toString());
        assertEquals(next.getString("name"), ((TextView) row(list, 20, R.id.tv_name)).getText().toString());
        click(row(list, 0, R.id.root_view));
        // Tapping a ranked row passes that merchant's id to the map as memberId.
        assertEquals(top.getLongValue("id"), started(DeviceMapActivity.class).getLongExtra("memberId", -1));
    }

    @Test
    public void dispatchTasksOpenDetailAndCheckAndReloadOnTheEvent() throws Exception {
        String token = loginStored().getString("token");
        // The first task of page one is the one the first row must show.
        JSONObject task = post("gov/pageGetDispatch", "govId=10&pageNo=1&pageSize=20", token).getJSONArray("data").getJSONObject(0);
        Fragment tab = tab(R.id.rb_task, 3);
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view1);
        // The stored data lists three dispatch tasks.
        waitUntil(() -> rows(list) == 3);
        assertEquals(task.getString("dispatchNo"), ((TextView) row(list, 0, R.id.tv_dispatch_no)).getText().toString());
        click(row(list, 0, R.id.device_detail));
        // The detail screen receives the task's device as a serialized ItemMyDevice, whose device
        // number must match the task's.
        ItemMyDevice device = (ItemMyDevice) started(DeviceDetailActivity.class).getSerializableExtra("itemMyDevice");
        assertEquals(task.getString("deviceNo"), device.getDeviceNo());
        click(row(list, 0, R.id.device_check));
        Intent check = started(InspectCommitActivity.class);
        assertEquals(task.getLongValue("deviceId"), check.getLongExtra("deviceId", -1));
        assertEquals(task.getLongValue("id"), check.getLongExtra("dispatchId", -1));
        // The inspection is finished straight on the server; posting RefreshInspectEvent then has
        // to make the tab reload and show the new status on the same row.
        post("gov/finishInspect", "govId=10&imgs=&content=ok&deviceId=" + task.get("deviceId") + "&dispatchId=" + task.get("id"), token);
        EventBus.getDefault().post(new RefreshInspectEvent());
        waitUntil(() -> rows(list) == 3 && ((TextView) row(list, 0, R.id.tv_status)).getText().toString().startsWith("已检查"));
        // A refused refresh keeps the tasks; after a refused load-more the next one brings page 2.
        refused(() -> pull(tab, R.id.srl_fragment_me, false));
        assertEquals(3, rows(list));
        // Twenty copies of task index 2 with ids 10 to 29 give 23 tasks, so a refresh with page
        // size 20 shows 20 rows and load-more adds the other three.
        restartWith(data -> {
            JSONArray tasks = data.getJSONArray("tasks");
            for (int i = 0; i < 20; i++) {
                tasks.add(((JSONObject) tasks.getJSONObject(2).clone()).fluentPut("id", 10 + i));
            }
        });
        pull(tab, R.id.srl_fragment_me, false);
        waitUntil(() -> rows(list) == 20);
        refused(() -> pull(tab, R.id.srl_fragment_me, true));
        pull(tab, R.id.srl_fragment_me, true);
        waitUntil(() -> rows(list) == 23);
    }

    @Test
    public void profileShowsTheLoginDialsTheCompanyAndOpensItsRows() throws Exception {
        JSONObject login = loginStored();
        // The company phone comes from the server, so the dial intent can be checked against it.
        String phone = post("wy/companyPhone", "", login.getString("token")).getJSONObject("data").getString("phone");
        Fragment tab = tab(R.id.rb_mine, 4);
        // The name field shows the login's phone and the address field shows its nick.
        assertEquals(login.getString("phone"), text(tab, R.id.username));
        assertEquals(login.getString("nick"), text(tab, R.id.address));
        // The tap is repeated inside the wait, so a tap made before the company phone has loaded
        // is retried until the dial intent carries "tel:" plus that phone.
        waitUntil(() -> {
            click(tab.getView().findViewById(R.id.call_us));
            Intent dial = shadowOf(main).getNextStartedActivity();
            return Intent.ACTION_DIAL.equals(dial.getAction()) && ("tel:" + phone).equals(dial.getDataString());
        });
        // Parallel arrays: row i must start screen i.
        int[] rowIds = {R.id.aboutus_view, R.id.sigh, R.id.examine_view, R.id.excessive_stactistic};
        Class<?>[] screens = {AboutusActivity.class, SignRecordActivity.class, ExamineListActivity.class, ExcessiveStatisticActivity.class};
        for (int i = 0; i < rowIds.length; i++) {
            click(tab.getView().findViewById(rowIds[i]));
            started(screens[i]);
        }
    }
}
