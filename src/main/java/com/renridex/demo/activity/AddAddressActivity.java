/*
 * Lets the user add a new address or edit an existing one, then sends it to the server. Extras
 * from the launching intent choose the mode and prefill the fields. Each onResume requests the
 * state list; the reply fills the state spinner and preselects a state, and a state selection then
 * requests that state's cities. All network replies arrive in onSuccess, which dispatches on the
 * response type, and the submit button validates the fields in order before posting either an add
 * or an update request. A broadcast receiver, registered in init and unregistered in onDestroy,
 * keeps the header cart badge in step with the local database.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renridex.demo.R;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityAddAddressBinding;
import com.renridex.demo.model.AddressAdd;
import com.renridex.demo.model.AddressUpdate;
import com.renridex.demo.model.CityList;
import com.renridex.demo.model.StateList;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class AddAddressActivity extends AppCompatActivity implements CallBack {

    ActivityAddAddressBinding binding;
    DataBaseHelper db;
    /**
     * Mode taken from the intent extras. 1 means add; any other value shows the update title and
     * sends the update request. Only 2 preselects the saved state and city when the lists arrive.
     */
    int flag;
    /**
     * Id of the address being edited, sent only with update requests; it stays 0 when the extra is
     * absent.
     */
    int address_id;

    /**
     * Holds the same objects as states, typed as Object for the spinner adapter, which shows each
     * item through its toString.
     */
    ArrayList<Object> state_objects = new ArrayList<>();
    ArrayList<StateList.State> states = new ArrayList<>();
    ArrayAdapter<Object> stateAdapter;

    /**
     * Names taken from the current spinner selections and sent with the request; they stay null
     * until a spinner item is picked, even when editing.
     */
    String selectedState, selectedCity;
    /**
     * Zero means no choice, and submit validation rejects a zero id. When editing, both start from
     * the intent extras so the matching spinner rows can be preselected.
     */
    int selectedStateId, selectedCityId;

    /**
     * Mirrors states and state_objects for the city spinner, and is rebuilt on each city reply.
     */
    ArrayList<Object> city_objects = new ArrayList<>();
    ArrayList<CityList.City> cities = new ArrayList<>();
    ArrayAdapter<Object> cityAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, since init writes prefilled values into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);

        IntentFilter filterCartCount = new IntentFilter();
        filterCartCount.addAction(Constant.UPDATE_CART_COUNT);

        // From API level 33 the receiver is registered with an explicit export flag; older levels
        // use the overload without that parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filterCartCount, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filterCartCount);
        }

        // Sets the badge once at startup; later changes arrive through the receiver.
        setUpCartCount();

        // Extras are optional, and each key is read only when present, so a missing key leaves its
        // field empty or its id at 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(Constant.FLAG)) {
                flag = bundle.getInt(Constant.FLAG);
                if (flag == 1) {
                    // ADD NEW ADDRESS
                    binding.header.txtTitle.setText(getResources().getString(R.string.title_add_address));

                } else {
                    // EDIT EXISTING ADDRESS
                    binding.header.txtTitle.setText(getResources().getString(R.string.title_update_address));
                    binding.btnAddAddress.setText(getResources().getString(R.string.update_address));
                }
            }

            if (bundle.containsKey(Constant.ADDRESS_ID)) {
                address_id = bundle.getInt(Constant.ADDRESS_ID);
            }

            if (bundle.containsKey(Constant.NAME)) {
                binding.editName.setText(bundle.getString(Constant.NAME));
            }

            if (bundle.containsKey(Constant.MOBILE)) {
                binding.editMobile.setText(bundle.getString(Constant.MOBILE));
            }

            if (bundle.containsKey(Constant.ADDRESS)) {
                binding.editAddress.setText(bundle.getString(Constant.ADDRESS));
            }

            if (bundle.containsKey(Constant.CITY)) {
                binding.editCity.setText(bundle.getString(Constant.CITY));
            }

            if (bundle.containsKey(Constant.CITY_ID)) {
                selectedCityId = bundle.getInt(Constant.CITY_ID);
            }

            if (bundle.containsKey(Constant.STATE)) {
                binding.editState.setText(bundle.getString(Constant.STATE));
            }

            if (bundle.containsKey(Constant.STATE_ID)) {
                selectedStateId = bundle.getInt(Constant.STATE_ID);
            }

            if (bundle.containsKey(Constant.COUNTRY)) {
                binding.editCountry.setText(bundle.getString(Constant.COUNTRY));
            }

            if (bundle.containsKey(Constant.PINCODE)) {
                // The pincode travels as an int extra and is shown as text, so 380001 becomes
                // "380001".
                binding.editPincode.setText(String.valueOf(bundle.getInt(Constant.PINCODE)));
            }
        }

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAddressActivity.this, NotificationActivity.class));
            }
        });

        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAddressActivity.this, CartActivity.class));
            }
        });

        binding.spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Indexing into states works because the adapter was built from the same list in
                // the same order.
                int position = adapterView.getSelectedItemPosition();
                adapterView.setSelection(position);
                if (Utils.isConnected(AddAddressActivity.this)) {
                    // Guards against a selection event before the state list has loaded. Each real
                    // selection fetches that state's cities, and the reply replaces the city
                    // spinner in onSuccess.
                    if (states.size() > 0) {
                        selectedStateId = states.get(position).getId();
                        selectedState = states.get(position).getName();

                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.STATE_ID, String.valueOf(selectedStateId));

                        // The reply comes back to onSuccess as a CityList.
                        ApiConnection.callAuthService(AddAddressActivity.this, Constant.API_CITIES, params, binding.progress, true, AddAddressActivity.this);
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int position = adapterView.getSelectedItemPosition();
                adapterView.setSelection(position);

                // No network call happens here, so there is no connectivity check. A selection
                // overwrites any city id that came from the extras.
                if (cities.size() > 0) {
                    selectedCityId = cities.get(position).getId();
                    selectedCity = cities.get(position).getName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(AddAddressActivity.this)) {
                    String name = binding.editName.getText().toString();
                    String mobile = binding.editMobile.getText().toString();
                    String address = binding.editAddress.getText().toString();
                    String country = binding.editCountry.getText().toString();
                    String pincode = binding.editPincode.getText().toString();

                    // The checks run in order and stop at the first failure, so only one error
                    // shows per tap. For example, a 9-digit mobile passes the empty check and then
                    // fails the length check.
                    if(TextUtils.isEmpty(name)){
                        binding.textInputName.setError(getResources().getString(R.string.error_name));
                    } else if(TextUtils.isEmpty(mobile)){
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile));
                    } else if(mobile.length() != 10){
                        binding.textInputMobile.setError(getResources().getString(R.string.error_mobile_valid));
                    } else if(TextUtils.isEmpty(address)){
                        binding.textInputAddress.setError(getResources().getString(R.string.error_address));
                    } else if (selectedCityId == 0){
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.hint_city), Snackbar.LENGTH_SHORT).show();
                    } else if (selectedStateId == 0){
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.hint_state), Snackbar.LENGTH_SHORT).show();
                    } else if(TextUtils.isEmpty(country)){
                        binding.textInputCountry.setError(getResources().getString(R.string.hint_country));
                    } else if(TextUtils.isEmpty(pincode)){
                        binding.textInputPincode.setError(getResources().getString(R.string.hint_pincode));
                    } else {
                        Utils.closeKeyboard(AddAddressActivity.this);

                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.NAME, name);
                        params.put(Constant.MOBILE, mobile);
                        params.put(Constant.ADDRESS, address);
                        params.put(Constant.CITY, selectedCity);
                        params.put(Constant.CITY_ID, String.valueOf(selectedCityId));
                        params.put(Constant.STATE, selectedState);
                        params.put(Constant.STATE_ID, String.valueOf(selectedStateId));
                        params.put(Constant.COUNTRY, country);
                        params.put(Constant.PINCODE, pincode);

                        // Only the update request carries the address id.
                        if (flag == 1) {
                            ApiConnection.callAuthService(AddAddressActivity.this, Constant.API_ADD_ADDRESS, params, binding.progress, true, AddAddressActivity.this);
                        } else {
                            params.put(Constant.ADDRESS_ID, String.valueOf(address_id));
                            ApiConnection.callAuthService(AddAddressActivity.this, Constant.API_UPDATE_ADDRESS, params, binding.progress, true, AddAddressActivity.this);
                        }
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object response) {
        // One callback serves all four requests, so it dispatches on the runtime type of the
        // reply. A success value other than 1 shows the server message for add and update, but is
        // ignored for state and city lists.
        if (response instanceof AddressAdd) {
            AddressAdd addressAdd = (AddressAdd) response;
            if (addressAdd.getSuccess() == 1) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), addressAdd.getMessage(), Snackbar.LENGTH_SHORT);
                // Closes the screen only after the snackbar is dismissed, so the server's
                // confirmation is visible first.
                snackbar.setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        finish();
                    }
                });
                snackbar.show();
            } else {
                Snackbar.make(binding.getRoot(), addressAdd.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (response instanceof AddressUpdate) {
            AddressUpdate addressUpdate = (AddressUpdate) response;
            if (addressUpdate.getSuccess() == 1) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), addressUpdate.getMessage(), Snackbar.LENGTH_SHORT);
                snackbar.setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        finish();
                    }
                });
                snackbar.show();
            } else {
                Snackbar.make(binding.getRoot(), addressUpdate.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (response instanceof StateList) {
            StateList stateModel = (StateList) response;

            if (stateModel.getSuccess() == 1) {
                states.clear();
                states.addAll(stateModel.getState());

                // A fresh adapter is built on every state reply, and one arrives on each onResume,
                // so the state selection is reapplied each time.
                state_objects = new ArrayList<>();
                state_objects.addAll(stateModel.getState());

                stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, state_objects);
                binding.spinnerState.setAdapter(stateAdapter);

                // The loop does not stop at a match, so if two states share the id, the last one
                // wins.
                if (flag == 2) {
                    for (int i = 0; i < states.size(); i++) {
                        if (selectedStateId == states.get(i).getId()) {
                            // A changed selection fires the state listener, which then requests
                            // cities for this state.
                            binding.spinnerState.setSelection(i);
                        }
                    }
                } else {
                    for (int i = 0; i < states.size(); i++) {
                        // In add mode, the state named exactly "GUJARAT" is preselected; the
                        // comparison is case-sensitive.
                        if (states.get(i).getName().equals("GUJARAT")) {
                            binding.spinnerState.setSelection(i);
                        }
                    }
                }
            }
        } else if (response instanceof CityList){
            CityList cityModel = (CityList) response;

            if (cityModel.getSuccess() == 1) {
                cities.clear();
                cities.addAll(cityModel.getCities());

                city_objects = new ArrayList<>();
                city_objects.addAll(cityModel.getCities());

                cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, city_objects);
                binding.spinnerCity.setAdapter(cityAdapter);

                // Only edit mode restores the saved city; in add mode no row is set here.
                if(flag == 2) {
                    for (int i = 0; i < cities.size(); i++) {
                        if (selectedCityId == cities.get(i).getId()) {
                            binding.spinnerCity.setSelection(i);
                        }
                    }
                }
            }
        }
    }

    private void setUpCartCount() {
        // For example, 3 items shows the badge reading "3", while 0 hides it with GONE so it takes
        // no space.
        int itemCount = db.getTotalItems();
        if(itemCount > 0){
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(itemCount));
        } else{
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the badge when UPDATE_CART_COUNT is broadcast; the action check ignores anything
     * else.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartCount();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so returning to the screen
        // reloads the states. The params map is empty, so the request carries no fields.
        if (Utils.isConnected(AddAddressActivity.this)) {
            HashMap<String, String> params = new HashMap<>();

            ApiConnection.callAuthService(AddAddressActivity.this, Constant.API_STATES, params, binding.progress, true, AddAddressActivity.this);
        } else{
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
