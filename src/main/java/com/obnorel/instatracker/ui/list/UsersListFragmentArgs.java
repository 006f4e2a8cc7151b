/*
 * Carries the single listType navigation argument between a Bundle and a typed object. fromBundle
 * reads and checks the value, toBundle writes it back as a Parcelable or Serializable entry, and
 * Builder creates new instances or copies existing ones. The value is always stored in a HashMap
 * under the key "listType". Every way in, namely fromBundle, both Builder constructors and
 * setListType, rejects a missing or null value, so every instance holds a non-null ListType.
 */
package com.obnorel.instatracker.ui.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class UsersListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. No instance changes its map after construction, which keeps
   * equals and hashCode stable.
   */
  private final HashMap arguments = new HashMap();

  private UsersListFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setListType calls on that builder do not change this
   * instance.
   */
  private UsersListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UsersListFragmentArgs fromBundle(Bundle bundle) {
    UsersListFragmentArgs __result = new UsersListFragmentArgs();
    // The class loader is set before bundle.get so that a Parcelable or Serializable ListType
    // defined in this app can be unmarshalled.
    bundle.setClassLoader(UsersListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listType")) {
      // Both checks test the ListType class rather than the value, so for a given ListType this
      // branch either throws on every call or on none.
      if (!Parcelable.class.isAssignableFrom(ListType.class) && !Serializable.class.isAssignableFrom(ListType.class)) {
        throw new UnsupportedOperationException(ListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ListType listType;
      // A value of some other type stored under this key makes this cast throw ClassCastException.
      listType = (ListType) bundle.get("listType");
      // A key that is present but holds null is rejected just like an absent key, only with a
      // different message.
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listType", listType);
    } else {
      throw new IllegalArgumentException("Required argument \"listType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ListType getListType() {
    return (ListType) arguments.get("listType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("listType")) {
      ListType listType = (ListType) arguments.get("listType");
      // Parcelable is tried first, so if ListType implements both interfaces it is written as
      // Parcelable. Serializable is used only otherwise.
      if (Parcelable.class.isAssignableFrom(ListType.class) || listType == null) {
        __result.putParcelable("listType", (Parcelable) Parcelable.class.cast(listType));
      } else if (Serializable.class.isAssignableFrom(ListType.class)) {
        __result.putSerializable("listType", (Serializable) Serializable.class.cast(listType));
      } else {
        throw new UnsupportedOperationException(ListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UsersListFragmentArgs that = (UsersListFragmentArgs) object;
    // Key presence is compared before the values, so an instance holding the key differs from one
    // without it, even if both read back null.
    if (arguments.containsKey("listType") != that.arguments.containsKey("listType")) {
      return false;
    }
    // This is a null-safe value comparison that delegates to ListType.equals when this side is
    // non-null.
    if (getListType() != null ? !getListType().equals(that.getListType()) : that.getListType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only listType feeds the hash, which matches equals. For example, a null value gives 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UsersListFragmentArgs{"
        + "listType=" + getListType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so editing the builder leaves the
     * original untouched.
     */
    public Builder(UsersListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(ListType listType) {
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listType", listType);
    }

    /**
     * Each build copies the current map, so one builder can produce several independent instances.
     */
    public UsersListFragmentArgs build() {
      UsersListFragmentArgs result = new UsersListFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so that calls can be chained before build.
     */
    public Builder setListType(ListType listType) {
      if (listType == null) {
        throw new IllegalArgumentException("Argument \"listType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("listType", listType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ListType getListType() {
      return (ListType) arguments.get("listType");
    }
  }
}
