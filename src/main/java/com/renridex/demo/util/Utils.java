package com.renridex.demo.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.renridex.demo.activity.MainActivity;
import com.renridex.demo.connection.ApiClient;
import com.renridex.demo.fragment.CustomOrderFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers shared by the screens: network state, keyboard, logout, the photo picker and
 * image and unit conversions.
 */
public class Utils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Hides the soft keyboard of the focused view. Does nothing when no view has focus.
     */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clears the session (login flag, token, role, user id and profile) but keeps the settings,
     * the category id lists and the cart, drops the cached API clients and restarts at
     * MainActivity.
     */
    public static void doLogout(Activity activity) {
        SharedData sharedData = new SharedData(activity);
        sharedData.setBoolean(Constant.IS_LOGIN, false);
        sharedData.setString(Constant.ACCESS_TOKEN, "");
        sharedData.setInt(Constant.ROLE_ID, 0);
        sharedData.setInt(Constant.USER_ID, 0);
        sharedData.setString(Constant.USER_NAME, "");
        sharedData.setString(Constant.USER_MOBILE, "");
        sharedData.setString(Constant.USER_EMAIL, "");
        sharedData.setString(Constant.USER_ADDRESS, "");
        sharedData.setString(Constant.USER_PHOTO, "");

        ApiClient.clearInstance();

        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Asks for the camera and media permissions (result code 119) when one is missing, otherwise
     * offers the camera (result 117, photo written to a cache file whose Uri goes to
     * CustomOrderFragment) or the gallery (result 113). The results arrive in the activity's
     * onActivityResult. type names the picking screen and prefixes the camera file name.
     */
    public static void imagePicker(final Activity activity, final String type) {
        String mediaPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mediaPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            mediaPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        String[] permissions = {Manifest.permission.CAMERA, mediaPermission};

        if (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions, Constant.CODE_PERMISSION);
            return;
        }

        new AlertDialog.Builder(activity)
                .setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            File file = new File(activity.getCacheDir(), type + "_" + System.currentTimeMillis() + ".jpg");
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                            CustomOrderFragment.setCurrentUri(uri);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            activity.startActivityForResult(intent, Constant.CODE_CAMERA);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            activity.startActivityForResult(intent, Constant.CODE_GALLERY);
                        }
                    }
                })
                .show();
    }

    /**
     * Base64 (no line breaks) of the bitmap compressed as JPEG.
     */
    public static String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Turns the bitmap upright by the EXIF orientation stored in the image at uri. Images without
     * a rotation come back unchanged.
     */
    public static Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        ExifInterface exif = new ExifInterface(input);
        input.close();

        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private static Bitmap rotateImage(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static float dpFromPx(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
