package com.obnorel.instatracker;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

public class AppNavigationDirections {
  private AppNavigationDirections() {
  }

  @NonNull
  public static ActionGlobalProfileAnalysisCompletedDialogFragment actionGlobalProfileAnalysisCompletedDialogFragment(
      boolean isFullAnalysisCompleted) {
    return new ActionGlobalProfileAnalysisCompletedDialogFragment(isFullAnalysisCompleted);
  }

  @NonNull
  public static NavDirections actionGlobalAnalysisOnTheWayDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_analysisOnTheWayDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAnalysisProgressesBottomSheetDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_analysisProgressesBottomSheetDialogFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsFragment);
  }

  public static class ActionGlobalProfileAnalysisCompletedDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalProfileAnalysisCompletedDialogFragment(boolean isFullAnalysisCompleted) {
      this.arguments.put("isFullAnalysisCompleted", isFullAnalysisCompleted);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalProfileAnalysisCompletedDialogFragment setIsFullAnalysisCompleted(
        boolean isFullAnalysisCompleted) {
      this.arguments.put("isFullAnalysisCompleted", isFullAnalysisCompleted);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFullAnalysisCompleted")) {
        boolean isFullAnalysisCompleted = (boolean) arguments.get("isFullAnalysisCompleted");
        __result.putBoolean("isFullAnalysisCompleted", isFullAnalysisCompleted);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_profileAnalysisCompletedDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFullAnalysisCompleted() {
      return (boolean) arguments.get("isFullAnalysisCompleted");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalProfileAnalysisCompletedDialogFragment that = (ActionGlobalProfileAnalysisCompletedDialogFragment) object;
      if (arguments.containsKey("isFullAnalysisCompleted") != that.arguments.containsKey("isFullAnalysisCompleted")) {
        return false;
      }
      if (getIsFullAnalysisCompleted() != that.getIsFullAnalysisCompleted()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFullAnalysisCompleted() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalProfileAnalysisCompletedDialogFragment(actionId=" + getActionId() + "){"
          + "isFullAnalysisCompleted=" + getIsFullAnalysisCompleted()
          + "}";
    }
  }
}
