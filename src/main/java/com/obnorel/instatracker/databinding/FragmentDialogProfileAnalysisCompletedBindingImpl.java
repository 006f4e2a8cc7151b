/*
 * Binds the profile-analysis-completed dialog layout to a ProfileAnalysisCompletedViewModel,
 * driving a banner image, title, description, a set of text views whose visibility depends on
 * whether the full analysis is done, and a "got it" button. setViewModel and the four StateFlow
 * observers set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose flags changed. Observers are attached inside
 * executeBindings through updateStateFlowRegistration, so a flow is not watched until the first
 * binding pass has run. Clicks on the button go through mCallback1 into _internalCallbackOnClick,
 * which calls dismiss on the current view model.
 */
package com.obnorel.instatracker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that the shared click listener created with id 1 can call
 * back into _internalCallbackOnClick on this binding.
 */
public class FragmentDialogProfileAnalysisCompletedBindingImpl extends FragmentDialogProfileAnalysisCompletedBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    /**
     * Null, meaning mapBindings gets no included layouts for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so no views are mapped by id alone; every bound view comes from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root ConstraintLayout at bindings[0]; it is held only here so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * One listener instance, created in the constructor and attached to btnGotIt only when flag
     * 0x20 is set during binding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set described by the flag mapping at the end of the class. It stays -1 only until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogProfileAnalysisCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the length of the bindings array, indices 0 to 14, one slot per view in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDialogProfileAnalysisCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 4 is the number of observed local fields, the StateFlows that use ids 0 to 3 in
        // onFieldChange. The array indices follow the base constructor's parameter order rather
        // than layout order; for example btnGotIt is bindings[14] and icBannerTop is bindings[1].
        super(bindingComponent, root, 4, (com.google.android.material.button.MaterialButton) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[13], (com.google.android.material.textview.MaterialTextView) bindings[12], (com.google.android.material.textview.MaterialTextView) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[10], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4], (android.view.View) bindings[9]);
        this.btnGotIt.setTag(null);
        this.icBannerTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAndMore.setTag(null);
        this.tvContinuousContentAnalysis.setTag(null);
        this.tvDeletedComments.setTag(null);
        this.tvDeletedLikes.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEngagementRate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvProfileInteractors.setTag(null);
        this.tvSecretAdmirers.setTag(null);
        this.tvTitle.setTag(null);
        this.tvYourAudienceAnalysis.setTag(null);
        this.vDivider.setTag(null);
        // Links the root view to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and mCallback1 already exist when the first binding pass
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings includes 0x20, so
                // this single bit forces every view to be refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x20, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for viewModel. Any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 appears in the masks for all four flows, so a new view model makes each
            // flow be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 description, 1 title,
        // 2 banner, 3 full-analysis flag. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionRes((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleRes((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerDrawableRes((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFullAnalysisCompleted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the flow's value, marks the description dirty. Returning true
     * lets the base class request a rebind; any other id returns false.
     */
    private boolean onChangeViewModelDescriptionRes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelDescriptionRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the description handler, using bit 0x2 for the title flow.
     */
    private boolean onChangeViewModelTitleRes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the banner flow.
     */
    private boolean onChangeViewModelBannerDrawableRes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelBannerDrawableRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the full-analysis flow.
     */
    private boolean onChangeViewModelIsFullAnalysisCompleted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFullAnalysisCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDescriptionResGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFullAnalysisCompleted = null;
        int viewModelTitleResGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelDescriptionRes = null;
        boolean viewModelIsFullAnalysisCompletedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelBannerDrawableRes = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelTitleRes = null;
        com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel viewModel;
        java.lang.Integer viewModelBannerDrawableResGetValue = null;
        boolean viewModelIsFullAnalysisCompletedGetValueNot = false;

        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewModel = mViewModel;

        // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is 0x1 | 0x10 | 0x20. The description is re-read when its flow emitted, the
                // view model was replaced, or everything was invalidated.
                if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.descriptionRes
                                viewModelDescriptionRes = viewModel.getDescriptionRes();
                            }
                            // Re-registers slot 0 on every pass, so after a view model swap the
                            // observer follows the new flow. A null flow is passed when there is
                            // no view model.
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDescriptionRes);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.descriptionRes.getValue())
                            viewModelDescriptionResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionRes != null ? viewModelDescriptionRes.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.titleRes
                                viewModelTitleRes = viewModel.getTitleRes();
                            }
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitleRes);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleRes.getValue())
                            viewModelTitleResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleRes != null ? viewModelTitleRes.getValue() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.bannerDrawableRes
                                viewModelBannerDrawableRes = viewModel.getBannerDrawableRes();
                            }
                            // Slot 2 matches case 2 in onFieldChange.
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBannerDrawableRes);

                            // Unlike the other values, the banner stays a boxed Integer, so a null
                            // value is passed as null to imageResource rather than becoming 0.
                            if (viewModelBannerDrawableRes != null) {
                                // read viewModel.bannerDrawableRes.getValue()
                                viewModelBannerDrawableResGetValue = viewModelBannerDrawableRes.getValue();
                            }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.isFullAnalysisCompleted
                                viewModelIsFullAnalysisCompleted = viewModel.isFullAnalysisCompleted();
                            }
                            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsFullAnalysisCompleted);

                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFullAnalysisCompleted.getValue())
                            viewModelIsFullAnalysisCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFullAnalysisCompleted != null ? viewModelIsFullAnalysisCompleted.getValue() : null);
                        // With no view model the flag unboxes to false, so this negation is true.
                        viewModelIsFullAnalysisCompletedGetValueNot = !viewModelIsFullAnalysisCompletedGetValue;
                }
        }
        // Set only by invalidateAll, so the listener is attached on the first pass and not on
        // later ones.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnGotIt.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.obnorel.instatracker.widget.binding.ImageViewBindingAdaptersKt.imageResource(this.icBannerTop, viewModelBannerDrawableResGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The views form two groups. tvAndMore, tvEngagementRate, tvMessage,
            // tvProfileInteractors, tvSecretAdmirers, tvYourAudienceAnalysis and vDivider get the
            // negated flag, while the three content-analysis and deleted-item views get the flag
            // itself. Exactly one group receives true: for example, a flag of true gives the
            // second group true and the first false.
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvAndMore, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvContinuousContentAnalysis, viewModelIsFullAnalysisCompletedGetValue);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvDeletedComments, viewModelIsFullAnalysisCompletedGetValue);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvDeletedLikes, viewModelIsFullAnalysisCompletedGetValue);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvEngagementRate, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvMessage, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvProfileInteractors, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvSecretAdmirers, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvYourAudienceAnalysis, viewModelIsFullAnalysisCompletedGetValueNot);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.vDivider, viewModelIsFullAnalysisCompletedGetValueNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Sets text by resource id using the unboxed value read above.
            this.tvDescription.setText(viewModelDescriptionResGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvTitle.setText(viewModelTitleResGetValue);
        }
    }

    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If the view model is unset when the button is clicked, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismiss();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionRes
        flag 1 (0x2L): viewModel.titleRes
        flag 2 (0x4L): viewModel.bannerDrawableRes
        flag 3 (0x8L): viewModel.isFullAnalysisCompleted
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
