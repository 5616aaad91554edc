/*
 * Robolectric tests that drive the login screen, the tabbed main screen and logout against the
 * base class's server. They check stored session values, started activities, toasts and fragments.
 * Tests that need a session call loginStored() before building MainActivity. Holding the server's
 * monitor delays its answers, which lets tests act before a response arrives.
 */
package com.valrerel.haoniucookingoilgov;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;

import com.valrerel.haoniucookingoilgov.activity.LoginActivity;
import com.valrerel.haoniucookingoilgov.activity.MainActivity;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment1;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment2;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment3;
import com.valrerel.haoniucookingoilgov.fragment.IndexFragment4;
import com.valrerel.haoniucookingoilgov.fragment.ZixunFragment;
import com.valrerel.haoniucookingoilgov.http.ApiClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in, the main screen, logging out. */
public class AccountTest extends AppTestBase {

    /**
     * Sets both fields and taps login; an empty string is set as it is, so the activity's own
     * empty-field checks run.
     */
    private static void fill(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.login_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        click(login.findViewById(R.id.login_btn));
    }

    /**
     * Returns the class name of the next activity that from started, or null if there is none.
     * Robolectric removes that intent from its queue, so the next call sees the one after it.
     */
    private static String next(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginStoresTheAccountAndOpensMain() {
        // setup() takes the activity through create, start, resume and visible, so the fields
        // exist and can be filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, NAME, PASSWORD);
        // The login answer arrives asynchronously, so the test waits for the screen to finish
        // before reading the started intent.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login));
        // User id 1 and gov id 10 must match what the server answers for NAME and PASSWORD.
        assertTrue(MyApplication.getToken().length() > 0);
        assertEquals(1, MyApplication.getLoginUserId());
        assertEquals(10, MyApplication.getGovId());
        // Started again while logged in: straight on to the main screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty user name is rejected before any request, so its toast is checked right away
        // without waiting.
        fill(login, "", PASSWORD);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        fill(login, NAME, "");
        // A request would answer with a toast of its own; none comes.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Tapped twice before the answer (the server holds it until then): no loading dialog stays.
        int toasts = ShadowToast.shownToastCount();
        synchronized (server) {
            fill(login, NAME, "654321");
            fill(login, NAME, "654321");
        }
        waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // A failed login neither closes the screen nor stores a token.
        assertFalse(login.isFinishing());
        assertEquals("", MyApplication.getToken());
    }

    @Test
    public void mainScreenCreatesEachTabOnceAndSwitchesByTheBar() throws Exception {
        loginStored();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        // Tabs are found by the tags tab0 to tab4, and tab0, the device tab, is shown first.
        Fragment devices = fm.findFragmentByTag("tab0");
        assertTrue(devices instanceof IndexFragment1 && devices.isVisible());
        int[] bar = {R.id.rb_notice, R.id.rb_rank, R.id.rb_task, R.id.rb_mine};
        Class<?>[] tabs = {IndexFragment2.class, IndexFragment3.class, ZixunFragment.class, IndexFragment4.class};
        // bar[i] and tabs[i] pair up: tapping bar[i] must show the fragment tagged tab(i+1) with
        // class tabs[i], while tab0 is hidden.
        for (int i = 0; i < bar.length; i++) {
            click(main.findViewById(bar[i]));
            Fragment tab = fm.findFragmentByTag("tab" + (i + 1));
            assertTrue(tabs[i].isInstance(tab) && tab.isVisible());
            assertTrue(devices.isHidden());
        }
        click(main.findViewById(R.id.rb_device));
        // assertSame shows that the first tab is reused, not created again, when its button is
        // tapped again.
        assertSame(devices, fm.findFragmentByTag("tab0"));
        assertTrue(devices.isVisible() && fm.findFragmentByTag("tab4").isHidden());
        // Exactly five fragments after every tab has been visited: each tab was added once.
        assertEquals(5, fm.getFragments().size());
        // Left before the tabs' answers come (the server holds them until then): nothing crashes.
        ActivityController<MainActivity> left;
        synchronized (server) {
            left = Robolectric.buildActivity(MainActivity.class).setup();
            for (int id : bar) {
                click(left.get().findViewById(id));
            }
            // The activity is torn down while its requests are still held, so their answers come
            // after destroy.
            left.pause().stop().destroy();
        }
        // Reaches ApiClient's private static okHttpClient by reflection to count its running
        // calls.
        Dispatcher calls = ((OkHttpClient) ReflectionHelpers.getStaticField(ApiClient.class, "okHttpClient")).dispatcher();
        // Once the lock is released the held calls finish; the short sleep and idling the main
        // looper then run any callbacks they posted, so a crash in them would fail this test here.
        waitUntil(() -> calls.runningCallsCount() == 0);
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void logoutClearsTheTokenAndTheServerRefusesTheNextRequest() throws Exception {
        loginStored();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.logout_btn));
        assertTrue(main.isFinishing());
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Logout starts the next screen with the logout flag set to true.
        assertTrue(intent.getBooleanExtra("logout", false));
        assertEquals("", MyApplication.getToken());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Built from the logout intent, the login screen stays open instead of moving on to
        // MainActivity as it did in the first test.
        assertNull(next(login));
        // The main screen's first request now goes without a token.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The server's refusal of the tokenless request surfaces as this toast.
        waitForToast("请先登录");
    }
}
