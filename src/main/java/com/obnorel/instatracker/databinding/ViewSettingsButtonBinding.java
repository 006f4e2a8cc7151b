/*
 * Binds a settings-row layout that has two AppCompatImageView children and two MaterialTextView
 * children. Either inflate overload ends in bind, which resolves each child by id and wraps them
 * with the ConstraintLayout root. It throws NullPointerException naming the first id it cannot
 * find.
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

public final class ViewSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDisclosure;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewSettingsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDisclosure, @NonNull AppCompatImageView ivIcon,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.ivDisclosure = ivDisclosure;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the caller must add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; attaching is done by
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_settings_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsButtonBinding bind(@NonNull View rootView) {
    int id;
    // The checks run ivDisclosure, ivIcon, tvTitle, tvValue. The block is left at the first null,
    // and id still holds that view's id for the error message.
    missingId: {
      id = R.id.ivDisclosure;
      AppCompatImageView ivDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclosure == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view of any other type throws
      // ClassCastException even when all four children exist.
      return new ViewSettingsButtonBinding((ConstraintLayout) rootView, ivDisclosure, ivIcon,
          tvTitle, tvValue);
    }
    // This is reached only through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
