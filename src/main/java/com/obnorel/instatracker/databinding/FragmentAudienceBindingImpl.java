/*
 * Binds an audience screen layout to an AudienceViewModel: it holds the layout's views, watches
 * thirteen StateFlow properties of the view model, and pushes their values into social counters,
 * statistics panes, the profile image and text views. Flow emissions arrive through onFieldChange,
 * which sets one bit per flow in mDirtyFlags; setViewModel sets a view-model bit and invalidateAll
 * sets a full-refresh bit. executeBindings later takes and clears those bits under the object's
 * lock, re-reads only the flows whose bits are set, re-registers their observers, and updates only
 * the views fed by them. Nine click listeners route taps back into _internalCallbackOnClick, which
 * reads the view model at click time and asks it to open settings or a user list of a given
 * ListType.
 */
package com.obnorel.instatracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnorel.instatracker.R;

/**
 * Implements the callback package's OnClickListener.Listener so that each listener built in the
 * constructor can hand its click back to this object together with a small source id, which
 * _internalCallbackOnClick switches on.
 */
public class FragmentAudienceBindingImpl extends FragmentAudienceBinding implements com.obnorel.instatracker.generated.callback.OnClickListener.Listener {

    /**
     * Always null here, so mapBindings is told about no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views the layout names but binds no
     * expression to; the constructor reads those views back by these slot numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 to 20 are the ones the constructor casts to Barrier, View, two
        // MaterialTextViews and Space; slots 0 to 15 hold the root and the views that carry
        // bindings, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.vAccountInfoDivider, 17);
        sViewsWithIds.put(R.id.tvAudienceBlock, 18);
        sViewsWithIds.put(R.id.tvLikesAndCommentsBlock, 19);
        sViewsWithIds.put(R.id.spaceBottom, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener field is final and created once in the constructor; the number in a field's
     * name is its source id plus 15, so mCallback16 carries id 1 and mCallback24 carries id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point: mapBindings walks the inflated root and fills an Object[] of 21 slots,
     * indices 0 to 20, using sViewsWithIds for the five id-only views; the private constructor
     * then casts each slot to its view type.
     */
    public FragmentAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts passed to super must follow the parent constructor's parameter order, because the
     * parent stores each one in a named field; 13 is the number of observable local fields,
     * matching the local ids 0 to 12 used by updateStateFlowRegistration and onFieldChange.
     */
    private FragmentAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.obnorel.instatracker.widget.SocialCounterView) bindings[6]
            , (com.obnorel.instatracker.widget.SocialCounterView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[20]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[15]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[14]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[9]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[10]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[11]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[8]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[13]
            , (com.obnorel.instatracker.widget.StatisticsPaneView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[17]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free once the binding exists.
        this.btnSettings.setTag(null);
        this.counterFollowers.setTag(null);
        this.counterFollowing.setTag(null);
        this.ivProfile.setTag(null);
        // The root ScrollView from slot 0 is kept in this class rather than the parent; it only
        // has its tag cleared and no expression updates it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.statisticsComments.setTag(null);
        this.statisticsLikes.setTag(null);
        this.statisticsLostFollowers.setTag(null);
        this.statisticsNewFollowers.setTag(null);
        this.statisticsNotFollowingBack.setTag(null);
        this.statisticsSecretFans.setTag(null);
        this.statisticsYourFans.setTag(null);
        this.statisticsYourFriends.setTag(null);
        this.tvFullName.setTag(null);
        this.tvPrivateAccount.setTag(null);
        this.tvUsername.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 1);
        // Source ids and taps: 1 goes to btnSettings, and 2 to 9 go to the eight statistics panes
        // in executeBindings; for example mCallback23 carries 8, is set on statisticsLikes, and
        // case 8 of _internalCallbackOnClick opens ListType.LIKES.
        mCallback23 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 9);
        mCallback17 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.obnorel.instatracker.generated.callback.OnClickListener(this, 3);
        // The first bind happens through this call: bit 0x4000 appears in every mask tested by
        // executeBindings, so that pass reads all thirteen flows, registers their observers and
        // attaches the nine listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind: once this bit is set, every branch of executeBindings runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so pending bits are replaced; nothing is lost
                // because 0x4000 alone selects every branch, and in the constructor this also
                // overwrites the all-ones starting value of the field.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind asks the base class to schedule a pass of executeBindings; the flags set
        // above tell that pass what to refresh.
        requestRebind();
    }

    /**
     * Reports true from the moment a change is recorded until executeBindings takes the flags; the
     * read uses the same lock that executeBindings holds while it clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that know only a variable id; 6 is the id setViewModel also
     * passes to notifyPropertyChanged, and it is the only id this binding accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.obnorel.instatracker.ui.audience.AudienceViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; the
            // argument is then ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model, or null, sets bit 0x2000, which is part of every flow mask, so the
     * next pass re-reads all thirteen flows from it and moves every observer registration to its
     * flows; 0x4000 is not set, so listeners are not reattached, and they need not be because they
     * read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable com.obnorel.instatracker.ui.audience.AudienceViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the click handler each copy
        // it into a local once, so one pass or one click works on a single reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed flow emits; localFieldId is the id given to
     * updateStateFlowRegistration in executeBindings, so case n handles the flow registered under
     * n and sets bit 1 shifted left by n, e.g. case 3, the statistics flow, sets 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecretFansAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelFriendsAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentatorsAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelStatistics((kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Statistics>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowingAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelLostFollowersAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelFansAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeViewModelFollowersAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelSyncStatus((kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus>) object, fieldId);
            case 9 :
                return onChangeViewModelNewFollowersAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeViewModelAccount((kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Account>) object, fieldId);
            case 11 :
                return onChangeViewModelLikersAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
            case 12 :
                return onChangeViewModelNotFollowingBackAvatars((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>>) object, fieldId);
        }
        // An unknown local id changes no flag and returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Every onChange method below has this same shape and differs only in the bit it sets.
     */
    private boolean onChangeViewModelSecretFansAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelSecretFansAvatars, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bits already set by other flows, so several emissions before
                    // the next pass are all handled by that one pass.
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendsAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelFriendsAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentatorsAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelCommentatorsAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 from the statistics flow drives the largest block of executeBindings: count, trend
     * and loading state of all eight panes plus the loading state of both social counters.
     */
    private boolean onChangeViewModelStatistics(kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Statistics> ViewModelStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowingAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelFollowingAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLostFollowersAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelLostFollowersAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelFansAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowersAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelFollowersAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 from the sync status drives only the trend counter visibility of the eight panes.
     */
    private boolean onChangeViewModelSyncStatus(kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> ViewModelSyncStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewFollowersAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelNewFollowersAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 from the account drives both counter values, the profile image and the three text
     * views.
     */
    private boolean onChangeViewModelAccount(kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Account> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikersAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelLikersAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotFollowingBackAvatars(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> ViewModelNotFollowingBackAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch tests a mask of one flow bit plus 0x2000 and 0x4000, so it runs when that flow
     * emitted, when the view model was replaced, or after invalidateAll; the reading half and the
     * writing half use the same mask per flow, so a view is only written when the local it
     * receives was filled in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized step means a flow that emits during
        // this pass sets a fresh bit and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile;
        // each local below starts at null, false or 0, which is what views receive when the view
        // model, a flow or a flow value is null.
        com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelSecretFansAvatars = null;
        java.util.List<java.lang.String> viewModelSecretFansAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelFriendsAvatars = null;
        java.util.List<java.lang.String> viewModelFriendsAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelCommentatorsAvatars = null;
        java.util.List<java.lang.String> viewModelCommentatorsAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelFollowingAvatars = null;
        java.util.List<java.lang.String> viewModelFollowingAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelLostFollowersAvatars = null;
        java.util.List<java.lang.String> viewModelLostFollowersAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelFansAvatars = null;
        java.util.List<java.lang.String> viewModelFansAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelFollowersAvatars = null;
        java.util.List<java.lang.String> viewModelFollowersAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelNewFollowersAvatars = null;
        java.util.List<java.lang.String> viewModelNewFollowersAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelLikersAvatars = null;
        java.util.List<java.lang.String> viewModelLikersAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> viewModelNotFollowingBackAvatars = null;
        java.util.List<java.lang.String> viewModelNotFollowingBackAvatarsValue = null;
        kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.SyncStatus> viewModelSyncStatus = null;
        com.obnorel.instatracker.domain.model.SyncStatus viewModelSyncStatusValue = null;
        boolean viewModelSyncStatusValueSyncInProgress = false;
        boolean viewModelTrendCounterVisible = false;
        kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Account> viewModelAccount = null;
        com.obnorel.instatracker.domain.model.Account viewModelAccountValue = null;
        java.lang.String viewModelAccountValueUsername = null;
        java.lang.String viewModelAccountValueProfilePicUrl = null;
        java.lang.String viewModelAccountValueFullName = null;
        java.lang.Boolean viewModelAccountValueIsPrivate = null;
        boolean viewModelAccountValueIsPrivateUnboxed = false;
        java.lang.Integer viewModelAccountValueFollowingCount = null;
        java.lang.Integer viewModelAccountValueFollowerCount = null;
        kotlinx.coroutines.flow.StateFlow<com.obnorel.instatracker.domain.model.Statistics> viewModelStatistics = null;
        com.obnorel.instatracker.domain.model.Statistics viewModelStatisticsValue = null;
        boolean viewModelStatisticsValueFollowingFetched = false;
        boolean viewModelStatisticsValueLostFollowersSynced = false;
        boolean viewModelStatisticsValueNewFollowersSynced = false;
        boolean viewModelStatisticsValueFollowersFetched = false;
        boolean viewModelStatisticsValueFansSynced = false;
        boolean viewModelStatisticsValueNotFollowingBackSynced = false;
        boolean viewModelStatisticsValueFriendsSynced = false;
        int viewModelSecretFansTrend = 0;
        int viewModelFriendsTrend = 0;
        int viewModelCommentsTrend = 0;
        int viewModelFansTrend = 0;
        int viewModelNewFollowersTrend = 0;
        int viewModelNotFollowingBackTrend = 0;
        int viewModelLostFollowersTrend = 0;
        int viewModelLikesTrend = 0;
        java.util.List<java.lang.String> viewModelStatisticsFansIds = null;
        java.util.List<java.lang.String> viewModelStatisticsCommentsIds = null;
        java.util.List<java.lang.String> viewModelStatisticsNotFollowingBackIds = null;
        java.util.List<java.lang.String> viewModelStatisticsFriendsIds = null;
        java.util.List<java.lang.String> viewModelStatisticsLikesIds = null;
        java.util.List<java.lang.String> viewModelStatisticsNewFollowersIds = null;
        java.util.List<java.lang.String> viewModelStatisticsLostFollowersIds = null;
        java.util.List<java.lang.String> viewModelStatisticsSecretFansIds = null;
        int viewModelFansCount = 0;
        int viewModelCommentsCount = 0;
        int viewModelNotFollowingBackCount = 0;
        int viewModelFriendsCount = 0;
        int viewModelLikesCount = 0;
        int viewModelNewFollowersCount = 0;
        int viewModelLostFollowersCount = 0;
        int viewModelSecretFansCount = 0;
        boolean viewModelFollowingLoading = false;
        boolean viewModelFollowersLoading = false;
        boolean viewModelLostFollowersLoading = false;
        boolean viewModelNewFollowersLoading = false;
        boolean viewModelFansLoading = false;
        boolean viewModelNotFollowingBackLoading = false;
        boolean viewModelFriendsLoading = false;
        boolean viewModelCommentsLoading = false;
        boolean viewModelLikesLoading = false;
        boolean viewModelSecretFansLoading = false;

        // 0x7fff covers bits 0 to 14, every defined flag; when none is set the reading half is
        // skipped and every mask in the writing half also fails.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: dirtyFlags 0x1, secret fans avatars emitted, enters this branch and the
            // writing branch with the same mask 0x6001, so only statisticsSecretFans gets new
            // avatars; other locals stay null but their writing branches do not run, so no view
            // receives those nulls.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // With no view model the flow stays null, so the registration below drops any
                    // observer held under id 0 and the avatar list stays null.
                    if (viewModel != null) {
                        // read viewModel.secretFansAvatars
                        viewModelSecretFansAvatars = viewModel.getSecretFansAvatars();
                    }
                    // Registering on every pass keeps id 0 pointing at the current view model's
                    // flow; the id must match case 0 in onFieldChange or emissions would set the
                    // wrong bit.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSecretFansAvatars);


                    // getValue reads the flow's current value at bind time, so the view shows the
                    // latest value even if several emissions came before this pass.
                    if (viewModelSecretFansAvatars != null) {
                        // read viewModel.secretFansAvatars.getValue()
                        viewModelSecretFansAvatarsValue = viewModelSecretFansAvatars.getValue();
                    }
            }
            // Same read, register and snapshot pattern for the friends avatars under id 1; the
            // avatar branches that follow use ids 2, 4, 5, 6, 7, 9, 11 and 12 in the same way.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendsAvatars
                        viewModelFriendsAvatars = viewModel.getFriendsAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFriendsAvatars);


                    if (viewModelFriendsAvatars != null) {
                        // read viewModel.friendsAvatars.getValue()
                        viewModelFriendsAvatarsValue = viewModelFriendsAvatars.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentatorsAvatars
                        viewModelCommentatorsAvatars = viewModel.getCommentatorsAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCommentatorsAvatars);


                    if (viewModelCommentatorsAvatars != null) {
                        // read viewModel.commentatorsAvatars.getValue()
                        viewModelCommentatorsAvatarsValue = viewModelCommentatorsAvatars.getValue();
                    }
            }
            // Reads one Statistics snapshot and derives, per category, a trend, a count and a
            // loading flag for the panes and counters.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statistics
                        viewModelStatistics = viewModel.getStatistics();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelStatistics);


                    if (viewModelStatistics != null) {
                        // read viewModel.statistics.getValue()
                        viewModelStatisticsValue = viewModelStatistics.getValue();
                    }


                    // Without a Statistics value every flag below stays false, every list null and
                    // every trend 0, so all eight panes show count 0, trend 0 and loading, and
                    // both counters show loading.
                    if (viewModelStatisticsValue != null) {
                        viewModelStatisticsValueFollowingFetched = viewModelStatisticsValue.isFollowingFetched();
                        viewModelStatisticsValueLostFollowersSynced = viewModelStatisticsValue.isLostFollowersSynced();
                        viewModelSecretFansTrend = viewModelStatisticsValue.getSecretFansTrend();
                        viewModelFriendsTrend = viewModelStatisticsValue.getFriendsTrend();
                        viewModelStatisticsFansIds = viewModelStatisticsValue.getFansIds();
                        viewModelStatisticsCommentsIds = viewModelStatisticsValue.getCommentsIds();
                        viewModelCommentsTrend = viewModelStatisticsValue.getCommentsTrend();
                        viewModelFansTrend = viewModelStatisticsValue.getFansTrend();
                        viewModelStatisticsValueNewFollowersSynced = viewModelStatisticsValue.isNewFollowersSynced();
                        viewModelNewFollowersTrend = viewModelStatisticsValue.getNewFollowersTrend();
                        viewModelNotFollowingBackTrend = viewModelStatisticsValue.getNotFollowingBackTrend();
                        viewModelStatisticsValueFollowersFetched = viewModelStatisticsValue.isFollowersFetched();
                        viewModelStatisticsNotFollowingBackIds = viewModelStatisticsValue.getNotFollowingBackIds();
                        viewModelStatisticsFriendsIds = viewModelStatisticsValue.getFriendsIds();
                        viewModelStatisticsLikesIds = viewModelStatisticsValue.getLikesIds();
                        viewModelLostFollowersTrend = viewModelStatisticsValue.getLostFollowersTrend();
                        viewModelStatisticsValueFansSynced = viewModelStatisticsValue.isFansSynced();
                        viewModelStatisticsValueNotFollowingBackSynced = viewModelStatisticsValue.isNotFollowingBackSynced();
                        viewModelStatisticsNewFollowersIds = viewModelStatisticsValue.getNewFollowersIds();
                        viewModelStatisticsValueFriendsSynced = viewModelStatisticsValue.isFriendsSynced();
                        viewModelStatisticsLostFollowersIds = viewModelStatisticsValue.getLostFollowersIds();
                        viewModelLikesTrend = viewModelStatisticsValue.getLikesTrend();
                        viewModelStatisticsSecretFansIds = viewModelStatisticsValue.getSecretFansIds();
                    }


                    // The following and followers counters use the Fetched flags while five panes
                    // use the Synced flags; loading is the negation in each case, so a category
                    // keeps showing loading until its flag turns true.
                    viewModelFollowingLoading = !viewModelStatisticsValueFollowingFetched;
                    viewModelLostFollowersLoading = !viewModelStatisticsValueLostFollowersSynced;
                    viewModelNewFollowersLoading = !viewModelStatisticsValueNewFollowersSynced;
                    viewModelFollowersLoading = !viewModelStatisticsValueFollowersFetched;
                    viewModelFansLoading = !viewModelStatisticsValueFansSynced;
                    viewModelNotFollowingBackLoading = !viewModelStatisticsValueNotFollowingBackSynced;
                    viewModelFriendsLoading = !viewModelStatisticsValueFriendsSynced;

                    // Counts are the sizes of the id lists, with a null list read as 0; e.g. a
                    // fans list of 12 ids gives viewModelFansCount 12.
                    viewModelFansCount = viewModelStatisticsFansIds != null ? viewModelStatisticsFansIds.size() : 0;
                    viewModelCommentsCount = viewModelStatisticsCommentsIds != null ? viewModelStatisticsCommentsIds.size() : 0;
                    viewModelNotFollowingBackCount = viewModelStatisticsNotFollowingBackIds != null ? viewModelStatisticsNotFollowingBackIds.size() : 0;
                    viewModelFriendsCount = viewModelStatisticsFriendsIds != null ? viewModelStatisticsFriendsIds.size() : 0;
                    viewModelLikesCount = viewModelStatisticsLikesIds != null ? viewModelStatisticsLikesIds.size() : 0;
                    viewModelNewFollowersCount = viewModelStatisticsNewFollowersIds != null ? viewModelStatisticsNewFollowersIds.size() : 0;
                    viewModelLostFollowersCount = viewModelStatisticsLostFollowersIds != null ? viewModelStatisticsLostFollowersIds.size() : 0;
                    viewModelSecretFansCount = viewModelStatisticsSecretFansIds != null ? viewModelStatisticsSecretFansIds.size() : 0;

                    // comments, likes and secret fans count as loading while their lists are empty
                    viewModelCommentsLoading = !(viewModelCommentsCount > 0);
                    // Example: a likes list of 3 ids gives count 3, so loading is false; an empty
                    // or null list gives 0 and the likes pane keeps loading.
                    viewModelLikesLoading = !(viewModelLikesCount > 0);
                    viewModelSecretFansLoading = !(viewModelSecretFansCount > 0);
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followingAvatars
                        viewModelFollowingAvatars = viewModel.getFollowingAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelFollowingAvatars);


                    if (viewModelFollowingAvatars != null) {
                        // read viewModel.followingAvatars.getValue()
                        viewModelFollowingAvatarsValue = viewModelFollowingAvatars.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lostFollowersAvatars
                        viewModelLostFollowersAvatars = viewModel.getLostFollowersAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLostFollowersAvatars);


                    if (viewModelLostFollowersAvatars != null) {
                        // read viewModel.lostFollowersAvatars.getValue()
                        viewModelLostFollowersAvatarsValue = viewModelLostFollowersAvatars.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fansAvatars
                        viewModelFansAvatars = viewModel.getFansAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFansAvatars);


                    if (viewModelFansAvatars != null) {
                        // read viewModel.fansAvatars.getValue()
                        viewModelFansAvatarsValue = viewModelFansAvatars.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followersAvatars
                        viewModelFollowersAvatars = viewModel.getFollowersAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelFollowersAvatars);


                    if (viewModelFollowersAvatars != null) {
                        // read viewModel.followersAvatars.getValue()
                        viewModelFollowersAvatarsValue = viewModelFollowersAvatars.getValue();
                    }
            }
            // The sync status produces one boolean shared by all eight panes.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncStatus
                        viewModelSyncStatus = viewModel.getSyncStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSyncStatus);


                    if (viewModelSyncStatus != null) {
                        // read viewModel.syncStatus.getValue()
                        viewModelSyncStatusValue = viewModelSyncStatus.getValue();
                    }


                    // A null status leaves syncInProgress false, so trend counters are visible;
                    // they are hidden only while a sync is reported as in progress.
                    if (viewModelSyncStatusValue != null) {
                        // read viewModel.syncStatus.getValue().isSyncInProgress()
                        viewModelSyncStatusValueSyncInProgress = viewModelSyncStatusValue.isSyncInProgress();
                    }


                    // read !viewModel.syncStatus.getValue().isSyncInProgress()
                    viewModelTrendCounterVisible = !viewModelSyncStatusValueSyncInProgress;
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newFollowersAvatars
                        viewModelNewFollowersAvatars = viewModel.getNewFollowersAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelNewFollowersAvatars);


                    if (viewModelNewFollowersAvatars != null) {
                        // read viewModel.newFollowersAvatars.getValue()
                        viewModelNewFollowersAvatarsValue = viewModelNewFollowersAvatars.getValue();
                    }
            }
            // Every account field stays null when the view model, the account flow or its value is
            // null.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountValue = viewModelAccount.getValue();
                    }


                    if (viewModelAccountValue != null) {
                        // read viewModel.account.getValue().getUsername()
                        viewModelAccountValueUsername = viewModelAccountValue.getUsername();
                        // read viewModel.account.getValue().getProfilePicUrl()
                        viewModelAccountValueProfilePicUrl = viewModelAccountValue.getProfilePicUrl();
                        // read viewModel.account.getValue().getFullName()
                        viewModelAccountValueFullName = viewModelAccountValue.getFullName();
                        // read viewModel.account.getValue().isPrivate()
                        viewModelAccountValueIsPrivate = viewModelAccountValue.isPrivate();
                        // read viewModel.account.getValue().getFollowingCount()
                        viewModelAccountValueFollowingCount = viewModelAccountValue.getFollowingCount();
                        // read viewModel.account.getValue().getFollowerCount()
                        viewModelAccountValueFollowerCount = viewModelAccountValue.getFollowerCount();
                    }


                    // isPrivate is a boxed Boolean that may be null; ViewDataBinding's unboxing
                    // helper maps null to false, so with no account tvPrivateAccount receives
                    // false.
                    viewModelAccountValueIsPrivateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccountValueIsPrivate);
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likersAvatars
                        viewModelLikersAvatars = viewModel.getLikersAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelLikersAvatars);


                    if (viewModelLikersAvatars != null) {
                        // read viewModel.likersAvatars.getValue()
                        viewModelLikersAvatarsValue = viewModelLikersAvatars.getValue();
                    }
            }
            // This mask is 0x1000 plus 0x2000 and 0x4000, which adds up to 0x7000; like every flow
            // branch it includes the view-model and full-refresh bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notFollowingBackAvatars
                        viewModelNotFollowingBackAvatars = viewModel.getNotFollowingBackAvatars();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelNotFollowingBackAvatars);


                    if (viewModelNotFollowingBackAvatars != null) {
                        // read viewModel.notFollowingBackAvatars.getValue()
                        viewModelNotFollowingBackAvatarsValue = viewModelNotFollowingBackAvatars.getValue();
                    }
            }
        }
        // Only the full-refresh bit attaches listeners; they hold just a source id, so a new view
        // model does not require setting them again.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Each pane gets the listener whose source id _internalCallbackOnClick turns into its
            // ListType, e.g. statisticsComments gets mCallback24, source 9, which opens
            // ListType.COMMENTS.
            this.btnSettings.setOnClickListener(mCallback16);
            this.statisticsComments.setOnClickListener(mCallback24);
            this.statisticsLikes.setOnClickListener(mCallback23);
            this.statisticsLostFollowers.setOnClickListener(mCallback18);
            this.statisticsNewFollowers.setOnClickListener(mCallback19);
            this.statisticsNotFollowingBack.setOnClickListener(mCallback20);
            this.statisticsSecretFans.setOnClickListener(mCallback17);
            this.statisticsYourFans.setOnClickListener(mCallback22);
            this.statisticsYourFriends.setOnClickListener(mCallback21);
        }
        // counterFollowers is fed by three branches: avatars here from bit 0x80, loading from
        // statistics bit 0x8 and its count from account bit 0x400, so one flow's update does not
        // rewrite the values the others set.
        if ((dirtyFlags & 0x6080L) != 0) {

            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.avatarsUrls(this.counterFollowers, viewModelFollowersAvatarsValue);
        }
        // Each of the eight panes gets three values from the same Statistics snapshot in the order
        // loading, count, trend; both social counters get only their loading flag here.
        if ((dirtyFlags & 0x6008L) != 0) {

            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.showLoadingWhile(this.counterFollowers, viewModelFollowersLoading);
            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.showLoadingWhile(this.counterFollowing, viewModelFollowingLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsComments, viewModelCommentsLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsComments, viewModelCommentsCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsComments, viewModelCommentsTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsLikes, viewModelLikesLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsLikes, viewModelLikesCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsLikes, viewModelLikesTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsLostFollowers, viewModelLostFollowersLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsLostFollowers, viewModelLostFollowersCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsLostFollowers, viewModelLostFollowersTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsNewFollowers, viewModelNewFollowersLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsNewFollowers, viewModelNewFollowersCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsNewFollowers, viewModelNewFollowersTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsNotFollowingBack, viewModelNotFollowingBackLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsNotFollowingBack, viewModelNotFollowingBackCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsNotFollowingBack, viewModelNotFollowingBackTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsSecretFans, viewModelSecretFansLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsSecretFans, viewModelSecretFansCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsSecretFans, viewModelSecretFansTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsYourFans, viewModelFansLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsYourFans, viewModelFansCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsYourFans, viewModelFansTrend);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.showLoadingWhile(this.statisticsYourFriends, viewModelFriendsLoading);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsCounterValue(this.statisticsYourFriends, viewModelFriendsCount);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterValue(this.statisticsYourFriends, viewModelFriendsTrend);
        }
        // Counter values are the account's boxed Integer counts passed on unchanged, so
        // socialCounterValue receives null when there is no account.
        if ((dirtyFlags & 0x6400L) != 0) {

            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.socialCounterValue(this.counterFollowers, viewModelAccountValueFollowerCount);
            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.socialCounterValue(this.counterFollowing, viewModelAccountValueFollowingCount);
            com.obnorel.instatracker.widget.binding.ImageViewBindingAdaptersKt.imageUrl(this.ivProfile, viewModelAccountValueProfilePicUrl);
            // twoLineText and usernameText both receive the full name and the username, in
            // opposite argument orders.
            com.obnorel.instatracker.widget.binding.TextViewBindingAdaptersKt.twoLineText(this.tvFullName, viewModelAccountValueFullName, viewModelAccountValueUsername);
            // Receives false when the account is missing or not private.
            com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt.goneUnless(this.tvPrivateAccount, viewModelAccountValueIsPrivateUnboxed);
            com.obnorel.instatracker.widget.binding.TextViewBindingAdaptersKt.usernameText(this.tvUsername, viewModelAccountValueUsername, viewModelAccountValueFullName);
        }
        // Following avatars from bit 0x10 reach counterFollowing; its count and loading state come
        // from the account and statistics branches.
        if ((dirtyFlags & 0x6010L) != 0) {

            com.obnorel.instatracker.widget.binding.SocialCounterViewBindingAdaptersKt.avatarsUrls(this.counterFollowing, viewModelFollowingAvatarsValue);
        }
        // The remaining branches each hand one avatar list to one pane; every mask equals the mask
        // of the reading branch that filled that list in this pass.
        if ((dirtyFlags & 0x6004L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsComments, viewModelCommentatorsAvatarsValue);
        }
        // All eight panes share the single visibility value derived from the sync status.
        if ((dirtyFlags & 0x6100L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsComments, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsLikes, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsLostFollowers, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsNewFollowers, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsNotFollowingBack, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsSecretFans, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsYourFans, viewModelTrendCounterVisible);
            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.statisticsTrendCounterVisible(this.statisticsYourFriends, viewModelTrendCounterVisible);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsLikes, viewModelLikersAvatarsValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsLostFollowers, viewModelLostFollowersAvatarsValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsNewFollowers, viewModelNewFollowersAvatarsValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsNotFollowingBack, viewModelNotFollowingBackAvatarsValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsSecretFans, viewModelSecretFansAvatarsValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsYourFans, viewModelFansAvatarsValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            com.obnorel.instatracker.widget.binding.StatisticsPaneViewBindingKt.avatarsUrls(this.statisticsYourFriends, viewModelFriendsAvatarsValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id given to each listener in the constructor; id 1 opens settings,
        // ids 2 to 9 open a user list, and any other id does nothing.
        switch(sourceId) {
            // Source 1 comes from mCallback16 on btnSettings.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;



                // The view model is read at click time; when none is bound the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateToSettings();
                }
                break;
            }
            // Source 8 comes from mCallback23 on statisticsLikes.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // ListType.LIKES
                com.obnorel.instatracker.ui.list.ListType listTypeLIKES = com.obnorel.instatracker.ui.list.ListType.LIKES;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToUsersList(listTypeLIKES);
                }
                break;
            }
            // Source 4 comes from mCallback19 on statisticsNewFollowers.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // ListType.NEW_FOLLOWERS
                com.obnorel.instatracker.ui.list.ListType listTypeNEWFOLLOWERS = com.obnorel.instatracker.ui.list.ListType.NEW_FOLLOWERS;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.navigateToUsersList(listTypeNEWFOLLOWERS);
                }
                break;
            }
            // Source 9 comes from mCallback24 on statisticsComments.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // ListType.COMMENTS
                com.obnorel.instatracker.ui.list.ListType listTypeCOMMENTS = com.obnorel.instatracker.ui.list.ListType.COMMENTS;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.navigateToUsersList(listTypeCOMMENTS);
                }
                break;
            }
            // Source 2 comes from mCallback17 on statisticsSecretFans.
            case 2: {
                // localize variables for thread safety
                // ListType.SECRET_FANS
                com.obnorel.instatracker.ui.list.ListType listTypeSECRETFANS = com.obnorel.instatracker.ui.list.ListType.SECRET_FANS;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToUsersList(listTypeSECRETFANS);
                }
                break;
            }
            // Source 7 comes from mCallback22 on statisticsYourFans.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ListType.FANS
                com.obnorel.instatracker.ui.list.ListType listTypeFANS = com.obnorel.instatracker.ui.list.ListType.FANS;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.navigateToUsersList(listTypeFANS);
                }
                break;
            }
            // Source 6 comes from mCallback21 on statisticsYourFriends.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // ListType.FRIENDS
                com.obnorel.instatracker.ui.list.ListType listTypeFRIENDS = com.obnorel.instatracker.ui.list.ListType.FRIENDS;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToUsersList(listTypeFRIENDS);
                }
                break;
            }
            // Source 5 comes from mCallback20 on statisticsNotFollowingBack.
            case 5: {
                // localize variables for thread safety
                // ListType.NOT_FOLLOWING_BACK
                com.obnorel.instatracker.ui.list.ListType listTypeNOTFOLLOWINGBACK = com.obnorel.instatracker.ui.list.ListType.NOT_FOLLOWING_BACK;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;





                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToUsersList(listTypeNOTFOLLOWINGBACK);
                }
                break;
            }
            // Source 3 comes from mCallback18 on statisticsLostFollowers.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obnorel.instatracker.ui.audience.AudienceViewModel viewModel = mViewModel;
                // ListType.LOST_FOLLOWERS
                com.obnorel.instatracker.ui.list.ListType listTypeLOSTFOLLOWERS = com.obnorel.instatracker.ui.list.ListType.LOST_FOLLOWERS;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel.navigateToUsersList(listTypeLOSTFOLLOWERS);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secretFansAvatars
        flag 1 (0x2L): viewModel.friendsAvatars
        flag 2 (0x4L): viewModel.commentatorsAvatars
        flag 3 (0x8L): viewModel.statistics
        flag 4 (0x10L): viewModel.followingAvatars
        flag 5 (0x20L): viewModel.lostFollowersAvatars
        flag 6 (0x40L): viewModel.fansAvatars
        flag 7 (0x80L): viewModel.followersAvatars
        flag 8 (0x100L): viewModel.syncStatus
        flag 9 (0x200L): viewModel.newFollowersAvatars
        flag 10 (0x400L): viewModel.account
        flag 11 (0x800L): viewModel.likersAvatars
        flag 12 (0x1000L): viewModel.notFollowingBackAvatars
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
