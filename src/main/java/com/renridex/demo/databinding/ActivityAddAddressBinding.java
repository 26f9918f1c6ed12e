/*
 * Gives typed access to the views of the activity_add_address layout. Each public final field
 * holds one view, or the nested binding of the included header, and is set once by a subclass
 * constructor. The inflate methods create the view tree and its binding in one step, while bind
 * wraps a tree that already exists. Both look up the concrete class through the data binding
 * library, using its default component unless one is passed. Callers then read the fields to
 * attach listeners and fill in values.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final CTextView btnAddAddress;

  @NonNull
  public final CEditText editAddress;

  @NonNull
  public final CEditText editCity;

  @NonNull
  public final CEditText editCountry;

  @NonNull
  public final CEditText editMobile;

  @NonNull
  public final CEditText editName;

  @NonNull
  public final CEditText editPincode;

  @NonNull
  public final CEditText editState;

  /**
   * Marked Nullable, unlike the other fields, so callers should null-check it before touching the
   * header's views.
   */
  @Nullable
  public final HeaderLayoutBinding header;

  @NonNull
  public final SpinKitView progress;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextInputLayout textInputAddress;

  @NonNull
  public final TextInputLayout textInputCity;

  @NonNull
  public final TextInputLayout textInputCountry;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  @NonNull
  public final TextInputLayout textInputPincode;

  @NonNull
  public final TextInputLayout textInputState;

  @NonNull
  public final CTextView txtTitleCity;

  @NonNull
  public final CTextView txtTitleState;

  /**
   * _localFieldCount tells the base class how many observed sources the binding tracks; the
   * concrete subclass passes 1, for the header.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnAddAddress, CEditText editAddress, CEditText editCity, CEditText editCountry,
      CEditText editMobile, CEditText editName, CEditText editPincode, CEditText editState,
      HeaderLayoutBinding header, SpinKitView progress, Spinner spinnerCity, Spinner spinnerState,
      TextInputLayout textInputAddress, TextInputLayout textInputCity,
      TextInputLayout textInputCountry, TextInputLayout textInputMobile,
      TextInputLayout textInputName, TextInputLayout textInputPincode,
      TextInputLayout textInputState, CTextView txtTitleCity, CTextView txtTitleState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editCountry = editCountry;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editPincode = editPincode;
    this.editState = editState;
    this.header = header;
    this.progress = progress;
    this.spinnerCity = spinnerCity;
    this.spinnerState = spinnerState;
    this.textInputAddress = textInputAddress;
    this.textInputCity = textInputCity;
    this.textInputCountry = textInputCountry;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
    this.textInputPincode = textInputPincode;
    this.textInputState = textInputState;
    this.txtTitleCity = txtTitleCity;
    this.txtTitleState = txtTitleState;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent the
   * new views are added to.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_address and returns the binding the library creates
    // for that layout id, cast to this type.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the new root view gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * For a view tree that already exists; view must be the root of a tree inflated from
   * activity_add_address.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout id.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
