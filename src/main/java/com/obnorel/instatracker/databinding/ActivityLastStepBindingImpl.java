/*
 * Implements the last-step binding. It locates the views by index, stores the view model, and
 * sends clicks on btnLoginWithInstagram to LastStepViewModel.navigateToLoginWithInstagram.
 * mDirtyFlags records pending work: bit 1 means the model changed and bit 2 means the listener
 * still has to be installed. executeBindings copies and clears the flags under the object lock and
 * acts only on bit 2. Clicks read mViewModel when they happen and are ignored while it is null.
 */
package com.obnorel.instatracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.generated.callback.OnClickListener;
import com.obnorel.instatracker.ui.lastStep.LastStepViewModel;

public class ActivityLastStepBindingImpl extends ActivityLastStepBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array, covering slots 2 to 7. Slot 0, the root
   * FrameLayout, and slot 1, the button, are absent here because they are found through their
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds=new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.clContent,2);
      sViewsWithIds.put(R.id.ivLastStep,3);
      sViewsWithIds.put(R.id.tvTitle,4);
      sViewsWithIds.put(R.id.tvDescription,5);
      sViewsWithIds.put(R.id.vDivider,6);
      sViewsWithIds.put(R.id.tvDisclaimer,7);
    }
  private final FrameLayout mboundView0;
  private final View.OnClickListener mCallback15;
  private long mDirtyFlags = -1L;

  public ActivityLastStepBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 8 sizes the bindings array to hold indices 0 through 7.
    this(bindingComponent,root, mapBindings(bindingComponent,root, 8, sIncludes, sViewsWithIds));}
  private ActivityLastStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not index order. tvTitle comes from slot
    // 4, tvDescription from slot 5, tvDisclaimer from slot 7 and vDivider from slot 6. A local
    // field count of 0 means no observables are watched.
    super(bindingComponent,root, 0
        ,(MaterialButton) bindings[1],(ConstraintLayout) bindings[2],(AppCompatImageView) bindings[3],(MaterialTextView) bindings[5],(MaterialTextView) bindings[7],(MaterialTextView) bindings[4],(View) bindings[6]);
    // Clearing the tags after mapping removes the binding tags that were used only to find these
    // views.
    btnLoginWithInstagram.setTag(null);
    mboundView0=(FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // The 1 is handed back as sourceId on each click. This binding has only one callback, so the
    // handler ignores it.
    mCallback15=new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 rather than OR-ing it in, replacing the initial -1 and any pending model bit.
      // The next executeBindings then installs the listener.
      mDirtyFlags=2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized(this) {
        // Any set bit, whether the model bit or the listener bit, counts as a pending rebind.
        if(mDirtyFlags!=0){
          return true;
        }
      }
    return false;}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
        // 6 is the variable id routed to the view model. Any other id returns false, telling the
        // caller this layout has no such variable.
        case 6 :{
          setViewModel((LastStepViewModel)variable);
          return true;
        }
        default : {
          return false;
        }
      }}

  @Override
  public void setViewModel(LastStepViewModel viewModel) {
    this.mViewModel=viewModel;
    synchronized(this) {
        // Marks bit 1, but executeBindings checks only bit 2. Setting a model therefore updates no
        // view; it only changes what later clicks call.
        mDirtyFlags|=1;
      }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
        long dirtyFlags = 0;
    synchronized(this) {
        // Copies and resets the flags inside the lock, so bits set by another thread during this
        // pass are kept for the next pass instead of being lost.
        dirtyFlags=mDirtyFlags;mDirtyFlags=0;
      }
    LastStepViewModel viewModel=mViewModel;

    // For example, after construction the flags are 2 and 2&2 is nonzero, so the listener is set.
    // After a later setViewModel the flags are 1 and 1&2 is 0, so nothing is redone.
    if ((dirtyFlags&2)!=0) {
      this.btnLoginWithInstagram.setOnClickListener(this.mCallback15);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg0) {

        // The model is read at click time, so a model set after the listener was installed still
        // receives clicks.
        LastStepViewModel viewModel=mViewModel;
boolean viewModelJavaLangObjectNull= (viewModel!=null);
// With no model set, the click is dropped and nothing navigates.
if (viewModelJavaLangObjectNull){viewModel.navigateToLoginWithInstagram();}

  }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // Always returns false because the binding was built with zero local observable fields, so no
  // field change can require a rebind.
  return false;}
}
