package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.login.LoginActivityViewModel;
import com.obnorel.instatracker.widget.ListenableWebView;

/**
 * Base binding for activity_login; the Impl subclass supplies setViewModel and the code that
 * applies bindings.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @Bindable
  protected LoginActivityViewModel mViewModel;
  public final AppCompatImageView btnClose;
  public final ConstraintLayout clContent;
  public final MaterialTextView tvDisclaimer;
  public final MaterialTextView tvTitle;
  public final ListenableWebView webView;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      ConstraintLayout clContent,
      MaterialTextView tvDisclaimer,
      MaterialTextView tvTitle,
      ListenableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_login, root, attachToRoot, component);
  }
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_login, null, false, component);
  }
  public static ActivityLoginBinding bind(View view) {
    return bind( view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    return (ActivityLoginBinding)bind( component, view, R.layout.activity_login);
  }
  public LoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(LoginActivityViewModel viewModel);
}
