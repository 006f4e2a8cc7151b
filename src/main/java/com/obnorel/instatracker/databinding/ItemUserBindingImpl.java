/*
 * Binds one user row: setUser and setListener store a UserItem and a UserListener, set bits in a
 * shared dirty mask under the instance lock, and request a rebind. executeBindings later takes and
 * clears that mask, and then copies the item's fields into six child views. It also works out
 * which of those views are visible. The root's click goes through a single OnClickListener
 * callback to the listener's onFollowClicked, passing whichever user is set at that moment. The
 * dirty mask has three bits: 0x1 is the listener, 0x2 is the user, and 0x4 is a full invalidation.
 */
package com.obnorel.instatracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.generated.callback.OnClickListener;
import com.obnorel.instatracker.ui.list.ListType;
import com.obnorel.instatracker.ui.list.adapter.UserItem;
import com.obnorel.instatracker.ui.list.adapter.UserListener;
import com.obnorel.instatracker.widget.binding.ImageViewBindingAdaptersKt;
import com.obnorel.instatracker.widget.binding.TextViewBindingAdaptersKt;
import com.obnorel.instatracker.widget.binding.ViewBindingAdaptersKt;

public class ItemUserBindingImpl extends ItemUserBinding implements OnClickListener.Listener {

    /**
     * These null tables tell mapBindings that the layout has no included layouts and no extra
     * views to collect by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listener
    private final View.OnClickListener mCallback12;
    // dirty flags: 0x1 listener, 0x2 user, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: the root sits at index 0, and the six child
        // views the private constructor casts sit at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            );
        // Each mapped view's tag is reset to null, and setRootTag then ties the root view to this
        // binding.
        this.ivProfilePic.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCounter.setTag(null);
        this.tvDate.setTag(null);
        this.tvFullName.setTag(null);
        this.tvLabelNew.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // The first rebind sees 0x4, so it fills the views and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // It assigns rather than ORs, because 0x4 alone makes executeBindings refresh
                // every item-driven view and reattach the click listener.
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
        // Ids 2 and 4 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong class fails its cast with ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setListener((UserListener) variable);
        }
        else if (4 == variableId) {
            setUser((UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable UserListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 triggers no view writes in executeBindings. The click handler reads
            // mListener when the click happens, so a new listener takes effect without redrawing
            // the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserItem User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every field. A null item
            // leaves the defaults, which means null texts, drawable 0 and a transparent
            // background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside a UserItem show only after
        // setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter running during this pass
        // sets fresh bits and requests another rebind; its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserItem user = mUser;
        String userDate = null;
        String userUsername = null;
        String userProfilePicUrl = null;
        String userFullName = null;
        String userStatisticsCount = null;
        ListType userListType = null;
        int userCounterDrawable = 0;
        int mboundView0BackgroundColor = 0;
        boolean userIsNew = false;
        boolean userListTypeLikes = false;
        boolean userListTypeComments = false;
        boolean tvDateVisible = false;
        boolean tvFullNameVisible = false;
        boolean tvCounterVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.date
                    userDate = user.getDate();
                    // read user.counterDrawable
                    userCounterDrawable = user.getCounterDrawable();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.isNew
                    userIsNew = user.isNew();
                    // read user.profilePicUrl
                    userProfilePicUrl = user.getProfilePicUrl();
                    // read user.listType
                    userListType = user.getListType();
                    // read user.fullName
                    userFullName = user.getFullName();
                    // read user.statisticsCount
                    userStatisticsCount = user.getStatisticsCount();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(userIsNew) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read user.date.isEmpty() ? false
                boolean userDateEmpty = userDate != null ? userDate.isEmpty() : false;
                // read user.new ? @ColorInt(R.color.steel_gray_4) : @ColorInt(android.R.color.transparent)
                mboundView0BackgroundColor = userIsNew ? getColorFromResource(mboundView0, R.color.steel_gray_4) : getColorFromResource(mboundView0, android.R.color.transparent);
                // read user.listType == ListType.LIKES
                userListTypeLikes = userListType == ListType.LIKES;

                // Bit 0x20 marks the not-LIKES branch, and only that branch evaluates the COMMENTS
                // test below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(userListTypeLikes) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read user.fullName.equals("") ? false
                boolean userFullNameEmpty = userFullName != null ? userFullName.equals("") : false;
                // A null date or name counts as not empty, so its view stays visible with null
                // text. Only a zero-length string hides it.
                tvDateVisible = !userDateEmpty;
                tvFullNameVisible = !userFullNameEmpty;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read user.listType == ListType.COMMENTS
                userListTypeComments = userListType == ListType.COMMENTS;
        }

        if((dirtyFlags & 0x6L) != 0) {
            // read user.listType == ListType.LIKES ? true : user.listType == ListType.COMMENTS
            tvCounterVisible = (userListTypeLikes) ? (true) : (userListTypeComments);
        }
        // Every view is rewritten from the locals in one pass, even when only one field of the
        // item changed.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdaptersKt.imageUrl(this.ivProfilePic, userProfilePicUrl);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            TextViewBindingAdaptersKt.setDrawableLeft(this.tvCounter, userCounterDrawable);
            TextViewBindingAdapter.setText(this.tvCounter, userStatisticsCount);
            ViewBindingAdaptersKt.goneUnless(this.tvCounter, tvCounterVisible);
            TextViewBindingAdapter.setText(this.tvDate, userDate);
            ViewBindingAdaptersKt.goneUnless(this.tvDate, tvDateVisible);
            TextViewBindingAdapter.setText(this.tvFullName, userFullName);
            ViewBindingAdaptersKt.goneUnless(this.tvFullName, tvFullNameVisible);
            ViewBindingAdaptersKt.goneUnless(this.tvLabelNew, userIsNew);
            TextViewBindingAdapter.setText(this.tvUsername, userUsername);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // user
        UserItem user = mUser;
        // listener.onFollowClicked(user)
        UserListener listener = mListener;

        // A missing listener makes the click do nothing, but a null user is still passed through.
        if (listener != null) {
            listener.onFollowClicked(user);
        }
    }
}
