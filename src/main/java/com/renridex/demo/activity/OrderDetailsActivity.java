/*
 * Shows one order's details fetched from the server and lets the user open its bill or LR
 * document, or cancel the order. init reads the order id from the intent extras, sets up the
 * header, the cart-count receiver and the product list, then requests the details through
 * ApiConnection with this activity as the CallBack. Both server replies arrive in onSuccess and
 * are told apart by type. An OrderDetail fills the views, the shared product list and the two
 * document URLs that the view buttons later read. An OrderCancel shows its message and closes the
 * screen on success. The receiver is registered in init and unregistered in onDestroy.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.OrderProductsAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityOrderDetailsBinding;
import com.renridex.demo.model.OrderCancel;
import com.renridex.demo.model.OrderDetail;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailsActivity extends AppCompatActivity implements CallBack {
    DataBaseHelper db;
    ActivityOrderDetailsBinding binding;
    OrderProductsAdapter orderProductsAdapter;
    /**
     * This is the backing list handed to the adapter in init; onSuccess clears and refills this
     * same instance so the adapter shows the new rows without being replaced.
     */
    ArrayList<OrderDetail.Result.Product> products = new ArrayList<>();
    /**
     * This stays 0 when the intent has no order id extra, and that 0 is then sent as the order id
     * in both requests.
     */
    int order_id;
    /**
     * These are set only in onSuccess, when the reply holds a non-empty bill or LR path, and the
     * matching button is made visible in the same step.
     */
    String order_bill_url,order_lr_url;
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // The badge is drawn once at start because the receiver reacts only to later broadcasts.
        setUpCartCount();
        Bundle bundle = getIntent().getExtras();
        // Both checks are needed because getExtras returns null when the intent carries no extras.
        if(bundle != null && bundle.containsKey(Constant.ORDER_ID)){
            order_id = bundle.getInt(Constant.ORDER_ID);
        }
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_my_order_detail));
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailsActivity.this, NotificationActivity.class));
            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailsActivity.this, CartActivity.class));
            }
        });
        // With a fixed size, RecyclerView can skip re-measuring itself when the adapter's contents
        // change.
        binding.recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setLayoutManager(linearLayoutManager);
        orderProductsAdapter = new OrderProductsAdapter(this,products);
        binding.recycler.setAdapter(orderProductsAdapter);
        // The request is sent only when Utils.isConnected reports a connection; otherwise a
        // snackbar appears and the views keep their layout defaults.
        if (Utils.isConnected(this)) {
            HashMap<String, String> param = new HashMap<>();
            param.put(Constant.ORDER_ID,String.valueOf(order_id));
            // The reply comes back through onSuccess because this activity is passed as the
            // callback; the progress view is passed along for the call to use.
            ApiConnection.callAuthService(this, Constant.API_ORDER_DETAIL, param, binding.progress, true, this);

        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
        binding.btnViewBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The extension is the text after the last dot, so "bill.jpeg" gives "jpeg" and
                // opens ImageActivity, while "bill.pdf" gives "pdf" and goes to
                // CatalogPriceListActivity with flag 3. A path with no dot gives lastIndexOf -1,
                // so the whole string is compared.
                String extension = order_bill_url.substring(order_bill_url.lastIndexOf(".") + 1);
                if (extension.equals("png") || extension.equals("jpg") || extension.equals("jpeg")) {
                    startActivity(new Intent(OrderDetailsActivity.this, ImageActivity.class)
                            .putExtra(Constant.PATH, order_bill_url));
                } else {
                    startActivity(new Intent(OrderDetailsActivity.this, CatalogPriceListActivity.class)
                            .putExtra(Constant.FLAG, 3)
                            .putExtra(Constant.PATH, order_bill_url)
                            .putExtra(Constant.NAME, getResources().getString(R.string.view_bill_pdf)));
                }
            }
        });
        binding.btnViewLr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The LR path follows the same extension rule as the bill button, with its own
                // title string for the document view.
                String extension = order_lr_url.substring(order_lr_url.lastIndexOf(".") + 1);
                if (extension.equals("png") || extension.equals("jpg") || extension.equals("jpeg")) {
                    startActivity(new Intent(OrderDetailsActivity.this, ImageActivity.class)
                            .putExtra(Constant.PATH, order_lr_url));
                } else {
                    startActivity(new Intent(OrderDetailsActivity.this, CatalogPriceListActivity.class)
                            .putExtra(Constant.FLAG, 3)
                            .putExtra(Constant.PATH, order_lr_url)
                            .putExtra(Constant.NAME, getResources().getString(R.string.view_lr_pdf)));
                }
            }
        });
        binding.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling reuses this activity as the callback; its reply arrives as an
                // OrderCancel and is handled in the second branch of onSuccess.
                if (Utils.isConnected(OrderDetailsActivity.this)) {
                    HashMap<String, String> param = new HashMap<>();
                    param.put(Constant.ORDER_ID,String.valueOf(order_id));
                    ApiConnection.callAuthService(OrderDetailsActivity.this, Constant.API_CANCEL_ORDER, param, binding.progress, true, OrderDetailsActivity.this);

                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public void onSuccess(Object body) {
        // Replies to both requests share this method, so the body's type picks the branch, and any
        // other type is ignored.
        if(body instanceof OrderDetail){
            OrderDetail orderDetail = (OrderDetail) body;

            // A success value other than 1 leaves every view as it was and shows no message.
            if(orderDetail.getSuccess() == 1){

                binding.txtDate.setText(orderDetail.getResult().getDate());
                binding.txtOrderId.setText(String.valueOf(orderDetail.getResult().getOrderId()));
                binding.txtStatus.setText(orderDetail.getResult().getOrderStatus());
                binding.txtTotal.setText(String.valueOf(orderDetail.getResult().getAmount()));
                binding.txtGrandTotal.setText(String.valueOf(orderDetail.getResult().getGrandTotal()));
                // The delivery row is hidden instead of showing zero: a charge of 0 hides it, and
                // a charge of 40 shows "40".
                if(orderDetail.getResult().getDeliveryCharge() > 0){
                    binding.txtDeliveryCharge.setText(String.valueOf(orderDetail.getResult().getDeliveryCharge()));
                }else{
                    binding.layoutDeliveryCharge.setVisibility(View.GONE);
                }
                products.clear();
                products.addAll(orderDetail.getResult().getProduct());
                orderProductsAdapter.notifyDataSetChanged();

                // Cancel is offered only while the status string is exactly "Pending".
                if(orderDetail.getResult().getOrderStatus().equals("Pending")){
                    binding.btnCancelOrder.setVisibility(View.VISIBLE);
                }else{
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }

                // A null or empty path hides the button, and a non-empty path is stored for the
                // click handler set up in init.
                if (orderDetail.getResult().getOrderBill() != null && !orderDetail.getResult().getOrderBill().equals("")) {
                    order_bill_url = orderDetail.getResult().getOrderBill();
                    binding.btnViewBill.setVisibility(View.VISIBLE);
                } else {
                    binding.btnViewBill.setVisibility(View.GONE);
                }
                if (orderDetail.getResult().getOrderLr()!= null && !orderDetail.getResult().getOrderLr().equals("")) {
                    order_lr_url = orderDetail.getResult().getOrderLr();
                    binding.btnViewLr.setVisibility(View.VISIBLE);
                } else {
                    binding.btnViewLr.setVisibility(View.GONE);
                }

            }
        }else if(body instanceof OrderCancel){
            OrderCancel orderCancel = (OrderCancel) body;
            // On success the message is shown and the activity finishes at once; on failure the
            // screen stays open with the server's message.
            if(orderCancel.getSuccess() == 1){
                Snackbar.make(binding.getRoot(),orderCancel.getMessage(),Snackbar.LENGTH_SHORT).show();
                finish();
            }else{
                Snackbar.make(binding.getRoot(), orderCancel.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

    }

    private void setUpCartCount() {
        // The badge counts every stored item through getTotalItems, without any login-based
        // filtering.
        int count = db.getTotalItems();
        if (count > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(count));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in init so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
