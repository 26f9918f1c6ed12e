/*
 * Concrete binding for the privacy policy screen that also drives the included header binding.
 * mapBindings fills four slots: the root RelativeLayout at 0, the header binding at 1, the WebView
 * at 2 and the spinner at 3. The header is observed as local field 0, so a change it reports sets
 * bit 0x1. invalidateAll instead sets bit 0x2 and invalidates the header as well.
 * hasPendingBindings, setLifecycleOwner and executeBindings each also consult or forward to the
 * header.
 */
package com.renridex.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renridex.demo.BR;
import com.renridex.demo.R;

public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the four binding slots; the entry says the root at index 0 includes header_layout,
    // whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"header_layout"},
      new int[] {1},
      new int[] {R.layout.header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.progress, 3);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityPrivacyPolicyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the header binding, observed as field 0.
    super(bindingComponent, root, 1
        , (com.renridex.demo.databinding.HeaderLayoutBinding) bindings[1]
        , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
        , (android.webkit.WebView) bindings[2]
        );
    // Makes this binding the container of the header binding, so the header's changes reach
    // onFieldChange.
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, distinct from the 0x1 set by onChangeHeader; the header
        // is invalidated too, so both trees rebind.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero, so a pending header still keeps the
    // screen pending.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so the header uses the same lifecycle owner as the outer layout.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.renridex.demo.databinding.HeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(HeaderLayoutBinding Header, int fieldId) {
    // Only a whole-object change counts: flags 0 become 0x1 and hasPendingBindings turns true; any
    // other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in the same pass, after this binding's flags are cleared.
    executeBindingsOn(header);
  }
}
