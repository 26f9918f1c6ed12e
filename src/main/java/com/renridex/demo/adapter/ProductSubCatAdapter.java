/*
 * Shows a list of products in a RecyclerView, each row with a name, a price, a quantity stepper, a
 * unit spinner and a thumbnail, in one of two row layouts chosen by item_flag. Binding fills the
 * spinner with the product's units. When custom units are enabled in settings and the user is
 * logged in, it also adds one trailing entry whose selection opens a dialog that posts a new unit
 * name to the server. Row taps open the product detail screen, while add-to-cart writes to the
 * local DataBaseHelper cart; the two layouts differ when the product is already there. The adapter
 * itself receives the server reply as the CallBack.
 */
package com.renridex.demo.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renridex.demo.R;
import com.renridex.demo.activity.ProductDetailActivity;
import com.renridex.demo.connection.ApiConnection;
import com.renridex.demo.connection.CallBack;
import com.renridex.demo.databinding.DialogAddUnitBinding;
import com.renridex.demo.databinding.ItemProduct2Binding;
import com.renridex.demo.databinding.ItemProduct3Binding;
import com.renridex.demo.model.AddUnit;
import com.renridex.demo.model.Products;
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

/**
 * Implements CallBack so that addUnitDialog can pass this adapter to ApiConnection and receive the
 * add-unit reply in onSuccess.
 */
public class ProductSubCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CallBack {

    private Activity context;
    private AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Rows are read by position from this list; the initial empty list is replaced by the caller's
     * list in the constructor.
     */
    private List<Products.Result> list=new ArrayList<>();
    /**
     * Both objectsList and objects are rebuilt on every bind, so afterwards they hold only the
     * most recently bound row's entries; each spinner keeps its own adapter.
     */
    private ArrayAdapter<Object> objectsList;
    private DataBaseHelper db;
    /**
     * 1 selects item_product2 rows with CatHolder; any other value selects item_product3 rows with
     * CatHolder2, for the whole adapter.
     */
    private int item_flag=0;
    private static long mLastClick = 0;
    private ArrayAdapter<Products.Result.Unit> unitAdapter;
    /**
     * Read once in the constructor from SETTING_CUSTOM_UNITS and true only when that value equals
     * 1; the login check is made on each bind instead.
     */
    boolean isCustomUnit=false;
    private ArrayList<Object> objects=new ArrayList<>();
    private SharedData sharedData;
    /**
     * Anchor view for the Snackbar shown in onSuccess.
     */
    private View rootView;
    /**
     * The most recently opened add-unit dialog; onSuccess dismisses this one when the server
     * accepts the unit.
     */
    private Dialog dialog;

    /**
     * The list is kept by reference, not copied, so later changes to it appear once the
     * RecyclerView is notified.
     */
    public ProductSubCatAdapter(Activity context, List<Products.Result> list, int item_flag,View rootView) {
        this.context = context;
        this.list = list;
        db=new DataBaseHelper(context);
        sharedData=new SharedData(context);
        this.rootView=rootView;
        this.item_flag=item_flag;
        if(sharedData.getInt(Constant.SETTING_CUSTOM_UNITS)==1)
        {
            isCustomUnit=true;
        }
    }

