package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.ui.settings.SettingsViewModel;
import com.obnorel.instatracker.widget.SettingsButtonView;
import com.obnorel.instatracker.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsButtonView btnAnalysisProgress;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final SettingsButtonView btnInfo;

  @NonNull
  public final SettingsButtonView btnLogOut;

  @NonNull
  public final SettingsButtonView btnManageSubscriptions;

  @NonNull
  public final SettingsButtonView btnPrivacyPolicy;

  @NonNull
  public final SettingsButtonView btnSignIn;

  @NonNull
  public final SettingsButtonView btnSupport;

  @NonNull
  public final SettingsButtonView btnTermsOfService;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vDividerAnalysisProgress;

  @NonNull
  public final View vDividerManageSubscription;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, SettingsButtonView btnAnalysisProgress, AppCompatImageView btnBack, SettingsButtonView btnInfo, SettingsButtonView btnLogOut, SettingsButtonView btnManageSubscriptions, SettingsButtonView btnPrivacyPolicy, SettingsButtonView btnSignIn, SettingsButtonView btnSupport, SettingsButtonView btnTermsOfService, MaterialTextView tvTitle, View vDividerAnalysisProgress, View vDividerManageSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnalysisProgress = btnAnalysisProgress;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnLogOut = btnLogOut;
    this.btnManageSubscriptions = btnManageSubscriptions;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSignIn = btnSignIn;
    this.btnSupport = btnSupport;
    this.btnTermsOfService = btnTermsOfService;
    this.tvTitle = tvTitle;
    this.vDividerAnalysisProgress = vDividerAnalysisProgress;
    this.vDividerManageSubscription = vDividerManageSubscription;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
