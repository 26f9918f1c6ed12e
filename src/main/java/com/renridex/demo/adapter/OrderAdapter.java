/*
 * Lists the user's orders, one row each with order number, grand total and status, and opens the
 * order details screen when a row is tapped. CatHolder binds the row layout once and handles the
 * tap, while onBindViewHolder only sets text, so rebinding a recycled row needs no listener
 * changes.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.OrderDetailsActivity;
import com.renridex.demo.databinding.ItemMyOrderBinding;
import com.renridex.demo.model.OrderList;
import com.renridex.demo.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderList.Result> list = new ArrayList<>();
    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;

    public OrderAdapter(Activity context, List<OrderList.Result> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order, parent, false);
        return new CatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final CatHolder catHolder = (CatHolder) holder;

        catHolder.binding.txtOrderNo.setText(String.valueOf(list.get(position).getOrderNumber()));
        // The total shows as the rs string, a space, then the number, e.g. a grand total of 250.0
        // ends in " 250.0".
        catHolder.binding.txtPrice.setText(context.getString(R.string.rs)
                .concat(" ")
                .concat(String.valueOf(list.get(position).getGrandTotal())));
        catHolder.binding.txtStatus.setText(list.get(position).getOrderStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemMyOrderBinding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap within 1000 ms of the last accepted tap is ignored. Because mLastClick is
            // static, the window is shared by every row and every instance of this adapter: taps
            // at 5000, 5600 and 6100 ms open, drop, then open.
            if (SystemClock.elapsedRealtime() - mLastClick < 1000) {
                return;
            }
            mLastClick = SystemClock.elapsedRealtime();

            int position = getAdapterPosition();
            // A negative position means the row is no longer bound to an item, so the tap does
            // nothing.
            if (position >= 0) {
                // Only the order number goes to the details screen, as the ORDER_ID extra.
                context.startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra(Constant.ORDER_ID, list.get(position).getOrderNumber()));
            }
        }
    }

    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds. It starts at 0, so the first
     * tap after boot-time plus one second passes.
     */
    private static long mLastClick = 0;
}
