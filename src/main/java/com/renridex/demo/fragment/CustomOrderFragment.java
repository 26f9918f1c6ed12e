/*
 * Lets the user pick a photo from the gallery or take one with the camera, shows it as a square
 * preview, and uploads it as a Base64 string to place a photo order. init sends both tap targets
 * to the shared image picker, onActivityResult handles the returned image, and onSuccess reports
 * the server's message. The camera path depends on setCurrentUri having been called with the
 * capture destination before the result arrives.
 */
package com.renridex.demo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentCustomeOrderBinding;
import com.renridex.demo.model.PhotoOrder;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class CustomOrderFragment extends Fragment implements CallBack {

    FragmentCustomeOrderBinding binding;
    /**
     * Holds the Base64 text of the last decoded image; it starts empty and is replaced each time a
     * decode succeeds.
     */
    private String currentBase64 = "";
    /**
     * Static, so every instance shares it; only the camera branch of onActivityResult reads it.
     */
    static Uri currentUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custome_order, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            // Sizes the preview as a square 100 px narrower than the screen, so a 1080 px wide
            // display gives a 980 x 980 preview.
            int previewSize = (getActivity().getResources().getDisplayMetrics().widthPixels) - 100;
            binding.selectedImage.getLayoutParams().width = previewSize;
            binding.selectedImage.getLayoutParams().height = previewSize;
        }

        // The placeholder layout and the preview open the same picker, so the user can pick again
        // after a photo is shown.
        binding.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.imagePicker(getActivity(), "custom");
            }
        });
        binding.selectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.imagePicker(getActivity(), "custom");
            }
        });
    }

    public static void setCurrentUri(Uri currentUri) {
        CustomOrderFragment.currentUri = currentUri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored and leave the current preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // image picked from the gallery
            if (requestCode == Constant.CODE_GALLERY) {

                Uri selectedImageUri = data.getData();
                if (null != selectedImageUri) {
                    binding.selectedImage.setImageURI(selectedImageUri);
                    binding.selectedImage.setVisibility(View.VISIBLE);
                    // The placeholder is swapped for the preview before decoding, so the picked
                    // image shows even if the upload never starts.
                    binding.layoutMain.setVisibility(View.GONE);

                    InputStream inputStream;
                    try {
                        inputStream = getActivity().getContentResolver().openInputStream(selectedImageUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        // The encoded bitmap is the only request parameter and goes through the
                        // authenticated call, which drives the progress view.
                        currentBase64 = Utils.encodeImage(bitmap);

                        HashMap<String, String> param = new HashMap<>();
                        param.put(Constant.IMAGE, currentBase64);

                        ApiConnection.callAuthService(getActivity(), Constant.API_PLACE_PHOTO_ORDER, param, binding.progress, true, this);

                    } catch (IOException e) {
                        // On a read failure the error is only printed, so no order request is sent
                        // for this pick.
                        e.printStackTrace();
                    }
                }

            // photo taken with the camera into currentUri
            } else if (requestCode == Constant.CODE_CAMERA) {
                if (currentUri != null) {
                    binding.selectedImage.setImageURI(currentUri);
                    binding.selectedImage.setVisibility(View.VISIBLE);
                    binding.layoutMain.setVisibility(View.GONE);

                    InputStream inputStream;
                    try {
                        inputStream = getActivity().getContentResolver().openInputStream(currentUri);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        // Unlike gallery images, camera captures go through rotateImageIfRequired
                        // with the same URI before encoding.
                        bitmap = Utils.rotateImageIfRequired(getActivity(), bitmap, currentUri);
                        currentBase64 = Utils.encodeImage(bitmap);

                        HashMap<String, String> param = new HashMap<>();
                        param.put(Constant.IMAGE, currentBase64);

                        ApiConnection.callAuthService(getActivity(), Constant.API_PLACE_PHOTO_ORDER, param, binding.progress, true, this);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Responses of other types are ignored; success and failure both show the server's message
        // in a short Snackbar on the activity's content view.
        if (data instanceof PhotoOrder) {
            PhotoOrder photoOrder = (PhotoOrder) data;
            if (photoOrder.getSuccess() == 1) {
                // Success
                Snackbar.make(getActivity().findViewById(android.R.id.content), photoOrder.getMessage(), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(getActivity().findViewById(android.R.id.content), photoOrder.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
