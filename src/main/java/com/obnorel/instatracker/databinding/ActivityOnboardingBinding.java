package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.onboarding.OnboardingViewModel;

/**
 * Base binding for activity_onboarding; the Impl subclass supplies setViewModel and the code
 * that applies bindings.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  @Bindable
  protected OnboardingViewModel mViewModel;
  public final ConstraintLayout clContent;
  public final AppCompatImageView ivOnboardingBg;
  public final AppCompatImageView ivOnboardingBgBottomLeft;
  public final AppCompatImageView ivOnboardingBgBottomRight;
  public final AppCompatImageView ivOnboardingBgTopLeft;
  public final AppCompatImageView ivOnboardingBgTopRight;
  public final ViewPager2 vpOnboarding;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent,
      AppCompatImageView ivOnboardingBg,
      AppCompatImageView ivOnboardingBgBottomLeft,
      AppCompatImageView ivOnboardingBgBottomRight,
      AppCompatImageView ivOnboardingBgTopLeft,
      AppCompatImageView ivOnboardingBgTopRight,
      ViewPager2 vpOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivOnboardingBg = ivOnboardingBg;
    this.ivOnboardingBgBottomLeft = ivOnboardingBgBottomLeft;
    this.ivOnboardingBgBottomRight = ivOnboardingBgBottomRight;
    this.ivOnboardingBgTopLeft = ivOnboardingBgTopLeft;
    this.ivOnboardingBgTopRight = ivOnboardingBgTopRight;
    this.vpOnboarding = vpOnboarding;
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityOnboardingBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_onboarding, null, false, component);
  }
  public static ActivityOnboardingBinding bind(View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityOnboardingBinding bind(View view, Object component) {
    return (ActivityOnboardingBinding)bind( component, view, R.layout.activity_onboarding);
  }
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(OnboardingViewModel viewModel);
}
