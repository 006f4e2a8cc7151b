/*
 * Implements the login screen binding. It maps the root FrameLayout, btnClose, clContent, tvTitle,
 * tvDisclaimer and the ListenableWebView by index, stores a LoginActivityViewModel, and routes
 * btnClose clicks to navigateBack on that model. mDirtyFlags bit 1 marks a model change and bit 2
 * the pending listener setup. executeBindings clears both under the object lock and installs the
 * click listener only when bit 2 was set.
 */
package com.obnorel.instatracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.generated.callback.OnClickListener;
import com.obnorel.instatracker.ui.login.LoginActivityViewModel;
import com.obnorel.instatracker.widget.ListenableWebView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds slots 2 to 5 by id. Slot 0, the root, and slot 1, btnClose, are located through their
   * binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds=new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.clContent,2);
      sViewsWithIds.put(R.id.tvTitle,3);
      sViewsWithIds.put(R.id.tvDisclaimer,4);
      sViewsWithIds.put(R.id.webView,5);
    }
  private final FrameLayout mboundView0;
  private final View.OnClickListener mCallback29;
  private long mDirtyFlags = -1L;

  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 6 sizes the bindings array for indices 0 through 5.
    this(bindingComponent,root, mapBindings(bindingComponent,root, 6, sIncludes, sViewsWithIds));}
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. tvDisclaimer comes from slot
    // 4 before tvTitle from slot 3, and the web view from slot 5.
    super(bindingComponent,root, 0
        ,(AppCompatImageView) bindings[1],(ConstraintLayout) bindings[2],(MaterialTextView) bindings[4],(MaterialTextView) bindings[3],(ListenableWebView) bindings[5]);
    // Drops the binding tags once the views have been found, so they no longer carry mapping
    // markers.
    btnClose.setTag(null);
    mboundView0=(FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 identifies this single callback; with one clickable view the handler does not
    // check it.
    mCallback29=new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with exactly 2, so the next pass reinstalls the close listener
      // whatever was pending before.
      mDirtyFlags=2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
        // A nonzero value means either a model change or the listener setup is still waiting to
        // run.
        if(mDirtyFlags!=0){
          return true;
        }
      }
    return false;}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
        // Only id 6 maps to the view model. Other ids return false so the caller knows the
        // variable does not belong to this layout.
        case 6 :{
          setViewModel((LoginActivityViewModel)variable);
          return true;
        }
        default : {
          return false;
        }
      }}

  @Override
  public void setViewModel(LoginActivityViewModel viewModel) {
    this.mViewModel=viewModel;
    synchronized(this) {
        // Bit 1 is recorded, yet no view depends on it. The new model only takes effect through
        // the next click.
        mDirtyFlags|=1;
      }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing together under the lock prevents a concurrent setViewModel from
        // having its bit erased before it is seen.
        dirtyFlags=mDirtyFlags;mDirtyFlags=0;
      }
    LoginActivityViewModel viewModel=mViewModel;

    // Runs only after invalidateAll. For instance, flags of 3 give 3&2=2 and the listener is set,
    // while flags of 1 give 0 and are skipped.
    if ((dirtyFlags&2)!=0) {
      this.btnClose.setOnClickListener(this.mCallback29);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg0) {

        // Uses whatever model is current at click time, so replacing the model needs no rebind.
        LoginActivityViewModel viewModel=mViewModel;
boolean viewModelJavaLangObjectNull= (viewModel!=null);
// Clicks made before any model is set are ignored rather than failing.
if (viewModelJavaLangObjectNull){viewModel.navigateBack();}

  }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // No observable fields were registered, since the count passed was 0, so field changes never
  // require a rebind.
  return false;}
}
