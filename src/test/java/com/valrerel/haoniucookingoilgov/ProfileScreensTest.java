/*
 * Tests of the password reset and change screens and of the screens reached from the profile tab:
 * about and privacy text, sign records, third-party reports, over-limit statistics and search.
 * Each test builds its activity with Robolectric, fills fields through type, taps, and checks
 * toasts, list rows or the intent started next. login posts to gov/login directly, so after a
 * change the tests check that the new password gives code 200 and the old one 400. row lays a
 * RecyclerView out at a fixed size so rows have view holders without scrolling, and pickDay
 * answers a DatePickerDialog.
 */
package com.valrerel.haoniucookingoilgov;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrerel.haoniucookingoilgov.activity.AboutusActivity;
import com.valrerel.haoniucookingoilgov.activity.ChangePwdActivity;
import com.valrerel.haoniucookingoilgov.activity.ChangePwdActivity1;
import com.valrerel.haoniucookingoilgov.activity.DeviceDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.ExamineListActivity;
import com.valrerel.haoniucookingoilgov.activity.ExcessiveStatisticActivity;
import com.valrerel.haoniucookingoilgov.activity.ForgetPwdActivity;
import com.valrerel.haoniucookingoilgov.activity.MemberDetailActivity;
import com.valrerel.haoniucookingoilgov.activity.PrivacyPolicyActivity;
import com.valrerel.haoniucookingoilgov.activity.SearchActivity;
import com.valrerel.haoniucookingoilgov.activity.SignRecordActivity;
import com.valrerel.haoniucookingoilgov.util.CryptoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password screens and the profile tab's sub-screens. */
public class ProfileScreensTest extends AppTestBase {

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private int login(String password) throws Exception {
        // The password is encrypted with CryptoUtil before it is posted; the returned code is 200
        // for a login the server accepts and 400 for one it refuses.
        return post("gov/login", "name=" + NAME + "&password=" + CryptoUtil.encrypt(password), null).getIntValue("code");
    }