    /**
     * Callers must set this before rows are tapped, because a successful add-to-cart, plus and
     * minus all call it directly.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if(item_flag==1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product2, parent, false);
            return new CatHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product3, parent, false);
            return new CatHolder2(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        if(item_flag==1)
        {
            CatHolder holder=(CatHolder) holder1;
            holder.binding.txtName.setText(list.get(position).getName());
            holder.binding.txtPriceSign.setText(context.getResources().getString(R.string.rs));
            holder.binding.txtPrice.setText(String.valueOf(list.get(position).getUnits().get(0).getPrice()));
            holder.binding.txtQty.setText(String.valueOf(1));

            // Example: a product with units A, B and C gives entries A, B, C; with the custom
            // option on, the text entry lands at index 3, equal to the unit count.
            objects=new ArrayList<>();
            objects.addAll(list.get(position).getUnits());
            // the extra last entry lets a logged-in user add a custom unit
            if(isCustomUnit && sharedData.getBoolean(Constant.IS_LOGIN))
            {
                objects.add(list.get(position).getUnits().size(),context.getResources().getString(R.string.custom));
            }
            objectsList=new ArrayAdapter<Object>(context, R.layout.item_spinner,objects);
            holder.binding.spinnerAttribute.setAdapter(objectsList);
            // The listener closes over the bind-time position. Spinner also calls it for the
            // initial selection, which writes the first unit's price again.
            holder.binding.spinnerAttribute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View row, int pos, long id) {
                    int selected=arg0.getSelectedItemPosition();
                    arg0.setSelection(selected);
                    // An index equal to the unit count can only be the custom entry (three units,
                    // index 3). The price text becomes 0 and the dialog for this product's id
                    // opens. The spinner keeps showing the custom text, so add-to-cart refuses
                    // until a real unit is chosen.
                    if(pos==list.get(position).getUnits().size())
                    {
                        holder.binding.txtPrice.setText("0");
                        addUnitDialog(list.get(position).getId());
                    }
                    else
                    {
                        Products.Result.Unit unit=list.get(position).getUnits().get(selected);
                        holder.binding.txtPrice.setText(String.valueOf(unit.getPrice()));

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            // With no thumbnails no load starts, so the progress view is hidden at once.
            if(list.get(position).getThumbImages().size()>0)
            {
                // Both listener methods return false, so Glide still puts the image, or its error
                // handling, into the target; they only hide the progress view.
                Glide.with(context).load(list.get(position).getThumbImages().get(0)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.image);
            }
            else
            {
                holder.binding.progress.setVisibility(View.GONE);
            }

        }

        else
        {
            // Same binding steps as the item_product2 branch, applied to the ItemProduct3Binding
            // fields.
            CatHolder2 holder=(CatHolder2) holder1;
            holder.binding.txtName.setText(list.get(position).getName());
            holder.binding.txtPriceSign.setText(context.getResources().getString(R.string.rs));
            holder.binding.txtPrice.setText(String.valueOf(list.get(position).getUnits().get(0).getPrice()));
            holder.binding.txtQty.setText(String.valueOf(1));

            objects=new ArrayList<>();
            objects.addAll(list.get(position).getUnits());
            // the extra last entry lets a logged-in user add a custom unit
            if(isCustomUnit && sharedData.getBoolean(Constant.IS_LOGIN))
            {
                objects.add(list.get(position).getUnits().size(),context.getResources().getString(R.string.custom));
            }
            objectsList=new ArrayAdapter<Object>(context, R.layout.item_spinner,objects);
            holder.binding.spinnerAttribute.setAdapter(objectsList);
            holder.binding.spinnerAttribute.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View row, int pos, long id) {
                    int selected=arg0.getSelectedItemPosition();
                    arg0.setSelection(selected);
                    if(pos==list.get(position).getUnits().size())
                    {
                        holder.binding.txtPrice.setText("0");
                        addUnitDialog(list.get(position).getId());
                    }
                    else
                    {
                        Products.Result.Unit unit=list.get(position).getUnits().get(selected);
                        holder.binding.txtPrice.setText(String.valueOf(unit.getPrice()));

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
            if(list.get(position).getThumbImages().size()>0)
            {
                Glide.with(context).load(list.get(position).getThumbImages().get(0)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.binding.progress.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.image);
            }
            else
            {
                holder.binding.progress.setVisibility(View.GONE);
            }


        }




    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Handles add-to-cart, plus, minus and whole-row taps for item_product2 rows; the final else
     * branch is the row tap, since only those four views get this listener.
     */
    private class CatHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemProduct2Binding binding;

