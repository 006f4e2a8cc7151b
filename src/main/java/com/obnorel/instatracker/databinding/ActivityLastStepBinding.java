/*
 * Declares the typed binding for the activity_last_step layout. It exposes each named view as a
 * public final field and holds the screen's LastStepViewModel. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_last_step,
 * and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * setViewModel is left abstract, so the concrete subclass decides how storing a model schedules a
 * rebind.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.lastStep.LastStepViewModel;

public abstract class ActivityLastStepBinding extends ViewDataBinding {
  @Bindable
  protected LastStepViewModel mViewModel;
  public final MaterialButton btnLoginWithInstagram;
  public final ConstraintLayout clContent;
  public final AppCompatImageView ivLastStep;
  public final MaterialTextView tvDescription;
  public final MaterialTextView tvDisclaimer;
  public final MaterialTextView tvTitle;
  public final View vDivider;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments are stored exactly as passed, so the caller must supply them in this parameter
   * order.
   */
  protected ActivityLastStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoginWithInstagram, ConstraintLayout clContent,
      AppCompatImageView ivLastStep, MaterialTextView tvDescription,
      MaterialTextView tvDisclaimer, MaterialTextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginWithInstagram = btnLoginWithInstagram;
    this.clContent = clContent;
    this.ivLastStep = ivLastStep;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public static ActivityLastStepBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {

    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLastStepBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {

// The cast holds because inflateInternal returns the binding registered for
// R.layout.activity_last_step.
return (ActivityLastStepBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_last_step, root, attachToRoot, component);
  }
  public static ActivityLastStepBinding inflate(LayoutInflater inflater) {

    // Inflates without a parent, so the layout gets no parent layout parameters and is not
    // attached anywhere.
    return inflate( inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLastStepBinding inflate(LayoutInflater inflater, Object component) {

return (ActivityLastStepBinding)ViewDataBinding.inflateInternal( inflater, R.layout.activity_last_step, null, false, component);
  }
  /**
   * Use this overload for a view already inflated from activity_last_step; it wraps that view
   * instead of inflating a new one.
   */
  public static ActivityLastStepBinding bind(View view) {

    return bind( view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLastStepBinding bind(View view, Object component) {

return (ActivityLastStepBinding)bind( component, view, R.layout.activity_last_step);
  }
  /**
   * Returns null until setViewModel has been called.
   */
  public LastStepViewModel getViewModel() {
return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind so that click handling
   * sees the new model.
   */
  public abstract void setViewModel(LastStepViewModel viewModel);}
