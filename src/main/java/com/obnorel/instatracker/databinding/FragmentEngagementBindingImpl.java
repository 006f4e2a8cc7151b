/*
 * Implements the engagement binding for a layout with no binding expressions and no observed
 * fields, where the only mapped view is the root ConstraintLayout. The flag bits exist only to
 * satisfy the base class's rebind cycle: invalidateAll sets them, hasPendingBindings reports them,
 * and executeBindings clears them without touching any view.
 */
package com.obnorel.instatracker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEngagementBindingImpl extends FragmentEngagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 1 is the number of mapped views: the root at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 0 local fields, so onFieldChange is never given an observable to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
        // 6 is the variable id for viewModel. Other ids return false.
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.engagement.EngagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.engagement.EngagementViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, since no view
        // depends on the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, and it ends any pending state.
            mDirtyFlags = 0;
        }
    }
}
