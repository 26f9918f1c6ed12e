package com.renridex.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.renridex.demo.connection.ApiClient;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import shopserver.ShopServer;

/**
 * Runs the app's screens under Robolectric against the shop server stand-in, started once on the
 * port that the base_url setting names, and reset to its seed before each test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppHarness {

    /** The seed's first customer: verified, with a password, addresses and a past order. */
    protected static final String MOBILE = "9876543210";
    protected static final String PASSWORD = "secret1";

    private static ShopServer server;

    @Before
    public void startServer() {
        // The rows drop a tap within a second of the last one, timed in a static field by a clock
        // that counts from boot on a device; the host's starts again near 0 in every test.
        ShadowSystemClock.advanceBy(Duration.ofNanos(System.nanoTime()).plusSeconds(1));
        if (server == null) {
            Uri baseUrl = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
            server = ShopServer.start(baseUrl.getPort());
        }
        server.reset();
        ApiClient.clearInstance();
    }

    protected static ShopServer server() {
        return server;
    }

    /** Runs the main looper until the condition holds, as replies from the server come in. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending replies arrive when nothing on screen tells that they have. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The error that a TextInputLayout shows, or null. */
    protected static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Stores the login as LoginActivity does, with the token the server gives the customer. */
    protected static void logIn() {
        SharedData sharedData = new SharedData(RuntimeEnvironment.getApplication());
        sharedData.setBoolean(Constant.IS_LOGIN, true);
        sharedData.setString(Constant.ACCESS_TOKEN, "asha-token-" + MOBILE);
        sharedData.setString(Constant.USER_NAME, "Asha Patel");
        sharedData.setString(Constant.USER_MOBILE, MOBILE);
    }

    /** The activity that the given one started last. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Draws the activity's window into target/png/NAME, to look at. */
    protected static void savePng(Activity activity, String name) throws Exception {
        savePng(activity.getWindow().getDecorView(), name);
    }

    protected static void savePng(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/png", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
