/*
 * Binds the subscription-management screen layout to a ManageSubscriptionsViewModel and wires four
 * buttons to its navigation calls. The constructor takes views from the mapped bindings array,
 * creates one OnClickListener per button carrying a source id, and calls invalidateAll so the
 * first executeBindings attaches them. Each click comes back to _internalCallbackOnClick with its
 * id, which reads mViewModel at that moment, so the view model can be set after binding without
 * reattaching listeners. mDirtyFlags, guarded by synchronized(this), records what needs rebinding:
 * 0x4 for the listeners and 0x2 for a new view model.
 */
package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnorel.instatracker.R;

public class FragmentManageSubscriptionsBindingImpl extends FragmentManageSubscriptionsBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed in slots 5 to 9 of the
        // bindings array; slots 0 to 4 come from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llSubscriptionStatus, 6);
        sViewsWithIds.put(R.id.tvYourSubscriptionStatus, 7);
        sViewsWithIds.put(R.id.tvSubscriptionStatus, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentManageSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indexes 0 to 9, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentManageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[4]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[2]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags drops markers that were needed only to find these views during
        // mapping.
        this.btnBack.setTag(null);
        this.btnCancelSubscription.setTag(null);
        this.btnContactSupport.setTag(null);
        this.btnManageSubscription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x4 set, so the first executeBindings attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any other pending bit is dropped;
                // executeBindings here tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 are the only variables this layout takes; any other id returns false so the
        // caller can tell it was not applied.
        if (5 == variableId) {
            setView((com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment View) {
        // Only stores the fragment; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings acts only on 0x4; the new view model takes
            // effect because the click handlers read mViewModel when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x4, so listeners are attached once per full invalidate, not on
        // each view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBack.setOnClickListener(mCallback25);
            this.btnCancelSubscription.setOnClickListener(mCallback28);
            this.btnContactSupport.setOnClickListener(mCallback26);
            this.btnManageSubscription.setOnClickListener(mCallback27);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a back click is ignored; every case below follows the
                // same rule.
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateBack();
                }
                break;
            }
            // Source id 4 belongs to mCallback28, attached to btnCancelSubscription.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToCancelSubscription();
                }
                break;
            }
            // Source id 2 belongs to mCallback26, attached to btnContactSupport.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToContactSupport();
                }
                break;
            }
            // Source id 3 belongs to mCallback27, attached to btnManageSubscription.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToManageSubscription();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
