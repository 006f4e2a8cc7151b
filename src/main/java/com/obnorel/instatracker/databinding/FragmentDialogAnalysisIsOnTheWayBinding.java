/*
 * Looks up the four required child views of the analysis-in-progress dialog by id and holds them
 * together with the ConstraintLayout root. Both inflate overloads build the view tree and then
 * hand it to bind, which is the only caller of the private constructor. No view model, listener or
 * state is involved, so the fields never change once bind returns.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;

public final class FragmentDialogAnalysisIsOnTheWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDisclosure;

  @NonNull
  public final AppCompatImageView ivProcessing;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  private FragmentDialogAnalysisIsOnTheWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDisclosure, @NonNull AppCompatImageView ivProcessing,
      @NonNull MaterialTextView tvSubtitle, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivDisclosure = ivDisclosure;
    this.ivProcessing = ivProcessing;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAnalysisIsOnTheWayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAnalysisIsOnTheWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so the parent here only
    // supplies layout params; attachToParent set to true therefore needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_dialog_analysis_is_on_the_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAnalysisIsOnTheWayBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup break out with id still holding the id that was not
    // found; lookups run in field order, so if several views are absent only the first of them is
    // reported.
    missingId: {
      id = R.id.ivDisclosure;
      AppCompatImageView ivDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclosure == null) {
        break missingId;
      }

      id = R.id.ivProcessing;
      AppCompatImageView ivProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivProcessing == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MaterialTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentDialogAnalysisIsOnTheWayBinding((ConstraintLayout) rootView, ivDisclosure,
          ivProcessing, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
