/*
 * Connects AnalysisProgressesViewModel to the progress dialog. It observes the view model's
 * syncStatusAnimated StateFlow; on each rebind it copies the five percentages of the current
 * SyncStatus into the five StatisticsProgressBar views, and it routes btnClose clicks to
 * viewModel.dismiss. Each change sets a bit in mDirtyFlags: 0x1 when the flow emits, 0x2 when a
 * view model is set, 0x4 on invalidateAll. executeBindings takes and clears those bits under the
 * object's lock before touching any view, and the constructor calls invalidateAll so the first
 * pass binds everything.
 */
package com.obnorel.instatracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.generated.callback.OnClickListener;

public class FragmentDialogAnalysisProgressesBindingImpl extends FragmentDialogAnalysisProgressesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance with source id 1, built once, so every binding pass installs the
     * same object.
     */
    @NonNull
    private final View.OnClickListener mCallback14;
    /**
     * Starts with every bit set and is narrowed to 0x4 by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
    }

    public FragmentDialogAnalysisProgressesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root, slots 1 to 6 are the bound views
        // and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDialogAnalysisProgressesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which bar is which: 5 is pbComments, 2 pbFollowers, 3
        // pbFollowing, 4 pbLikes and 6 pbMedia, so a change in the layout must keep these indexes
        // in step.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.obnorel.instatracker.widget.StatisticsProgressBar) bindings[5], (com.obnorel.instatracker.widget.StatisticsProgressBar) bindings[2], (com.obnorel.instatracker.widget.StatisticsProgressBar) bindings[3], (com.obnorel.instatracker.widget.StatisticsProgressBar) bindings[4], (com.obnorel.instatracker.widget.StatisticsProgressBar) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[8], (com.google.android.material.textview.MaterialTextView) bindings[7]);
        // Clears the tags that mapBindings read, so the bound views no longer carry them.
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbComments.setTag(null);
        this.pbFollowers.setTag(null);
        this.pbFollowing.setTag(null);
        this.pbLikes.setTag(null);
        this.pbMedia.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only one that makes executeBindings install the click listener, and
            // it also falls inside the 0x7 mask that refreshes the bars.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 6, the same id setViewModel passes to notifyPropertyChanged; any other
        // id returns false to show this binding has no such variable.
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a flow emission and a model swap that
            // happen before the next pass are both applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the StateFlow that executeBindings registers through
            // updateStateFlowRegistration with index 0.
            case 0 :
                return onChangeViewModelSyncStatusAnimated((kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSyncStatusAnimated(kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> ViewModelSyncStatusAnimated, int fieldId) {
        // Only fieldId 0 marks the bars dirty and returns true to ask for a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means bits set by another thread during the pass
        // stay in mDirtyFlags for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSyncStatusLikesSyncPercentageInt = 0;
        com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel viewModel = mViewModel;
        int viewModelSyncStatusFollowersSyncPercentageInt = 0;
        int viewModelSyncStatusMediaSyncPercentageInt = 0;
        kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> viewModelSyncStatusAnimated = null;
        com.obnorel.instatracker.domain.model.SyncStatus viewModelSyncStatusAnimatedGetValue = null;
        int viewModelSyncStatusCommentsSyncPercentageInt = 0;
        int viewModelSyncStatusFollowingSyncPercentageInt = 0;

        // Any of the three bits rereads the flow. For example, after a flow emission only 0x1 is
        // set: 0x1 & 0x7 is non-zero, so the bars update, but 0x1 & 0x4 is zero, so the listener
        // is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.syncStatusAnimated
                    viewModelSyncStatusAnimated = viewModel.getSyncStatusAnimated();
                }
                // Registration runs on every such pass, so after a model swap the new model's flow
                // is the one watched as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSyncStatusAnimated);


                if (viewModelSyncStatusAnimated != null) {
                    // read viewModel.syncStatusAnimated.getValue()
                    viewModelSyncStatusAnimatedGetValue = viewModelSyncStatusAnimated.getValue();
                }


                // With no view model or no current value, all five percentages stay 0, so the bars
                // are driven to 0 rather than keeping their old values.
                if (viewModelSyncStatusAnimatedGetValue != null) {
                    // read viewModel.syncStatusAnimated.getValue().getLikesSyncPercentage()
                    viewModelSyncStatusLikesSyncPercentageInt = viewModelSyncStatusAnimatedGetValue.getLikesSyncPercentage();
                    // read viewModel.syncStatusAnimated.getValue().getFollowersSyncPercentage()
                    viewModelSyncStatusFollowersSyncPercentageInt = viewModelSyncStatusAnimatedGetValue.getFollowersSyncPercentage();
                    // read viewModel.syncStatusAnimated.getValue().getMediaSyncPercentage()
                    viewModelSyncStatusMediaSyncPercentageInt = viewModelSyncStatusAnimatedGetValue.getMediaSyncPercentage();
                    // read viewModel.syncStatusAnimated.getValue().getCommentsSyncPercentage()
                    viewModelSyncStatusCommentsSyncPercentageInt = viewModelSyncStatusAnimatedGetValue.getCommentsSyncPercentage();
                    // read viewModel.syncStatusAnimated.getValue().getFollowingSyncPercentage()
                    viewModelSyncStatusFollowingSyncPercentageInt = viewModelSyncStatusAnimatedGetValue.getFollowingSyncPercentage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each bar gets its own percentage through the pbValue adapter; the field-to-bar
            // pairing here must match the getter read above.
            com.obnorel.instatracker.widget.binding.StatisticsProgressBarBindingKt.pbValue(this.pbComments, viewModelSyncStatusCommentsSyncPercentageInt);
            com.obnorel.instatracker.widget.binding.StatisticsProgressBarBindingKt.pbValue(this.pbFollowers, viewModelSyncStatusFollowersSyncPercentageInt);
            com.obnorel.instatracker.widget.binding.StatisticsProgressBarBindingKt.pbValue(this.pbFollowing, viewModelSyncStatusFollowingSyncPercentageInt);
            com.obnorel.instatracker.widget.binding.StatisticsProgressBarBindingKt.pbValue(this.pbLikes, viewModelSyncStatusLikesSyncPercentageInt);
            com.obnorel.instatracker.widget.binding.StatisticsProgressBarBindingKt.pbValue(this.pbMedia, viewModelSyncStatusMediaSyncPercentageInt);
        }
    }
    /**
     * Called through mCallback14 with source id 1; sourceId goes unchecked because only one
     * callback exists. The model is read at click time, so a click before any model is set does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismiss();
        }
    }
}
