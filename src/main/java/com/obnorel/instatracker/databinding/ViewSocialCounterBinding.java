/*
 * Binds a counter layout holding two MaterialTextView children, an AvatarsPairView and a
 * LottieAnimationView. inflate creates the view tree from view_social_counter and passes its root
 * to bind, which resolves the four children by id in a fixed order. On success it keeps them with
 * the ConstraintLayout root in final public fields; otherwise it throws NullPointerException
 * naming the missing id.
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
import com.obnorel.instatracker.widget.AvatarsPairView;

public final class ViewSocialCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvCounterName;

  @NonNull
  public final MaterialTextView tvCounterValue;

  @NonNull
  public final AvatarsPairView vAvatars;

  @NonNull
  public final LottieAnimationView vProcessing;

  private ViewSocialCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvCounterName, @NonNull MaterialTextView tvCounterValue,
      @NonNull AvatarsPairView vAvatars, @NonNull LottieAnimationView vProcessing) {
    this.rootView = rootView;
    this.tvCounterName = tvCounterName;
    this.tvCounterValue = tvCounterValue;
    this.vAvatars = vAvatars;
    this.vProcessing = vProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done manually afterwards. That means
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_social_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialCounterBinding bind(@NonNull View rootView) {
    int id;
    // The order is tvCounterName, tvCounterValue, vAvatars, vProcessing. For example, if vAvatars
    // and vProcessing are both absent, the first break leaves id at vAvatars, and that is the name
    // reported.
    missingId: {
      id = R.id.tvCounterName;
      MaterialTextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tvCounterValue;
      MaterialTextView tvCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterValue == null) {
        break missingId;
      }

      id = R.id.vAvatars;
      AvatarsPairView vAvatars = ViewBindings.findChildViewById(rootView, id);
      if (vAvatars == null) {
        break missingId;
      }

      id = R.id.vProcessing;
      LottieAnimationView vProcessing = ViewBindings.findChildViewById(rootView, id);
      if (vProcessing == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every public field is
      // non-null. The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ViewSocialCounterBinding((ConstraintLayout) rootView, tvCounterName,
          tvCounterValue, vAvatars, vProcessing);
    }
    // The numeric id is converted to its resource name so the message shows the view's declared
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
