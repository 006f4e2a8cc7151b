package com.obnorel.instatracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import androidx.constraintlayout.widget.Barrier;
import com.google.android.material.textview.MaterialTextView;
import com.obnorel.instatracker.ui.audience.AudienceViewModel;
import com.obnorel.instatracker.widget.SocialCounterView;
import com.obnorel.instatracker.widget.StatisticsPaneView;
import com.obnorel.instatracker.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAudienceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final SocialCounterView counterFollowers;

  @NonNull
  public final SocialCounterView counterFollowing;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final StatisticsPaneView statisticsComments;

  @NonNull
  public final StatisticsPaneView statisticsLikes;

  @NonNull
  public final StatisticsPaneView statisticsLostFollowers;

  @NonNull
  public final StatisticsPaneView statisticsNewFollowers;

  @NonNull
  public final StatisticsPaneView statisticsNotFollowingBack;

  @NonNull
  public final StatisticsPaneView statisticsSecretFans;

  @NonNull
  public final StatisticsPaneView statisticsYourFans;

  @NonNull
  public final StatisticsPaneView statisticsYourFriends;

  @NonNull
  public final MaterialTextView tvAudienceBlock;

  @NonNull
  public final MaterialTextView tvFullName;

  @NonNull
  public final MaterialTextView tvLikesAndCommentsBlock;

  @NonNull
  public final MaterialTextView tvPrivateAccount;

  @NonNull
  public final MaterialTextView tvUsername;

  @NonNull
  public final View vAccountInfoDivider;

  @Bindable
  protected AudienceViewModel mViewModel;

  protected FragmentAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView btnSettings, SocialCounterView counterFollowers, SocialCounterView counterFollowing, ImageView ivProfile, Space spaceBottom, StatisticsPaneView statisticsComments, StatisticsPaneView statisticsLikes, StatisticsPaneView statisticsLostFollowers, StatisticsPaneView statisticsNewFollowers, StatisticsPaneView statisticsNotFollowingBack, StatisticsPaneView statisticsSecretFans, StatisticsPaneView statisticsYourFans, StatisticsPaneView statisticsYourFriends, MaterialTextView tvAudienceBlock, MaterialTextView tvFullName, MaterialTextView tvLikesAndCommentsBlock, MaterialTextView tvPrivateAccount, MaterialTextView tvUsername, View vAccountInfoDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnSettings = btnSettings;
    this.counterFollowers = counterFollowers;
    this.counterFollowing = counterFollowing;
    this.ivProfile = ivProfile;
    this.spaceBottom = spaceBottom;
    this.statisticsComments = statisticsComments;
    this.statisticsLikes = statisticsLikes;
    this.statisticsLostFollowers = statisticsLostFollowers;
    this.statisticsNewFollowers = statisticsNewFollowers;
    this.statisticsNotFollowingBack = statisticsNotFollowingBack;
    this.statisticsSecretFans = statisticsSecretFans;
    this.statisticsYourFans = statisticsYourFans;
    this.statisticsYourFriends = statisticsYourFriends;
    this.tvAudienceBlock = tvAudienceBlock;
    this.tvFullName = tvFullName;
    this.tvLikesAndCommentsBlock = tvLikesAndCommentsBlock;
    this.tvPrivateAccount = tvPrivateAccount;
    this.tvUsername = tvUsername;
    this.vAccountInfoDivider = vAccountInfoDivider;
  }

  public abstract void setViewModel(@Nullable AudienceViewModel viewModel);

  @Nullable
  public AudienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audience, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_audience, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudienceBinding>inflateInternal(inflater, R.layout.fragment_audience, null, false, component);
  }

  public static FragmentAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudienceBinding)bind(component, view, R.layout.fragment_audience);
  }
}
