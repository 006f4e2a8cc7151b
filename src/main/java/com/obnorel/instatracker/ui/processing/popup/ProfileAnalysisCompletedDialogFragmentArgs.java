/*
 * Carries the single boolean navigation argument isFullAnalysisCompleted for the
 * analysis-completed dialog. fromBundle reads it from a Bundle, toBundle writes it back, and
 * Builder assembles instances from a value or from an existing args object. The value is kept
 * boxed in a raw HashMap keyed by argument name, which the getters, equals, hashCode and toString
 * all read.
 */
package com.obnorel.instatracker.ui.processing.popup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileAnalysisCompletedDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileAnalysisCompletedDialogFragmentArgs() {
  }

  private ProfileAnalysisCompletedDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileAnalysisCompletedDialogFragmentArgs fromBundle(Bundle bundle) {
    ProfileAnalysisCompletedDialogFragmentArgs __result = new ProfileAnalysisCompletedDialogFragmentArgs();
    // Sets the class loader before any read so the Bundle can resolve classes of any parcelled
    // values it holds.
    bundle.setClassLoader(ProfileAnalysisCompletedDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFullAnalysisCompleted")) {
      boolean isFullAnalysisCompleted;
      isFullAnalysisCompleted = bundle.getBoolean("isFullAnalysisCompleted");
      __result.arguments.put("isFullAnalysisCompleted", isFullAnalysisCompleted);
    } else {
      // The argument has no default, so a Bundle without the key fails at once instead of quietly
      // yielding false.
      throw new IllegalArgumentException("Required argument \"isFullAnalysisCompleted\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsFullAnalysisCompleted() {
    // Unboxing a missing entry would throw, but fromBundle and both Builder constructors always
    // put the key before an instance is returned.
    return (boolean) arguments.get("isFullAnalysisCompleted");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFullAnalysisCompleted")) {
      boolean isFullAnalysisCompleted = (boolean) arguments.get("isFullAnalysisCompleted");
      __result.putBoolean("isFullAnalysisCompleted", isFullAnalysisCompleted);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileAnalysisCompletedDialogFragmentArgs that = (ProfileAnalysisCompletedDialogFragmentArgs) object;
    // Compares presence of the key first, so one args object holding the key never equals one
    // lacking it.
    if (arguments.containsKey("isFullAnalysisCompleted") != that.arguments.containsKey("isFullAnalysisCompleted")) {
      return false;
    }
    if (getIsFullAnalysisCompleted() != that.getIsFullAnalysisCompleted()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Consistent with equals: true hashes to 31 * 1 + 1 = 32, and false hashes to 31.
    result = 31 * result + (getIsFullAnalysisCompleted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileAnalysisCompletedDialogFragmentArgs{"
        + "isFullAnalysisCompleted=" + getIsFullAnalysisCompleted()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setter calls on this builder leave the original untouched.
     */
    public Builder(ProfileAnalysisCompletedDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFullAnalysisCompleted) {
      this.arguments.put("isFullAnalysisCompleted", isFullAnalysisCompleted);
    }

    public ProfileAnalysisCompletedDialogFragmentArgs build() {
      // The constructor copies the map with putAll, so changing the builder after build() does not
      // affect the returned args.
      ProfileAnalysisCompletedDialogFragmentArgs result = new ProfileAnalysisCompletedDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setIsFullAnalysisCompleted(boolean isFullAnalysisCompleted) {
      this.arguments.put("isFullAnalysisCompleted", isFullAnalysisCompleted);
      return this;
    }

    public boolean getIsFullAnalysisCompleted() {
      return (boolean) arguments.get("isFullAnalysisCompleted");
    }
  }
}
