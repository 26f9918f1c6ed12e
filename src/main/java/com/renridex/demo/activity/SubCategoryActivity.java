/*
 * Shows a two-column, paged grid of products for one category or subcategory, with a cart badge in
 * the header and a search box whose hits can open a product or reload the grid. init wires the
 * header, the cart-count receiver, the grid adapter, the load-more scroll listener, the first page
 * request, the search list and the search button. Every server reply comes back through onSuccess,
 * which tells product pages from search results by their type. The scroll listener, the search hit
 * handler and onSuccess share page, cat_id, sub_cat_id, isLoading and arrayList. The receiver
 * registered in init is released in onDestroy.
 */
package com.renridex.demo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.adapter.ProductSubCatAdapter;
import com.renridex.demo.adapter.SearchAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.ActivitySubCategoryBinding;
import com.renridex.demo.model.Products;
import com.renridex.demo.model.Search;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class SubCategoryActivity extends AppCompatActivity implements CallBack {

    ActivitySubCategoryBinding binding;
    ProductSubCatAdapter productSubCatAdapter;
    /**
     * item_flag is passed to the product adapter and is 1 on screens wider than 320dp, else 2;
     * cat_id stays 0 when the extras lack it.
     */
    int cat_id, total_page, item_flag;
    String sub_cat_name;
    int sub_cat_id;
    /**
     * Set when the scroll listener asks for the next page and cleared only when a page with rows
     * arrives, so an empty or failed page stops further load-more requests.
     */
    boolean isLoading = false;
    /**
     * Page last requested; onSuccess treats 1 as a fresh list and clears the old rows.
     */
    int page = 1;
    /**
     * Rows behind the grid, handed to the adapter, which is notified after each change.
     */
    ArrayList<Products.Result> arrayList = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    DataBaseHelper db;
    SharedData sharedData;
    private SearchAdapter searchAdapter;
    private ArrayList<Search.Result> searchResults = new ArrayList<>();
    /**
     * Page sent with every search and reused as the first page when a search hit reloads the grid;
     * nothing here changes it, so it stays 1.
     */
    int search_page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        init();
    }

    private void init() {
        db = new DataBaseHelper(this);
        sharedData = new SharedData(this);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The pixel width is converted to dp, so a 1080px screen at density 3.0 gives 360dp and
        // item_flag 1, while 320dp gives 2.
        float dpWidth = Utils.dpFromPx(getApplicationContext(), displayMetrics.widthPixels);
        if (dpWidth > 320) {
            item_flag = 1;
        } else {
            item_flag = 2;
        }
        // Extras are optional; a missing key leaves its field at 0 or, for the name, null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(Constant.CATEGORY_ID)) {
                cat_id = bundle.getInt(Constant.CATEGORY_ID);
            }
            if (bundle.containsKey(Constant.SUB_CATEGORY_ID)) {
                sub_cat_id = bundle.getInt(Constant.SUB_CATEGORY_ID);
            }
            if (bundle.containsKey(Constant.SUB_CATEGORY_NAME)) {
                sub_cat_name = bundle.getString(Constant.SUB_CATEGORY_NAME);
            }
        }
        binding.header.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.header.txtTitle.setText(sub_cat_name);
        binding.header.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubCategoryActivity.this, NotificationActivity.class));

            }
        });
        binding.header.layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubCategoryActivity.this, CartActivity.class));
            }
        });

        // The receiver is registered before the first count so the badge follows cart changes
        // broadcast from other screens; Android 13 and later require the export flag at
        // registration.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.UPDATE_CART_COUNT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        setUpCartCount();

        binding.recycler.setHasFixedSize(true);
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recycler.setLayoutManager(gridLayoutManager);
        productSubCatAdapter = new ProductSubCatAdapter(this, arrayList, item_flag, binding.getRoot());
        binding.recycler.setAdapter(productSubCatAdapter);
        // A click on a product is taken as a cart change, so the badge is refreshed here and the
        // broadcast tells other screens, which also reaches this screen's own receiver.
        productSubCatAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                setUpCartCount();
                sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
            }
        });
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading) {
                    // Load more when the last visible row reaches the end: with 20 items and the
                    // last visible position 19, 20 <= 20 requests the next page, and isLoading
                    // blocks repeats until the reply arrives.
                    if (gridLayoutManager.getItemCount() <= (gridLayoutManager.findLastVisibleItemPosition() + 1)) {
                        isLoading = true;
                        page = page + 1;
                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.CATEGORY_ID, String.valueOf(cat_id));
                        // Later pages leave out the subcategory when it is 0, while the first
                        // request always sends it.
                        if (sub_cat_id != 0) {
                            params.put(Constant.SUB_CATEGORY_ID, String.valueOf(sub_cat_id));
                        }
                        params.put(Constant.PAGE, String.valueOf(page));
                        ApiConnection.callFreeService(SubCategoryActivity.this, Constant.API_PRODUCT, params, binding.progress, true, SubCategoryActivity.this);
                    }
                }
            }
        });

        // The first page is requested only when online; otherwise a snackbar is shown and the grid
        // stays empty.
        if (Utils.isConnected(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put(Constant.CATEGORY_ID, String.valueOf(cat_id));
            params.put(Constant.SUB_CATEGORY_ID, String.valueOf(sub_cat_id));
            params.put(Constant.PAGE, String.valueOf(page));
            ApiConnection.callFreeService(SubCategoryActivity.this, Constant.API_PRODUCT, params, binding.progress, true, this);
        } else {
            Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }

        binding.recyclerSearch.setHasFixedSize(true);
        binding.recyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(this, searchResults);
        binding.recyclerSearch.setAdapter(searchAdapter);
        // A hit without a category id does nothing; a hit with a product id opens its detail
        // screen with flag 5, one with a subcategory reloads the grid for it, and any other
        // reloads it for the category alone.
        searchAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Search.Result mresult = searchResults.get(position);
                if (mresult.getCategoryId() != null && !mresult.getCategoryId().equals("")) {
                    // Integer.parseInt throws on a category id that is not a number.
                    int category_id = Integer.parseInt(mresult.getCategoryId());
                    String category_name = "";
                    if (mresult.getName() != null && !mresult.getName().equals("")) {
                        category_name = mresult.getName();
                    }
                    if (mresult.getProductId() != null && mresult.getProductId() != 0) {
                        int product_id = mresult.getProductId();
                        Intent intent = new Intent(SubCategoryActivity.this, ProductDetailActivity.class)
                                .putExtra(Constant.FLAG, 5)
                                .putExtra(Constant.PRODUCT_ID, product_id);
                        startActivity(intent);
                    } else if (mresult.getSubCategoryId() != null && !mresult.getSubCategoryId().equals("")) {
                        int subcategory_id;
                        subcategory_id = Integer.parseInt(mresult.getSubCategoryId());
                        // The grid now lists the hit from its first page, so onSuccess replaces
                        // the rows and later pages follow the hit.
                        cat_id = category_id;
                        sub_cat_id = subcategory_id;
                        page = search_page;
                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                        params.put(Constant.SUB_CATEGORY_ID, String.valueOf(subcategory_id));
                        params.put(Constant.PAGE, String.valueOf(search_page));
                        ApiConnection.callFreeService(SubCategoryActivity.this, Constant.API_PRODUCT, params, binding.progress, true, SubCategoryActivity.this);
                    } else {
                        // Category-only hit: sub_cat_id is reset to 0 so later load-more pages
                        // leave the subcategory out.
                        cat_id = category_id;
                        sub_cat_id = 0;
                        page = search_page;
                        HashMap<String, String> params = new HashMap<>();
                        params.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                        params.put(Constant.SUB_CATEGORY_ID, String.valueOf(0));
                        params.put(Constant.PAGE, String.valueOf(search_page));
                        ApiConnection.callFreeService(SubCategoryActivity.this, Constant.API_PRODUCT, params, binding.progress, true, SubCategoryActivity.this);
                    }
                }
            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The search button appears only while text is present; clearing the text also hides
            // the results panel.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSearch.setVisibility(View.GONE);
                    binding.layoutSearchData.setVisibility(View.GONE);
                }
            }
        });

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.closeKeyboard(SubCategoryActivity.this);
                if (Utils.isConnected(SubCategoryActivity.this)) {
                    Utils.closeKeyboard(SubCategoryActivity.this);
                    String search = binding.editSearch.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.SEARCH, search);
                    params.put(Constant.PAGE, String.valueOf(search_page));
                    // Logged-in users search through the authenticated call, others through the
                    // free one, with the same parameters.
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        ApiConnection.callAuthService(SubCategoryActivity.this, Constant.API_SEARCH, params, binding.progress, true, SubCategoryActivity.this);
                    } else {
                        ApiConnection.callFreeService(SubCategoryActivity.this, Constant.API_SEARCH, params, binding.progress, true, SubCategoryActivity.this);
                    }

                } else {
                    Snackbar.make(binding.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof Products) {
            Products products = (Products) object;
            // On page 1 the old rows are cleared before success is checked, so a failed first page
            // empties the grid.
            if (page == 1) {
                arrayList.clear();
            }
            if (products.getSuccess() == 1) {
                if (products.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoProducts.setVisibility(View.GONE);
                    arrayList.addAll(products.getResult());
                    productSubCatAdapter.notifyDataSetChanged();
                    isLoading = false;
                } else {
                    // An empty later page keeps the rows already shown and only the first page
                    // shows the empty message.
                    if (page == 1) {
                        binding.recycler.setVisibility(View.GONE);
                        binding.txtNoProducts.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (page == 1) {
                    binding.recycler.setVisibility(View.GONE);
                    binding.txtNoProducts.setVisibility(View.VISIBLE);
                }
            }
        } else if (object instanceof Search) {
            Search search = (Search) object;
            // Search results replace the previous list; an empty or failed search hides the panel.
            if (search.getSuccess() == 1) {
                if (search.getResult().size() > 0) {
                    binding.layoutSearchData.setVisibility(View.VISIBLE);
                    searchResults.clear();
                    searchResults.addAll(search.getResult());
                    searchAdapter.notifyDataSetChanged();
                } else {
                    binding.layoutSearchData.setVisibility(View.GONE);
                }
            } else {
                binding.layoutSearchData.setVisibility(View.GONE);
            }
        }
    }

    private void setUpCartCount() {
        // The badge shows the item total from the local database and is hidden when it is 0 or
        // less.
        int total_cart = db.getTotalItems();
        if (total_cart > 0) {
            binding.header.txtCountCart.setVisibility(View.VISIBLE);
            binding.header.txtCountCart.setText(String.valueOf(total_cart));
        } else {
            binding.header.txtCountCart.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiver);
    }

    public int dp2px(Resources resource, int dp) {
        // Converts dp to pixels by the display density and truncates, so 5dp at density 1.5 gives
        // 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resource.getDisplayMetrics());
    }

    /**
     * listen the update action
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the cart-count action refreshes the badge.
            if (Constant.UPDATE_CART_COUNT.equals(intent.getAction())) {
                setUpCartCount();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Whenever the screen comes back, for example from a product opened from a hit, the
        // results panel and search button are hidden.
        binding.layoutSearchData.setVisibility(View.GONE);
        binding.btnSearch.setVisibility(View.GONE);
    }
}
