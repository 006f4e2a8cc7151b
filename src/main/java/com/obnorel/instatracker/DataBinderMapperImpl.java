package com.obnorel.instatracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obnorel.instatracker.databinding.ActivityLastStepBindingImpl;
import com.obnorel.instatracker.databinding.ActivityLoginBindingImpl;
import com.obnorel.instatracker.databinding.ActivityMainBindingImpl;
import com.obnorel.instatracker.databinding.ActivityOnboardingBindingImpl;
import com.obnorel.instatracker.databinding.FragmentAnalyticsBindingImpl;
import com.obnorel.instatracker.databinding.FragmentAudienceBindingImpl;
import com.obnorel.instatracker.databinding.FragmentDialogAnalysisProgressesBindingImpl;
import com.obnorel.instatracker.databinding.FragmentDialogProfileAnalysisCompletedBindingImpl;
import com.obnorel.instatracker.databinding.FragmentEngagementBindingImpl;
import com.obnorel.instatracker.databinding.FragmentManageSubscriptionsBindingImpl;
import com.obnorel.instatracker.databinding.FragmentSettingsBindingImpl;
import com.obnorel.instatracker.databinding.FragmentUsersListBindingImpl;
import com.obnorel.instatracker.databinding.ItemOnboardingPageBindingImpl;
import com.obnorel.instatracker.databinding.ItemUserBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app, checked by its root tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLASTSTEP = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_FRAGMENTANALYTICS = 5;

  private static final int LAYOUT_FRAGMENTAUDIENCE = 6;

  private static final int LAYOUT_FRAGMENTDIALOGANALYSISPROGRESSES = 7;

  private static final int LAYOUT_FRAGMENTDIALOGPROFILEANALYSISCOMPLETED = 8;

  private static final int LAYOUT_FRAGMENTENGAGEMENT = 9;

  private static final int LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTUSERSLIST = 12;

  private static final int LAYOUT_ITEMONBOARDINGPAGE = 13;

  private static final int LAYOUT_ITEMUSER = 14;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.activity_last_step, LAYOUT_ACTIVITYLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_analytics, LAYOUT_FRAGMENTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_audience, LAYOUT_FRAGMENTAUDIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_dialog_analysis_progresses, LAYOUT_FRAGMENTDIALOGANALYSISPROGRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_dialog_profile_analysis_completed, LAYOUT_FRAGMENTDIALOGPROFILEANALYSISCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_engagement, LAYOUT_FRAGMENTENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_manage_subscriptions, LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.fragment_users_list, LAYOUT_FRAGMENTUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.item_onboarding_page, LAYOUT_ITEMONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnorel.instatracker.R.layout.item_user, LAYOUT_ITEMUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLASTSTEP: {
          if ("layout/activity_last_step_0".equals(tag)) {
            return new ActivityLastStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_last_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICS: {
          if ("layout/fragment_analytics_0".equals(tag)) {
            return new FragmentAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIENCE: {
          if ("layout/fragment_audience_0".equals(tag)) {
            return new FragmentAudienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audience is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGANALYSISPROGRESSES: {
          if ("layout/fragment_dialog_analysis_progresses_0".equals(tag)) {
            return new FragmentDialogAnalysisProgressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_analysis_progresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPROFILEANALYSISCOMPLETED: {
          if ("layout/fragment_dialog_profile_analysis_completed_0".equals(tag)) {
            return new FragmentDialogProfileAnalysisCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_profile_analysis_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENGAGEMENT: {
          if ("layout/fragment_engagement_0".equals(tag)) {
            return new FragmentEngagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_engagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGESUBSCRIPTIONS: {
          if ("layout/fragment_manage_subscriptions_0".equals(tag)) {
            return new FragmentManageSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSLIST: {
          if ("layout/fragment_users_list_0".equals(tag)) {
            return new FragmentUsersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGPAGE: {
          if ("layout/item_onboarding_page_0".equals(tag)) {
            return new ItemOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so none binds to several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "listener");
      sKeys.put(3, "onboardingPage");
      sKeys.put(4, "user");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_last_step_0", com.obnorel.instatracker.R.layout.activity_last_step);
      sKeys.put("layout/activity_login_0", com.obnorel.instatracker.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.obnorel.instatracker.R.layout.activity_main);
      sKeys.put("layout/activity_onboarding_0", com.obnorel.instatracker.R.layout.activity_onboarding);
      sKeys.put("layout/fragment_analytics_0", com.obnorel.instatracker.R.layout.fragment_analytics);
      sKeys.put("layout/fragment_audience_0", com.obnorel.instatracker.R.layout.fragment_audience);
      sKeys.put("layout/fragment_dialog_analysis_progresses_0", com.obnorel.instatracker.R.layout.fragment_dialog_analysis_progresses);
      sKeys.put("layout/fragment_dialog_profile_analysis_completed_0", com.obnorel.instatracker.R.layout.fragment_dialog_profile_analysis_completed);
      sKeys.put("layout/fragment_engagement_0", com.obnorel.instatracker.R.layout.fragment_engagement);
      sKeys.put("layout/fragment_manage_subscriptions_0", com.obnorel.instatracker.R.layout.fragment_manage_subscriptions);
      sKeys.put("layout/fragment_settings_0", com.obnorel.instatracker.R.layout.fragment_settings);
      sKeys.put("layout/fragment_users_list_0", com.obnorel.instatracker.R.layout.fragment_users_list);
      sKeys.put("layout/item_onboarding_page_0", com.obnorel.instatracker.R.layout.item_onboarding_page);
      sKeys.put("layout/item_user_0", com.obnorel.instatracker.R.layout.item_user);
    }
  }
}
