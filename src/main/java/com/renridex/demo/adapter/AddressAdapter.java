/*
 * Lists saved addresses in a RecyclerView and reports every user action through one
 * AdapterView.OnItemClickListener, whose id argument serves as an action code: 1 for a row tap, 2
 * for a confirmed delete, 3 and 5 for billing ticked and cleared, 4 and 6 for delivery ticked and
 * cleared. The caller passes the default billing and delivery address ids to setDefaults, and each
 * bind compares a row's id with them to choose the border and set the two check boxes. Row and
 * delete-button taps pass through a one-second debounce, and a delete first asks for confirmation
 * in a dialog.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.databinding.DialogLoginBinding;
import com.renridex.demo.databinding.ItemAddressBinding;
import com.renridex.demo.model.AddressList;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Activity that supplies resources, strings and the inflater for the confirmation dialog.
     */
    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Kept by reference from the constructor, so changes the caller makes to that list appear
     * after a notify call.
     */
    private List<AddressList.Result> list = new ArrayList<>();
    /**
     * Static, so the time of the last accepted tap is shared by every AddressAdapter instance and
     * every row, and a tap in one list within a second blocks taps in another.
     */
    private static long mLastClick = 0;
    /**
     * Address id marked as default billing; it stays 0 until setDefaults runs, so until then a row
     * whose id is 0 counts as the default.
     */
    private int default_billing=0;
    private boolean isCheckBilling = false;
    /**
     * Address id marked as default delivery; setDefaults sets it together with default_billing.
     */
    private int default_delivery=0;
    private boolean isCheckDElivery = false;


    public AddressAdapter(Activity activity, List<AddressList.Result> addresses) {
        context = activity;
        list = addresses;
    }

    /**
     * Must be set before rows can be tapped, because row taps, check-box changes and confirmed
     * deletes all call this listener without a null check.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_address, viewGroup, false);
        RecyclerView.ViewHolder holder = new CatHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates CatHolder, so this cast always holds.
        CatHolder catHolder = (CatHolder) holder;
        catHolder.binding.txtName.setText(list.get(position).getName());
        catHolder.binding.txtAddress.setText(list.get(position).getAddress());
        catHolder.binding.txtMobile.setText(list.get(position).getMobile());

        // A recycled row still holds the listeners of the row it showed before; they are dropped so
        // that setting the boxes below reports nothing.
        catHolder.binding.checkBilling.setOnCheckedChangeListener(null);
        catHolder.binding.checkDelivery.setOnCheckedChangeListener(null);

        int id = list.get(position).getId();

        // A row is highlighted when it is the default for either role; for example, with billing 7
        // and delivery 9, row 9 gets the selected border with delivery ticked and billing cleared,
        // while row 4 gets the plain border with both boxes cleared.
        if (id == default_billing || id == default_delivery) {
            catHolder.binding.layMain.setBackground(context.getResources().getDrawable(R.drawable.bg_border_selected));
            if (id == default_billing) {
                catHolder.binding.checkBilling.setChecked(true);
            } else {
                catHolder.binding.checkBilling.setChecked(false);
            }

            if (id == default_delivery) {
                catHolder.binding.checkDelivery.setChecked(true);
            } else {
                catHolder.binding.checkDelivery.setChecked(false);
            }

        }else {
            // Both boxes are cleared explicitly because a recycled view may still show the ticks
            // of the row it displayed before.
            catHolder.binding.layMain.setBackground(context.getResources().getDrawable(R.drawable.bg_border));
            catHolder.binding.checkBilling.setChecked(false);
            catHolder.binding.checkDelivery.setChecked(false);
        }

        // The listeners are attached after the setChecked calls above, so only a tap reports code
        // 3, 4, 5 or 6 for this position.
        catHolder.binding.checkBilling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The code shows which way the box moved, 3 when billing is ticked and 5 when it
                // is cleared, and the position is the one given to this bind.
                if(isChecked) {
                    onItemClickListener.onItemClick(null, buttonView, position,3);
                }else {
                    onItemClickListener.onItemClick(null, buttonView, position,5);
                }
            }
        });

        catHolder.binding.checkDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Delivery uses 4 and 6, so the caller can tell the two boxes apart by code alone.
                if(isChecked) {
                    onItemClickListener.onItemClick(null, buttonView, position,4);
                }else{
                    onItemClickListener.onItemClick(null, buttonView, position,6);
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Built once for each inflated view; the row and its delete button share one click handler,
     * which tells them apart by view id.
     */
    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemAddressBinding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.btnDelete.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClick < 1000) {
                return;
            }
            // Taps inside the window return before this line, so the window counts from the last
            // accepted tap rather than the last tap.
            mLastClick = SystemClock.elapsedRealtime();
            final int getPosition = getAdapterPosition();
            // A position of -1 means the row has no adapter position, and the tap is dropped even
            // though it already used up the debounce window.
            if (getPosition >= 0) {
                final int id = list.get(getPosition).getId();
                // Delete goes through the confirmation dialog, and any other click on the row
                // reports code 1 at once.
                if (v.getId() == R.id.btn_delete) {
                    dialogDelete(getPosition);
                } else {
                    onItemClickListener.onItemClick(null, v, getPosition, 1);
                }
            }
        }
    }

    /**
     * Shows a confirmation dialog built from the dialog_login layout with the delete message. Only
     * Okay reports code 2, with the position captured when the row was tapped. The adapter removes
     * nothing itself, so the caller has to change the list and notify.
     */
    private void dialogDelete(int position) {

        final Dialog dialog = new Dialog(context);
        DialogLoginBinding dialogbinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_login, null, false);
        dialog.setContentView(dialogbinding.getRoot());
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogbinding.txtTitle.setText(context.getString(R.string.msg_delete_product));

        dialogbinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(null, view, position, 2);
                dialog.dismiss();
            }
        });

        dialogbinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Because setCancelable(false) keeps Back from cancelling the dialog, this listener
        // dismisses it on the Back key instead; returning false leaves the key event unconsumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    arg0.dismiss();
                }
                return false;
            }
        });

        // Also stops touches outside the dialog from cancelling it, so Okay, Cancel or Back are
        // the only ways to close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Stores both default ids and rebinds every row, because any row may gain or lose the
     * highlight; an id that matches no row marks no row.
     */
    public void setDefaults(int billing,int delivery) {
        default_delivery = delivery;
        default_billing = billing;
        notifyDataSetChanged();
    }
}
