/*
 * Shows category products as rows with a name, the price of the chosen unit, a quantity stepper
 * and a thumbnail, and turns row taps into cart writes or a jump to the product detail screen.
 * onBindViewHolder fills each row and gives it a unit spinner listing the product's units, plus a
 * trailing custom entry when the custom-units setting is 1 and the user is logged in. Choosing
 * that entry opens addUnitDialog, which posts the new unit name and gets its answer through
 * onSuccess. The cart button reads the quantity and price back from the row's text views, so those
 * views carry state between the spinner, the stepper and the database. The fields objects,
 * objectsList and dialog belong to the adapter, not to a row: each bind replaces the first two and
 * each dialog opening replaces the third.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.DialogAddUnitBinding;
import com.renridex.demo.databinding.ItemProduct4Binding;
import com.renridex.demo.model.AddUnit;
import com.renridex.demo.model.CategoryProducts;
import com.renridex.demo.util.Constant;
import com.renridex.demo.util.DataBaseHelper;
import com.renridex.demo.util.SharedData;
import com.renridex.demo.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CallBack {

    private List<CategoryProducts.Result> list = new ArrayList<>();
    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;
    private DataBaseHelper db;
    private SharedData sharedData;
    private View rootView;
    private Dialog dialog;
    /**
     * Set once in the constructor and read on every bind to decide whether the custom entry is
     * appended.
     */
    boolean isCustomUnit = false;

    public CategoryProductAdapter(Activity context, List<CategoryProducts.Result> list, View rootView) {
        this.context = context;
        this.list = list;
        db = new DataBaseHelper(context);
        sharedData = new SharedData(context);
        this.rootView = rootView;

        // The setting is read only here, so a later change takes effect only in a newly built
        // adapter.
        if (sharedData.getInt(Constant.SETTING_CUSTOM_UNITS) == 1) {
            isCustomUnit = true;
        }
    }

    public void setOnItemClickListener(final AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product4, parent, false);
        return new CatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final CatHolder catHolder = (CatHolder) holder;

        catHolder.binding.txtName.setText(list.get(position).getName());
        catHolder.binding.txtPriceSign.setText(context.getResources().getString(R.string.rs));
        // The first unit's price is the starting price, which needs at least one unit; an empty
        // units list throws IndexOutOfBoundsException at get(0).
        catHolder.binding.txtPrice.setText(String.valueOf(list.get(position).getUnits().get(0).getPrice()));
        // The quantity goes back to 1 on every bind, so a recycled row does not carry over another
        // product's stepper value.
        catHolder.binding.txtQty.setText(String.valueOf(1));

        // A new list and ArrayAdapter are built per bind, so each spinner keeps its own entries
        // even though the fields are overwritten by the next row.
        objects = new ArrayList<>();
        objects.addAll(list.get(position).getUnits());
        if (isCustomUnit && sharedData.getBoolean(Constant.IS_LOGIN)) {
            // Inserting at index units.size() puts the custom string after every unit: with 3
            // units, positions 0 to 2 are units and 3 is custom, which is the position
            // onItemSelected tests for.
            objects.add(list.get(position).getUnits().size(), context.getResources().getString(R.string.custom));
        }

        objectsList = new ArrayAdapter<>(context, R.layout.item_spinner, objects);
        catHolder.binding.spinnerAttribute.setAdapter(objectsList);

        catHolder.binding.spinnerAttribute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position1, long l) {
                int selectedPosition = adapterView.getSelectedItemPosition();
                adapterView.setSelection(selectedPosition);

                // The entry after the product's units is the "custom" option
                if (position1 == list.get(position).getUnits().size()) {
                    // The price text must stay a number because the cart button parses it. Adding
                    // is still refused while custom is selected, because that entry is a String
                    // and not a Unit.
                    catHolder.binding.txtPrice.setText("0");

                    addUnitDialog(list.get(position).getId());
                } else {
                    // The units fill the spinner's leading positions, so the selected position
                    // indexes the units list directly.
                    CategoryProducts.Result.Unit unit = list.get(position).getUnits().get(selectedPosition);
                    catHolder.binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Both listener callbacks hide the progress view when the load ends. Returning false lets
        // Glide go on to set the image or its error drawable on the target.
        if (list.get(position).getThumbImages().size() > 0) {
            Glide.with(context)
                    .load(list.get(position).getThumbImages().get(0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(catHolder.binding.image);
        } else {
            catHolder.binding.progress.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemProduct4Binding binding;

        public CatHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            binding.btnAddToCart.setOnClickListener(this);
            binding.btnMinus.setOnClickListener(this);
            binding.btnPlus.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (position < 0) {
                return;
            }
            if (v.getId() == R.id.btn_add_to_cart) {
                // Quantity and price come from the row's text, as written by the stepper and the
                // spinner listener, so both must hold plain numbers.
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                double price = Double.parseDouble(binding.txtPrice.getText().toString());
                // This blocks adding while the custom entry (a String) is selected.
                if (!(binding.spinnerAttribute.getSelectedItem() instanceof CategoryProducts.Result.Unit)) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                    return;
                }
                CategoryProducts.Result.Unit unit = (CategoryProducts.Result.Unit) binding.spinnerAttribute.getSelectedItem();

                // A result of 0 means the product has no cart row yet, so a new one is written
                // with this price, quantity and unit. Otherwise only the quantity grows, e.g. 2
                // stored plus 3 chosen gives 5, and the stored unit and price stay as they were.
                if (db.checkIsProductAvailable(list.get(position).getId()) == 0) {
                    if (db.addProduct(list.get(position), price, qty, unit.getUnitName(), unit.getUnitId())) {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                        // The listener hears about new cart rows. The update branch instead
                        // broadcasts UPDATE_CART_COUNT.
                        onItemClickListener.onItemClick(null, v, position, position);
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    int pid = list.get(position).getId();
                    int qtyPresent = db.getProductQty(pid);
                    if (db.updateProductQuantity(pid, qtyPresent + qty)) {
                        context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.success_cart), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (v.getId() == R.id.btn_minus) {
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                // The stepper never goes below 1: at 1 the tap changes nothing and the listener is
                // not called.
                if (qty > 1) {
                    qty = qty - 1;
                    binding.txtQty.setText(String.valueOf(qty));
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            } else if (v.getId() == R.id.btn_plus) {
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                qty = qty + 1;
                binding.txtQty.setText(String.valueOf(qty));
                onItemClickListener.onItemClick(null, v, position, position);
            } else {
                // The whole product goes to the detail screen as Gson JSON, with flag 4 marking
                // that it comes from this list.
                String jsonList = new Gson().toJson(list.get(position));
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra(Constant.FLAG, 4)
                        .putExtra(Constant.PRODUCT, jsonList));
            }
        }
    }

    /**
     * Spinner data built by the most recent bind.
     */
    private ArrayAdapter<Object> objectsList;
    private ArrayList<Object> objects = new ArrayList<>();

    @Override
    public void onSuccess(Object response) {
        // Only AddUnit responses are handled. A success value of 1 closes the dialog; otherwise it
        // stays open for another try, and the server message is shown in a snackbar either way.
        if (response instanceof AddUnit) {
            AddUnit addUnit = (AddUnit) response;

            if (addUnit.getSuccess() == 1) {

                if (dialog != null) {
                    dialog.dismiss();
                }
                Snackbar.make(rootView, addUnit.getMessage(), Snackbar.LENGTH_SHORT).show();

            } else {
                Snackbar.make(rootView, addUnit.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void addUnitDialog(int id) {
        // Stored in the field so onSuccess can dismiss the dialog after a successful save.
        dialog = new Dialog(context);
        DialogAddUnitBinding addUnitBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_add_unit, null, false);
        dialog.setContentView(addUnitBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addUnitBinding.btnAddUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = addUnitBinding.editName.getText().toString();

                // An empty name only shows an error on the input layout, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    addUnitBinding.textInputName.setError(context.getResources().getString(R.string.error_unit_name));
                } else {
                    Utils.closeKeyboard(context);
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.PRODUCT_ID, String.valueOf(id));
                    params.put(Constant.NAME, name);
                    // The dialog's progress view and this adapter are passed as the callback, so
                    // the server's answer arrives in onSuccess.
                    ApiConnection.callAuthService(context, Constant.API_ADD_CUSTOM_UNIT, params, addUnitBinding.progress, true, CategoryProductAdapter.this);
                }
            }
        });

        addUnitBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key still closes the dialog even though it is not cancelable. Returning
                // false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });

        // Back presses and outside taps do not cancel the dialog, so it closes only through the
        // close button, the key listener or a successful save.
        dialog.setCancelable(false);
        dialog.show();
    }

    private static long mLastClick = 0;
}
