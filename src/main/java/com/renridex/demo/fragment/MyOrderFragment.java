/*
 * Lists the signed-in user's orders and lets them pull to refresh. The list is fetched in onResume
 * rather than at view creation, so it is requested again each time the fragment resumes; a swipe
 * sends the same request. Both requests use callAuthService. Every OrderList response reaches
 * onSuccess, which stops the refresh spinner and then either refills the adapter's backing list or
 * shows the empty message.
 */
package com.renridex.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renridex.demo.R;
import com.renridex.demo.adapter.OrderAdapter;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.FragmentMyOrderBinding;
import com.renridex.demo.model.OrderList;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderFragment extends Fragment implements CallBack {

    FragmentMyOrderBinding binding;
    OrderAdapter orderAdapter;
    /**
     * Shared with OrderAdapter; onSuccess refills it in place through this.orderList, because a
     * local variable of the same name hides the field there.
     */
    private List<OrderList.Result> orderList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isConnected(getActivity())) {
                    // The spinner is turned on here, and the request passes false as its fifth
                    // argument, whereas onResume passes true.
                    binding.swipeRefresh.setRefreshing(true);
                    ApiConnection.callAuthService(getActivity(), Constant.API_ORDER_LIST, new HashMap<>(), binding.progress, false, MyOrderFragment.this);
                } else
                    Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
            }
        });
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrderAdapter(getActivity(), orderList);
        binding.recycler.setAdapter(orderAdapter);
    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof OrderList) {
            OrderList orderList = (OrderList) data;
            // Cleared for every order response, whichever path sent the request.
            binding.swipeRefresh.setRefreshing(false);

            // A status other than 1 and an empty result both show txtNoData, and in those cases
            // the old items stay in orderList behind the hidden list.
            if (orderList.getSuccess() == 1) {
                if (orderList.getResult().size() > 0) {
                    binding.recycler.setVisibility(View.VISIBLE);
                    binding.txtNoData.setVisibility(View.GONE);
                    this.orderList.clear();
                    this.orderList.addAll(orderList.getResult());
                    orderAdapter.notifyDataSetChanged();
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

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when no activity is attached; otherwise it runs on every resume, including the
        // first one after the view is created.
        if (getActivity() != null) {
            if (Utils.isConnected(getActivity())) {
                ApiConnection.callAuthService(getActivity(), Constant.API_ORDER_LIST, new HashMap<>(), binding.progress, true, this);
            } else
                Snackbar.make(getActivity().findViewById(android.R.id.content), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }
}
