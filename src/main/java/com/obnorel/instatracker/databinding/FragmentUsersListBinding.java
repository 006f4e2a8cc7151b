/*
 * Declares the typed view fields and two bindable variables, a UsersListViewModel and a
 * UsersAdapter, for the users-list layout, plus static factories that inflate or bind it. A
 * concrete subclass fills every view field through the protected constructor and supplies the two
 * setters; the getters only return what those setters stored. Every factory ends in
 * ViewDataBinding inflateInternal or bind with R.layout.fragment_users_list, and the overloads
 * without a component first fetch the default one from DataBindingUtil.
 */
package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.R;
import com.obnorel.instatracker.ui.list.UsersListViewModel;
import com.obnorel.instatracker.ui.list.adapter.UsersAdapter;

public abstract class FragmentUsersListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescriptionEmptyState;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleEmptyState;

  @NonNull
  public final View vDividerEmptyState;

  @Bindable
  protected UsersListViewModel mViewModel;

  @Bindable
  protected UsersAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is assigned once to a
   * final field and never changes afterwards.
   */
  protected FragmentUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView ivEmptyState, RecyclerView rvUsers,
      MaterialTextView tvDescription, MaterialTextView tvDescriptionEmptyState,
      MaterialTextView tvTitle, MaterialTextView tvTitleEmptyState, View vDividerEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivEmptyState = ivEmptyState;
    this.rvUsers = rvUsers;
    this.tvDescription = tvDescription;
    this.tvDescriptionEmptyState = tvDescriptionEmptyState;
    this.tvTitle = tvTitle;
    this.tvTitleEmptyState = tvTitleEmptyState;
    this.vDividerEmptyState = vDividerEmptyState;
  }

  /**
   * Abstract here: storing the value and requesting any rebind are left to the subclass, and
   * getViewModel only returns mViewModel.
   */
  public abstract void setViewModel(@Nullable UsersListViewModel viewModel);

  @Nullable
  public UsersListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; getAdapter returns whatever the subclass stored in mAdapter, or null before a
   * set.
   */
  public abstract void setAdapter(@Nullable UsersAdapter adapter);

  @Nullable
  public UsersAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The caller chooses the parent and whether the inflated root is attached to it.
   */
  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, root, attachToRoot, component);
  }

  /**
   * Without a parent the layout is inflated with a null root and attachToRoot false, so the caller
   * attaches the returned root view itself.
   */
  @NonNull
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsersListBinding>inflateInternal(inflater, R.layout.fragment_users_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsersListBinding)bind(component, view, R.layout.fragment_users_list);
  }
}
