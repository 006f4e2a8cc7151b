/*
 * Holds a two-image ConstraintLayout. inflate builds the layout and hands it to bind, which finds
 * both ShapeImageView children by id and stores them alongside the root, so callers use the public
 * fields without repeating lookups.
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

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.widget.ShapeImageView;

public final class ViewAvatarsPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivBottomRight;

  @NonNull
  public final ShapeImageView ivTopLeft;

  private ViewAvatarsPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivBottomRight, @NonNull ShapeImageView ivTopLeft) {
    this.rootView = rootView;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarsPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarsPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_avatars_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarsPairBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this labeled block reports the first
    // missing view; ivBottomRight is checked before ivTopLeft.
    missingId: {
      id = R.id.ivBottomRight;
      ShapeImageView ivBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.ivTopLeft;
      ShapeImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      // If the view handed in is not a ConstraintLayout, the cast throws ClassCastException.
      return new ViewAvatarsPairBinding((ConstraintLayout) rootView, ivBottomRight, ivTopLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
