/*
 * Builds a home screen with an auto-scrolling banner carousel above a vertical category list. init
 * fires two requests: banners always go through callFreeService, and categories go through the
 * auth or the free path chosen by IS_LOGIN. Both answer into onSuccess, which branches on the
 * response type. Tapping a category loads nothing here; instead it pushes a SubCategoryFragment
 * that carries the tapped id. onResume and onPause start and stop the carousel's auto scroll.
 */
package com.renridex.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renridex.demo.R;
import com.renridex.demo.adapter.CategoryAdapter;
import com.renridex.demo.adapter.LoopingSlideAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentHome3Binding;
import com.renridex.demo.model.Banner;
import com.renridex.demo.model.Category;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.LoopingViewPager;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment3 extends Fragment implements CallBack {

    private FragmentHome3Binding binding;
    /**
     * Owned list that each successful banner response refills in place before a new slide adapter
     * is built over it.
     */
    private ArrayList<Banner.Result> slideshowList = new ArrayList<>();
    private CategoryAdapter categoryAdapter;
    private ArrayList<Category.Result> categories = new ArrayList<>();
    private int page = 1, category_id, search_cat_id, sub_cat_id;
    private LoopingSlideAdapter loopingSlideAdapter;
    private SharedData sharedData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home3, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            sharedData = new SharedData(getActivity());
            if (Utils.isConnected(getActivity())) {
                // The banner request ignores login state; only the category request depends on it.
                ApiConnection.callFreeService(getActivity(), Constant.API_ADVERTISE, new HashMap<>(), binding.progress, true, this);
                if (sharedData.getBoolean(Constant.IS_LOGIN))
                    ApiConnection.callAuthService(getActivity(), Constant.API_CATEGORY, new HashMap<>(), binding.progress, true, this);
                else
                    ApiConnection.callFreeService(getActivity(), Constant.API_CATEGORY, new HashMap<>(), binding.progress, true, this);
            } else
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }

        // Passes the pager's scroll progress to the page indicator, so the indicator follows a
        // slide while it is moving.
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
        // Vertical here, unlike the horizontal strip in HomeFragment2, and the adapter is built
        // with mode 2 instead of 1.
        binding.recyclerCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        categoryAdapter = new CategoryAdapter(getActivity(), categories, 2);
        binding.recyclerCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                if (Utils.isConnected(getActivity())) {
                    // CategoryAdapter hands the clicked category's id in pos, passed on as the
                    // CATEGORY_ID argument.
                    category_id = pos;
                    Bundle args = new Bundle();
                    args.putInt(Constant.CATEGORY_ID, category_id);
                    // The id goes in as an int argument under Constant.CATEGORY_ID for the new
                    // fragment to read.
                    SubCategoryFragment subCategoryFragment = new SubCategoryFragment();
                    subCategoryFragment.setArguments(args);
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // add rather than replace keeps this fragment and its view in the container
                    // under the new one; addToBackStack lets Back pop the sub-category screen and
                    // show this one again.
                    fragmentTransaction.add(R.id.frame, subCategoryFragment, "SubCategoryFragment");
                    fragmentTransaction.addToBackStack("SubCategoryFragment");
                    fragmentTransaction.commit();
                } else
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof Banner) {
            Banner banner = (Banner) data;
            // Only a success of 1 touches the carousel; any other status leaves the current slides
            // in place.
            if (banner.getSuccess() == 1) {
                slideshowList.clear();
                slideshowList.addAll(banner.getResult());
                // Each banner response creates a fresh adapter and sets it on the pager, instead
                // of notifying the old adapter.
                loopingSlideAdapter = new LoopingSlideAdapter(getActivity(), slideshowList, true);
                binding.loopingViewPager.setAdapter(loopingSlideAdapter);
                binding.loopingViewPager.setFadeFactor(0.8f);
                // Must come after setAdapter, because the indicator count is read from the pager
                // once it holds the new slides.
                binding.pageIndicatorView.setCount(binding.loopingViewPager.getIndicatorCount());
            }
        } else if (data instanceof Category) {
            Category category = (Category) data;
            if (category.getSuccess() == 1) {
                // A status other than 1 and an empty result both hide the list and show
                // txtNoCategory.
                if (category.getResult().size() > 0) {
                    binding.recyclerCategory.setVisibility(View.VISIBLE);
                    binding.txtNoCategory.setVisibility(View.GONE);
                    categories.clear();
                    categories.addAll(category.getResult());
                    categoryAdapter.notifyDataSetChanged();
                    category_id = category.getResult().get(0).getId();
                } else {
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.txtNoCategory.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recyclerCategory.setVisibility(View.GONE);
                binding.txtNoCategory.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.loopingViewPager.resumeAutoScroll();
    }

    @Override
    public void onPause() {
        // The carousel is paused before super.onPause, so it stops while the fragment is still
        // leaving.
        binding.loopingViewPager.pauseAutoScroll();
        super.onPause();
    }
}
