/*
 * Declares the abstract binding for the fragment_manage_subscriptions layout. It exposes nine
 * views (the back button, three SettingsButtonView actions, a subscription status row, and date,
 * status and title texts) along with two bindable variables: the ManageSubscriptionsFragment,
 * stored as mView, and its ManageSubscriptionsViewModel. The view fields are final and assigned
 * once in the constructor from views that a subclass passes in after mapping the layout. Its
 * setters are abstract, so updating the stored values and any rebinding happen in the concrete
 * subclass. The static helpers without a component forward to the component variants, which
 * inflate or bind R.layout.fragment_manage_subscriptions.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel;
import com.obnorel.instatracker.widget.SettingsButtonView;

public abstract class FragmentManageSubscriptionsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it stays the same view object for
   * the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SettingsButtonView btnCancelSubscription;

  @NonNull
  public final SettingsButtonView btnContactSupport;

  @NonNull
  public final SettingsButtonView btnManageSubscription;

  /**
   * The LinearLayout that contains the subscription status texts.
   */
  @NonNull
  public final LinearLayout llSubscriptionStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubscriptionStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final TextView tvYourSubscriptionStatus;

  /**
   * The fragment instance, held as a binding variable. getView returns this field, not a View.
   */
  @Bindable
  protected ManageSubscriptionsFragment mView;

  /**
   * Returned by getViewModel. It stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ManageSubscriptionsViewModel mViewModel;

  /**
   * Arguments arrive in this fixed order from the subclass; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentManageSubscriptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, SettingsButtonView btnCancelSubscription,
      SettingsButtonView btnContactSupport, SettingsButtonView btnManageSubscription,
      LinearLayout llSubscriptionStatus, TextView tvDate, TextView tvSubscriptionStatus,
      MaterialTextView tvTitle, TextView tvYourSubscriptionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnContactSupport = btnContactSupport;
    this.btnManageSubscription = btnManageSubscription;
    this.llSubscriptionStatus = llSubscriptionStatus;
    this.tvDate = tvDate;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvTitle = tvTitle;
    this.tvYourSubscriptionStatus = tvYourSubscriptionStatus;
  }

  /**
   * Abstract, so whether setting the fragment triggers a rebind depends on the subclass.
   */
  public abstract void setView(@Nullable ManageSubscriptionsFragment view);

  /**
   * Returns the bound fragment, or null if setView has not been called.
   */
  @Nullable
  public ManageSubscriptionsFragment getView() {
    return mView;
  }

  /**
   * Abstract like setView; the subclass stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ManageSubscriptionsViewModel viewModel);

  @Nullable
  public ManageSubscriptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the optional parent, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<FragmentManageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_subscriptions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached.
    return ViewDataBinding.<FragmentManageSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_manage_subscriptions, null, false, component);
  }

  @NonNull
  public static FragmentManageSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout and casts the result to this type.
    return (FragmentManageSubscriptionsBinding)bind(component, view, R.layout.fragment_manage_subscriptions);
  }
}