    /** Lays the list out and returns row i's view. */
    private static View row(RecyclerView list, int i) {
        // A height of 20000 pixels lays out many more rows than a screen would, e.g. position 20
        // in the report list; a row outside the laid-out area still gives a null view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void pickDay(Activity a, int id, int year, int month, int day) {
        click(a.findViewById(id));
        // The tap is expected to open a DatePickerDialog, and the cast fails if the latest dialog
        // is of another kind.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 4 is May, as the "2024-05-18" check
        // later shows.
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Drags upward across the view, as a finger pulling the list's end. */
    private static void drag(View v) {
        // The finger goes down at y 400, moves up in 20-pixel steps from 380 to 100 (15 moves,
        // timed 20 to 300 ms after the down) and lifts at 100 after 400 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 100; y -= 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() throws Exception {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // The SMS code is read from what is printed to standard output, so System.out is swapped
        // for a UTF-8 stream here and restored in the finally block even if a step fails.
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(sms, true, "UTF-8"));
        try {
            click(a.findViewById(R.id.send_code));
            // With no phone number typed, sending the code only shows a toast.
            assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
            type(a, R.id.phone, "13800000001");
            click(a.findViewById(R.id.send_code));
            // The wait stays inside the try, so the code is still being captured when it is
            // printed.
            waitUntil(() -> sms.toString().contains("SMS to 13800000001: "));
        } finally {
            System.setOut(out);
        }
        // The code is the six digits that follow the phone number in the printed line.
        Matcher m = Pattern.compile("SMS to 13800000001: (\\d{6})").matcher(sms.toString());
        assertTrue(m.find());
        type(a, R.id.check_code, m.group(1));
        type(a, R.id.password, "abc123");
        type(a, R.id.repeat_password, "abc124");
        // A repeat that differs from the password is refused with a toast before anything is sent.
        click(a.findViewById(R.id.next_btn));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.repeat_password, "abc123");
        click(a.findViewById(R.id.next_btn));
        // The screen finishes once the reset is accepted.
        waitUntil(a::isFinishing);
        assertEquals(200, login("abc123"));
        assertEquals(400, login(PASSWORD));
    }

    @Test
    public void changePasswordSendsTheNewOneEncoded() throws Exception {
        loginStored();
        // With flag 1 and a phone extra, the screen labels the first field 手机号 and shows that
        // phone.
        Intent i = new Intent().putExtra("phone", "13800000001").putExtra("flag", 1);
        ChangePwdActivity1 a = Robolectric.buildActivity(ChangePwdActivity1.class, i).setup().get();
        assertEquals("手机号", text(a, R.id.phone_textview));
        assertEquals("13800000001", text(a, R.id.phone));
        type(a, R.id.password, PASSWORD);
        type(a, R.id.new_password, "abc123");
        type(a, R.id.repeat_password, "abc124");
        click(a.findViewById(R.id.finish_btn));
        // Mismatched new and repeated passwords give a toast and no request.
        assertEquals("密码和确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(a, R.id.repeat_password, "abc123");
        click(a.findViewById(R.id.finish_btn));
        waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, login("abc123"));
        assertEquals(400, login(PASSWORD));

        // Built with no extras, the other password screen shows its next button.
        ChangePwdActivity other = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        assertTrue(other.findViewById(R.id.next_btn).isShown());
    }

    @Test
    public void aboutUsOpensThePrivacyText() throws Exception {
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class).setup().get();
        click(about.findViewById(R.id.privacy_policy1));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        PrivacyPolicyActivity a = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        // The protocol text is fetched with no token, and the screen must show exactly that text.
        String content = post("mobile/member/userProtocol", "", null).getJSONObject("data").getString("content");
        waitUntil(() -> text(a, R.id.tv_content).equals(content));
    }

    @Test
    public void signRecordsListTheGovernmentsSigns() throws Exception {
        loginStored();
        SignRecordActivity a = Robolectric.buildActivity(SignRecordActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list_view);
        // The stored data has two sign records; item 0, the newest, must name the merchant 川味小厨
        // and device D2001.
        waitUntil(() -> list.getAdapter().getCount() == 2);
        String newest = list.getAdapter().getItem(0).toString();
        assertTrue(newest, newest.contains("川味小厨") && newest.contains("D2001"));
    }

    @Test
    public void thirdPartyReportsArePagedWithTheirPhotos() throws Exception {
        String token = loginStored().getString("token");
        // Twenty reports for device D1002 are posted with an image on the test server; with page
        // size 20 the first page fills, and the pull loads one more row, the oldest stored report.
        for (int i = 0; i < 20; i++) {
            post("publicUser/examiningImgByMember", "relatedId=1&type=1&deviceNo=D1002&upName=" + enc("检测" + i)
                    + "&upMobile=13600000002&remark=ok&examiningImg=" + enc(server.url() + "img/blue.png"), token);
        }
        ExamineListActivity a = Robolectric.buildActivity(ExamineListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view1);
        waitUntil(() -> rows(list) == 20);
        // Scrolling to the last row and letting the looper run first puts the list at its end, so
        // the drag reads as pulling past it.
        list.scrollToPosition(19);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(a.findViewById(R.id.srl_fragment_me));
        waitUntil(() -> rows(list) == 21);
        View oldest = row(list, 20);
        assertEquals("诚信检测公司", text(oldest, R.id.tv_report_name));
        // The oldest report has two photos, listed in the row's own RecyclerView.
        assertEquals(2, rows((RecyclerView) oldest.findViewById(R.id.recycler_view)));
        // A refused refresh keeps the rows.
        refused(((SmartRefreshLayout) a.findViewById(R.id.srl_fragment_me))::autoRefresh);
        assertEquals(21, rows(list));
    }

    @Test
    public void overLimitStatisticsCountPerMerchantInTheRange() throws Exception {
        loginStored();
        ExcessiveStatisticActivity a = Robolectric.buildActivity(ExcessiveStatisticActivity.class).setup().get();
        // Searching before a start date is picked only shows a toast.
        click(a.findViewById(R.id.tv_search));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // The range is 18 to 20 May 2024.
        pickDay(a, R.id.tv_start_time, 2024, 4, 18);
        pickDay(a, R.id.tv_end_time, 2024, 4, 20);
        click(a.findViewById(R.id.tv_search));
        RecyclerView list = a.findViewById(R.id.recycler_view1);
        // Two merchants had over-limit records in the range; the first is 老王面馆 with 3.
        waitUntil(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("老王面馆", text(first, R.id.tv_shop_name));
        assertEquals("3", text(first, R.id.tv_excessive_times));

        // A start day after the end day is refused with a toast and the start field keeps
        // 2024-05-18.
        pickDay(a, R.id.tv_start_time, 2024, 4, 21);
        assertEquals("开始时间大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-05-18", text(a, R.id.tv_start_time));
    }

    @Test
    public void searchFindsDevicesAndMerchants() throws Exception {
        loginStored();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty keyword only shows a toast.
        click(a.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_keyword, "老王");
        click(a.findViewById(R.id.tv_search));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The keyword 老王 finds three rows: row 0 opens a device detail and row 2 a merchant
        // detail.
        waitUntil(() -> rows(list) == 3);
        View first = row(list, 0);
        assertEquals("13900000101", text(first, R.id.tv_mobile));
        assertEquals("2023-03-05 10:00:00", text(first, R.id.tv_time));
        // Days of use are shown with the suffix 天.
        assertEquals("10天", text(first, R.id.tv_use_days));
        click(row(list, 0));
        Intent device = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), device.getComponent().getClassName());
        click(row(list, 2));
        Intent member = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), member.getComponent().getClassName());
        // Both intents must carry extras for the screens they open.
        assertFalse(device.getExtras().isEmpty() || member.getExtras().isEmpty());
    }
}
