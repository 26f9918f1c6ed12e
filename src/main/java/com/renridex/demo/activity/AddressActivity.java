/*
 * Shows the user's saved addresses and lets them edit or delete one, or mark one as the default
 * billing or shipping address. It also places the cart's order with the chosen pair of addresses.
 * init wires the views and the cart-count receiver, and onResume asks for the address list each
 * time the screen comes back. Every server reply returns through onSuccess, which branches on the
 * reply's type. The click handler leaves the clicked row's id, index and requested default type in
 * fields, so onSuccess applies each reply to the last request sent. A default id of 0 means none
 * is known, and an order is only sent when both defaults are non-zero.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.AddressAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityAddressBinding;
import com.renridex.demo.model.AddressDelete;
import com.renridex.demo.model.AddressList;
import com.renridex.demo.model.AddressSetDefault;
import com.renridex.demo.model.Order;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the CallBack for all of its own requests, so one onSuccess handles list, delete,
 * set-default and order replies.
 */
public class AddressActivity extends AppCompatActivity implements CallBack {

    ActivityAddressBinding binding;
    SharedData sharedData;
    AddressAdapter addressAdapter;
    /**
     * Shared with the adapter by reference; it is refilled and trimmed in place so the adapter
     * keeps seeing the same list.
     */
    ArrayList<AddressList.Result> addresses = new ArrayList<>();
    /**
     * Screen mode from the launching intent: 1 shows plain address management and any other value
     * shows the checkout totals. It stays 0 when the extra is absent.
     */
    int flag;
    DataBaseHelper db;
    /**
     * subTotal is read from the cart database once in init. deliveryCharge starts at 0 and is set
     * from the charges in list or set-default replies.
     */
    double subTotal, deliveryCharge;
    /**
     * Address ids, with 0 meaning none. default_* mirror the server's defaults, and selected_*
     * remember which default a pending set-type request asked for. currentId and currentPosition
     * keep the last clicked row for the delete reply.
     */
    int default_billing_add = 0, default_shipping_add = 0, currentId, currentPosition, selected_billing_add = 0, selected_shipping_add = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address);

        init();
    }

    private void init() {
        sharedData = new SharedData(this);
        db = new DataBaseHelper(this);
        // Read only here, so cart changes made elsewhere while this screen lives do not change the
        // amount shown or sent with the order.
        subTotal = db.getTotalPrice();


        // The receiver stays registered for the whole life of the activity, and onDestroy
        // unregisters it, so the two calls must stay paired.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.UPDATE_CART_COUNT);
        // RECEIVER_EXPORTED exists only from API 33, so older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // Fills the header badge right away instead of waiting for the first broadcast.
        setUpCartCount();

        Bundle bundle = getIntent().getExtras();
        // Without the FLAG extra neither branch runs, so the title and the subtotal card keep
        // their layout defaults.
        if (bundle != null && bundle.containsKey(Constant.FLAG)) {
            flag = bundle.getInt(Constant.FLAG);
            if (flag == 1) {
                binding.header.txtTitle.setText(getResources().getString(R.string.title_address));
                binding.cardSubTotal.setVisibility(View.GONE);
            } else {
                binding.header.txtTitle.setText(getResources().getString(R.string.title_shipping_method));
                binding.cardSubTotal.setVisibility(View.VISIBLE);
                // deliveryCharge is still 0 here, so a subtotal of 250.0 shows a grand total of
                // 250.0 until a reply with delivery status on raises it.
                binding.txtTotal.setText(String.valueOf(subTotal));
                binding.txtGrandTotal.setText(String.valueOf(subTotal + deliveryCharge));
            }
        }

        // Only the row's visibility follows this setting; the charge value itself comes from the
        // server replies.
        if (sharedData.getInt(Constant.SETTING_DELIVERY_CHARGES) == 1) {
            binding.layoutDeliveryCharge.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDeliveryCharge.setVisibility(View.GONE);
        }

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddressActivity.this, NotificationActivity.class));
            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddressActivity.this, CartActivity.class));
            }
        });

        binding.btnNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // FLAG 1 opens the form for a new address; the edit action below sends FLAG 2
                // together with the row's fields.
                startActivity(new Intent(AddressActivity.this, AddAddressActivity.class)
                        .putExtra(Constant.FLAG, 1));
            }
        });

        // addresses is the same list object handed to the adapter. onSuccess refills it in place
        // rather than replacing it.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(this, addresses);
        binding.recycler.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes the shared list, so it must match the rows the adapter displays.
                AddressList.Result addressList = addresses.get(pos);
                // Kept for the delete reply, which removes this index and compares this id with
                // the defaults.
                currentPosition = pos;
                currentId = addressList.getId();

                // id selects the action: 1 edit, 2 delete, 3 set default billing, 4 set default shipping
                if (id == 1) {

                    startActivity(new Intent(AddressActivity.this, AddAddressActivity.class)
                            .putExtra(Constant.FLAG, 2)
                            .putExtra(Constant.ADDRESS_ID, addressList.getId())
                            .putExtra(Constant.NAME, addressList.getName())
                            .putExtra(Constant.MOBILE, addressList.getMobile())
                            .putExtra(Constant.ADDRESS, addressList.getAddress())
                            .putExtra(Constant.CITY, addressList.getCity())
                            .putExtra(Constant.CITY_ID, addressList.getCityId())
                            .putExtra(Constant.STATE, addressList.getState())
                            .putExtra(Constant.STATE_ID, addressList.getStateId())
                            .putExtra(Constant.COUNTRY, addressList.getCountry())
                            .putExtra(Constant.PINCODE, addressList.getPincode())

                    );
                } else if (id == 2) {
                    // Delete sends only the id; the row leaves the list only when the
                    // AddressDelete reply reports success.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(Constant.ADDRESS_ID, String.valueOf(addressList.getId()));
                    ApiConnection.callAuthService(AddressActivity.this, Constant.API_DELETE_ADDRESS, hashMap,
                            binding.progress, true, AddressActivity.this);
                } else if (id == 3) {
                    // Clicking the address that is already the default billing one sends nothing.
                    if (default_billing_add != addressList.getId()) {
                        selected_billing_add = addressList.getId();
                        // TYPE 1 asks the server for billing. The defaults change only when the
                        // reply succeeds, not here.
                        selected_shipping_add = 0;
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(Constant.ADDRESS_ID, String.valueOf(addressList.getId()));
                        hashMap.put(Constant.TYPE, String.valueOf(1));
                        ApiConnection.callAuthService(AddressActivity.this, Constant.API_SET_ADDRESS_TYPE, hashMap,
                                binding.progress, true, AddressActivity.this);
                    }


                } else if (id == 4) {
                    // Same guard for shipping, which is sent with TYPE 0.
                    if (default_shipping_add != addressList.getId()) {
                        selected_shipping_add = addressList.getId();
                        selected_billing_add = 0;
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(Constant.ADDRESS_ID, String.valueOf(addressList.getId()));
                        hashMap.put(Constant.TYPE, String.valueOf(0));
                        ApiConnection.callAuthService(AddressActivity.this, Constant.API_SET_ADDRESS_TYPE, hashMap,
                                binding.progress, true, AddressActivity.this);
                    }

                }
            }
        });

        binding.btnMakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isConnected(AddressActivity.this)) {
                    // The four arrays are read from the cart database and passed side by side to
                    // the order call.
                    String[] productId = db.getAllProductIds();
                    String[] qtys = db.getAllQtys();
                    String[] prices = db.getAllPrices();
                    String[] unitId = db.getAllUnitIds();

                    // Billing is checked first, so with both defaults missing only the billing
                    // error shows.
                    if (default_billing_add == 0) {
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.error_billing_address), Snackbar.LENGTH_SHORT).show();
                    } else if (default_shipping_add == 0) {
                        Snackbar.make(binding.getRoot(), getResources().getString(R.string.error_shipping_address), Snackbar.LENGTH_SHORT).show();
                    } else {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(Constant.PAYMENT_ID, Constant.PAYMENT_ID);
                        hashMap.put(Constant.AMOUNT, String.valueOf(subTotal));
                        hashMap.put(Constant.DISCOUNT_AMOUNT, "0");
                        // The total adds the stored delivery charge, which is 0 when the response's
                        // delivery status is off.
                        hashMap.put(Constant.TOTAL, String.valueOf(subTotal + deliveryCharge));
                        // The ids come from the known defaults, not from the last row clicked.
                        hashMap.put(Constant.SHIPPING_ADD_ID, String.valueOf(default_shipping_add));
                        hashMap.put(Constant.BILLING_ADD_ID, String.valueOf(default_billing_add));
                        hashMap.put(Constant.DELIVERY_CHARGE, String.valueOf(deliveryCharge));

                        // The Order reply in onSuccess empties the cart and opens the thank-you
                        // screen when it succeeds.
                        ApiConnection.callOrderService(AddressActivity.this, hashMap,
                                productId, qtys, prices, unitId, binding.progress, AddressActivity.this);
                    }
                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Refreshes the header badge whenever UPDATE_CART_COUNT is broadcast. The action is checked
     * again even though the filter already limits it.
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
    public void onSuccess(Object object) {
        // Branches on the reply type, since every request in this activity uses the same callback.
        if (object instanceof AddressList) {
            AddressList addressList = (AddressList) object;
            if (addressList.getSuccess() == 1) {
                // A null or empty id leaves the previous default in place instead of resetting it
                // to 0.
                if (addressList.getDefaultBillingAddressId() != null && !addressList.getDefaultBillingAddressId().equals("")) {
                    default_billing_add = Integer.parseInt(addressList.getDefaultBillingAddressId());

                }
                if (addressList.getDefaultShippingAddressId() != null && !addressList.getDefaultShippingAddressId().equals("")) {
                    default_shipping_add = Integer.parseInt(addressList.getDefaultShippingAddressId());

                }

                if (addressList.getCharges() != null) {
                    // The charge counts, and the labels change, only when delivery status is true.
                    deliveryCharge = addressList.getCharges().getDeliveryStatus() ? addressList.getCharges().getDeliveryCharge() : 0;
                    if (addressList.getCharges().getDeliveryStatus()) {
                        binding.txtDeliveryCharge.setText(String.valueOf(deliveryCharge));
                        // For a subtotal of 250.0 and a charge of 40.0 the grand total reads
                        // 290.0.
                        binding.txtGrandTotal.setText(String.valueOf(subTotal + deliveryCharge));
                    }
                }


                // An empty result hides the list and shows the empty-state text instead.
                if (addressList.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoAddresses.setVisibility(View.GONE);
                    // clear followed by addAll keeps the adapter's list reference. setDefaults
                    // then passes the known default ids to the adapter.
                    addresses.clear();
                    addresses.addAll(addressList.getResult());
                    addressAdapter.setDefaults(default_billing_add, default_shipping_add);
                } else {
                    binding.recycler.setVisibility(View.GONE);
                    binding.txtNoAddresses.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recycler.setVisibility(View.GONE);
                binding.txtNoAddresses.setVisibility(View.VISIBLE);
            }
        } else if (object instanceof AddressDelete) {
            AddressDelete addressDelete = (AddressDelete) object;
            if (addressDelete.getSuccess() == 1) {

                // A deleted default is reset to 0, so placing an order asks for a new one.
                if (currentId == default_billing_add) {
                    default_billing_add = 0;
                }
                if (currentId == default_shipping_add) {
                    default_shipping_add = 0;
                }

                // currentPosition is the index clicked before the request; the row is removed only
                // after the server confirms.
                addresses.remove(currentPosition);
                addressAdapter.notifyDataSetChanged();

                Snackbar.make(binding.getRoot(), addressDelete.getMessage(), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(binding.getRoot(), addressDelete.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (object instanceof AddressSetDefault) {
            AddressSetDefault addressSetDefault = (AddressSetDefault) object;

            if (addressSetDefault.getSuccess() == 1) {
                Snackbar.make(binding.getRoot(), addressSetDefault.getMessage(), Snackbar.LENGTH_SHORT).show();

                // Each click clears the other selection, so only this request's one is copied into
                // the defaults here.
                if (selected_billing_add != 0) {
                    default_billing_add = selected_billing_add;
                }
                if (selected_shipping_add != 0) {
                    default_shipping_add = selected_shipping_add;
                }

                // Passes the updated ids to the adapter after every successful change.
                addressAdapter.setDefaults(default_billing_add, default_shipping_add);

                if (addressSetDefault.getCharges() != null) {
                    // Same rule as in the list branch, so the order total uses the charge from
                    // whichever reply came last.
                    deliveryCharge = addressSetDefault.getCharges().getDeliveryStatus() ? addressSetDefault.getCharges().getDeliveryCharge() : 0;
                    if (addressSetDefault.getCharges().getDeliveryStatus()) {
                        binding.txtDeliveryCharge.setText(String.valueOf(deliveryCharge));
                        binding.txtGrandTotal.setText(String.valueOf(subTotal + deliveryCharge));
                    }
                }

            } else {
                Snackbar.make(binding.getRoot(), addressSetDefault.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        } else if (object instanceof Order) {
            Order orders = (Order) object;
            if (orders.getSuccess() == 1) {
                // The cart is emptied only on a successful order. A failure keeps the cart and
                // shows the server's message.
                db.clearCart();
                startActivity(new Intent(this, ThankYouActivity.class));
            } else {
                Snackbar.make(binding.getRoot(), orders.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Runs on first start and on every return, for example after adding or editing an address, so
     * the list, defaults and charges are reloaded from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (Utils.isConnected(this)) {
            ApiConnection.callAuthService(this, Constant.API_ADDRESS_LIST, new HashMap<>(),
                    binding.progress, true, this);
        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts cart items for the header badge. Logged-in users get a count filtered by the category
     * and subcategory id lists stored as JSON in SharedData; other users get the plain total.
     */
    private void setUpCartCount() {
        int totalItems;
        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
            // The TypeToken keeps the generic type, so Gson builds an ArrayList of Integer rather
            // than a raw list.
            Type type = new TypeToken<ArrayList<Integer>>() {
            }.getType();
            ArrayList<Integer> listOfCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_CATEGORY_IDS), type);
            ArrayList<Integer> listOfSubCategoryId = new Gson().fromJson(sharedData.getString(Constant.LIST_OF_SUB_CATEGORY_IDS), type);
            totalItems = db.getTotalItemsAfterLogin(listOfCategoryId, listOfSubCategoryId);
        } else {
            totalItems = db.getTotalItems();
        }

        // Zero hides the badge rather than showing 0.
        if (totalItems > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(totalItems));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
