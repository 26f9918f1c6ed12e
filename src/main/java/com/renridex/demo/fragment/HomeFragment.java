/*
 * Builds the home screen: a looping banner slider, a horizontal category strip, the products of
 * the selected category, and a keyword search. Every request goes through ApiConnection with this
 * fragment as callback, most of them using the authenticated call when the IS_LOGIN flag is set
 * and the free call otherwise, and onSuccess dispatches on the response's type. A category
 * response saves the category and sub category ids, selects the first category and triggers its
 * product request. A search click records the category, sub category and name in fields, so the
 * later SubCategory response can open the right screen.
 */
package com.renridex.demo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.activity.CategoryActivity;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.activity.SubCategoryActivity;
import com.renridex.demo.adapter.CategoryAdapter;
import com.renridex.demo.adapter.LoopingSlideAdapter;
import com.renridex.demo.adapter.SearchAdapter;
import com.renridex.demo.adapter.SubCatWiseProductAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentHomeBinding;
import com.renridex.demo.model.Banner;
import com.renridex.demo.model.Category;
import com.renridex.demo.model.HomeCategoryProducts;
import com.renridex.demo.model.Search;
import com.renridex.demo.model.SubCategory;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.LoopingViewPager;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends Fragment implements CallBack {

    private LoopingSlideAdapter loopingSlideAdapter;
    private ArrayList<Banner.Result> slideshowList = new ArrayList<>();
    private ArrayList<Category.Result> categories = new ArrayList<>();
    private SubCatWiseProductAdapter subCatWiseProductAdapter;
    private ArrayList<HomeCategoryProducts.Result> resultArrayList = new ArrayList<>();
    /**
     * page is sent with every search and stays 1 here; category_id is the selected category;
     * search_cat_id, sub_cat_id and search_name carry a clicked search result over to the
     * SubCategory response.
     */
    private int page = 1, category_id, sub_cat_id, search_cat_id;
    private String search_name;
    private FragmentHomeBinding binding;
    private CategoryAdapter categoryAdapter;
    private SearchAdapter searchAdapter;
    private ArrayList<Search.Result> searchResults = new ArrayList<>();
    private SharedData sharedData;
    /**
     * Sub categories of the search result's category, used only to look up a name in
     * filterSubCategory.
     */
    ArrayList<SubCategory.Result> subCategories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // Without an activity no data is requested, but the listeners below are still attached.
        if (getActivity() != null) {
            sharedData = new SharedData(getActivity());
            // When offline only a Snackbar is shown, and the banner and category areas stay empty
            // until onCreateView runs again.
            if (Utils.isConnected(getActivity())) {
                if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                    // Its response triggers the product request for the first category inside
                    // onSuccess.
                    ApiConnection.callAuthService(getActivity(), Constant.API_CATEGORY, new HashMap<String, String>(), binding.progress, true, this);
                } else {
                    ApiConnection.callFreeService(getActivity(), Constant.API_CATEGORY, new HashMap<String, String>(), binding.progress, true, this);

                }
                // Banners are requested with the free call whatever the login state.
                ApiConnection.callFreeService(getActivity(), Constant.API_ADVERTISE, new HashMap<String, String>(), binding.progress, true, this);
            } else {
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }

        }

        binding.txtViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CategoryActivity.class));
            }
        });

        // Drives the page indicator from the pager's scroll progress; page-change events need no
        // action.
        binding.loopingViewPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
            @Override
            public void onIndicatorProgress(int selectingPosition, float progress) {
                binding.pageIndicatorView.setProgress(selectingPosition, progress);
            }

            @Override
            public void onIndicatorPageChange(int newIndicatorPosition) {

            }
        });

        binding.recyclerCategory.setHasFixedSize(true);
        binding.recyclerCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter(getActivity(), categories, 0);
        binding.recyclerCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Offline taps show a Snackbar and leave the previous products on screen.
                if (Utils.isConnected(getActivity())) {
                    // The value delivered as the position argument is stored as the category id
                    // and sent as CATEGORY_ID; the products come back as a HomeCategoryProducts
                    // response.
                    category_id = i;
                    HashMap<String, String> param = new HashMap<>();
                    param.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        ApiConnection.callAuthService(getActivity(), Constant.API_RANDOM_HOME_CATEGORY_PRODUCT, param, binding.progress, true, HomeFragment.this);
                    } else {
                        ApiConnection.callFreeService(getActivity(), Constant.API_RANDOM_HOME_CATEGORY_PRODUCT, param, binding.progress, true, HomeFragment.this);
                    }
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });


        binding.recycler.setHasFixedSize(true);
        // Vertical list with one row per entry of resultArrayList, the list that onSuccess
        // refills.
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // category_id is still 0 when the adapter is built; the HomeCategoryProducts branch of
        // onSuccess passes the real id through setCurrentCategory.
        subCatWiseProductAdapter = new SubCatWiseProductAdapter(getActivity(), resultArrayList, getActivity().findViewById(android.R.id.content), category_id);
        binding.recycler.setAdapter(subCatWiseProductAdapter);


        // Setting adapter
        binding.recyclerSearch.setHasFixedSize(true);
        binding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        // searchResults is shared with the adapter, so onSuccess only has to refill it and notify,
        // and the click index below maps straight to the tapped result.
        searchAdapter = new SearchAdapter(getActivity(), searchResults);
        binding.recyclerSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Results without a category id are ignored; a category id that is not numeric
                // makes parseInt throw NumberFormatException.
                Search.Result search = searchResults.get(i);
                if (search.getCategoryId() != null && !search.getCategoryId().equals("")) {
                    search_cat_id = Integer.parseInt(search.getCategoryId());
                    // An empty name leaves search_name holding the value from an earlier click.
                    if (search.getName() != null && !search.getName().equals("")) {
                        search_name = search.getName();
                    }

                    // A product id takes priority over a sub category id: a result with product 12
                    // and sub category 4 opens the details of product 12.
                    if (search.getProductId() != null && search.getProductId() != 0) {
                        // result is a product: open its details
                        int product_id = (int) search.getProductId();
                        startActivity(new Intent(getActivity(), ProductDetailActivity.class).putExtra(Constant.FLAG, 5).putExtra(Constant.PRODUCT_ID, product_id));
                    } else if (search.getSubCategoryId() != null && !search.getSubCategoryId().equals("")) {
                        // result is a sub category: load the category's sub categories,
                        // the screen is opened once they arrive
                        sub_cat_id = Integer.parseInt(search.getSubCategoryId());

                        HashMap<String, String> param = new HashMap<>();
                        // The request is keyed by the result's category rather than its sub
                        // category; the reply arrives in the SubCategory branch of onSuccess.
                        param.put(Constant.CATEGORY_ID, String.valueOf(search_cat_id));
                        if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                            ApiConnection.callAuthService(getActivity(), Constant.API_SUB_CATEGORY, param, binding.progress, true, HomeFragment.this);
                        } else {
                            ApiConnection.callFreeService(getActivity(), Constant.API_SUB_CATEGORY, param, binding.progress, true, HomeFragment.this);
                        }
                    } else {
                        // result is a category: open it directly
                        filterCategory(search_cat_id);
                    }
                }
            }
        });
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is visible only while the field has text.
                if (editable.toString().length() > 0) {
                    binding.btnSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.btnSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnected(getActivity())) {
                    if (getActivity() != null) {
                        Utils.closeKeyboard(getActivity());
                    }
                    // The keyword and page are the only parameters, and page is always 1 here, so
                    // each search asks for the first page; results fill the list through the
                    // Search branch of onSuccess.
                    String keyword = binding.editSearch.getText().toString();
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.SEARCH, keyword);
                    params.put(Constant.PAGE, String.valueOf(page));
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        ApiConnection.callAuthService(getActivity(), Constant.API_SEARCH, params, binding.progress, true, HomeFragment.this);
                    } else {
                        ApiConnection.callFreeService(getActivity(), Constant.API_SEARCH, params, binding.progress, true, HomeFragment.this);
                    }
                } else {
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        // Each type check matches one request: Banner for advertisements, Category for the
        // category list, HomeCategoryProducts for a category's products, Search for keyword
        // results, and SubCategory for a clicked search result.
        if (data instanceof Banner) {
            Banner banner = (Banner) data;
            if (banner.getSuccess() == 1) {
                slideshowList.clear();
                slideshowList.addAll(banner.getResult());
                // A new adapter is built on every banner response, and the indicator count is read
                // from the pager after the adapter is set, so the dots match the new slide list.
                loopingSlideAdapter = new LoopingSlideAdapter(getActivity(), slideshowList, true);
                binding.loopingViewPager.setAdapter(loopingSlideAdapter);
                binding.loopingViewPager.setFadeFactor(0.8f);
                binding.pageIndicatorView.setCount(binding.loopingViewPager.getIndicatorCount());

                // The placeholder is visible only when no banners came back; a failed response
                // changes nothing here.
                if (slideshowList.size() > 0)
                    binding.imagePlaceholder.setVisibility(View.GONE);
                else
                    binding.imagePlaceholder.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof Category) {
            Category category = (Category) data;
            if (category.getSuccess() == 1) {
                if (category.getResult().size() > 0) {
                    binding.recyclerCategory.setVisibility(View.VISIBLE);
                    binding.txtNoCategory.setVisibility(View.GONE);
                    categories.clear();
                    categories.addAll(category.getResult());
                    categoryAdapter.notifyDataSetChanged();

                    // Saves the ids as JSON arrays, for example categories 3 and 7 become [3,7],
                    // and broadcasts UPDATE_CART_COUNT only after both lists are stored.
                    ArrayList<Integer> list_categories = new ArrayList<>();
                    for (int i = 0; i < categories.size(); i++)
                        list_categories.add(categories.get(i).getId());
                    String data_categories = new Gson().toJson(list_categories);
                    sharedData.setString(Constant.LIST_OF_CATEGORY_IDS, data_categories);

                    // Sub category ids come from the response itself, not from the loop above, and
                    // are stored the same way under their own key.
                    String data_sub_categories = new Gson().toJson(category.getSubCategoryIds());
                    sharedData.setString(Constant.LIST_OF_SUB_CATEGORY_IDS, data_sub_categories);

                    if (getActivity() != null) {
                        getActivity().sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                    }

                    // Selects the first category in the response, highlights it in the strip and
                    // loads its products straight away.
                    category_id = category.getResult().get(0).getId();
                    categoryAdapter.setCurrentCategory(category_id);

                    HashMap<String, String> param = new HashMap<>();
                    param.put(Constant.CATEGORY_ID, String.valueOf(category_id));
                    if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                        ApiConnection.callAuthService(getActivity(), Constant.API_RANDOM_HOME_CATEGORY_PRODUCT, param, binding.progress, true, HomeFragment.this);
                    } else {
                        ApiConnection.callFreeService(getActivity(), Constant.API_RANDOM_HOME_CATEGORY_PRODUCT, param, binding.progress, true, HomeFragment.this);
                    }
                } else {
                    // Empty lists and failed responses are handled alike: the strip is hidden and
                    // the no-category text is shown.
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.txtNoCategory.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.txtNoCategory.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof HomeCategoryProducts) {
            HomeCategoryProducts homeCategoryProducts = (HomeCategoryProducts) data;
            if (homeCategoryProducts.getSuccess() == 1) {
                if (homeCategoryProducts.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoProducts.setVisibility(View.GONE);
                    // The list is replaced, not appended, so each category switch shows only its
                    // own products.
                    resultArrayList.clear();
                    resultArrayList.addAll(homeCategoryProducts.getResult());
                    subCatWiseProductAdapter.notifyDataSetChanged();
                    // Tells the adapter which category these products belong to, using the
                    // category_id that was set before the request.
                    subCatWiseProductAdapter.setCurrentCategory(category_id);
                } else {
                    binding.recycler.setVisibility(View.GONE);
                    binding.txtNoProducts.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recycler.setVisibility(View.GONE);
                binding.txtNoProducts.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof Search) {
            Search search = (Search) data;
            if (search.getSuccess() == 1) {
                // When no results come back the panel is hidden, but the previous results stay in
                // searchResults.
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
        } else if (data instanceof SubCategory) {
            SubCategory subCategory = (SubCategory) data;
            if (subCategory.getSuccess() == 1) {
                // When sub categories arrive, the screen opens with the clicked sub category's
                // name; otherwise it opens the category with sub category 0 and the search
                // result's name.
                if (subCategory.getResult().size() > 0) {
                    subCategories.clear();
                    subCategories.addAll(subCategory.getResult());
                    filterSubCategory();
                } else {
                    startActivity(new Intent(getActivity(), SubCategoryActivity.class)
                            .putExtra(Constant.CATEGORY_ID, search_cat_id)
                            .putExtra(Constant.SUB_CATEGORY_ID, 0)
                            .putExtra(Constant.SUB_CATEGORY_NAME, search_name));
                }
            } else {
                startActivity(new Intent(getActivity(), SubCategoryActivity.class)
                        .putExtra(Constant.CATEGORY_ID, search_cat_id)
                        .putExtra(Constant.SUB_CATEGORY_ID, 0)
                        .putExtra(Constant.SUB_CATEGORY_NAME, search_name));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment restarts the slider and hides the search panel and button,
        // even if the search field still holds text.
        binding.loopingViewPager.resumeAutoScroll();
        binding.layoutSearchData.setVisibility(View.GONE);
        binding.btnSearch.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        // Stops the slider's auto-scroll while the fragment is paused; onResume restarts it.
        binding.loopingViewPager.pauseAutoScroll();
        super.onPause();
    }

    /**
     * Looks up the category's name by id in the loaded list and stops at the first match; an id
     * that is not in the list sends an empty name.
     */
    public void filterCategory(int id_category) {
        String category_name = "";
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == id_category) {
                category_name = categories.get(i).getName();
                break;
            }
        }

        startActivity(new Intent(getActivity(), SubCategoryActivity.class)
                .putExtra(Constant.CATEGORY_ID, id_category)
                .putExtra(Constant.SUB_CATEGORY_ID, 0)
                .putExtra(Constant.SUB_CATEGORY_NAME, category_name));
    }

    /**
     * Does the same lookup over the loaded sub categories using sub_cat_id, then opens that sub
     * category within search_cat_id; if nothing matches, an empty name is sent.
     */
    public void filterSubCategory() {
        String sub_category_name = "";
        for (int i = 0; i < subCategories.size(); i++) {
            if (subCategories.get(i).getId() == sub_cat_id) {
                sub_category_name = subCategories.get(i).getName();
                break;
            }
        }

        startActivity(new Intent(getActivity(), SubCategoryActivity.class)
                .putExtra(Constant.CATEGORY_ID, search_cat_id)
                .putExtra(Constant.SUB_CATEGORY_ID, sub_cat_id)
                .putExtra(Constant.SUB_CATEGORY_NAME, sub_category_name));
    }
}
