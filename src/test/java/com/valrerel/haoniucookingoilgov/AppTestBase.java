package com.valrerel.haoniucookingoilgov;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrerel.haoniucookingoilgov.config.MyApplication;
import com.valrerel.haoniucookingoilgov.util.CryptoUtil;
import com.valrerel.haoniucookingoilgov.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in server (from stubs/server/data.json) before each test, always on the
 * same port, since ApiClient builds its base URL once; and offers the waits the async jobs need.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String NAME = "admin";
    protected static final String PASSWORD = "123456";
    private static int port;
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // FileProvider caches its roots statically, but each test gets new storage folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        server = StubServer.start("stubs/server/data.json", port);
        if (port == 0) {
            port = new URL(server.url()).getPort();
        }
        System.setProperty("api.base.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in at the server as the app does and stores the answer the way LoginActivity does. */
    protected JSONObject loginStored() throws Exception {
        JSONObject data = post("gov/login", "name=" + NAME + "&password=" + CryptoUtil.encrypt(PASSWORD), null)
                .getJSONObject("data");
        SpUtil.putString(app(), "sp_user_info", "key_user_token", data.getString("token"));
        SpUtil.putBoolean(app(), "sp_user_info", "key_had_login", true);
        SpUtil.putLong(app(), "sp_user_info", "key_user_id", data.getLongValue("userId"));
        SpUtil.putLong(app(), "sp_user_info", "key_gov_id", data.getLongValue("govId"));
        SpUtil.putString(app(), "sp_user_info", "key_user_phone", data.getString("phone"));
        SpUtil.putString(app(), "sp_user_info", "key_user_nick", data.getString("nick"));
        return data;
    }

    /** Restarts the server on its port with data.json as edit changes it, and logs in there. */
    protected JSONObject restartWith(Consumer<JSONObject> edit) throws Exception {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        edit.accept(data);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toJSONString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = StubServer.start(file.getPath(), port);
        return loginStored();
    }

    /** A form POST straight to the stand-in server, for reading its state back. */
    protected JSONObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return JSON.parseObject(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Runs the main looper until the condition holds (answers arrive on it), within 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs a list gesture with the stored token cleared, so the server refuses its request, and lets it settle. */
    protected void refused(Runnable gesture) {
        String token = MyApplication.getToken();
        SpUtil.putString(app(), "sp_user_info", "key_user_token", "");
        int toasts = ShadowToast.shownToastCount();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        gesture.run();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        SpUtil.putString(app(), "sp_user_info", "key_user_token", token);
    }

    /** Waits until the list's refresh or load has ended, running its animations. */
    protected static void waitForEnd(SmartRefreshLayout layout) {
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return layout.getState() == RefreshState.None;
        });
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks and lets ButterKnife's debouncer re-enable clicks. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }
}
