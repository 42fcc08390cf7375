package com.galsalin.qps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.galsalin.qps.application.MyApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;

import com.galsalin.qps.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import stub.server.BackendServer;
import stub.server.State;

/**
 * Starts the backend replacement once on free ports, points the app at it, and drives the program
 * as a user would: activities are started from the intents the app itself sends.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static BackendServer server;
    /** A 1x1 PNG, for the photos a user picks or uploads. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        if (server != null) return;
        // Retrofit takes its platform from java.vm.name; as on a device, Call answers come back on the main thread
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, JobTestBase.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        server = BackendServer.start(0, 0);
        System.setProperty("qps.host", "http://127.0.0.1:" + server.port());
        System.setProperty("qps.illegal.host", "http://127.0.0.1:" + server.port() + "/illegal/");
        System.setProperty("qps.socket", "http://127.0.0.1:" + server.socketPort());
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds: network answers arrive on other threads. */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Closes every screen a test opened, as leaving the app does: tickers and sockets stop. */
    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen the app itself finished and destroyed
            }
        }
        controllers.clear();
        MyApplication.socketLoginOut();
        // what was shared is gone with the process, like the app's own statics
        for (String field : new String[]{"lastShare", "lastPlatform"}) {
            try {
                java.lang.reflect.Field f = cn.sharesdk.framework.ShareSDK.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // and so are the folders FileProvider looked up, which are new for each test
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity to start another one, then starts it with the app's own intent. */
    protected static Activity follow(final Activity from) {
        final Intent[] next = new Intent[1];
        waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            // intents for the platform (permission requests, the dialer) start no screen of the app
            do {
                next[0] = shadowOf(from).getNextStartedActivity();
            } while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        try {
            return launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen a SharedFragmentActivity (or MainActivity) shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T screen(Activity activity) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertNotNull(fragment);
        return (T) fragment;
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Starts the program from the launcher its manifest names, as the user grants the storage permission. */
    protected static Activity startProgram() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        try {
            return launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A new account in the server's state, as the register job leaves it: username and phone, password. */
    protected static State.Account newUser(String phone, String password) {
        State.Account a = new State.Account();
        a.username = phone;
        a.phone = phone;
        a.password = password;
        synchronized (server.state()) {
            a.id = server.state().nextId("user");
            server.state().accounts.put(a.id, a);
        }
        return a;
    }

    /** Starts the program and logs in on the login screen with the user's phone and password. */
    protected static MainActivity logIn(String phone, String password) {
        Activity login = follow(startProgram());
        type(login.getWindow().getDecorView(), R.id.et_username, phone);
        type(login.getWindow().getDecorView(), R.id.et_password, password);
        click(login.findViewById(R.id.btn_login));
        return (MainActivity) follow(login);
    }

    /** What WeChat sends back to the app's entry activity, built as the WeChat SDK reads it. */
    protected static Intent fromWeChat(int command, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        return new Intent().putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", command);
    }

    /** One request of the app's protocol, signed as the app signs it, as another user's app (or this user's, earlier) sends it: the whole answer {head, body}. */
    protected static JsonObject post(String path, String action, String json) {
        try {
            String body = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
            long time = System.currentTimeMillis();
            byte[] md5 = MessageDigest.getInstance("MD5").digest((body + time + "YOUR_SIGN_KEY").getBytes(StandardCharsets.UTF_8));
            String sign = String.format("%032x", new BigInteger(1, md5));
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path + "?version=1.2").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"head\":{\"method\":\"" + action + "\",\"time\":" + time + ",\"sign\":\"" + sign + "\"},\"body\":\"" + body + "\"}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads a small PNG as the app's upload does (multipart on /album: a "type" part and a "file" part); answers its id. */
    protected static String upload(String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/album").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xyz");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("--xyz\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n" + type + "\r\n--xyz\r\n"
                        + "Content-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(PNG);
                out.write("\r\n--xyz--\r\n".getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("body").get(0).getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
