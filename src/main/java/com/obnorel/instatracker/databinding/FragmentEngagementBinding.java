/*
 * Declares the abstract binding for the fragment_engagement layout. It holds only the bindable
 * EngagementViewModel and has no view fields. The static inflate and bind methods that take no
 * component forward to the variants that take one, passing DataBindingUtil's default component,
 * and those variants inflate or bind R.layout.fragment_engagement through ViewDataBinding. The
 * concrete subclass supplies setViewModel.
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

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.engagement.EngagementViewModel;

public abstract class FragmentEngagementBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel. It is null until a
   * view model is set.
   */
  @Bindable
  protected EngagementViewModel mViewModel;

  protected FragmentEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EngagementViewModel viewModel);

  @Nullable
  public EngagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_engagement into the optional parent and returns
    // its binding, cast to this type.
    return ViewDataBinding.<FragmentEngagementBinding>inflateInternal(inflater, R.layout.fragment_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentEngagementBinding>inflateInternal(inflater, R.layout.fragment_engagement, null, false, component);
  }

  @NonNull
  public static FragmentEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout, for example one inflated without data binding.
    return (FragmentEngagementBinding)bind(component, view, R.layout.fragment_engagement);
  }
}
