package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the onboarding pager to the view model's pages adapter and page list
 * (setAdapter=@{viewModel.onboardingPagesAdapter}, submitList=@{viewModel.onboardingPages}).
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.ivOnboardingBg, 3);
        sViewsWithIds.put(R.id.ivOnboardingBgTopLeft, 4);
        sViewsWithIds.put(R.id.ivOnboardingBgTopRight, 5);
        sViewsWithIds.put(R.id.ivOnboardingBgBottomLeft, 6);
        sViewsWithIds.put(R.id.ivOnboardingBgBottomRight, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vpOnboarding.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnboardingPages((StateFlow<List<OnboardingPage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingPages(StateFlow<List<OnboardingPage>> ViewModelOnboardingPages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPagesAdapter viewModelOnboardingPagesAdapter = null;
        StateFlow<List<OnboardingPage>> viewModelOnboardingPages = null;
        List<OnboardingPage> viewModelOnboardingPagesGetValue = null;
        com.obnorel.instatracker.ui.onboarding.OnboardingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onboardingPagesAdapter
                        viewModelOnboardingPagesAdapter = viewModel.getOnboardingPagesAdapter();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.onboardingPages
                    viewModelOnboardingPages = viewModel.getOnboardingPages();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOnboardingPages);


                if (viewModelOnboardingPages != null) {
                    // read viewModel.onboardingPages.getValue()
                    viewModelOnboardingPagesGetValue = viewModelOnboardingPages.getValue();
                }
        }
        // batch finished
        // The adapter is attached before the list is submitted: submitList needs an adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.obnorel.instatracker.widget.binding.ViewPager2BindingKt.setAdapter(this.vpOnboarding, (com.obnorel.instatracker.core.base.adapter.BaseAdapter) viewModelOnboardingPagesAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.obnorel.instatracker.widget.binding.ViewPager2BindingKt.submitList(this.vpOnboarding, (List) viewModelOnboardingPagesGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onboardingPages
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
