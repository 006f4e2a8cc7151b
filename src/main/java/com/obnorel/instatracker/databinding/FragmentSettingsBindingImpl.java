/*
 * Binds the settings screen layout to a SettingsViewModel: nine buttons route clicks to navigation
 * or log-out calls, a progress value follows the view model's sync status, and the sign-in and
 * log-out buttons receive opposite values from the signed-in state. Two StateFlows are observed as
 * local fields 0 and 1; their emissions reach onFieldChange, which sets dirty bits 0x1 and 0x2,
 * while a new view model sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots the bits
 * and recomputes only the groups those bits touch, reading each flow's current value and
 * registering it again. Click handlers read mViewModel at click time and do nothing while it is
 * null.
 */
package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnorel.instatracker.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 12 hold the title and two dividers found by id; slots 0 to 9 come from
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.vDividerAnalysisProgress, 11);
        sViewsWithIds.put(R.id.vDividerManageSubscription, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for syncStatusAnimated and slot 1
        // for isUserSignedIn.
        super(bindingComponent, root, 2
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[5]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[9]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[8]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[7]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[2]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[4]
            , (com.obnorel.instatracker.widget.SettingsButtonView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes markers that were needed only to locate views during mapping.
        this.btnAnalysisProgress.setTag(null);
        this.btnBack.setTag(null);
        this.btnInfo.setTag(null);
        this.btnLogOut.setTag(null);
        this.btnManageSubscriptions.setTag(null);
        this.btnPrivacyPolicy.setTag(null);
        this.btnSignIn.setTag(null);
        this.btnSupport.setTag(null);
        this.btnTermsOfService.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, which both 0xd and 0xe include, so the first pass computes every group and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops earlier bits, which loses nothing because 0x8 alone already
                // selects every group in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable id this layout accepts; other ids return false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass read both
            // flows from it and register them again; listeners are left as they are since they
            // read mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each flow was registered under in executeBindings, 0 for sync
        // status and 1 for signed-in state; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSyncStatusAnimated((kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserSignedIn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncStatusAnimated(kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> ViewModelSyncStatusAnimated, int fieldId) {
        // Only fieldId 0, the whole-value change a flow emission reports, marks 0x1 and returns
        // true so the binding is treated as dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserSignedIn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsUserSignedIn, int fieldId) {
        // Same rule for the signed-in flow, marking 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an emission arriving during this pass sets
            // new bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model, a flow or its value is null: percentage 0 and
        // signed-in false.
        int viewModelSyncStatusAnimatedSyncPercentage = 0;
        com.obnorel.instatracker.domain.model.SyncStatus viewModelSyncStatusAnimatedGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> viewModelSyncStatusAnimated = null;
        boolean viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBooleanFalse = false;
        com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsUserSignedInGetValueJavaLangBoolean = null;
        boolean viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsUserSignedIn = null;

        // 0xd is 0x1|0x4|0x8: sync status emitted, view model replaced, or full invalidate. After
        // a sync emission the flags are 0x1, so this block runs, 0x1 & 0xe is 0 so the signed-in
        // block is skipped, and 0x8 is clear so listeners stay attached as before.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.syncStatusAnimated()
                    viewModelSyncStatusAnimated = null;
                if (viewModel != null) {
                    // read viewModel.syncStatusAnimated
                    viewModelSyncStatusAnimated = viewModel.getSyncStatusAnimated();
                }
                // Registering slot 0 on every pass keeps the observation on the flow of the
                // current view model, replacing any flow from a previous one.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSyncStatusAnimated);


                if (viewModelSyncStatusAnimated != null) {
                    // read viewModel.syncStatusAnimated.getValue()
                    viewModelSyncStatusAnimatedGetValue = viewModelSyncStatusAnimated.getValue();
                }

                // A null status leaves the percentage at its default of 0.
                if (viewModelSyncStatusAnimatedGetValue != null) {
                    // read viewModel.syncStatusAnimated.getValue().getSyncPercentage()
                    viewModelSyncStatusAnimatedSyncPercentage = viewModelSyncStatusAnimatedGetValue.getSyncPercentage();
                }
        }
        // 0xe is 0x2|0x4|0x8: signed-in state emitted, view model replaced, or full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                    // read viewModel.isUserSignedIn()
                    viewModelIsUserSignedIn = null;
                if (viewModel != null) {
                    // read viewModel.isUserSignedIn
                    viewModelIsUserSignedIn = viewModel.isUserSignedIn();
                }
                // Slot 1 is registered on every pass for the same reason as slot 0 above.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsUserSignedIn);


                // If the flow or its value is null, safeUnbox below turns the null Boolean into
                // false and its negation into true, which is the signed-out case.
                if (viewModelIsUserSignedIn != null) {
                    // read viewModel.isUserSignedIn.getValue()
                    viewModelIsUserSignedInGetValueJavaLangBoolean = viewModelIsUserSignedIn.getValue();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserSignedIn.getValue())
            viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserSignedInGetValueJavaLangBoolean);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserSignedIn.getValue())
            viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBooleanFalse = !viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBoolean;
        }
        // Listeners are set only on a full invalidate, since only invalidateAll sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnAnalysisProgress.setOnClickListener(mCallback4);
            this.btnBack.setOnClickListener(mCallback2);
            this.btnInfo.setOnClickListener(mCallback6);
            this.btnLogOut.setOnClickListener(mCallback10);
            this.btnManageSubscriptions.setOnClickListener(mCallback9);
            this.btnPrivacyPolicy.setOnClickListener(mCallback8);
            this.btnSignIn.setOnClickListener(mCallback3);
            this.btnSupport.setOnClickListener(mCallback5);
            this.btnTermsOfService.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the percentage, 0 when any link in the chain is null, to pbValue for the
            // analysis-progress button.
            com.obnorel.instatracker.widget.binding.SettingsButtonViewBindingKt.pbValue(this.btnAnalysisProgress, viewModelSyncStatusAnimatedSyncPercentage);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two buttons always get opposite values: signed in gives btnLogOut true and
            // btnSignIn false, and signed out or unknown gives the reverse.
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.btnLogOut, viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBoolean);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.btnSignIn, viewModelIsUserSignedInGetValueJavaLangBooleanViewModelIsUserSignedInGetValueJavaLangBooleanFalse);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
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
            // Source id 7 belongs to mCallback8, attached to btnPrivacyPolicy.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPrivacyPolicy();
                }
                break;
            }
            // Source id 3 belongs to mCallback4, attached to btnAnalysisProgress, the same button
            // that receives the sync percentage.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToAnalysisProgresses();
                }
                break;
            }
            // Source id 9 belongs to mCallback10 on btnLogOut, which is passed the signed-in value
            // through goneUnless.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logOut();
                }
                break;
            }
            // Source id 5 belongs to mCallback6, attached to btnInfo.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToInfo();
                }
                break;
            }
            // Source id 2 belongs to mCallback3 on btnSignIn, which is passed the negated
            // signed-in value.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSignIn();
                }
                break;
            }
            // Source id 4 belongs to mCallback5, attached to btnSupport.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToSupport();
                }
                break;
            }
            // Source id 6 belongs to mCallback7 on btnTermsOfService, which calls
            // navigateToTermsAndConditions.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToTermsAndConditions();
                }
                break;
            }
            // Source id 8 belongs to mCallback9, attached to btnManageSubscriptions.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.settings.SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToManageSubscriptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.syncStatusAnimated
        flag 1 (0x2L): viewModel.isUserSignedIn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
