/*
 * A RecyclerView adapter for product rows, each showing a name, a price, a unit spinner, a
 * quantity stepper and an add-to-cart button. Binding fills the spinner with the product's units.
 * When the custom-units setting is 1 and the user is logged in, a trailing "custom" string entry
 * is added; choosing it zeroes the price and opens a dialog that posts a new unit name to
 * API_ADD_CUSTOM_UNIT. The result comes back through this adapter's CallBack.onSuccess, which
 * dismisses the dialog and shows the server message on rootView. Add-to-cart reads the quantity
 * and price back from the row's text views, inserts the product into DataBaseHelper or adds to its
 * stored quantity, and broadcasts UPDATE_CART_COUNT. A tap anywhere else on the row opens
 * ProductDetailActivity with the product serialized as JSON.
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
import com.renridex.demo.databinding.ItemProductBinding;
import com.renridex.demo.model.AddUnit;
import com.renridex.demo.model.HomeCategoryProducts;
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

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CallBack {
    private Activity context;
    private List<HomeCategoryProducts.Result.Product> list = new ArrayList<>();
    private View rootView;
    private DataBaseHelper db;
    /**
     * onBindViewHolder rebuilds this field and objects on every bind, so they hold only the last
     * bound row's data. Each spinner keeps its own adapter reference.
     */
    private ArrayAdapter<Object> objectsList;
    private AdapterView.OnItemClickListener onItemClickListener;
    private SharedData sharedData;
    ArrayAdapter<HomeCategoryProducts.Result.Product.Unit> unitAdapter;
    /**
     * Read only once, in the constructor, so a change to the setting later has no effect on an
     * adapter that already exists.
     */
    boolean isCustomUnit = false;
    private static long mLastClick = 0;
    /**
     * The most recently opened unit dialog, kept so that onSuccess can dismiss it when the server
     * reply arrives.
     */
    private Dialog dialog;
    private ArrayList<Object> objects = new ArrayList<>();

    public ProductAdapter(Activity context, List<HomeCategoryProducts.Result.Product> list,
                          View rootView) {
        this.context = context;
        this.list = list;
        this.rootView = rootView;
        db = new DataBaseHelper(context);
        sharedData = new SharedData(context);

        if (sharedData.getInt(Constant.SETTING_CUSTOM_UNITS) == 1) {
            isCustomUnit = true;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false);
        return new CatHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CatHolder catHolder = (CatHolder) holder;

        catHolder.binding.txtName.setText(list.get(position).getName());
        catHolder.binding.txtPriceSign.setText(context.getResources().getString(R.string.rs));
        // The price starts at the first unit's price, so every product must have at least one
        // unit; an empty units list throws here.
        catHolder.binding.txtPrice.setText(String.valueOf(list.get(position).getUnits().get(0).getPrice()));

        // The quantity is reset to 1 on every bind, so a recycled row does not keep the count left
        // by another product.
        catHolder.binding.txtQty.setText(String.valueOf(1));

        objects = new ArrayList<>();
        objects.addAll(list.get(position).getUnits());

        if (isCustomUnit) {
            if (sharedData.getBoolean(Constant.IS_LOGIN)) {
                // Inserting at index units.size() puts the custom entry last, so its spinner
                // position equals units.size(), which onItemSelected checks. For example, with 3
                // units, positions 0–2 are units and position 3 is "custom".
                objects.add(list.get(position).getUnits().size(), context.getResources().getString(R.string.custom));
            }
        }

        objectsList = new ArrayAdapter<>(context, R.layout.item_spinner, objects);
        catHolder.binding.spinnerAttribute.setAdapter(objectsList);
        // Spinner also calls this listener when it sets its first selection, so the price text is
        // written again from the selected unit after binding.
        catHolder.binding.spinnerAttribute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                int index = parent.getSelectedItemPosition();   // this is your selected item position
                parent.setSelection(index); // now your spinner will holds the updated item

                // The trailing custom entry was chosen. The price shows "0" and the dialog opens
                // for this product's id. Add-to-cart stays blocked while this entry is selected,
                // because it is a String and not a Unit.
                if (pos == list.get(position).getUnits().size()) {
                    catHolder.binding.txtPrice.setText("0");
                    addUnitDialog(list.get(position).getId());

                } else {
                    // Any other position is an index into the units list, because the units fill
                    // positions 0 to size−1.
                    HomeCategoryProducts.Result.Product.Unit unit = list.get(position).getUnits().get(index);
                    catHolder.binding.txtPrice.setText(String.valueOf(unit.getPrice()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // With no thumbnails, no Glide request is made, so the progress view is hidden right away
        // instead of in a load callback.
        if (list.get(position).getThumbImages().size() > 0) {
            Glide.with(context)
                    .load(list.get(position).getThumbImages().get(0))
                    .placeholder(R.drawable.app_image)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            catHolder.binding.progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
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

        ItemProductBinding binding;

        public CatHolder(@NonNull final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.btnAddToCart.setOnClickListener(this);
            binding.btnMinus.setOnClickListener(this);
            binding.btnPlus.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            if (v.getId() == R.id.btn_add_to_cart) {
                // Quantity and price are read back from the row's text views, which only this
                // adapter writes as numbers. The price is whatever the spinner listener last set.
                int qty = Integer.parseInt(binding.txtQty.getText().toString());
                double price = Double.parseDouble(binding.txtPrice.getText().toString());
                // This rejects the "custom" string entry and also a missing selection, because
                // null is never an instanceof.
                if (!(binding.spinnerAttribute.getSelectedItem() instanceof HomeCategoryProducts.Result.Product.Unit)) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                    return;
                }
                HomeCategoryProducts.Result.Product.Unit unit = (HomeCategoryProducts.Result.Product.Unit) binding.spinnerAttribute.getSelectedItem();

                // A result of 0 means the product is not in the cart yet, so it is inserted with
                // the chosen unit. Otherwise the quantities are added together: with 2 in the cart
                // and 3 in the row, the cart gets 5. Only the id and quantity are passed in that
                // case, so a different unit chosen now is not recorded.
                int productAvailable = db.checkIsProductAvailable(list.get(pos).getId());

                if (productAvailable == 0) {
                    boolean isInserted = db.addProduct(list.get(pos),
                            price, qty, unit.getUnitName(), unit.getUnitId());

                    if (isInserted) {
                        context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.success_cart),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(),
                                context.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    int productId = list.get(pos).getId();
                    int prevQty = db.getProductQty(productId);
                    int currQty = prevQty + qty;

                    boolean isUpdated = db.updateProductQuantity(productId, currQty);

                    if (isUpdated) {
                        context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.success_cart),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context.getApplicationContext(),
                                context.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (v.getId() == R.id.btn_minus) {
                int cartQty = Integer.parseInt(binding.txtQty.getText().toString());
                // The stepper never goes below 1. At 1, the tap does nothing and no broadcast is
                // sent.
                if (cartQty > 1) {
                    cartQty = cartQty - 1;
                    binding.txtQty.setText(String.valueOf(cartQty));
                    context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                }
            } else if (v.getId() == R.id.btn_plus) {
                int cartQty = Integer.parseInt(binding.txtQty.getText().toString());
                cartQty = cartQty + 1;
                binding.txtQty.setText(String.valueOf(cartQty));
                context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
            } else {
                // The detail screen gets the whole product as Gson JSON, plus FLAG 1.
                String productJson = new Gson().toJson(list.get(pos));
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra(Constant.FLAG, 1)
                        .putExtra(Constant.PRODUCT, productJson));
            }
        }
    }

    /**
     * The dialog's binding is inflated without a parent, and the window background is made
     * transparent so that only the layout's own background shows.
     */
    private void addUnitDialog(int prod_id) {
        dialog = new Dialog(context);
        final DialogAddUnitBinding addUnitBinding = DataBindingUtil.inflate(context.getLayoutInflater(),
                R.layout.dialog_add_unit, null, false);
        dialog.setContentView(addUnitBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        addUnitBinding.btnAddUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String unitName = addUnitBinding.editName.getText().toString();

                if (TextUtils.isEmpty(unitName)) {
                    addUnitBinding.textInputName.setError(context.getResources().getString(R.string.error_unit_name));

                } else {
                    Utils.closeKeyboard(context);

                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.PRODUCT_ID, String.valueOf(prod_id));
                    params.put(Constant.NAME, unitName);

                    // The adapter passes itself as the CallBack, so the reply is handled in
                    // onSuccess, which can reach this dialog through the dialog field.
                    ApiConnection.callAuthService(context, Constant.API_ADD_CUSTOM_UNIT,
                            params, addUnitBinding.progress, true, ProductAdapter.this);
                }
            }
        });

        addUnitBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // The dialog is set as not cancelable, which stops back and outside taps from
                // cancelling it, so this listener dismisses it on the back key itself.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    dialogInterface.dismiss();
                }
                return false;
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Only AddUnit replies are handled, and any other object is ignored. On success (1) the dialog
     * is dismissed. On any other code it stays open so the name can be changed and sent again. The
     * server message is shown on rootView in both cases.
     */
    @Override
    public void onSuccess(Object resObj) {
        if (resObj instanceof AddUnit) {
            AddUnit response = (AddUnit) resObj;

            if (response.getSuccess() == 1) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                Snackbar.make(rootView, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(rootView, response.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
