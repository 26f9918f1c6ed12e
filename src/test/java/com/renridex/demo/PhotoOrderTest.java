/*
 * Drives the photo order feature from MainActivity's floating button and drawer, as a user would.
 * startWithSettings builds the home screen and waits until the shop settings have switched photo
 * orders on. The gallery and camera tests then click through to the camera-or-gallery prompt, pick
 * an item with choose, write a PNG with writePng, and hand it back with receiveResult. The
 * settings test turns the setting off after start and checks that no fragment opens. The list test
 * places an order straight through ApiConnection, then opens it from the drawer's grid in
 * ImageActivity.
 */
package com.renridex.demo;

import static com.renridex.demo.OrdersTest.showsText;
import static com.renridex.demo.OrdersTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.renridex.demo.activity.ImageActivity;
import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.model.PhotoOrder;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The photo order from the floating button (gallery or camera), its setting gate and the list. */
public class PhotoOrderTest extends AppHarness {

    /**
     * The server's reply to a placed photo order, shared by the gallery, camera and direct-call
     * tests.
     */
    static final String SENT = "Your photo order has been sent to the shop.";

    @Test
    public void photoFromTheGalleryIsAskedForWithPermissionUploadedAndTheServersMessageShown() throws Exception {
        logIn();
        MainActivity main = startWithSettings();
        main.findViewById(R.id.fab).performClick();
        // shownFragment gives the view of the fragment with this tag, so later clicks go to the
        // photo order screen and not to home.
        View screen = shownFragment(main, "CustomOrderFragment");
        assertEquals("Photo Orders", text(main, R.id.txt_header_title));
        savePng(main, "photo-order.png");

        screen.findViewById(R.id.layout_main).performClick();
        // Tapping the upload area first asks for permissions, so the test reads the last request
        // in order to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Constant.CODE_PERMISSION, asked.requestCode);
        // Robolectric records the request but never answers it, so the test grants the permissions
        // on the shadow application and also delivers onRequestPermissionsResult itself with
        // granted results.
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(Constant.CODE_PERMISSION, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Gallery is item 1 of the prompt, and its picker must be an ACTION_PICK started for
        // CODE_GALLERY.
        ShadowActivity.IntentForResult pick = choose(main, "Gallery");
        assertEquals(Constant.CODE_GALLERY, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The file goes into the cache folder and comes back as a plain file Uri in the result's
        // data, as a gallery pick would return it.
        Uri photo = Uri.fromFile(writePng(main, "order-list.png", Color.rgb(230, 180, 40)));
        // receiveResult routes RESULT_OK and the Uri to the activity's onActivityResult for the
        // picker's request code.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        // The upload runs in the background, so the test polls until the server's message appears
        // on screen.
        waitFor(() -> showsText(main, SENT));
        assertTrue(shown(screen.findViewById(R.id.selected_image)));
        savePng(main, "photo-order-sent.png");
    }

    @Test
    public void photoFromTheCameraIsUploaded() throws Exception {
        logIn();
        MainActivity main = startWithSettings();
        // Both permissions are granted before the tap, so this test answers no permission request
        // and the prompt comes up directly.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        main.findViewById(R.id.fab).performClick();
        shownFragment(main, "CustomOrderFragment").findViewById(R.id.layout_main).performClick();

        ShadowActivity.IntentForResult capture = choose(main, "Camera");
        assertEquals(Constant.CODE_CAMERA, capture.requestCode);
        // The camera intent carries the Uri it will write to in EXTRA_OUTPUT, and the test writes
        // its PNG under that Uri's last path segment in the cache folder.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(main, output.getLastPathSegment(), Color.rgb(60, 140, 200));
        // The result data is null, because a camera writes to EXTRA_OUTPUT rather than returning
        // data.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        waitFor(() -> showsText(main, SENT));
    }

    @Test
    public void withThePhotoOrderSettingOffTheButtonAndTheDrawerSaySo() {
        logIn();
        MainActivity main = startWithSettings();
        // The setting is turned off only after startWithSettings has seen it at 1, so the button
        // must read the current value when it is clicked.
        new SharedData(main).setInt(Constant.SETTING_PHOTO_ORDER, 0);

        main.findViewById(R.id.fab).performClick();
        settle();
        assertTrue(showsText(main, "Photo orders are not available"));
        // No CustomOrderFragment may be added when the setting is off.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("CustomOrderFragment"));

        main.findViewById(R.id.drawer_photo_order).performClick();
        settle();
        // The drawer entry is gated by the same setting and adds no PhotoOrderFragment.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PhotoOrderFragment"));
    }

    @Test
    public void drawerPhotoOrderShowsTheUploadedPhotosAndOpensOne() throws Exception {
        logIn();
        MainActivity main = startWithSettings();
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 60, 90));
        HashMap<String, String> params = new HashMap<>();
        params.put(Constant.IMAGE, Utils.encodeImage(bitmap));
        // The one-element array lets the callback lambda store the reply, since a lambda may
        // capture only effectively final locals.
        PhotoOrder[] reply = new PhotoOrder[1];
        // The order is placed directly, so the list test does not depend on the gallery flow.
        ApiConnection.callAuthService(main, Constant.API_PLACE_PHOTO_ORDER, params, new SpinKitView(main), false,
                response -> reply[0] = (PhotoOrder) response);
        waitFor(() -> reply[0] != null);
        assertEquals(SENT, reply[0].getMessage());

        main.findViewById(R.id.drawer_photo_order).performClick();
        RecyclerView grid = shownFragment(main, "PhotoOrderFragment").findViewById(R.id.recycler);
        // One upload gives one grid cell, and the test waits for the list to load it.
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals("Photo Orders", text(main, R.id.txt_header_title));
        settle();
        savePng(main, "photo-order-list.png");

        grid.getChildAt(0).performClick();
        Intent open = nextStarted(main);
        assertEquals(ImageActivity.class.getName(), open.getComponent().getClassName());
        // The path ends in the first uploaded photo's name under /files/uploads on the test
        // server.
        assertTrue(open.getStringExtra(Constant.PATH).contains("/files/uploads/photo-order-1"));
        // Building ImageActivity from the started intent shows the photo just as Android would
        // after the click.
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        settle();
        savePng(image, "photo-order-image.png");
    }

    /** MainActivity once the shop's settings (photo orders on) have come in. */
    private static MainActivity startWithSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedData settings = new SharedData(main);
        // The settings arrive asynchronously after setup, and a value of 1 means photo orders are
        // on.
        waitFor(() -> settings.getInt(Constant.SETTING_PHOTO_ORDER) == 1);
        return main;
    }

    /** Picks the item of the camera-or-gallery prompt; gives the picker that it started. */
    private static ShadowActivity.IntentForResult choose(Activity activity, String item) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's positions are fixed: "Camera" is 0 and any other item picks 1.
        shadowOf(prompt).clickOnItem("Camera".equals(item) ? 0 : 1);
        // Checking the label after the click makes a reordered prompt fail here instead of in a
        // later assertion.
        assertEquals(item, shadowOf(prompt).getItems()["Camera".equals(item) ? 0 : 1].toString());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** A small PNG in the app's cache folder, where the camera's FileProvider Uri points. */
    private static File writePng(Activity activity, String name, int color) throws Exception {
        // A 120 by 90 single-colour bitmap keeps the file small, and the quality of 100 has no
        // effect for lossless PNG.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        // try-with-resources closes the stream even if compress throws, so the file is complete
        // before it is returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
