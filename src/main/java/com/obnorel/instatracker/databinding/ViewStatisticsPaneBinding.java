/*
 * Binds the statistics-pane layout: inflate creates view_statistics_pane and bind looks up two
 * MaterialTextView children, an AvatarsSequenceView, a LottieAnimationView and a TrendView by id.
 * When all five are found they are stored with the ConstraintLayout root in final public fields.
 * When any is absent, NullPointerException reports the first missing id and no binding object is
 * created.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.widget.AvatarsSequenceView;
import com.obnorel.instatracker.widget.TrendView;

public final class ViewStatisticsPaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final AvatarsSequenceView vAvatars;

  @NonNull
  public final LottieAnimationView vProcessing;

  @NonNull
  public final TrendView vTrend;

  private ViewStatisticsPaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCounter, @NonNull MaterialTextView tvTitle,
      @NonNull AvatarsSequenceView vAvatars, @NonNull LottieAnimationView vProcessing,
      @NonNull TrendView vTrend) {
    this.rootView = rootView;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
    this.vAvatars = vAvatars;
    this.vProcessing = vProcessing;
    this.vTrend = vTrend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsPaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params match it; the addView below attaches
    // it. A null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.view_statistics_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsPaneBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order tvCounter, tvTitle, vAvatars, vProcessing, vTrend. Each
    // failed check breaks out with id still set, so if only vTrend is missing, every earlier
    // lookup succeeds and vTrend is the name reported.
    missingId: {
      id = R.id.tvCounter;
      MaterialTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAvatars;
      AvatarsSequenceView vAvatars = ViewBindings.findChildViewById(rootView, id);
      if (vAvatars == null) {
        break missingId;
      }

      id = R.id.vProcessing;
      LottieAnimationView vProcessing = ViewBindings.findChildViewById(rootView, id);
      if (vProcessing == null) {
        break missingId;
      }

      id = R.id.vTrend;
      TrendView vTrend = ViewBindings.findChildViewById(rootView, id);
      if (vTrend == null) {
        break missingId;
      }

      // Reaching this return guarantees that all five fields are non-null. The cast requires the
      // bound view itself to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewStatisticsPaneBinding((ConstraintLayout) rootView, tvCounter, tvTitle,
          vAvatars, vProcessing, vTrend);
    }
    // The numeric id is resolved to its resource name for the message. This call throws instead if
    // the id is not found in the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
