/*
 * Binds the view_statistics_progress_bar layout to typed references for an icon, a progress bar
 * and two text views. inflate builds the view tree and passes its root to bind, which looks up
 * each child by ID and fails fast if any is absent. Callers then fill the public fields and place
 * getRoot in a container. All fields are final and set once in the private constructor, so a
 * binding exists only when all four views were found.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;

public final class ViewStatisticsProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatisticsIcon;

  @NonNull
  public final ProgressBar pbStatistics;

  @NonNull
  public final MaterialTextView tvPercentCounter;

  @NonNull
  public final MaterialTextView tvStatisticsTitle;

  private ViewStatisticsProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStatisticsIcon, @NonNull ProgressBar pbStatistics,
      @NonNull MaterialTextView tvPercentCounter, @NonNull MaterialTextView tvStatisticsTitle) {
    this.rootView = rootView;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.pbStatistics = pbStatistics;
    this.tvPercentCounter = tvPercentCounter;
    this.tvStatisticsTitle = tvStatisticsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's XML layout params are not applied until the view is
    // later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticsProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and parent
    // only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_statistics_progress_bar, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but calling with attachToParent true and a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticsProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing view can be named
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, leaving id set to the ID not found. For example, if pbStatistics is absent, the
    // block exits with id equal to R.id.pbStatistics.
    missingId: {
      id = R.id.ivStatisticsIcon;
      AppCompatImageView ivStatisticsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.pbStatistics;
      ProgressBar pbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (pbStatistics == null) {
        break missingId;
      }

      id = R.id.tvPercentCounter;
      MaterialTextView tvPercentCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentCounter == null) {
        break missingId;
      }

      id = R.id.tvStatisticsTitle;
      MaterialTextView tvStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewStatisticsProgressBarBinding((ConstraintLayout) rootView, ivStatisticsIcon,
          pbStatistics, tvPercentCounter, tvStatisticsTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
