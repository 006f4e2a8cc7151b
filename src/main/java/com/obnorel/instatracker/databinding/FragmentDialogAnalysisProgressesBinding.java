/*
 * Declares the view fields and the viewModel variable for the analysis progress dialog, plus
 * static inflate and bind entry points that all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for the same layout resource. The entry points without a component argument
 * pass DataBindingUtil.getDefaultComponent. This abstract class only stores the views handed to
 * its constructor. A subclass such as FragmentDialogAnalysisProgressesBindingImpl supplies
 * setViewModel and the logic that pushes view model values into those views.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel;
import com.obnorel.instatracker.widget.StatisticsProgressBar;

public abstract class FragmentDialogAnalysisProgressesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final StatisticsProgressBar pbComments;

  @NonNull
  public final StatisticsProgressBar pbFollowers;

  @NonNull
  public final StatisticsProgressBar pbFollowing;

  @NonNull
  public final StatisticsProgressBar pbLikes;

  @NonNull
  public final StatisticsProgressBar pbMedia;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Holds the view model last passed to a subclass's setViewModel; getViewModel returns it as-is,
   * so it is null until a view model is set.
   */
  @Bindable
  protected AnalysisProgressesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks;
   * FragmentDialogAnalysisProgressesBindingImpl passes 1, for its single StateFlow.
   */
  protected FragmentDialogAnalysisProgressesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, StatisticsProgressBar pbComments,
      StatisticsProgressBar pbFollowers, StatisticsProgressBar pbFollowing,
      StatisticsProgressBar pbLikes, StatisticsProgressBar pbMedia,
      MaterialTextView tvDescription, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pbComments = pbComments;
    this.pbFollowers = pbFollowers;
    this.pbFollowing = pbFollowing;
    this.pbLikes = pbLikes;
    this.pbMedia = pbMedia;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views follow the new model on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable AnalysisProgressesViewModel viewModel);

  @Nullable
  public AnalysisProgressesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogAnalysisProgressesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAnalysisProgressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAnalysisProgressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The binding comes back from inflateInternal typed as this class, so whatever binding the
    // library creates for this layout must extend it.
    return ViewDataBinding.<FragmentDialogAnalysisProgressesBinding>inflateInternal(inflater, R.layout.fragment_dialog_analysis_progresses, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAnalysisProgressesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAnalysisProgressesBinding>inflateInternal(inflater, R.layout.fragment_dialog_analysis_progresses, null, false, component);
  }

  @NonNull
  public static FragmentDialogAnalysisProgressesBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAnalysisProgressesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout resource is not a
    // subclass of this one.
    return (FragmentDialogAnalysisProgressesBinding)bind(component, view, R.layout.fragment_dialog_analysis_progresses);
  }
}
