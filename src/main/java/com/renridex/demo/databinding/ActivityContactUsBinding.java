/*
 * Declares the contact-form screen's typed view references and the static factories that inflate
 * activity_contact_us or attach to an existing view. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal or bind with the layout id. The
 * constructor only stores the views it is given; a subclass supplies them from the mapped view
 * tree.
 */
package com.renridex.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renridex.demo.R;
import com.google.android.material.textfield.TextInputLayout;
import com.renridex.demo.util.CEditText;
import com.renridex.demo.util.CTextView;

/**
 * Views of activity_contact_us: the contact form. The map fragment (R.id.map) is found through the
 * FragmentManager, not through this binding.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

  @NonNull
  public final CTextView btnSubmit;

  @NonNull
  public final CEditText editEmail;

  @NonNull
  public final CEditText editMessage;

  @NonNull
  public final CEditText editMobile;

  @NonNull
  public final CEditText editName;

  /**
   * Binding of the included header layout, not a plain view; the header's views are reached
   * through its own fields.
   */
  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputMessage;

  @NonNull
  public final TextInputLayout textInputMobile;

  @NonNull
  public final TextInputLayout textInputName;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ActivityContactUsBindingImpl passes 1, for the header.
   */
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTextView btnSubmit, CEditText editEmail, CEditText editMessage, CEditText editMobile,
      CEditText editName, HeaderLayoutBinding header, TextInputLayout textInputEmail,
      TextInputLayout textInputMessage, TextInputLayout textInputMobile,
      TextInputLayout textInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editEmail = editEmail;
    this.editMessage = editMessage;
    this.editMobile = editMobile;
    this.editName = editName;
    this.header = header;
    this.textInputEmail = textInputEmail;
    this.textInputMessage = textInputMessage;
    this.textInputMobile = textInputMobile;
    this.textInputName = textInputName;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_contact_us; the layout id selects which binding
    // class is built, which the cast relies on.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
