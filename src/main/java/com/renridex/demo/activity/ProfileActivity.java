package com.renridex.demo.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityProfileBinding;
import com.renridex.demo.model.Profile;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the stored profile (photo, name, email, mobile, address) and saves changes through the
 * authenticated update call. A new photo is picked from the gallery and sent as Base64. The header
 * is part of this layout (not the shared include) and carries the cart badge.
 */
public class ProfileActivity extends AppCompatActivity implements CallBack {

    /**
     * Gallery request of this screen. Kept apart from the camera, gallery and permission codes in
     * Constant (113, 117, 119, 234, 567).
     */
    private static final int CODE_PROFILE_GALLERY = 321;

    ActivityProfileBinding binding;
    SharedData sharedData;
    DataBaseHelper db;
    /**
     * Base64 of the newly picked photo; empty while no new photo was picked, so the server keeps
     * the old one.
     */
    private String currentBase64 = "";

    //Broadcaster update cart count
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartCount();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        init();
    }

    private void init() {
        sharedData = new SharedData(this);
        db = new DataBaseHelper(this);

        // Listen for cart update
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // From API 33 on, a runtime receiver needs an export flag. Older releases use the overload
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Fills the badge once; the receiver only handles later updates.
        setUpCartCount();

        // Inline header
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.txtTitle.setText(getResources().getString(R.string.title_my_profile));
        // This screen has no notification count.
        binding.txtCountNotification.setVisibility(View.GONE);
        binding.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, NotificationActivity.class));
            }
        });
        binding.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProfileActivity.this, CartActivity.class));
            }
        });

        // Stored profile, as written at login (missing keys read as "").
        String photo = sharedData.getString(Constant.USER_PHOTO);
        if (TextUtils.isEmpty(photo)) {
            binding.imageProfile.setImageResource(R.drawable.app_image);
        } else {
            Glide.with(this)
                    .load(photo)
                    .placeholder(R.drawable.app_image)
                    .error(R.drawable.app_image)
                    .into(binding.imageProfile);
        }
        binding.editName.setText(sharedData.getString(Constant.USER_NAME));
        binding.editEmail.setText(sharedData.getString(Constant.USER_EMAIL));
        binding.editMobile.setText(sharedData.getString(Constant.USER_MOBILE));
        binding.editAddress.setText(sharedData.getString(Constant.USER_ADDRESS));

        // Both the small camera button and the photo area open the gallery.
        binding.btnAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        binding.layoutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        binding.btnUpdateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(ProfileActivity.this)) {
                    String name = binding.editName.getText().toString();
                    String email = binding.editEmail.getText().toString();
                    String mobile = binding.editMobile.getText().toString();
                    String address = binding.editAddress.getText().toString();

                    // Checks run in field order and stop at the first failure, so each tap marks
                    // at most one field. The mobile length rule counts characters only.
                    if (TextUtils.isEmpty(name)) {
                        binding.textInputName.setError(getResources().getString(R.string.error_name));
                    } else if (TextUtils.isEmpty(email)) {
                        binding.textInputEmail.setError(getResources().getString(R.string.error_email));
                    } else if (TextUtils.isEmpty(mobile)) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                    } else if (mobile.length() != 10) {
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                    } else if (TextUtils.isEmpty(address)) {
                        binding.textInputAddress.setError(getResources().getString(R.string.error_address));
                    } else {

                        Utils.closeKeyboard(ProfileActivity.this);

                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.NAME, name);
                        params.put(Constant.EMAIL, email);
                        params.put(Constant.MOBILE, mobile);
                        params.put(Constant.ADDRESS, address);
                        // Empty when no new photo was picked.
                        params.put(Constant.IMAGE, currentBase64);

                        ApiConnection.callAuthService(ProfileActivity.this, Constant.API_UPDATE_PROFILE, params,
                                binding.progress, true, ProfileActivity.this);
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // setType alone would clear the data Uri, so both are set together.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, CODE_PROFILE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing: the shown photo and currentBase64 stay.
        if (requestCode == CODE_PROFILE_GALLERY && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();
            try (InputStream inputStream = getContentResolver().openInputStream(selectedImageUri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    // Stops a still pending load of the stored photo from covering the new one.
                    Glide.with(this).clear(binding.imageProfile);
                    binding.imageProfile.setImageBitmap(bitmap);
                    currentBase64 = Utils.encodeImage(bitmap);
                }
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof Profile) {
            Profile profile = (Profile) data;

            if (profile.getSuccess() != null && profile.getSuccess() == 1) {
                // The sent values are what the server stored; they replace the local copy read by
                // this screen and the drawer.
                sharedData.setString(Constant.USER_NAME, binding.editName.getText().toString());
                sharedData.setString(Constant.USER_EMAIL, binding.editEmail.getText().toString());
                sharedData.setString(Constant.USER_MOBILE, binding.editMobile.getText().toString());
                sharedData.setString(Constant.USER_ADDRESS, binding.editAddress.getText().toString());
                // The photo URL only comes with a result object.
                if (profile.getResult() != null) {
                    sharedData.setString(Constant.USER_PHOTO, profile.getResult().getProfile());
                }
                Snackbar.make(binding.getRoot(), profile.getMessage(), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(binding.getRoot(), profile.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Logged-in users get the count limited to the stored category and sub-category IDs, guests
     * the plain total. Zero hides the badge.
     */
    private void setUpCartCount() {
        int count;
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
            // TypeToken keeps the Integer element type; a raw ArrayList would make Gson produce
            // Doubles.
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> categoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> subCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            count = db.getTotalItemsAfterLogin(categoryId, subCategoryId);
        } else {
            count = db.getTotalItems();
        }
        if (count > 0) {
            binding.txtCountCart.setVisibility(View.VISIBLE);
            binding.txtCountCart.setText(String.valueOf(count));
        } else {
            binding.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiver);
    }
}
