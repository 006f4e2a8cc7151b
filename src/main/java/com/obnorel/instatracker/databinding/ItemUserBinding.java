/*
 * Typed holder for the user row layout, exposing the profile image, counter, date, full name,
 * new-label and username views along with the bindable user and listener, whose setters a subclass
 * implements. Each static inflate and bind factory ends in a ViewDataBinding helper with
 * R.layout.item_user, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.list.adapter.UserItem;
import com.obnorel.instatracker.ui.list.adapter.UserListener;

public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvFullName;

  @NonNull
  public final MaterialTextView tvLabelNew;

  @NonNull
  public final MaterialTextView tvUsername;

  @Bindable
  protected UserItem mUser;

  @Bindable
  protected UserListener mListener;

  /**
   * Subclasses pass the six views they found in the layout, plus their count of observable slots,
   * to the base class.
   */
  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePic, MaterialTextView tvCounter, MaterialTextView tvDate,
      MaterialTextView tvFullName, MaterialTextView tvLabelNew, MaterialTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePic = ivProfilePic;
    this.tvCounter = tvCounter;
    this.tvDate = tvDate;
    this.tvFullName = tvFullName;
    this.tvLabelNew = tvLabelNew;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the user, mark it dirty and request a rebind so the row refreshes.
   */
  public abstract void setUser(@Nullable UserItem user);

  @Nullable
  public UserItem getUser() {
    return mUser;
  }

  public abstract void setListener(@Nullable UserListener listener);

  @Nullable
  public UserListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; a row adapter usually passes
    // its parent this way.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the view itself.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_user; the result is cast to this type.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
