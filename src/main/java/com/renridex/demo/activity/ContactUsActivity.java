/*
 * Shows a contact form and a map pinned at the firm's address, both using values saved in
 * SharedData, plus the header cart badge. init reads the firm name and address first, because
 * onMapReady later geocodes that address and uses the name as the marker title. The map loads
 * asynchronously: getMapAsync calls onMapReady, which stores the GoogleMap and then calls
 * getLocationFromAddress to place the marker. Here the badge count depends on the login state and
 * on two id lists stored as JSON.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.databinding.ActivityContactUsBinding;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so the map fragment can hand back its GoogleMap.
 */
public class ContactUsActivity extends AppCompatActivity implements OnMapReadyCallback {

    ActivityContactUsBinding binding;
    DataBaseHelper db;
    SharedData sharedData;
    String firm_name,firm_address;
    /**
     * Null until onMapReady runs; getLocationFromAddress relies on it being set first.
     */
    private GoogleMap mMap;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contact_us);
        init();
    }

    private void init(){
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);

        // Read once here, before the map callback can fire, since onMapReady uses firm_address and
        // the marker uses firm_name.
        firm_name = sharedData.getString(Constant.SETTING_FIRM_NAME);
        firm_address = sharedData.getString(Constant.SETTING_FIRM_ADDRESS);

        // Listen for cart update
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Needs sharedData, created above, because the count depends on the login flag.
        setUpCartCount();

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_contact_us));

        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ContactUsActivity.this, NotificationActivity.class));
            }
        });

        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ContactUsActivity.this, CartActivity.class));
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps show the snackbar before any field is checked.
                if (Utils.isConnected(ContactUsActivity.this)){

                    String name = binding.editName.getText().toString();
                    String email = binding.editEmail.getText().toString();
                    String mobile = binding.editMobile.getText().toString();
                    String message = binding.editMessage.getText().toString();

                    // The first failing check wins, so one tap marks at most one field.
                    if (TextUtils.isEmpty(name)){
                        binding.textInputName.setError(getResources().getString(R.string.error_name));
                    }else if (TextUtils.isEmpty(email)){
                        binding.textInputEmail.setError(getResources().getString(R.string.error_email));
                    }else if (TextUtils.isEmpty(mobile)){
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                    }else if (mobile.length() != 10){
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                    } else if (TextUtils.isEmpty(message)){
                        binding.textInputMessage.setError(getResources().getString(R.string.error_message));
                    }
                    else {
                        Utils.closeKeyboard(ContactUsActivity.this);
                    }
                }else {
                    Snackbar snackbar = Snackbar.make(binding.getRoot(),getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        });

        // The fragment is looked up by R.id.map in the layout; its callback runs later, after init
        // returns.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    //Broadcaster update cart count
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())){
                setUpCartCount();
            }
        }
    };

    private void setUpCartCount(){
        int cartCount;
        // Logged-in users are counted from the two id lists saved as JSON, both parsed as
        // ArrayList<Integer> with the same type token; otherwise the plain database total is used.
        if (sharedData.getBoolean(Constant.IS_LOGIN)){
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList<Integer> category_ids = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> sub_category_ids = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            cartCount = db.getTotalItemsAfterLogin(category_ids,sub_category_ids);
        }else {
            cartCount = db.getTotalItems();
        }

        // A positive total shows the number on the badge; zero or less hides it.
        if (cartCount > 0){
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(cartCount));
        }else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregister broadcaster when activity destroy
        unregisterReceiver(receiver);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        // mMap is assigned first because getLocationFromAddress draws on it.
        getLocationFromAddress(firm_address);
    }

    // map marker set
    public void getLocationFromAddress(String yourAddress) {

        geocoder = new Geocoder(this, Locale.getDefault());

        List<Address> addressList = null;
        try {
            // Asks for up to 5 matches but uses only the first; the lookup blocks inside the map
            // callback.
            addressList = geocoder.getFromLocationName(yourAddress, 5);

            // With no match the map gets neither a marker nor a camera move.
            if (addressList == null || addressList.isEmpty()) {
                return;
            }

            Address address = addressList.get(0);
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            mMap.addMarker(new MarkerOptions().position(latLng).title(firm_name));
            // Zoom level 19 is a close zoom centred on the single marker.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,19));

        } catch (IOException ex) {
            // A failed lookup is only logged, and the map stays at its default view.
            ex.printStackTrace();
        }
    }
}
