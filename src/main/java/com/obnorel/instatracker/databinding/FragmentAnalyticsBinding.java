package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obnorel.instatracker.ui.analytics.AnalyticsViewModel;
import com.obnorel.instatracker.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAnalyticsBinding extends ViewDataBinding {
  @Bindable
  protected AnalyticsViewModel mViewModel;

  protected FragmentAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AnalyticsViewModel viewModel);

  @Nullable
  public AnalyticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_analytics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_analytics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_analytics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_analytics, null, false, component);
  }

  public static FragmentAnalyticsBinding bind(@NonNull View view) {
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
  public static FragmentAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAnalyticsBinding)bind(component, view, R.layout.fragment_analytics);
  }
}