        public CatHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnAddToCart.setOnClickListener(this);
            binding.btnMinus.setOnClickListener(this);
            binding.btnPlus.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            if(view.getId()==R.id.btn_add_to_cart)
            {
                // Quantity and price are read back from the row's text views. They hold whatever
                // the stepper and spinner last wrote, so the price is the selected unit's price,
                // or 0 after picking the custom entry.
                int qty=Integer.parseInt(binding.txtQty.getText().toString());
                double price=Double.parseDouble(binding.txtPrice.getText().toString());
                // Rejects the custom text entry, the only non-Unit item the spinner can hold.
                if (!(binding.spinnerAttribute.getSelectedItem() instanceof Products.Result.Unit)) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                    return;
                }
                Products.Result.Unit unit=(Products.Result.Unit)binding.spinnerAttribute.getSelectedItem();
                int isAvail=db.checkIsProductAvailable(list.get(pos).getId());
                // A 0 from checkIsProductAvailable means the product is not in the cart yet, so a
                // new row is added with the chosen unit. On success the listener gets the button
                // view and pos as both position and id.
                if(isAvail==0)
                {
                    boolean isAdded=db.addProduct(list.get(pos),price,qty,unit.getUnitName(),unit.getUnitId());
                    if(isAdded)
                    {
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.success_cart),Toast.LENGTH_SHORT).show();
                        onItemClickListener.onItemClick(null,view,pos,pos);
                    }
                    else
                    {
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.error),Toast.LENGTH_SHORT).show();

                    }
                }
                else
                {
                    // Already in the cart: the tapped quantity is added to the stored one (stored
                    // 2, tapped 3, saved 5), and an UPDATE_CART_COUNT broadcast tells receivers to
                    // refresh the count. The selected unit is not passed on this path.
                    int id=list.get(pos).getId();
                    int oldQty= db.getProductQty(id);
                    int newQty=oldQty+qty;
                    boolean isUpdated=db.updateProductQuantity(id,newQty);
                    if(isUpdated)
                    {
                        context.sendBroadcast(new Intent().setAction(Constant.UPDATE_CART_COUNT));
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.success_cart),Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.error),Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else if(view.getId()==R.id.btn_minus)
            {
                int val=Integer.parseInt(binding.txtQty.getText().toString());
                // Quantity never goes below 1; at 1 the tap does nothing and the listener is not
                // called.
                if(val>1)
                {
                    val-=1;
                    binding.txtQty.setText(String.valueOf(val));
                    onItemClickListener.onItemClick(null,view,pos,pos);
                }
            }
            else if(view.getId()==R.id.btn_plus)
            {
                // The new quantity is written before the listener is told, so the listener can
                // read it from the row.
                int val=Integer.parseInt(binding.txtQty.getText().toString());
                val+=1;
                binding.txtQty.setText(String.valueOf(val));
                onItemClickListener.onItemClick(null,view,pos,pos);
            }
            else
            {
                // The whole product is serialized with Gson and passed to ProductDetailActivity as
                // a string extra, along with FLAG 2.
                Gson gson = new Gson();
                String json = gson.toJson(list.get(pos));
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra(Constant.FLAG,2).putExtra(Constant.PRODUCT, json));
            }
        }
    }

    @Override
    public void onSuccess(Object response) {
        if(response instanceof AddUnit)
        {
            AddUnit result=(AddUnit)response;
            if(result.getSuccess()==1)
            {
                // The null check covers a reply arriving when this adapter has not opened a
                // dialog.
                if(dialog!=null)
                {
                    dialog.dismiss();
                }
                Snackbar.make(rootView,result.getMessage(),Snackbar.LENGTH_SHORT).show();
            }
            else
            {
                Snackbar.make(rootView,result.getMessage(),Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same taps as CatHolder for item_product3 rows. The one difference: add-to-cart for a product
     * already in the cart shows already_added and leaves the stored quantity unchanged.
     */
    private class CatHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemProduct3Binding binding;

        public CatHolder2(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnAddToCart.setOnClickListener(this);
            binding.btnMinus.setOnClickListener(this);
            binding.btnPlus.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or laid out; such
            // taps are dropped.
            if (pos < 0) {
                return;
            }
            if(view.getId()==R.id.btn_add_to_cart)
            {
                // Same parsing and unit check as in CatHolder: quantity and price come from the
                // row text, and the custom entry is refused.
                int qty=Integer.parseInt(binding.txtQty.getText().toString());
                double price=Double.parseDouble(binding.txtPrice.getText().toString());
                if (!(binding.spinnerAttribute.getSelectedItem() instanceof Products.Result.Unit)) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.error_select_unit), Toast.LENGTH_SHORT).show();
                    return;
                }
                Products.Result.Unit unit=(Products.Result.Unit)binding.spinnerAttribute.getSelectedItem();
                int isAvail=db.checkIsProductAvailable(list.get(pos).getId());
                if(isAvail==0)
                {
                    boolean isAdded=db.addProduct(list.get(pos),price,qty,unit.getUnitName(),unit.getUnitId());
                    if(isAdded)
                    {
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.success_cart),Toast.LENGTH_SHORT).show();
                        onItemClickListener.onItemClick(null,view,pos,pos);
                    }
                    else
                    {
                        Toast.makeText(context.getApplicationContext(),context.getString(R.string.error),Toast.LENGTH_SHORT).show();

                    }
                }
                else
                {
                    Toast.makeText(context.getApplicationContext(),context.getString(R.string.already_added),Toast.LENGTH_SHORT).show();
                }
            }
            else if(view.getId()==R.id.btn_minus)
            {
                int val=Integer.parseInt(binding.txtQty.getText().toString());
                if(val>1)
                {
                    val-=1;
                    binding.txtQty.setText(String.valueOf(val));
                    onItemClickListener.onItemClick(null,view,pos,pos);
                }
            }
            else if(view.getId()==R.id.btn_plus)
            {
                int val=Integer.parseInt(binding.txtQty.getText().toString());
                val+=1;
                binding.txtQty.setText(String.valueOf(val));
                onItemClickListener.onItemClick(null,view,pos,pos);
            }
            else
            {
                Gson gson = new Gson();
                String json = gson.toJson(list.get(pos));
                context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra(Constant.FLAG,2).putExtra(Constant.PRODUCT, json));
            }
        }
    }

    /**
     * Shows a popup menu anchored to the given view, with one item per unit name. The click
     * handler consumes each selection and does nothing more. The list parameter shadows the
     * adapter's list field.
     */
    public void attributeDropDown(View anchor, List<Products.Result.Unit>list)
    {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);

        for (int i = 0; i < list.size(); i++)
            popup.getMenu().add(list.get(i).getUnitName()).setActionView(R.layout.support_simple_spinner_dropdown_item);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return true;
            }
        });
        popup.show();
    }

    /**
     * Converts density-independent pixels to pixels using the display density and truncates the
     * float. Example: 8 dp is 16 px at density 2.0 and 12 px at density 1.5.
     */
    public int dp2px(Resources resource, int dp) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resource.getDisplayMetrics());
    }

    /**
     * Opens a non-cancelable dialog asking for a unit name for the given product id. The dialog is
     * stored in the field so that onSuccess can close it.
     */
    private void addUnitDialog(int prod_id) {
        dialog = new Dialog(context);
        DialogAddUnitBinding binding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.dialog_add_unit, null, false);
        dialog.setContentView(binding.getRoot());
        // Transparent window background, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnAddUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = binding.editName.getText().toString();

                // An empty name only shows an error on the input layout; no request is sent.
                if (TextUtils.isEmpty(name)) {
                    binding.textInputName.setError(context.getResources().getString(R.string.error_unit_name));

                } else {
                    Utils.closeKeyboard(context);
                    HashMap<String, String> params = new HashMap<>();
                    params.put(Constant.PRODUCT_ID,String.valueOf(prod_id));
                    params.put(Constant.NAME,name);
                    // Posts PRODUCT_ID and NAME to API_ADD_CUSTOM_UNIT with the dialog's progress
                    // view, passing this adapter as the CallBack so the reply arrives in
                    // onSuccess.
                    ApiConnection.callAuthService(context, Constant.API_ADD_CUSTOM_UNIT, params, binding.progress, true, ProductSubCatAdapter.this);

                }

            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }

        });
        // setCancelable(false) stops back from cancelling, so this listener dismisses on the back
        // key itself; returning false lets the key event carry on.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

}
