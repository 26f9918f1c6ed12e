/*
 * Shows a grid of categories fetched from the server and, below it, a grid of sub-categories for
 * the tapped category, with a header whose cart badge tracks a count from the local database. init
 * wires the header, registers the cart receiver, builds both grids and requests the category list.
 * Both the category and sub-category requests report back through onSuccess, which tells them
 * apart by response type. Tapping a category either fetches its sub-categories into the lower grid
 * or opens SubCategoryActivity directly, and tapping a sub-category opens that screen with both
 * ids.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.CategoryAdapter;
import com.renridex.demo.adapter.SubCategoryAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivityCategoryBinding;
import com.renridex.demo.model.Category;
import com.renridex.demo.model.SubCategory;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements CallBack so the activity itself is passed as the listener for every API call it
 * makes, and all replies land in onSuccess.
 */
public class CategoryActivity extends AppCompatActivity implements CallBack {

    ActivityCategoryBinding binding;
    DataBaseHelper db;
    /**
     * Backing list for the category grid; onSuccess replaces its contents and then notifies
     * categoryAdapter.
     */
    ArrayList<Category.Result> categories = new ArrayList<>();
    /**
     * Backing list for the sub-category grid, also read by the sub-category click handler, which
     * indexes it with the value l.
     */
    ArrayList<SubCategory.Result> subCategories = new ArrayList<>();
    CategoryAdapter categoryAdapter;
    SubCategoryAdapter subCategoryAdapter;
    /**
     * Id of the last tapped category, passed along when a sub-category is opened. Stays 0
     * until a category is tapped.
     */
    int category_id = 0;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads the header and grid views from it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_category);
        init();
    }

    private void init(){
        db = new DataBaseHelper(this);
        // SharedData supplies the IS_LOGIN flag that picks between the authenticated and the free
        // API call below.
        sharedData = new SharedData(this);

        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.header.txtTitle.setText(getResources().getString(R.string.title_select_category));

        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CategoryActivity.this, NotificationActivity.class));
            }
        });

        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CategoryActivity.this, CartActivity.class));
            }
        });

        // Listen for cart update
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.UPDATE_CART_COUNT);
        // From API 33 registerReceiver takes an export flag; older versions use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        // Draws the badge once now; later changes arrive through the receiver.
        setUpCartCount();

        binding.recyclerCategory.setHasFixedSize(true);
        // Four columns per row.
        binding.recyclerCategory.setLayoutManager(new GridLayoutManager(this,4));
        categoryAdapter = new CategoryAdapter(this, categories, 0);
        binding.recyclerCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The category id i is stored here and also sent as CATEGORY_ID, to the API and to
                // SubCategoryActivity.
                category_id = i;
                // Connectivity is checked on every tap, so going offline after the first load
                // shows the snackbar instead of making a request or opening a screen.
                if (Utils.isConnected(CategoryActivity.this)){
                    // When l is 1 the sub-categories are fetched and shown in the lower grid of
                    // this screen; any other value skips the request and opens SubCategoryActivity
                    // with the category id.
                    if (l == 1){
                        HashMap<String,String> param = new HashMap<>();
                        param.put(Constant.CATEGORY_ID,String.valueOf(i));
                        // Logged-in users go through callAuthService and others through
                        // callFreeService; both pass binding.progress and this activity as the
                        // callback, so the reply is handled in onSuccess.
                        if (sharedData.getBoolean(Constant.IS_LOGIN)){
                            ApiConnection.callAuthService(CategoryActivity.this, Constant.API_SUB_CATEGORY,param,
                                    binding.progress,true, CategoryActivity.this);
                        }else {
                            ApiConnection.callFreeService(CategoryActivity.this, Constant.API_SUB_CATEGORY,param,
                                    binding.progress,true, CategoryActivity.this);
                        }

                    }else {
                        startActivity(new Intent(CategoryActivity.this,SubCategoryActivity.class)
                                .putExtra(Constant.CATEGORY_ID,i));
                    }
                }else {
                    Snackbar snackbar = Snackbar.make(binding.getRoot(),getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
            }
        });

        binding.recyclerSubCategory.setHasFixedSize(true);
        binding.recyclerSubCategory.setLayoutManager(new GridLayoutManager(this,4));
        subCategoryAdapter = new SubCategoryAdapter(this,subCategories,0);
        binding.recyclerSubCategory.setAdapter(subCategoryAdapter);
        subCategoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Here l is the position in subCategories used to read the name, while i is sent
                // as the sub-category id; category_id is whatever the last category tap stored, or
                // 0 if none.
                String title = subCategories.get((int) l).getName();
                startActivity(new Intent(CategoryActivity.this,SubCategoryActivity.class)
                        .putExtra(Constant.CATEGORY_ID, category_id)
                        .putExtra(Constant.SUB_CATEGORY_ID, i)
                        .putExtra(Constant.SUB_CATEGORY_NAME, title));
            }
        });

        // api integration - get category list...
        if (Utils.isConnected(CategoryActivity.this)){

            // Initial load: the category request carries an empty parameter map, and its reply
            // fills the upper grid in onSuccess.
            if (sharedData.getBoolean(Constant.IS_LOGIN)){
                ApiConnection.callAuthService(CategoryActivity.this, Constant.API_CATEGORY,new HashMap<>(),
                        binding.progress,true, CategoryActivity.this);
            }else {
                ApiConnection.callFreeService(CategoryActivity.this, Constant.API_CATEGORY,new HashMap<>(),
                        binding.progress,true, CategoryActivity.this);
            }

        }else {
            // Offline at start, no request is made and the grid keeps its empty list.
            Snackbar snackbar = Snackbar.make(binding.getRoot(),getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Both requests share this callback, so the payload type decides which grid to update; any
        // other type is ignored.
        if (data instanceof Category){
            Category category = (Category) data;
            // A success flag other than 1 and an empty result end the same way: the grid is hidden
            // and txtNoCategory shown, with the old list left in place.
            if (category.getSuccess() == 1){
                if (category.getResult().size() > 0){
                    binding.recyclerCategory.setVisibility(View.VISIBLE);
                    binding.txtNoCategory.setVisibility(View.GONE);
                    // Clearing before adding replaces rather than appends, so a second reply of 5
                    // items leaves 5 entries, not 5 plus the earlier ones.
                    categories.clear();
                    categories.addAll(category.getResult());
                    categoryAdapter.notifyDataSetChanged();
                }else {
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.txtNoCategory.setVisibility(View.VISIBLE);
                }
            }else {
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.txtNoCategory.setVisibility(View.VISIBLE);
            }

        }else if (data instanceof SubCategory){
            SubCategory category = (SubCategory) data;
            if (category.getSuccess() == 1){
                if (category.getResult().size() > 0){
                    // Once any sub-category reply arrives, the section title is shown in every
                    // branch; only the grid and the empty message swap.
                    binding.txtTitleSubCategory.setVisibility(View.VISIBLE);
                    binding.recyclerSubCategory.setVisibility(View.VISIBLE);
                    binding.txtNoSubCategory.setVisibility(View.GONE);
                    // Each category tap that fetches replaces the sub-categories of the previous
                    // category.
                    subCategories.clear();
                    subCategories.addAll(category.getResult());
                    subCategoryAdapter.notifyDataSetChanged();
                }else {
                    binding.txtTitleSubCategory.setVisibility(View.VISIBLE);
                    binding.recyclerSubCategory.setVisibility(View.GONE);
                    binding.txtNoSubCategory.setVisibility(View.VISIBLE);
                }
            }else {
                binding.txtTitleSubCategory.setVisibility(View.VISIBLE);
                binding.recyclerSubCategory.setVisibility(View.GONE);
                binding.txtNoSubCategory.setVisibility(View.VISIBLE);
            }
        }
    }

    //Broadcaster update cart count
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only UPDATE_CART_COUNT; this check repeats that condition before
            // re-reading the count.
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())){
                setUpCartCount();
            }
        }
    };

    private void setUpCartCount(){
        // The count is read from the local database on each call; a total of 3 shows the badge
        // with "3", while 0 or less hides it.
        int cartCount = db.getTotalItems();
        if (cartCount > 0){
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(cartCount));
        }else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered in init without any condition, so each created instance has
        // one registration to remove here.
        super.onDestroy();
        // unregister broadcaster when activity destroy
        unregisterReceiver(receiver);
    }
}
