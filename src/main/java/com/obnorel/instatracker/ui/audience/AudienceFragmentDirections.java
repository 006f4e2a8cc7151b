/*
 * Describes the navigation action from the audience screen to the users list, which carries one
 * required ListType argument. The static factory builds an action object that stores the argument
 * in a map. getArguments turns that map into a Bundle for the navigation library. equals, hashCode
 * and toString work from the argument and the action id.
 */
package com.obnorel.instatracker.ui.audience;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.list.ListType;

import java.io.Serializable;
import java.util.HashMap;

public class AudienceFragmentDirections {
  private AudienceFragmentDirections() {
  }

  public static ActionAudienceScreenToUsersListFragment actionAudienceScreenToUsersListFragment(
      ListType listType) {
    return new ActionAudienceScreenToUsersListFragment(listType);
  }

  public static class ActionAudienceScreenToUsersListFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Only the "listType" key is ever written, and both
     * places that write it reject null.
     */
    private final HashMap arguments = new HashMap<>();

    private ActionAudienceScreenToUsersListFragment(ListType listType) {
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listType", listType);
    }

    /**
     * Replaces the argument and returns this so calls can be chained. Null is rejected, as in the
     * constructor.
     */
    public ActionAudienceScreenToUsersListFragment setListType(ListType listType) {
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listType", listType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("listType")) {
        ListType listType = (ListType) arguments.get("listType");
        // The branch depends on the ListType class, not on the value. Parcelable types go through
        // putParcelable, and Serializable types, enums included, go through putSerializable.
        if (Parcelable.class.isAssignableFrom(ListType.class) || listType == null) {
          __result.putParcelable("listType", (Parcelable) Parcelable.class.cast(listType));
        } else if (Serializable.class.isAssignableFrom(ListType.class)) {
          __result.putSerializable("listType", (Serializable) Serializable.class.cast(listType));
        } else {
          // Reached only when ListType is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(ListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public ListType getListType() {
      return (ListType) arguments.get("listType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAudienceScreenToUsersListFragment that = (ActionAudienceScreenToUsersListFragment)object;
      // Checks that the key is present in both, then compares the values, then the action ids. The
      // action id is a constant, so the last check matches for any two instances of this class.
      if (arguments.containsKey("listType") != that.arguments.containsKey("listType")) {
        return false;
      }
      if (getListType() != null ? !getListType().equals(that.getListType()) : that.getListType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same fields that equals compares, so equal actions get equal hashes. A null
      // listType contributes 0.
      int result = 1;
      result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAudienceScreenToUsersListFragment(actionId=" + getActionId() + "){" +
          "listType=" + getListType() +
          "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_audience_screen_to_usersListFragment;
    }
  }
}
