/*
 * Shows the subcategories of one category in a vertical list. The category id comes from the
 * fragment arguments. init requests that category's subcategories and sets up the list, and
 * onSuccess fills the shared list when the reply arrives. Tapping a row opens SubCategoryActivity
 * with the category id and the chosen subcategory's id and name.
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
import com.renridex.demo.activity.SubCategoryActivity;
import com.renridex.demo.adapter.SubCategoryAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentSubCategoryBinding;
import com.renridex.demo.model.SubCategory;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class SubCategoryFragment extends Fragment implements CallBack {
    FragmentSubCategoryBinding binding;
    /**
     * The adapter is given this same list, so onSuccess changes its contents in place rather than
     * replacing it, and notifyDataSetChanged makes the new rows appear.
     */
    private ArrayList<SubCategory.Result> arrayList = new ArrayList<>();
    SharedData sharedData;
    /**
     * sub_cat_id and sub_cat_name are set only by a row tap, just before they are put in the
     * Intent.
     */
    int cat_id,sub_cat_id;
    String sub_cat_name;
    private SubCategoryAdapter subCategoryAdapter;
    int page=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_sub_category, container, false);
        // If the CATEGORY_ID key is missing, getInt returns 0, and 0 is then sent as the category
        // parameter.
        cat_id=getArguments().getInt(Constant.CATEGORY_ID);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity()!=null){
            if (Utils.isConnected(getActivity())) {
                sharedData =new SharedData(getActivity());
                HashMap<String, String> params = new HashMap<>();
                params.put(Constant.CATEGORY_ID,String.valueOf(cat_id));
                // A logged-in user goes through the authenticated call and anyone else through the
                // free one; both pass the same params, binding.progress and this fragment as
                // callback.
                if(sharedData.getBoolean(Constant.IS_LOGIN)){
                    ApiConnection.callAuthService(getActivity(),Constant.API_SUB_CATEGORY,params,binding.progress,true,this);
                }else {
                    ApiConnection.callFreeService(getActivity(),Constant.API_SUB_CATEGORY,params,binding.progress,true,this);
                }
            } else {
                // When offline, no request is made and only a short Snackbar appears, so the list
                // stays empty.
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet),Snackbar.LENGTH_SHORT).show();
            }
        }
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        subCategoryAdapter =new SubCategoryAdapter(getActivity(),arrayList,1);
        binding.recycler.setAdapter(subCategoryAdapter);

        subCategoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The subcategory id i and the name of row l go to the next screen with the
                // category id.
                sub_cat_id=i;
                sub_cat_name=arrayList.get((int)l).getName();
                startActivity(new Intent(getActivity(), SubCategoryActivity.class)
                        .putExtra(Constant.CATEGORY_ID,cat_id)
                        .putExtra(Constant.SUB_CATEGORY_ID,sub_cat_id)
                        .putExtra(Constant.SUB_CATEGORY_NAME,sub_cat_name));
            }
        });
    }

    @Override
    public void onSuccess(Object response) {
        if(response instanceof SubCategory){
            SubCategory category = (SubCategory) response;
            // The list is shown only when the success flag is exactly 1 and there is at least one
            // result; every other case shows txtNoData instead.
            if (category.getSuccess().intValue() == 1) {
                if(category.getResult().size()>0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoData.setVisibility(View.GONE);
                    // Clearing first makes a repeated reply replace rows instead of adding to
                    // them, so a second reply of 3 results leaves 3 rows, not 6.
                    arrayList.clear();
                    arrayList.addAll(category.getResult());
                    subCategoryAdapter.notifyDataSetChanged();
                }else {
                    // The earlier rows stay in arrayList on this path; they are only hidden.
                    binding.recycler.setVisibility(View.GONE);
                    binding.txtNoData.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recycler.setVisibility(View.GONE);
                binding.txtNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
