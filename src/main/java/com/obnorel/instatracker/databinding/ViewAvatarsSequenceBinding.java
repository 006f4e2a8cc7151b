/*
 * Binds the avatar-sequence layout: inflate builds it from view_avatars_sequence and passes the
 * root to bind. bind resolves four Guideline and five ShapeImageView children by id before
 * building the holder. If any child is absent, no holder is returned and a NullPointerException
 * names the first missing id in lookup order.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.widget.ShapeImageView;

public final class ViewAvatarsSequenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are named from second to fifth; the bind method looks up no guideline for a
   * first position.
   */
  @NonNull
  public final Guideline glFifth;

  @NonNull
  public final Guideline glFourth;

  @NonNull
  public final Guideline glSecond;

  @NonNull
  public final Guideline glThird;

  @NonNull
  public final ShapeImageView ivFifth;

  @NonNull
  public final ShapeImageView ivFirst;

  @NonNull
  public final ShapeImageView ivFourth;

  @NonNull
  public final ShapeImageView ivSecond;

  @NonNull
  public final ShapeImageView ivThird;

  private ViewAvatarsSequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glFifth, @NonNull Guideline glFourth, @NonNull Guideline glSecond,
      @NonNull Guideline glThird, @NonNull ShapeImageView ivFifth,
      @NonNull ShapeImageView ivFirst, @NonNull ShapeImageView ivFourth,
      @NonNull ShapeImageView ivSecond, @NonNull ShapeImageView ivThird) {
    this.rootView = rootView;
    this.glFifth = glFifth;
    this.glFourth = glFourth;
    this.glSecond = glSecond;
    this.glThird = glThird;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarsSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no parent-generated layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarsSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and the explicit addView below
    // does that instead. Calling it with attachToParent true and a null parent therefore throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_avatars_sequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarsSequenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order glFifth, glFourth, glSecond, glThird, then ivFifth, ivFirst,
    // ivFourth, ivSecond, ivThird. For example, if both ivSecond and ivThird are absent, the
    // message names ivSecond, because the break leaves id at that value.
    missingId: {
      id = R.id.glFifth;
      Guideline glFifth = ViewBindings.findChildViewById(rootView, id);
      if (glFifth == null) {
        break missingId;
      }

      id = R.id.glFourth;
      Guideline glFourth = ViewBindings.findChildViewById(rootView, id);
      if (glFourth == null) {
        break missingId;
      }

      id = R.id.glSecond;
      Guideline glSecond = ViewBindings.findChildViewById(rootView, id);
      if (glSecond == null) {
        break missingId;
      }

      id = R.id.glThird;
      Guideline glThird = ViewBindings.findChildViewById(rootView, id);
      if (glThird == null) {
        break missingId;
      }

      id = R.id.ivFifth;
      ShapeImageView ivFifth = ViewBindings.findChildViewById(rootView, id);
      if (ivFifth == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ShapeImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      ShapeImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ShapeImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ShapeImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // The constructor argument order follows the field declarations rather than the visual
      // sequence, so adding a view means updating the fields, the lookups and this call together.
      return new ViewAvatarsSequenceBinding((ConstraintLayout) rootView, glFifth, glFourth,
          glSecond, glThird, ivFifth, ivFirst, ivFourth, ivSecond, ivThird);
    }
    // getResourceName turns the numeric id back into its resource name for the message; it throws
    // if the id is not a resource in the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
