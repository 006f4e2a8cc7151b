/*
 * Binds the users-list screen to a list view model and a RecyclerView adapter, showing either the
 * user list or an empty-state group of icon, title, divider and description. Setters and StateFlow
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies
 * and clears those bits under the lock, re-reads only the flows whose bits are set, re-registers
 * them in local slots 0 to 5, and writes the values into the views. A back-button click comes back
 * through _internalCallbackOnClick, which calls navigateBack on the current view model if one is
 * set.
 */
package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.obnorel.instatracker.ui.list.adapter.UserItem;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click callback interface so the single back-button listener, created with source
 * id 1, calls back into this binding.
 */
public class FragmentUsersListBindingImpl extends FragmentUsersListBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no extra id-only views to
     * collect.
     */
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
    /**
     * Created once in the constructor and attached to the back button only during the initial
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentUsersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 9 bound views into an array indexed by binding position; index 0
        // is the root ConstraintLayout and the rest go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentUsersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots, matching the StateFlow cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The tags held the binding markers that mapBindings read; each is reset to null once its
        // view is stored.
        this.btnBack.setTag(null);
        this.ivEmptyState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvUsers.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDescriptionEmptyState.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleEmptyState.setTag(null);
        this.vDividerEmptyState.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads every flow and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every read mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any dirty bit is set, whether from a setter, a flow change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the adapter and id 6 the view model, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (1 == variableId) {
            setAdapter((com.obnorel.instatracker.ui.list.adapter.UsersAdapter) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.list.UsersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.obnorel.instatracker.ui.list.adapter.UsersAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is only in mask 0x140, so a new adapter just reassigns rvUsers' adapter and
            // does not re-read any flow.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.list.UsersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every flow mask, for example 0x80 & 0x182 != 0, so a new view model
            // re-reads and re-registers all six flows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings; each
        // case sets bit 1 << id for its flow, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionRes((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelListUsers((StateFlow<List<UserItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleEmptyStateRes((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIconEmptyStateRes((StateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionEmptyStateRes((StateFlow<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleRes((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionRes(StateFlow<Integer> ViewModelDescriptionRes, int fieldId) {
        // fieldId 0 means the flow's value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListUsers(StateFlow<List<UserItem>> ViewModelListUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleEmptyStateRes(StateFlow<Integer> ViewModelTitleEmptyStateRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconEmptyStateRes(StateFlow<Integer> ViewModelIconEmptyStateRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionEmptyStateRes(StateFlow<Integer> ViewModelDescriptionEmptyStateRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(StateFlow<Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnorel.instatracker.ui.list.adapter.UsersAdapter adapter = mAdapter;
        com.obnorel.instatracker.ui.list.UsersListViewModel viewModel = mViewModel;
        boolean viewModelListUsersNotEmpty = false;
        int descriptionEmptyStateRes = 0;
        List<UserItem> viewModelListUsersValue = null;
        StateFlow<List<UserItem>> viewModelListUsers = null;
        java.lang.Integer viewModelTitleEmptyStateResGetValue = null;
        int titleEmptyStateRes = 0;
        StateFlow<Integer> viewModelTitleRes = null;
        java.lang.Integer viewModelTitleResGetValue = null;
        int titleRes = 0;
        StateFlow<Integer> viewModelDescriptionRes = null;
        java.lang.Integer viewModelDescriptionResGetValue = null;
        int descriptionRes = 0;
        StateFlow<Integer> viewModelTitleEmptyStateRes = null;
        boolean viewModelListUsersEmpty = false;
        StateFlow<Integer> viewModelIconEmptyStateRes = null;
        java.lang.Integer viewModelIconEmptyStateResGetValue = null;
        StateFlow<Integer> viewModelDescriptionEmptyStateRes = null;
        java.lang.Integer viewModelDescriptionEmptyStateResGetValue = null;

            // 0x181 is descriptionRes (0x1), viewModel (0x80) and initial binding (0x100); the
            // other blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionRes
                    viewModelDescriptionRes = viewModel.getDescriptionRes();
                }
                // Runs even when the flow is null, so slot 0 always tracks the current view
                // model's flow rather than an earlier one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDescriptionRes);


                // A null view model leaves the boxed value null, and safeUnbox then turns it into
                // 0 for setText.
                if (viewModelDescriptionRes != null) {
                    // read viewModel.descriptionRes.value
                    viewModelDescriptionResGetValue = viewModelDescriptionRes.getValue();
                }


                // read (viewModel.descriptionRes.value ?: 0)
                descriptionRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionResGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listUsers
                    viewModelListUsers = viewModel.getListUsers();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelListUsers);


                if (viewModelListUsers != null) {
                    // read viewModel.listUsers.value
                    viewModelListUsersValue = viewModelListUsers.getValue();
                }


                // read viewModel.listUsers.value.isEmpty() (false when the value is null)
                viewModelListUsersEmpty = viewModelListUsersValue != null && viewModelListUsersValue.isEmpty();
                // read !viewModel.listUsers.value.isEmpty()
                viewModelListUsersNotEmpty = !viewModelListUsersEmpty;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleEmptyStateRes
                    viewModelTitleEmptyStateRes = viewModel.getTitleEmptyStateRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTitleEmptyStateRes);


                if (viewModelTitleEmptyStateRes != null) {
                    // read viewModel.titleEmptyStateRes.value
                    viewModelTitleEmptyStateResGetValue = viewModelTitleEmptyStateRes.getValue();
                }


                // read (viewModel.titleEmptyStateRes.value ?: 0)
                titleEmptyStateRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleEmptyStateResGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconEmptyStateRes
                    viewModelIconEmptyStateRes = viewModel.getIconEmptyStateRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIconEmptyStateRes);


                // The icon value stays boxed and may be null when passed to imageResource, unlike
                // the text values, which are unboxed to 0.
                if (viewModelIconEmptyStateRes != null) {
                    // read viewModel.iconEmptyStateRes.value
                    viewModelIconEmptyStateResGetValue = viewModelIconEmptyStateRes.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.descriptionEmptyStateRes
                    viewModelDescriptionEmptyStateRes = viewModel.getDescriptionEmptyStateRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDescriptionEmptyStateRes);


                if (viewModelDescriptionEmptyStateRes != null) {
                    // read viewModel.descriptionEmptyStateRes.value
                    viewModelDescriptionEmptyStateResGetValue = viewModelDescriptionEmptyStateRes.getValue();
                }


                // read (viewModel.descriptionEmptyStateRes.value ?: 0)
                descriptionEmptyStateRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionEmptyStateResGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTitleRes);


                if (viewModelTitleRes != null) {
                    // read viewModel.titleRes.value
                    viewModelTitleResGetValue = viewModelTitleRes.getValue();
                }


                // read (viewModel.titleRes.value ?: 0)
                titleRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleResGetValue);
            }
        // Only the initial-binding bit attaches the back listener; later passes leave it in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnBack.setOnClickListener(mCallback13);
        }
        // One visibility choice drives the whole group: the four empty-state views follow
        // listUsersEmpty and rvUsers follows its negation, and submitList receives the value as
        // is, even null.
        if ((dirtyFlags & 0x182L) != 0) {

            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.ivEmptyState, viewModelListUsersEmpty);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.rvUsers, viewModelListUsersNotEmpty);
            com.obnorel.instatracker.widget.binding.RecyclerViewBindingKt.submitList(this.rvUsers, viewModelListUsersValue);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvDescriptionEmptyState, viewModelListUsersEmpty);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvTitleEmptyState, viewModelListUsersEmpty);
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.vDividerEmptyState, viewModelListUsersEmpty);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.obnorel.instatracker.widget.binding.ImageViewBindingAdaptersKt.imageResource(this.ivEmptyState, viewModelIconEmptyStateResGetValue);
        }
        // Runs on an adapter change (0x40) or the first pass (0x100), never on a flow change
        // alone.
        if ((dirtyFlags & 0x140L) != 0) {

            this.rvUsers.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvDescription.setText(descriptionRes);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvDescriptionEmptyState.setText(descriptionEmptyStateRes);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvTitle.setText(titleRes);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvTitleEmptyState.setText(titleEmptyStateRes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obnorel.instatracker.ui.list.UsersListViewModel viewModel = mViewModel;



        // A click arriving before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionRes
        flag 1 (0x2L): viewModel.listUsers
        flag 2 (0x4L): viewModel.titleEmptyStateRes
        flag 3 (0x8L): viewModel.iconEmptyStateRes
        flag 4 (0x10L): viewModel.descriptionEmptyStateRes
        flag 5 (0x20L): viewModel.titleRes
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
