/*
 * Shows the signed-in user's photo orders in a two-column grid with pull to refresh. The first
 * request is made once in init when the view is created, not on each resume, so after that only a
 * swipe reloads the list. Both requests go through callAuthService and answer into onSuccess.
 * onSuccess stops the spinner, then refills the grid's backing list or shows the empty message.
 */
package com.renridex.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renridex.demo.R;
import com.renridex.demo.adapter.PhotoOrderAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentPhotoOrderBinding;
import com.renridex.demo.model.PhotoOrderList;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;

public class PhotoOrderFragment extends Fragment implements CallBack {

    FragmentPhotoOrderBinding binding;
    PhotoOrderAdapter photoOrderAdapter;
    /**
     * Given to PhotoOrderAdapter and refilled in place, so the adapter and the fragment share one
     * list.
     */
    ArrayList<PhotoOrderList.Result> photoOrderLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_order, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        // The initial load needs an attached activity, but the refresh listener and the grid below
        // are set up either way.
        if (getActivity() != null) {
            if (Utils.isConnected(getActivity())) {
                ApiConnection.callAuthService(getActivity(), Constant.API_PHOTO_ORDER_LIST, new HashMap<>(), binding.progress, true, this);
            } else
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isConnected(getActivity())) {
                    // The spinner is shown here; the request passes false as its fifth argument,
                    // while the initial load passes true.
                    binding.swipeRefresh.setRefreshing(true);
                    ApiConnection.callAuthService(getActivity(), Constant.API_PHOTO_ORDER_LIST, new HashMap<>(), binding.progress, false, PhotoOrderFragment.this);
                } else
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });
        binding.recycler.setHasFixedSize(true);
        // Two columns per row.
        binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        photoOrderAdapter = new PhotoOrderAdapter(getActivity(),photoOrderLists);
        binding.recycler.setAdapter(photoOrderAdapter);
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof PhotoOrderList) {
            PhotoOrderList orderList = (PhotoOrderList) data;
            // Runs for both the initial response and swipe responses, so the spinner is cleared
            // either way.
            binding.swipeRefresh.setRefreshing(false);

            // Only a status of 1 with at least one item shows the grid; a failed or empty response
            // shows txtNoData without clearing the old items.
            if (orderList.getSuccess() == 1) {
                if (orderList.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoData.setVisibility(View.GONE);
                    this.photoOrderLists.clear();
                    this.photoOrderLists.addAll(orderList.getResult());
                    photoOrderAdapter.notifyDataSetChanged();
                } else {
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
