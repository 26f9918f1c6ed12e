/*
 * Shows a sideways strip of categories above a vertical list of the products in one category. On
 * view creation, init requests the category list and links both RecyclerViews to adapters that use
 * this fragment's own lists; the request goes through the auth or the free service depending on
 * the stored IS_LOGIN flag. Every response comes back through onSuccess, which branches on its
 * type: a category response refills the strip, marks the first entry current and at once requests
 * that category's products, while a product response refills the lower list. Tapping a category
 * repeats the product request for that id, and tapping a product only broadcasts a cart-count
 * update.
 */
package com.renridex.demo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.CategoryAdapter;
import com.renridex.demo.adapter.CategoryProductAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentHome2Binding;
import com.renridex.demo.model.Category;
import com.renridex.demo.model.CategoryProducts;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment2 extends Fragment implements CallBack {

    private FragmentHome2Binding binding;
    /**
     * Owned by this fragment and given to CategoryAdapter; onSuccess clears and refills it in
     * place, so the adapter keeps the same reference and only needs notifying.
     */
    private ArrayList<Category.Result> categories = new ArrayList<>();
    /**
     * Same in-place refill pattern as categories, for CategoryProductAdapter.
     */
    private ArrayList<CategoryProducts.Result> products = new ArrayList<>();
    /**
     * page is never changed in this class, so every product request asks for page 1; category_id
     * holds the last category requested.
     */
    private int page = 1, category_id;
    private CategoryAdapter categoryAdapter;
    private CategoryProductAdapter categoryProductAdapter;
    private SharedData sharedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home2, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // SharedData and the first request both need an attached activity; if there is none, both
        // are skipped but the view setup below still runs.
        if (getActivity() != null) {
            sharedData = new SharedData(getActivity());
            if (Utils.isConnected(getActivity())) {
                // A logged-in user goes through callAuthService and anyone else through
                // callFreeService, with the same endpoint and parameters; every product request in
                // this class repeats the same split.
                if (sharedData.getBoolean(Constant.IS_LOGIN))
                    ApiConnection.callAuthService(getActivity(), Constant.API_CATEGORY, new HashMap<>(), binding.progress, true, this);
                else
                    ApiConnection.callFreeService(getActivity(), Constant.API_CATEGORY, new HashMap<>(), binding.progress, true, this);
            } else
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }

        binding.recyclerCategory.setHasFixedSize(true);
        // The final false keeps the normal left-to-right item order in the horizontal strip.
        binding.recyclerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(getActivity(), categories, 1);
        binding.recyclerCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // Connectivity is checked on each tap, so an offline tap shows a snackbar and
                // sends nothing.
                if (Utils.isConnected(getActivity())) {
                    // The adapter reports the clicked category's id in pos, and that is sent as
                    // the category id.
                    category_id = pos;
                    // Both values go as strings: tapping category 7 sends CATEGORY_ID → "7" and
                    // PAGE → "1".
                    HashMap<String, String> param = new HashMap<>();
                    param.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                    param.put(Constant.PAGE, String.valueOf(page));
                    if (sharedData.getBoolean(Constant.IS_LOGIN))
                        ApiConnection.callAuthService(getActivity(), Constant.API_CATEGORY_PRODUCTS, param, binding.progress, true, HomeFragment2.this);
                    else
                        ApiConnection.callFreeService(getActivity(), Constant.API_CATEGORY_PRODUCTS, param, binding.progress, true, HomeFragment2.this);
                } else
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });

        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryProductAdapter = new CategoryProductAdapter(getActivity(), products, binding.getRoot());
        binding.recycler.setAdapter(categoryProductAdapter);
        categoryProductAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // A product tap only notifies receivers of Constant.UPDATE_CART_COUNT; this
                // fragment keeps no cart state itself.
                getActivity().sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        // One callback serves both endpoints, so the runtime type of the response decides which
        // list is updated.
        if (data instanceof Category) {
            Category category = (Category) data;
            // Only a success of 1 with at least one entry shows the strip; a failed status and an
            // empty result both show txtNoCategory.
            if (category.getSuccess() == 1) {
                if (category.getResult().size() > 0) {
                    binding.recyclerCategory.setVisibility(View.VISIBLE);
                    binding.txtNoCategory.setVisibility(View.GONE);
                    categories.clear();
                    categories.addAll(category.getResult());
                    categoryAdapter.notifyDataSetChanged();
                    // The first category becomes current and its products are fetched straight
                    // away, so the lower list fills without a tap. When categories fail or come
                    // back empty, no product request is made.
                    category_id = category.getResult().get(0).getId();
                    categoryAdapter.setCurrentCategory(category_id);
                    HashMap<String, String> param = new HashMap<>();
                    param.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                    param.put(Constant.PAGE, String.valueOf(page));
                    if (sharedData.getBoolean(Constant.IS_LOGIN))
                        ApiConnection.callAuthService(getActivity(), Constant.API_CATEGORY_PRODUCTS, param, binding.progress, true, this);
                    else
                        ApiConnection.callFreeService(getActivity(), Constant.API_CATEGORY_PRODUCTS, param, binding.progress, true, this);
                } else {
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.txtNoCategory.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.txtNoCategory.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof CategoryProducts) {
            CategoryProducts result = (CategoryProducts) data;
            if (result.getSuccess() == 1) {
                // An empty product result hides the list without clearing it, so products still
                // holds the previous category's items behind the hidden view.
                if (result.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoProducts.setVisibility(View.GONE);
                    products.clear();
                    products.addAll(result.getResult());
                    categoryProductAdapter.notifyDataSetChanged();
                } else {
                    binding.recycler.setVisibility(View.GONE);
                    binding.txtNoProducts.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recycler.setVisibility(View.GONE);
                binding.txtNoProducts.setVisibility(View.VISIBLE);
            }
        }
    }
}
