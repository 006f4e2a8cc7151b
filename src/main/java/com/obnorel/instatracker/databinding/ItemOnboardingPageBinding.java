/*
 * Typed holder for the onboarding page item layout, exposing its action button and two text views
 * together with the bindable page and listener, whose setters a subclass implements. Each static
 * inflate and bind factory ends in a ViewDataBinding helper with R.layout.item_onboarding_page,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPage;
import com.obnorel.instatracker.ui.onboarding.adapter.OnboardingPageListener;

public abstract class ItemOnboardingPageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected OnboardingPage mOnboardingPage;

  @Bindable
  protected OnboardingPageListener mListener;

  /**
   * Subclasses pass the view fields they already found in the layout, plus their count of
   * observable slots, to the base class.
   */
  protected ItemOnboardingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the page, mark it dirty and request a rebind so the texts refresh.
   */
  public abstract void setOnboardingPage(@Nullable OnboardingPage onboardingPage);

  @Nullable
  public OnboardingPage getOnboardingPage() {
    return mOnboardingPage;
  }

  public abstract void setListener(@Nullable OnboardingPageListener listener);

  @Nullable
  public OnboardingPageListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemOnboardingPageBinding>inflateInternal(inflater, R.layout.item_onboarding_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the view itself.
    return ViewDataBinding.<ItemOnboardingPageBinding>inflateInternal(inflater, R.layout.item_onboarding_page, null, false, component);
  }

  public static ItemOnboardingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_onboarding_page; the result is cast to this type.
    return (ItemOnboardingPageBinding)bind(component, view, R.layout.item_onboarding_page);
  }
}
