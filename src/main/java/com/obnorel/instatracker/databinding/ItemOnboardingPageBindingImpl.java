/*
 * Binds an onboarding page item: setting the page or listener sets a dirty bit and requests a
 * rebind, and executeBindings copies the page's three string resource ids into the button and text
 * views and attaches the click listener on the first pass. A click goes to
 * _internalCallbackOnClick, which hands the current page to the listener when one is set. No
 * observable fields are registered, so onFieldChange always returns false.
 */
package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOnboardingPageBindingImpl extends ItemOnboardingPageBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemOnboardingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views: the root at index 0, then the title, description and
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since the page's values are read once per rebind rather than
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-binding bit 0x4, which falls under both masks in executeBindings,
        // so the first pass sets the texts and the listener.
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
        // Id 3 selects the page and id 2 the listener, as in the setters' notifyPropertyChanged
        // calls; other ids return false.
        if (3 == variableId) {
            setOnboardingPage((com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage) variable);
        }
        else if (2 == variableId) {
            setListener((com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnboardingPage(@Nullable com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage OnboardingPage) {
        this.mOnboardingPage = OnboardingPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No executeBindings block tests 0x2; the listener is read from mListener when a click
            // happens, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int onboardingPageActionButtonTextRes = 0;
        com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener listener = mListener;
        int onboardingPageTitleRes = 0;
        com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage onboardingPage = mOnboardingPage;
        int onboardingPageDescriptionRes = 0;

        // 0x5 is the page bit (0x1) plus the initial bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null page leaves all three ids at 0, and those zeros are still passed to
                // setText.
                if (onboardingPage != null) {
                    // read onboardingPage.descriptionResId
                    onboardingPageDescriptionRes = onboardingPage.getDescriptionResId();
                    // read onboardingPage.titleResId
                    onboardingPageTitleRes = onboardingPage.getTitleResId();
                    // read onboardingPage.actionButtonTextResId
                    onboardingPageActionButtonTextRes = onboardingPage.getActionButtonTextResId();
                }
        }
        // Only the first pass attaches the button listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAction.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAction.setText(onboardingPageActionButtonTextRes);
            this.tvDescription.setText(onboardingPageDescriptionRes);
            this.tvTitle.setText(onboardingPageTitleRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onboardingPage
        com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage onboardingPage = mOnboardingPage;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener listener = mListener;



        // With no listener the click is ignored; the page is passed as read, even if null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onActionButtonClicked(onboardingPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onboardingPage
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
