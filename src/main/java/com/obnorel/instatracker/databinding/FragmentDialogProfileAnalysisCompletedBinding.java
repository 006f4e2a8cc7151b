/*
 * Declares the fourteen view fields and the ProfileAnalysisCompletedViewModel variable for the
 * profile-analysis-completed dialog, with static inflate and bind entry points that all resolve to
 * ViewDataBinding calls on that one layout resource. Every view arrives through the constructor,
 * so a concrete subclass must map the layout's views and implement setViewModel. This class holds
 * no binding logic. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel;

public abstract class FragmentDialogProfileAnalysisCompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final AppCompatImageView icBannerTop;

  @NonNull
  public final MaterialTextView tvAndMore;

  @NonNull
  public final MaterialTextView tvContinuousContentAnalysis;

  @NonNull
  public final MaterialTextView tvDeletedComments;

  @NonNull
  public final MaterialTextView tvDeletedLikes;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEngagementRate;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvProfileInteractors;

  @NonNull
  public final MaterialTextView tvSecretAdmirers;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvYourAudienceAnalysis;

  /**
   * Typed as a plain View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * Holds the view model last given to a subclass's setViewModel; it stays null until one is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileAnalysisCompletedViewModel mViewModel;

  /**
   * The views are stored in the order they are passed, so a subclass must hand each view to the
   * parameter with the matching name; the types catch only a mismatch between views of different
   * classes.
   */
  protected FragmentDialogProfileAnalysisCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGotIt, AppCompatImageView icBannerTop,
      MaterialTextView tvAndMore, MaterialTextView tvContinuousContentAnalysis,
      MaterialTextView tvDeletedComments, MaterialTextView tvDeletedLikes,
      MaterialTextView tvDescription, MaterialTextView tvEngagementRate,
      MaterialTextView tvMessage, MaterialTextView tvProfileInteractors,
      MaterialTextView tvSecretAdmirers, MaterialTextView tvTitle,
      MaterialTextView tvYourAudienceAnalysis, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.icBannerTop = icBannerTop;
    this.tvAndMore = tvAndMore;
    this.tvContinuousContentAnalysis = tvContinuousContentAnalysis;
    this.tvDeletedComments = tvDeletedComments;
    this.tvDeletedLikes = tvDeletedLikes;
    this.tvDescription = tvDescription;
    this.tvEngagementRate = tvEngagementRate;
    this.tvMessage = tvMessage;
    this.tvProfileInteractors = tvProfileInteractors;
    this.tvSecretAdmirers = tvSecretAdmirers;
    this.tvTitle = tvTitle;
    this.tvYourAudienceAnalysis = tvYourAudienceAnalysis;
    this.vDivider = vDivider;
  }

  /**
   * A subclass stores the model here and is expected to schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable ProfileAnalysisCompletedViewModel viewModel);

  @Nullable
  public ProfileAnalysisCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and with no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root is the parent the layout is added to; with false it only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal creates the binding for this layout resource, which must extend this class
    // for the typed return to hold.
    return ViewDataBinding.<FragmentDialogProfileAnalysisCompletedBinding>inflateInternal(inflater, R.layout.fragment_dialog_profile_analysis_completed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<FragmentDialogProfileAnalysisCompletedBinding>inflateInternal(inflater, R.layout.fragment_dialog_profile_analysis_completed, null, false, component);
  }

  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogProfileAnalysisCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library produces for this layout
    // resource does not extend this class.
    return (FragmentDialogProfileAnalysisCompletedBinding)bind(component, view, R.layout.fragment_dialog_profile_analysis_completed);
  }
}
