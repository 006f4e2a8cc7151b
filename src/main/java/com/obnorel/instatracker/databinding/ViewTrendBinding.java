/*
 * Binds the view_trend layout, holding an arrow image and a counter text view, to typed final
 * fields. inflate creates the tree and always routes through bind, which resolves both children by
 * ID and throws if either is missing, so a returned binding never holds a null view.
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

public final class ViewTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrendArrow;

  @NonNull
  public final MaterialTextView tvTrendCounter;

  private ViewTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrendArrow, @NonNull MaterialTextView tvTrendCounter) {
    this.rootView = rootView;
    this.ivTrendArrow = ivTrendArrow;
    this.tvTrendCounter = tvTrendCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; the parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.view_trend, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrendBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing view can be named
    int id;
    // A failed lookup exits the block with id still set to the missing view's ID, which the throw
    // below reports.
    missingId: {
      id = R.id.ivTrendArrow;
      AppCompatImageView ivTrendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTrendArrow == null) {
        break missingId;
      }

      id = R.id.tvTrendCounter;
      MaterialTextView tvTrendCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendCounter == null) {
        break missingId;
      }

      // Assumes the view_trend root is a ConstraintLayout; a different root type fails the cast.
      return new ViewTrendBinding((ConstraintLayout) rootView, ivTrendArrow, tvTrendCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
