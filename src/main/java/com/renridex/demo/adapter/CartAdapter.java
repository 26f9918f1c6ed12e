/*
 * Shows cart rows in a RecyclerView and keeps three copies of each quantity in step: the database
 * row reached through DataBaseHelper, the Cart entry in the list and the quantity text on screen.
 * Plus and minus taps write the database first and change the list and the view only if that write
 * reports success; they then notify the item-click listener with the position as both position and
 * id, and broadcast UPDATE_CART_COUNT. Delete asks for confirmation, then removes the database row
 * and the list entry. Once verifyProductStock has supplied stock results, every bind and every
 * quantity change shows or hides a low-stock alert.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.databinding.DialogLoginBinding;
import com.renridex.demo.databinding.ItemCartBinding;
import com.renridex.demo.model.Cart;
import com.renridex.demo.model.StockManage;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Held by reference, and the delete path removes entries from this same list, so the caller's
     * list shrinks along with the adapter's.
     */
    private List<Cart> list = new ArrayList<>();
    /**
     * Opened in the constructor from the activity; it handles quantity updates keyed by product id
     * and deletes keyed by cart id.
     */
    private DataBaseHelper db;
    /**
     * Static, so one debounce window covers every CartAdapter instance and every row.
     */
    private static long mLastClick = 0;
    /**
     * Stock results from the last verifyProductStock call, matched to rows by product id.
     */
    private List<StockManage.Result> resultList = new ArrayList<>();
    /**
     * Stays false until verifyProductStock runs, and while it is false showAlert is never called
     * and txtAlert is left as the layout set it.
     */
    private boolean stockManage = false;

    public CartAdapter(Activity activity, List<Cart> carts) {
        this.context = activity;
        this.list = carts;
        db = new DataBaseHelper(context);
    }

    /**
     * Must be set before rows can be tapped, because quantity changes and confirmed deletes call
     * this listener without a null check.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cart, viewGroup, false);
        RecyclerView.ViewHolder holder = new CatHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CatHolder catHolder = (CatHolder) holder;
        catHolder.binding.txtName.setText(list.get(position).getName());
        // Shows the price of the unit chosen when the row was added.
        catHolder.binding.txtPrice.setText(context.getString(R.string.rs).concat(" ").concat(String.valueOf(list.get(position).getPrice())));
        catHolder.binding.txtQty.setText(String.valueOf(list.get(position).getQty()));

        // Runs on each bind so the alert reflects this row's product id and quantity, not those of
        // the row the view showed before.
        if(stockManage) {
            showAlert(list.get(position).getId(), list.get(position).getQty(), catHolder.binding);
        }

        // Loads the product image over a placeholder. The progress indicator is hidden whether the
        // load succeeds or fails, and both callbacks return false so Glide still puts the result
        // or failure image on the view itself.
        Glide.with(context)
                .load(list.get(position).getImage())
                .placeholder(R.drawable.app_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        catHolder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        catHolder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(catHolder.binding.image);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * One handler covers plus, minus, delete and the row itself; a tap on the row body passes the
     * debounce but matches none of the branches.
     */
    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCartBinding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.btnMinus.setOnClickListener(this);
            binding.btnPlus.setOnClickListener(this);
            binding.btnDelete.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClick < 1000) {
                return;
            }
            // Recorded only for accepted taps, so the one-second window counts from the last tap
            // that got through.
            mLastClick = SystemClock.elapsedRealtime();
            final int getPosition = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (getPosition < 0) {
                return;
            }
            // Product id, which keys both the quantity update and the stock lookup; the delete
            // branch uses the separate cart id.
            final int id = list.get(getPosition).getId();

            if (v.getId() == R.id.btn_minus) {
                // The current quantity is read back from the text view, which holds the value set
                // by the last bind or tap.
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                // Minus stops at 1: a tap at 2 gives 1, while a tap at 1 does nothing, so a row
                // can only leave the cart through delete.
                if (qty > 1) {
                    qty = qty - 1;
                    // Nothing on screen or in the list changes unless the database write reports
                    // success.
                    if (db.updateProductQuantity(id, qty)) {
                        binding.txtQty.setText(String.valueOf(qty));
                        // The row's entry keeps the new quantity for the next bind.
                        list.get(getPosition).setQty(qty);
                        // Both the position and the id arguments carry the row position, so plus
                        // and minus report the same pair and differ only in the view passed.
                        onItemClickListener.onItemClick(null, v, getPosition, getPosition);
                        // Broadcasts UPDATE_CART_COUNT to any registered receiver after each
                        // successful change.
                        context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));

                        if(stockManage) {
                            showAlert(id, qty, binding);
                        }
                    }
                }
            } else if (v.getId() == R.id.btn_plus) {
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                // Plus has no upper bound here; with stock checking on, stock 3 and a quantity
                // going from 3 to 4 still saves 4 and only shows the alert.
                qty = qty + 1;
                if (db.updateProductQuantity(id, qty)) {
                    binding.txtQty.setText(String.valueOf(qty));
                    // The row's entry keeps the new quantity for the next bind.
                    list.get(getPosition).setQty(qty);
                    onItemClickListener.onItemClick(null, v, getPosition, getPosition);
                    context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));

                    if(stockManage) {
                        showAlert(id, qty, binding);
                    }
                }
            } else if (v.getId() == R.id.btn_delete) {
                // The cart id, not the product id, keys the database delete.
                int cart_id = list.get(getPosition).getCartId();
                dialogDelete(cart_id, getPosition);
            }
        }
    }

    /**
     * Takes the cart id and list position captured at tap time and acts on them only when Okay is
     * pressed; Cancel and Back close the dialog without changes.
     */
    private void dialogDelete(int cart_id, int position) {

        final Dialog dialog = new Dialog(context);
        DialogLoginBinding dialogbinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_login, null, false);
        dialog.setContentView(dialogbinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogbinding.txtTitle.setText(context.getString(R.string.msg_delete_product));

        dialogbinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletes the database row, then removes the list entry at the captured position,
                // then rebinds everything, since every row after it moves up by one.
                db.deleteProduct(cart_id);
                list.remove(position);
                notifyDataSetChanged();
                // Reports 1 as both position and id, not the removed position.
                onItemClickListener.onItemClick(null, view, 1, 1);
                context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                dialog.dismiss();
            }
        });

        dialogbinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Because the dialog is not cancelable, Back is handled here by dismissing it; returning
        // false leaves the key event unconsumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return false;
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Turns stock checking on for the rest of the adapter's life and rebinds every row, so each
     * row's alert matches the new results.
     */
    public void verifyProductStock(List<StockManage.Result> results) {
        stockManage = true;
        resultList = results;
        notifyDataSetChanged();
    }

    /**
     * Scans every result and, for each entry with this product id, hides the alert when available
     * stock covers qty and shows it otherwise; for example, stock 5 with qty 5 hides it and qty 6
     * shows it. A product with no entry leaves the alert's visibility as it was.
     */
    private void showAlert(int productId, Integer qty, ItemCartBinding binding) {
        for(int i=0;i<resultList.size();i++) {
            if(resultList.get(i).getProductId() == productId) {
                if (resultList.get(i).getAvailableStock() >= qty) {
                    binding.txtAlert.setVisibility(View.GONE);
                } else {
                    binding.txtAlert.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
