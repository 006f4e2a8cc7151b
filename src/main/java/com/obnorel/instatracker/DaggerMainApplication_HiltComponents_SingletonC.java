/*
 * Builds and wires the application's object graph with Hilt and Dagger. An application-wide
 * component creates, on first use, one shared instance each of preference storage, the four
 * repositories, the Room-style database, the OkHttp/Retrofit network chain, the cache manager and
 * an IO CoroutineScope. Nested components for retained activity state, activities, fragments,
 * views, services and ViewModels keep references to their parents so they can reach those
 * singletons. Activities and fragments get a ViewModel factory made from a set of key strings and
 * a ViewModel component builder. The ViewModel component maps each key to a switching provider
 * that builds the ViewModel along with new use cases and invokers, and those in turn wrap the
 * shared repositories. Only the ApplicationContextModule must be given to the builder; everything
 * else is created when it is first asked for.
 */
package com.obnorel.instatracker;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.obnorel.instatracker.data.cache.CacheManager;
import com.obnorel.instatracker.data.database.AppDatabase;
import com.obnorel.instatracker.data.database.dao.AccountDao;
import com.obnorel.instatracker.data.database.dao.CommentsDao;
import com.obnorel.instatracker.data.database.dao.LikesDao;
import com.obnorel.instatracker.data.database.dao.MediaDao;
import com.obnorel.instatracker.data.database.dao.RequestsDao;
import com.obnorel.instatracker.data.database.dao.StatisticsDao;
import com.obnorel.instatracker.data.database.dao.UsersDao;
import com.obnorel.instatracker.data.network.api.InstagramApiHelper;
import com.obnorel.instatracker.data.network.api.InstagramApiHelperImpl;
import com.obnorel.instatracker.data.network.api.InstagramService;
import com.obnorel.instatracker.data.prefs.PreferenceStorage;
import com.obnorel.instatracker.di.AppModule;
import com.obnorel.instatracker.di.AppModule_ProvidesIoScopeFactory;
import com.obnorel.instatracker.di.CacheModule;
import com.obnorel.instatracker.di.CacheModule_ProvideCacheManagerFactory;
import com.obnorel.instatracker.di.CacheModule_ProvidesCacheDirFactory;
import com.obnorel.instatracker.di.CoroutinesModule;
import com.obnorel.instatracker.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.obnorel.instatracker.di.DatabaseModule;
import com.obnorel.instatracker.di.DatabaseModule_ProvideAccountDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideCommentsDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideLikesDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideMediaDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideRequestsDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideStatisticsDaoFactory;
import com.obnorel.instatracker.di.DatabaseModule_ProvideUsersDaoFactory;
import com.obnorel.instatracker.di.NetworkModule;
import com.obnorel.instatracker.di.NetworkModule_ProvideInstagramApiBaseUrlFactory;
import com.obnorel.instatracker.di.NetworkModule_ProvideInstagramApiHelperFactory;
import com.obnorel.instatracker.di.NetworkModule_ProvideInstagramServiceFactory;
import com.obnorel.instatracker.di.NetworkModule_ProvideOkHttpClientFactory;
import com.obnorel.instatracker.di.NetworkModule_ProvideRetrofitFactory;
import com.obnorel.instatracker.di.PreferencesStorageModule;
import com.obnorel.instatracker.di.PreferencesStorageModule_ProvidePreferenceStorageFactory;
import com.obnorel.instatracker.di.RepositoryModule;
import com.obnorel.instatracker.di.RepositoryModule_ProvideCacheRepositoryFactory;
import com.obnorel.instatracker.di.RepositoryModule_ProvideDatabaseRepositoryFactory;
import com.obnorel.instatracker.di.RepositoryModule_ProvideInstagramRepositoryFactory;
import com.obnorel.instatracker.di.RepositoryModule_ProvidePreferencesRepositoryFactory;
import com.obnorel.instatracker.domain.invoker.AccountGetInvoker;
import com.obnorel.instatracker.domain.invoker.AccountSyncInvoker;
import com.obnorel.instatracker.domain.invoker.InstagramCookieHandlingInvoker;
import com.obnorel.instatracker.domain.invoker.MediaCommentsSyncInvoker;
import com.obnorel.instatracker.domain.invoker.MediaItemSyncInvoker;
import com.obnorel.instatracker.domain.invoker.MediaLikersSyncInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusGetInvoker;
import com.obnorel.instatracker.domain.invoker.StatisticsSyncStatusUpdaterInvoker;
import com.obnorel.instatracker.domain.invoker.UserFollowersSyncInvoker;
import com.obnorel.instatracker.domain.invoker.UserFollowingSyncInvoker;
import com.obnorel.instatracker.domain.invoker.UserMediaSyncInvoker;
import com.obnorel.instatracker.domain.repository.CacheRepository;
import com.obnorel.instatracker.domain.repository.DatabaseRepository;
import com.obnorel.instatracker.domain.repository.InstagramRepository;
import com.obnorel.instatracker.domain.repository.PreferencesRepository;
import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase;
import com.obnorel.instatracker.domain.usecase.database.AccountGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.AccountPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.CommentsPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.LikesPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.MediaGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.MediaItemPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.MediaPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.RequestsClearUseCase;
import com.obnorel.instatracker.domain.usecase.database.RequestsCountGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsAllRecordsGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsInitialGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsLastGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsPreviousCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.StatisticsPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.UsersGetUseCase;
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFeedGetUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFollowersGetUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserFollowingGetUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserInfoGetUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserMediaCommentsGetUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserMediaLikersGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FeedNextMaxIdGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FeedNextMaxIdPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FollowersNextMaxIdGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FollowersNextMaxIdPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FollowingNextMaxIdGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.FollowingNextMaxIdPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookiePutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LastStepCompletedPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LoginCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LoginCompletedPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.OnboardingCompletedPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupAnalysisCompletedShownPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.PopupFullAnalysisCompletedShownPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentageGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncCompletedPercentagePutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.SyncIsInProgressPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentPutUseCase;
import com.obnorel.instatracker.ui.analytics.AnalyticsFragment;
import com.obnorel.instatracker.ui.analytics.AnalyticsViewModel;
import com.obnorel.instatracker.ui.analytics.AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.audience.AudienceFragment;
import com.obnorel.instatracker.ui.audience.AudienceViewModel;
import com.obnorel.instatracker.ui.audience.AudienceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.engagement.EngagementFragment;
import com.obnorel.instatracker.ui.engagement.EngagementViewModel;
import com.obnorel.instatracker.ui.engagement.EngagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.lastStep.LastStepActivity;
import com.obnorel.instatracker.ui.lastStep.LastStepViewModel;
import com.obnorel.instatracker.ui.lastStep.LastStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.launcher.LauncherActivity;
import com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel;
import com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.list.UsersListFragment;
import com.obnorel.instatracker.ui.list.UsersListViewModel;
import com.obnorel.instatracker.ui.list.UsersListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.login.LoginActivity;
import com.obnorel.instatracker.ui.login.LoginActivityViewModel;
import com.obnorel.instatracker.ui.login.LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.main.MainActivity;
import com.obnorel.instatracker.ui.main.MainActivityViewModel;
import com.obnorel.instatracker.ui.main.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.onboarding.OnboardingActivity;
import com.obnorel.instatracker.ui.onboarding.OnboardingViewModel;
import com.obnorel.instatracker.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedDialogFragment;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesBottomSheetDialogFragment;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.processing.toast.AnalysisOnTheWayDialogFragment;
import com.obnorel.instatracker.ui.settings.SettingsFragment;
import com.obnorel.instatracker.ui.settings.SettingsViewModel;
import com.obnorel.instatracker.ui.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component for the whole application. Every narrower component and builder is a private
 * nested class that holds a singletonC reference, and that reference is how each one reaches the
 * lazily built shared objects. The suppressed warnings cover the raw Provider casts and the
 * unchecked generic casts used throughout.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerMainApplication_HiltComponents_SingletonC extends MainApplication_HiltComponents.SingletonC {
  // <editor-fold defaultstate="collapsed" desc="ActivityComponentBuilder">
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    /**
     * Builder for one activity's component. It carries the application and retained components so
     * the ActivityCImpl it builds can reach both scopes. The activity must be set before build is
     * called.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called, and build refuses to run while it is still null.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null argument fails here with a NullPointerException, at the caller's line, instead of
      // surfacing later inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if the setter was skipped. The activity is
      // the only required input of this builder.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ActivityRetainedComponentBuilder">
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Builder for the retained-activity component. It takes no input from the caller and only
     * needs the application component to link to.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Each call yields a distinct retained component with its own lazily created lifecycle, so
      // two builds never share that state.
      return new ActivityRetainedCImpl(singletonC);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ServiceComponentBuilder">
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Required input. It is null until service(...) is called, and build fails if it never was.
     */
    private Service service;

    private ServiceCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Same required-input check as the activity builder, here tied to Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewComponentBuilder">
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    /**
     * Builder for a view's component. It holds the full parent chain (application, retained,
     * activity) so the view component can reach every enclosing scope.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view at set time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // A builder whose view was never set throws IllegalStateException here rather than producing
      // a half-formed component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewWithFragmentComponentBuilder">
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    /**
     * Same as the view builder, with the fragment component added to the chain, so a view hosted
     * in a fragment sees the fragment, activity, retained and application scopes.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // All four parent links are passed on unchanged, so the new component shares its parents'
      // state rather than copying it.
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="FragmentComponentBuilder">
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    /**
     * Builder for a fragment's component. ActivityCImpl.fragmentComponentBuilder creates it with
     * that activity's component as the parent.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewModelComponentBuilder">
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    /**
     * Builder for a ViewModel component. Unlike the activity and fragment builders, it links only
     * to the application and retained components, so the ViewModels built through it hold no path
     * to an activity.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle supplied by the ViewModel factory. It is required before build.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Every build creates a new ViewModelCImpl, and each one starts with its own empty set of
      // cached providers.
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ServiceComponent">
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    /**
     * Service component. It declares no bindings of its own and only keeps the link to the
     * application component.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference in the same shape as the other components, which pass such a field when they
     * build child objects.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewModelComponent">
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * ViewModel component. Each time a ViewModel is requested, it builds that ViewModel together
     * with a new tree of use cases and invokers. The repositories, scope and storage those objects
     * wrap come from the shared application component, so only the thin wrappers are new.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field starts null and is filled by its getter on first use. The fields are
     * volatile so that a provider stored by one thread is seen by other threads.
     */
    private volatile Provider<AnalysisProgressesViewModel> analysisProgressesViewModelProvider;

    private volatile Provider<AnalyticsViewModel> analyticsViewModelProvider;

    private volatile Provider<AudienceViewModel> audienceViewModelProvider;

    private volatile Provider<EngagementViewModel> engagementViewModelProvider;

    private volatile Provider<LastStepViewModel> lastStepViewModelProvider;

    private volatile Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private volatile Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private volatile Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private volatile Provider<ManageSubscriptionsViewModel> manageSubscriptionsViewModelProvider;

    private volatile Provider<OnboardingViewModel> onboardingViewModelProvider;

    private volatile Provider<ProfileAnalysisCompletedViewModel> profileAnalysisCompletedViewModelProvider;

    private volatile Provider<SettingsViewModel> settingsViewModelProvider;

    private volatile Provider<UsersListViewModel> usersListViewModelProvider;

    /**
     * Only the two parent links are kept. The providers are created lazily by their getters, not
     * here.
     */
    private ViewModelCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Returns a new immutable map on every call, with 13 entries keyed by each ViewModel's fully
     * qualified class name. The providers inside are the cached ones, so repeated calls reuse
     * them. The raw Provider casts are needed because a Provider of AnalyticsViewModel is not a
     * Provider of ViewModel under Java's invariant generics. For example, looking up the
     * MainActivityViewModel name yields the provider with id 7.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The key strings here pair one-to-one with the set built in ActivityCImpl.getViewModelKeys,
      // and both list the same 13 ViewModels in the same alphabetical order.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13).put("com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel", ((Provider) getAnalysisProgressesViewModelProvider())).put("com.obnorel.instatracker.ui.analytics.AnalyticsViewModel", ((Provider) getAnalyticsViewModelProvider())).put("com.obnorel.instatracker.ui.audience.AudienceViewModel", ((Provider) getAudienceViewModelProvider())).put("com.obnorel.instatracker.ui.engagement.EngagementViewModel", ((Provider) getEngagementViewModelProvider())).put("com.obnorel.instatracker.ui.lastStep.LastStepViewModel", ((Provider) getLastStepViewModelProvider())).put("com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel", ((Provider) getLauncherActivityViewModelProvider())).put("com.obnorel.instatracker.ui.login.LoginActivityViewModel", ((Provider) getLoginActivityViewModelProvider())).put("com.obnorel.instatracker.ui.main.MainActivityViewModel", ((Provider) getMainActivityViewModelProvider())).put("com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel", ((Provider) getManageSubscriptionsViewModelProvider())).put("com.obnorel.instatracker.ui.onboarding.OnboardingViewModel", ((Provider) getOnboardingViewModelProvider())).put("com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel", ((Provider) getProfileAnalysisCompletedViewModelProvider())).put("com.obnorel.instatracker.ui.settings.SettingsViewModel", ((Provider) getSettingsViewModelProvider())).put("com.obnorel.instatracker.ui.list.UsersListViewModel", ((Provider) getUsersListViewModelProvider())).build();
    }

    /**
     * Every use-case method in this class returns a new instance on each call. What is shared is
     * the repository or storage it wraps, taken from the application component's singleton, and
     * each one also receives the IO dispatcher from CoroutinesModule.
     */
    private DsUserIdPutUseCase dsUserIdPutUseCase() {
      return new DsUserIdPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Lazy getter pattern shared by all 13 provider getters. It reads the volatile field once into
     * a local, creates a SwitchingProvider with this ViewModel's id if the field is still null,
     * stores it, and returns it. No lock is taken. If two threads race on the first call, each may
     * create one, but a SwitchingProvider holds only references and an id, so both build the same
     * kind of ViewModel.
     */
    private Provider<MainActivityViewModel> getMainActivityViewModelProvider() {
      Provider<MainActivityViewModel> provider = mainActivityViewModelProvider;
      if (provider == null) {
        // Id 7 selects the MainActivityViewModel branch in SwitchingProvider.get. Ids must match
        // the switch cases exactly, or get throws AssertionError.
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
        mainActivityViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Network use cases take the single InstagramRepository. That repository sits on the one API
     * helper, service, Retrofit and OkHttp client chain built in the application component.
     */
    private InstagramUserMediaCommentsGetUseCase instagramUserMediaCommentsGetUseCase() {
      return new InstagramUserMediaCommentsGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Combines a new stored-user-id reader with a new account database reader. Many invokers call
     * this, so each of them ends up holding its own AccountGetInvoker.
     */
    private AccountGetInvoker accountGetInvoker() {
      return new AccountGetInvoker(dsUserIdGetUseCase(), accountGetUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Following sync gets the request credentials (cookie, CSRF token, user agent, user id), a
     * paging cursor pair (get and put of the following next-max-id), and writers for users, the
     * request log and the raw JSON cache. All of them are new instances built for this invoker.
     */
    private UserFollowingSyncInvoker userFollowingSyncInvoker() {
      return new UserFollowingSyncInvoker(statisticsLastGetUseCase(), instagramUserFollowingGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), userAgentGetUseCase(), dsUserIdGetUseCase(), accountGetInvoker(), requestsPutUseCase(), followingNextMaxIdGetUseCase(), followingNextMaxIdPutUseCase(), usersPutUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Used only by OnboardingViewModel. It writes the flag through PreferencesRepository, while
     * the matching reader goes straight to PreferenceStorage.
     */
    private OnboardingCompletedPutUseCase onboardingCompletedPutUseCase() {
      return new OnboardingCompletedPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Reads from the shared DatabaseRepository. Like every database use case here, it uses the
     * single repository built over the seven DAOs. Only statisticsSyncInvoker uses this reader.
     */
    private StatisticsPreviousCompletedGetUseCase statisticsPreviousCompletedGetUseCase() {
      return new StatisticsPreviousCompletedGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * In this component, the user-info network call is used only by accountSyncInvoker.
     */
    private InstagramUserInfoGetUseCase instagramUserInfoGetUseCase() {
      return new InstagramUserInfoGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Used only by LastStepViewModel, whose sole dependency it is.
     */
    private LastStepCompletedPutUseCase lastStepCompletedPutUseCase() {
      return new LastStepCompletedPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Used only by MainActivityViewModel, which also gets the matching reader.
     */
    private PopupAnalysisCompletedShownPutUseCase popupAnalysisCompletedShownPutUseCase() {
      return new PopupAnalysisCompletedShownPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Id 1 leads to AnalyticsViewModel, which is constructed with no arguments.
     */
    private Provider<AnalyticsViewModel> getAnalyticsViewModelProvider() {
      Provider<AnalyticsViewModel> provider = analyticsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
        analyticsViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * The only writer of statistics records in this component, and it is handed only to
     * statisticsSyncInvoker.
     */
    private StatisticsPutUseCase statisticsPutUseCase() {
      return new StatisticsPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Read by accountGetInvoker, all four user-level sync invokers and LoginActivityViewModel.
     * Each of them gets a separate instance over the same PreferencesRepository.
     */
    private DsUserIdGetUseCase dsUserIdGetUseCase() {
      return new DsUserIdGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Cookie reader supplied to each sync invoker that makes network requests, including the
     * likers and comments invokers.
     */
    private InstagramCookieGetUseCase instagramCookieGetUseCase() {
      return new InstagramCookieGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The status updater receives the application-wide CoroutineScope, which is the same instance
     * on every call, rather than a scope bound to a ViewModel. It combines clearing and counting
     * the request log with writing the sync percentage.
     */
    private StatisticsSyncStatusUpdaterInvoker statisticsSyncStatusUpdaterInvoker() {
      return new StatisticsSyncStatusUpdaterInvoker(singletonC.ioScopeCoroutineScope(), requestsClearUseCase(), requestsCountGetUseCase(), syncCompletedPercentagePutUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Used only by LoginActivityViewModel to record that login finished.
     */
    private LoginCompletedPutUseCase loginCompletedPutUseCase() {
      return new LoginCompletedPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Likers sync takes the cookie and CSRF token but, unlike the user-level sync invokers, no
     * user-agent or user-id reader. It writes users, the media item, likes, the request log and
     * the raw JSON cache.
     */
    private MediaLikersSyncInvoker mediaLikersSyncInvoker() {
      return new MediaLikersSyncInvoker(accountGetInvoker(), instagramUserMediaLikersGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), requestsPutUseCase(), usersPutUseCase(), mediaItemPutUseCase(), likesPutUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Users writer handed to the followers, following, likers and comments sync invokers. Each
     * receives its own instance.
     */
    private UsersPutUseCase usersPutUseCase() {
      return new UsersPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * AnalysisProgressesViewModel needs only the sync-status reader. This method is reached
     * through SwitchingProvider case 0.
     */
    private AnalysisProgressesViewModel analysisProgressesViewModel() {
      return new AnalysisProgressesViewModel(statisticsSyncStatusGetInvoker());
    }

    /**
     * Id 0 is the first case in SwitchingProvider.get.
     */
    private Provider<AnalysisProgressesViewModel> getAnalysisProgressesViewModelProvider() {
      Provider<AnalysisProgressesViewModel> provider = analysisProgressesViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        analysisProgressesViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * The largest tree in this class. The statistics sync invoker gets the shared IO scope and new
     * instances of every sync invoker (account, media item, followers, following, user media),
     * plus statistics readers, the statistics writer and media reader. Each sub-invoker in turn
     * builds its own AccountGetInvoker and use cases, so one call here creates dozens of objects
     * that all wrap the same few repositories.
     */
    private StatisticsSyncInvoker statisticsSyncInvoker() {
      return new StatisticsSyncInvoker(singletonC.ioScopeCoroutineScope(), syncCompletedPercentagePutUseCase(), syncIsInProgressPutUseCase(), accountSyncInvoker(), mediaItemSyncInvoker(), userFollowersSyncInvoker(), userFollowingSyncInvoker(), userMediaSyncInvoker(), statisticsInitialGetUseCase(), statisticsPreviousCompletedGetUseCase(), statisticsLastGetUseCase(), statisticsPutUseCase(), mediaGetUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * AudienceViewModel combines the account, the users list, the last statistics record and the
     * sync status.
     */
    private AudienceViewModel audienceViewModel() {
      return new AudienceViewModel(accountGetInvoker(), usersGetUseCase(), statisticsLastGetUseCase(), statisticsSyncStatusGetInvoker());
    }

    /**
     * Id 2 leads to audienceViewModel() in the switch.
     */
    private Provider<AudienceViewModel> getAudienceViewModelProvider() {
      Provider<AudienceViewModel> provider = audienceViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
        audienceViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Cursor writer for paging through following lists. The cursor is kept in preferences rather
     * than in the invoker, so it is not tied to any one invoker instance.
     */
    private FollowingNextMaxIdPutUseCase followingNextMaxIdPutUseCase() {
      return new FollowingNextMaxIdPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Account sync fetches user info with the credential readers, then stores the account, logs
     * the request and caches the raw JSON.
     */
    private AccountSyncInvoker accountSyncInvoker() {
      return new AccountSyncInvoker(instagramUserInfoGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), userAgentGetUseCase(), dsUserIdGetUseCase(), accountPutUseCase(), requestsPutUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private FollowingNextMaxIdGetUseCase followingNextMaxIdGetUseCase() {
      return new FollowingNextMaxIdGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Followers cursor reader. It is used, together with the writer below, only by
     * userFollowersSyncInvoker.
     */
    private FollowersNextMaxIdGetUseCase followersNextMaxIdGetUseCase() {
      return new FollowersNextMaxIdGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private FollowersNextMaxIdPutUseCase followersNextMaxIdPutUseCase() {
      return new FollowersNextMaxIdPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * LauncherActivityViewModel reads three completion flags (onboarding, last step, login). All
     * three readers go to PreferenceStorage directly rather than through PreferencesRepository.
     */
    private LauncherActivityViewModel launcherActivityViewModel() {
      return new LauncherActivityViewModel(onboardingCompletedGetUseCase(), lastStepCompletedGetUseCase(), loginCompletedGetUseCase());
    }

    /**
     * Id 5 leads to launcherActivityViewModel() in the switch.
     */
    private Provider<LauncherActivityViewModel> getLauncherActivityViewModelProvider() {
      Provider<LauncherActivityViewModel> provider = launcherActivityViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
        launcherActivityViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Media item sync combines the likers and comments sync invokers. Each of those brings its own
     * account invoker and writers.
     */
    private MediaItemSyncInvoker mediaItemSyncInvoker() {
      return new MediaItemSyncInvoker(mediaLikersSyncInvoker(), mediaCommentsSyncInvoker(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * User media sync uses the feed cursor pair and both the media writer and reader, in addition
     * to the shared credential and request-log use cases.
     */
    private UserMediaSyncInvoker userMediaSyncInvoker() {
      return new UserMediaSyncInvoker(statisticsLastGetUseCase(), instagramUserFeedGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), userAgentGetUseCase(), dsUserIdGetUseCase(), accountGetInvoker(), requestsPutUseCase(), feedNextMaxIdGetUseCase(), feedNextMaxIdPutUseCase(), mediaPutUseCase(), mediaGetUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * SettingsViewModel needs only the sync-status reader.
     */
    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(statisticsSyncStatusGetInvoker());
    }

    /**
     * Id 11 leads to settingsViewModel() in the switch.
     */
    private Provider<SettingsViewModel> getSettingsViewModelProvider() {
      Provider<SettingsViewModel> provider = settingsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
        settingsViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * User-agent reader given to the account, followers, following and user-media sync invokers.
     */
    private UserAgentGetUseCase userAgentGetUseCase() {
      return new UserAgentGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Unlike its put counterpart, which writes through PreferencesRepository, this reader takes
     * PreferenceStorage directly. Both reach the same storage instance, because the repository
     * singleton is built from preferenceStorage().
     */
    private PopupAnalysisCompletedShownGetUseCase popupAnalysisCompletedShownGetUseCase() {
      return new PopupAnalysisCompletedShownGetUseCase(singletonC.preferenceStorage(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Feed cursor writer, paired with feedNextMaxIdGetUseCase inside userMediaSyncInvoker.
     */
    private FeedNextMaxIdPutUseCase feedNextMaxIdPutUseCase() {
      return new FeedNextMaxIdPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * OnboardingViewModel only writes the onboarding-completed flag.
     */
    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(onboardingCompletedPutUseCase());
    }

    /**
     * Id 9 leads to onboardingViewModel() in the switch.
     */
    private Provider<OnboardingViewModel> getOnboardingViewModelProvider() {
      Provider<OnboardingViewModel> provider = onboardingViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
        onboardingViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Reader for all statistics records, used only by UsersListViewModel.
     */
    private StatisticsAllRecordsGetUseCase statisticsAllRecordsGetUseCase() {
      return new StatisticsAllRecordsGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Sync-percentage reader. The value it reads is written by the put use case that the sync
     * invoker and the status updater each receive.
     */
    private SyncCompletedPercentageGetUseCase syncCompletedPercentageGetUseCase() {
      return new SyncCompletedPercentageGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Request-count reader, used only by the status updater.
     */
    private RequestsCountGetUseCase requestsCountGetUseCase() {
      return new RequestsCountGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * MainActivityViewModel gets both the sync starter and the status updater, plus get/put pairs
     * for two popup flags. The getters read PreferenceStorage and the putters write through
     * PreferencesRepository.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(statisticsSyncStatusUpdaterInvoker(), statisticsSyncInvoker(), statisticsLastGetUseCase(), statisticsSyncStatusGetInvoker(), popupAnalysisCompletedShownGetUseCase(), popupAnalysisCompletedShownPutUseCase(), popupFullAnalysisCompletedShownGetUseCase(), popupFullAnalysisCompletedShownPutUseCase());
    }

    /**
     * Id 10 leads to ProfileAnalysisCompletedViewModel, which is constructed with no arguments.
     */
    private Provider<ProfileAnalysisCompletedViewModel> getProfileAnalysisCompletedViewModelProvider(
        ) {
      Provider<ProfileAnalysisCompletedViewModel> provider = profileAnalysisCompletedViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
        profileAnalysisCompletedViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Network call for a media item's likers, used only by mediaLikersSyncInvoker.
     */
    private InstagramUserMediaLikersGetUseCase instagramUserMediaLikersGetUseCase() {
      return new InstagramUserMediaLikersGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Comments sync has the same shape as likers sync. It differs only in its network use case and
     * in writing comments instead of likes.
     */
    private MediaCommentsSyncInvoker mediaCommentsSyncInvoker() {
      return new MediaCommentsSyncInvoker(accountGetInvoker(), instagramUserMediaCommentsGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), requestsPutUseCase(), usersPutUseCase(), mediaItemPutUseCase(), commentsPutUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Id 8 leads to ManageSubscriptionsViewModel, which is constructed with no arguments.
     */
    private Provider<ManageSubscriptionsViewModel> getManageSubscriptionsViewModelProvider() {
      Provider<ManageSubscriptionsViewModel> provider = manageSubscriptionsViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
        manageSubscriptionsViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * LastStepViewModel only writes the last-step-completed flag.
     */
    private LastStepViewModel lastStepViewModel() {
      return new LastStepViewModel(lastStepCompletedPutUseCase());
    }

    /**
     * Id 4 leads to lastStepViewModel() in the switch.
     */
    private Provider<LastStepViewModel> getLastStepViewModelProvider() {
      Provider<LastStepViewModel> provider = lastStepViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
        lastStepViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Followers sync has the same dependency list as following sync, with the followers network
     * call and followers cursor pair swapped in.
     */
    private UserFollowersSyncInvoker userFollowersSyncInvoker() {
      return new UserFollowersSyncInvoker(statisticsLastGetUseCase(), instagramUserFollowersGetUseCase(), instagramCookieGetUseCase(), cSRFTokenGetUseCase(), userAgentGetUseCase(), dsUserIdGetUseCase(), accountGetInvoker(), requestsPutUseCase(), followersNextMaxIdGetUseCase(), followersNextMaxIdPutUseCase(), usersPutUseCase(), jsonObjectSaveToCacheUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Popup flag writer, used only by MainActivityViewModel.
     */
    private PopupFullAnalysisCompletedShownPutUseCase popupFullAnalysisCompletedShownPutUseCase() {
      return new PopupFullAnalysisCompletedShownPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Following-list network call, used only by userFollowingSyncInvoker.
     */
    private InstagramUserFollowingGetUseCase instagramUserFollowingGetUseCase() {
      return new InstagramUserFollowingGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The status reader combines the account, media, last statistics, the in-progress flag and the
     * percentage. AnalysisProgresses, Audience, Main and Settings ViewModels each build their own
     * copy.
     */
    private StatisticsSyncStatusGetInvoker statisticsSyncStatusGetInvoker() {
      return new StatisticsSyncStatusGetInvoker(accountGetInvoker(), mediaGetUseCase(), statisticsLastGetUseCase(), syncIsInProgressGetUseCase(), syncCompletedPercentageGetUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * CSRF token writer, used only by the cookie handling invoker.
     */
    private CSRFTokenPutUseCase cSRFTokenPutUseCase() {
      return new CSRFTokenPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * CSRF token reader, used by the network sync invokers and by LoginActivityViewModel.
     */
    private CSRFTokenGetUseCase cSRFTokenGetUseCase() {
      return new CSRFTokenGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Each caller (sync invoker and status updater) gets its own writer, but both write to the
     * same PreferencesRepository.
     */
    private SyncCompletedPercentagePutUseCase syncCompletedPercentagePutUseCase() {
      return new SyncCompletedPercentagePutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Id 6 leads to loginActivityViewModel() in the switch.
     */
    private Provider<LoginActivityViewModel> getLoginActivityViewModelProvider() {
      Provider<LoginActivityViewModel> provider = loginActivityViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
        loginActivityViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Feed cursor reader, used only by userMediaSyncInvoker.
     */
    private FeedNextMaxIdGetUseCase feedNextMaxIdGetUseCase() {
      return new FeedNextMaxIdGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * LoginActivityViewModel saves the user agent, hands cookies to the handling invoker (which
     * holds writers for the CSRF token, user id and cookie), marks login complete, and reads back
     * the token and user id.
     */
    private LoginActivityViewModel loginActivityViewModel() {
      return new LoginActivityViewModel(userAgentPutUseCase(), instagramCookieHandlingInvoker(), loginCompletedPutUseCase(), cSRFTokenGetUseCase(), dsUserIdGetUseCase());
    }

    /**
     * Comments writer, used only by mediaCommentsSyncInvoker.
     */
    private CommentsPutUseCase commentsPutUseCase() {
      return new CommentsPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Followers network call, used only by userFollowersSyncInvoker.
     */
    private InstagramUserFollowersGetUseCase instagramUserFollowersGetUseCase() {
      return new InstagramUserFollowersGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Feed network call, used only by userMediaSyncInvoker.
     */
    private InstagramUserFeedGetUseCase instagramUserFeedGetUseCase() {
      return new InstagramUserFeedGetUseCase(singletonC.instagramRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Reads PreferenceStorage directly, like the other completion-flag readers used by
     * LauncherActivityViewModel.
     */
    private LastStepCompletedGetUseCase lastStepCompletedGetUseCase() {
      return new LastStepCompletedGetUseCase(singletonC.preferenceStorage(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Cookie writer, handed only to instagramCookieHandlingInvoker.
     */
    private InstagramCookiePutUseCase instagramCookiePutUseCase() {
      return new InstagramCookiePutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Id 3 leads to EngagementViewModel, which is constructed with no arguments.
     */
    private Provider<EngagementViewModel> getEngagementViewModelProvider() {
      Provider<EngagementViewModel> provider = engagementViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
        engagementViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * Account database reader, used only inside accountGetInvoker.
     */
    private AccountGetUseCase accountGetUseCase() {
      return new AccountGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Another reader that takes PreferenceStorage rather than PreferencesRepository.
     */
    private OnboardingCompletedGetUseCase onboardingCompletedGetUseCase() {
      return new OnboardingCompletedGetUseCase(singletonC.preferenceStorage(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Users reader, used by AudienceViewModel and UsersListViewModel.
     */
    private UsersGetUseCase usersGetUseCase() {
      return new UsersGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Media item writer, used by both the likers and the comments sync invokers.
     */
    private MediaItemPutUseCase mediaItemPutUseCase() {
      return new MediaItemPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The cookie handling invoker receives three writers (CSRF token, user id, cookie) and is used
     * only by LoginActivityViewModel.
     */
    private InstagramCookieHandlingInvoker instagramCookieHandlingInvoker() {
      return new InstagramCookieHandlingInvoker(cSRFTokenPutUseCase(), dsUserIdPutUseCase(), instagramCookiePutUseCase(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * The most widely used reader in this class. The followers, following, user-media and
     * statistics sync invokers, the status reader, and the Audience, Main and UsersList ViewModels
     * all call it.
     */
    private StatisticsLastGetUseCase statisticsLastGetUseCase() {
      return new StatisticsLastGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * In-progress flag reader, used only by the status reader.
     */
    private SyncIsInProgressGetUseCase syncIsInProgressGetUseCase() {
      return new SyncIsInProgressGetUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Request-log clearer, used only by the status updater.
     */
    private RequestsClearUseCase requestsClearUseCase() {
      return new RequestsClearUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Login flag reader, which goes to PreferenceStorage directly.
     */
    private LoginCompletedGetUseCase loginCompletedGetUseCase() {
      return new LoginCompletedGetUseCase(singletonC.preferenceStorage(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * User-agent writer, used only by LoginActivityViewModel.
     */
    private UserAgentPutUseCase userAgentPutUseCase() {
      return new UserAgentPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Full-analysis popup flag reader, which also goes to PreferenceStorage directly.
     */
    private PopupFullAnalysisCompletedShownGetUseCase popupFullAnalysisCompletedShownGetUseCase() {
      return new PopupFullAnalysisCompletedShownGetUseCase(singletonC.preferenceStorage(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Account writer, used only by accountSyncInvoker.
     */
    private AccountPutUseCase accountPutUseCase() {
      return new AccountPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * In-progress flag writer, given only to statisticsSyncInvoker. The status reader reads the
     * flag back through the matching get use case.
     */
    private SyncIsInProgressPutUseCase syncIsInProgressPutUseCase() {
      return new SyncIsInProgressPutUseCase(singletonC.preferencesRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Request-log writer handed to every sync invoker that makes a network call.
     */
    private RequestsPutUseCase requestsPutUseCase() {
      return new RequestsPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Initial statistics reader, used only by statisticsSyncInvoker.
     */
    private StatisticsInitialGetUseCase statisticsInitialGetUseCase() {
      return new StatisticsInitialGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Likes writer, used only by mediaLikersSyncInvoker.
     */
    private LikesPutUseCase likesPutUseCase() {
      return new LikesPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Media reader, used by the statistics and user-media sync invokers, the status reader and
     * UsersListViewModel.
     */
    private MediaGetUseCase mediaGetUseCase() {
      return new MediaGetUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Media writer, used only by userMediaSyncInvoker.
     */
    private MediaPutUseCase mediaPutUseCase() {
      return new MediaPutUseCase(singletonC.databaseRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Raw JSON cache writer. It wraps the shared CacheRepository, which sits on the CacheManager
     * over the cache directory File.
     */
    private JsonObjectSaveToCacheUseCase jsonObjectSaveToCacheUseCase() {
      return new JsonObjectSaveToCacheUseCase(singletonC.cacheRepository(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * UsersListViewModel combines last and all statistics records with the users and media
     * readers.
     */
    private UsersListViewModel usersListViewModel() {
      return new UsersListViewModel(statisticsLastGetUseCase(), statisticsAllRecordsGetUseCase(), usersGetUseCase(), mediaGetUseCase());
    }

    /**
     * Id 12 is the highest valid id and leads to usersListViewModel().
     */
    private Provider<UsersListViewModel> getUsersListViewModelProvider() {
      Provider<UsersListViewModel> provider = usersListViewModelProvider;
      if (provider == null) {
        provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
        usersListViewModelProvider = provider;
      }
      return (Provider) provider;
    }

    /**
     * One provider class serves all 13 ViewModels. It chooses what to build by its id instead of
     * having a class per ViewModel. It keeps no instance between calls, so each get builds a new
     * ViewModel and any reuse must happen in whoever calls it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values run from 0 to 12, assigned in alphabetical order of
       * the ViewModel class names, which is also the order of the map and the key set.
       */
      private final int id;

      SwitchingProvider(DaggerMainApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is needed because one switch returns 13 unrelated types through the
       * single type parameter T.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 2 runs audienceViewModel(), which first builds an AccountGetInvoker, a
        // UsersGetUseCase, a StatisticsLastGetUseCase and a StatisticsSyncStatusGetInvoker, then
        // the ViewModel.
        switch (id) {
          case 0: // com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel
          return (T) viewModelCImpl.analysisProgressesViewModel();

          case 1: // com.obnorel.instatracker.ui.analytics.AnalyticsViewModel
          // Ids 1, 3, 8 and 10 call no-argument constructors directly, because those ViewModels
          // take no dependencies.
          return (T) new AnalyticsViewModel();

          case 2: // com.obnorel.instatracker.ui.audience.AudienceViewModel
          return (T) viewModelCImpl.audienceViewModel();

          case 3: // com.obnorel.instatracker.ui.engagement.EngagementViewModel
          return (T) new EngagementViewModel();

          case 4: // com.obnorel.instatracker.ui.lastStep.LastStepViewModel
          return (T) viewModelCImpl.lastStepViewModel();

          case 5: // com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel
          return (T) viewModelCImpl.launcherActivityViewModel();

          case 6: // com.obnorel.instatracker.ui.login.LoginActivityViewModel
          return (T) viewModelCImpl.loginActivityViewModel();

          case 7: // com.obnorel.instatracker.ui.main.MainActivityViewModel
          return (T) viewModelCImpl.mainActivityViewModel();

          case 8: // com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel
          return (T) new ManageSubscriptionsViewModel();

          case 9: // com.obnorel.instatracker.ui.onboarding.OnboardingViewModel
          return (T) viewModelCImpl.onboardingViewModel();

          case 10: // com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel
          return (T) new ProfileAnalysisCompletedViewModel();

          case 11: // com.obnorel.instatracker.ui.settings.SettingsViewModel
          return (T) viewModelCImpl.settingsViewModel();

          case 12: // com.obnorel.instatracker.ui.list.UsersListViewModel
          return (T) viewModelCImpl.usersListViewModel();

          // Any id outside 0 to 12 lands here, and the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ActivityRetainedComponent">
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    /**
     * Retained component. Hilt keeps one per activity across configuration changes, and it parents
     * the activity and ViewModel components created from it.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    /**
     * Passed as the parent link to each ActivityCBuilder made here.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Holds the sentinel until the first lifecycle() call, and the lifecycle object from then on.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * The lifecycle is not created here. It is built on the first lifecycle() call.
     */
    private ActivityRetainedCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * A new builder on each call. Every activity component it builds shares this retained
     * component as its parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Cast is needed because the field is declared Object, so that it can also hold the sentinel.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Double-checked lazy creation. It first reads without a lock. If the field still holds the
     * sentinel, it locks on that sentinel object and reads again, because another thread may have
     * finished in the meantime, and only then creates and stores the object. Later calls see the
     * stored object and skip the lock entirely.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        // The lock is the sentinel itself, so each lazily built field has its own lock and never
        // contends with the others.
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // Creates the lifecycle that getActivityRetainedLifecycle returns from then on.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // reentrantCheck returns the new value, but throws IllegalStateException if the field
            // was set to a different object during the creation call, which would mean a recursive
            // request.
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      // Once stored, this is the single lifecycle object for this retained component.
      return (Object) local;
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ActivityComponent">
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    /**
     * Activity component. It provides the ViewModel factory wiring and the builders for fragment
     * and view components under this activity.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handed to fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Fragments delegate to this method, so activity-level and fragment-level ViewModels are
     * created the same way.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Assembles the factory from the Application taken from the context module, the set of
      // ViewModel keys, and a new ViewModelCBuilder linked to the retained component. ViewModels
      // created through it therefore hang off the retained scope rather than this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Thirteen keys, one per ViewModel. Each KeyModule factory supplies the string that pairs
      // with a name in ViewModelCImpl.getHiltViewModelMap, and a new set is built on each call.
      return ImmutableSet.<String>of(AnalysisProgressesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudienceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EngagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LastStepViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LauncherActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ManageSubscriptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileAnalysisCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UsersListViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder on every call, linked to the same retained component as the factory's
     * builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each fragment component gets this activity component and its retained parent as ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components built here see this activity but no fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: there are no fields for this component to set on the launcher activity. The
     * other activity inject methods below are empty in the same way.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectLastStepActivity(LastStepActivity lastStepActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="FragmentComponent">
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    /**
     * Fragment component. It adds no bindings and passes ViewModel creation through to its
     * activity.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder as its fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so a ViewModel requested from a fragment comes
      // from the same key set and the same retained-scope builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Views created inside this fragment get the full four-level parent chain.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body, like the other eight fragment inject methods below: nothing is set on the
     * fragment.
     */
    @Override
    public void injectUsersListFragment(UsersListFragment usersListFragment) {
    }

    @Override
    public void injectProfileAnalysisCompletedDialogFragment(
        ProfileAnalysisCompletedDialogFragment profileAnalysisCompletedDialogFragment) {
    }

    @Override
    public void injectAnalyticsFragment(AnalyticsFragment analyticsFragment) {
    }

    @Override
    public void injectAudienceFragment(AudienceFragment audienceFragment) {
    }

    @Override
    public void injectEngagementFragment(EngagementFragment engagementFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectAnalysisProgressesBottomSheetDialogFragment(
        AnalysisProgressesBottomSheetDialogFragment analysisProgressesBottomSheetDialogFragment) {
    }

    @Override
    public void injectManageSubscriptionsFragment(ManageSubscriptionsFragment manageSubscriptionsFragment) {
    }

    @Override
    public void injectAnalysisOnTheWayDialogFragment(AnalysisOnTheWayDialogFragment analysisOnTheWayDialogFragment) {
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewComponent">
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    /**
     * View component. It declares no bindings and only keeps its parent links.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="ViewWithFragmentComponent">
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    /**
     * View component for views hosted in a fragment. Like ViewCImpl, it only keeps its parent
     * links.
     */
    private final DaggerMainApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMainApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="SingletonC">
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to nested builders and components as their singletonC.
  private final DaggerMainApplication_HiltComponents_SingletonC singletonC = this;

  // Each of the 13 lazily built fields below starts as its own MemoizedSentinel, which doubles as
  // the lock for first creation. After that the field holds the singleton. The fields are declared
  // Object so that they can hold either.
  private volatile Object preferenceStorage = new MemoizedSentinel();

  private volatile Object preferencesRepository = new MemoizedSentinel();

  private volatile Object appDatabase = new MemoizedSentinel();

  private volatile Object databaseRepository = new MemoizedSentinel();

  private volatile Object ioScopeCoroutineScope = new MemoizedSentinel();

  private volatile Object okHttpClient = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object instagramService = new MemoizedSentinel();

  private volatile Object instagramApiHelper = new MemoizedSentinel();

  private volatile Object instagramRepository = new MemoizedSentinel();

  // Holds the cache directory File once created. Only cacheManager() uses it.
  private volatile Object namedFile = new MemoizedSentinel();

  private volatile Object cacheManager = new MemoizedSentinel();

  private volatile Object cacheRepository = new MemoizedSentinel();

  // Only the context module is needed. All other modules are used through static factory methods
  // and never need an instance.
  private DaggerMainApplication_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;


  }

  // Entry point for creating the application component. build requires the context module to have
  // been set.
  public static Builder builder() {
    return new Builder();
  }

  // Each call returns a builder that creates a separate retained component.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new ServiceCBuilder linked to this application component.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Empty body: nothing is set on the application object.
  @Override
  public void injectMainApplication(MainApplication mainApplication) {
  }

  // Same double-checked pattern as every singleton below. Worked case: threads A and B both read
  // sentinel S. A takes the lock on S, finds the field still S, creates the storage and stores it.
  // B then gets the lock, rereads the field, finds the storage and returns it. Only one
  // PreferenceStorage is ever created.
  private PreferenceStorage preferenceStorage() {
    Object local = preferenceStorage;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferenceStorage;
        if (local instanceof MemoizedSentinel) {
          // Built from the application Context. It is the base of both preference paths: the
          // repository wraps it, and several Get use cases read it directly.
          local = PreferencesStorageModule_ProvidePreferenceStorageFactory.providePreferenceStorage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          preferenceStorage = DoubleCheck.reentrantCheck(preferenceStorage, local);
        }
      }
    }
    return (PreferenceStorage) local;
  }

  private PreferencesRepository preferencesRepository() {
    Object local = preferencesRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesRepository;
        if (local instanceof MemoizedSentinel) {
          // The nested preferenceStorage() call takes a different lock (that field's own
          // sentinel), so locks are always taken in the order repository first, then storage.
          local = RepositoryModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(preferenceStorage());
          preferencesRepository = DoubleCheck.reentrantCheck(preferencesRepository, local);
        }
      }
    }
    return (PreferencesRepository) local;
  }

  private AppDatabase appDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          // One database per application component. All DAOs below are taken from this instance.
          local = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  // The DAO methods cache nothing themselves. They are called only during databaseRepository's
  // one-time creation, so each DAO is fetched once in practice.
  private AccountDao accountDao() {
    return DatabaseModule_ProvideAccountDaoFactory.provideAccountDao(appDatabase());
  }

  private UsersDao usersDao() {
    return DatabaseModule_ProvideUsersDaoFactory.provideUsersDao(appDatabase());
  }

  private RequestsDao requestsDao() {
    return DatabaseModule_ProvideRequestsDaoFactory.provideRequestsDao(appDatabase());
  }

  private StatisticsDao statisticsDao() {
    return DatabaseModule_ProvideStatisticsDaoFactory.provideStatisticsDao(appDatabase());
  }

  private MediaDao mediaDao() {
    return DatabaseModule_ProvideMediaDaoFactory.provideMediaDao(appDatabase());
  }

  private LikesDao likesDao() {
    return DatabaseModule_ProvideLikesDaoFactory.provideLikesDao(appDatabase());
  }

  private CommentsDao commentsDao() {
    return DatabaseModule_ProvideCommentsDaoFactory.provideCommentsDao(appDatabase());
  }

  // The repository behind every database use case in the ViewModel component.
  private DatabaseRepository databaseRepository() {
    Object local = databaseRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = databaseRepository;
        if (local instanceof MemoizedSentinel) {
          // Passes all seven DAOs in this fixed order, and each call builds the database first if
          // needed.
          local = RepositoryModule_ProvideDatabaseRepositoryFactory.provideDatabaseRepository(accountDao(), usersDao(), requestsDao(), statisticsDao(), mediaDao(), likesDao(), commentsDao());
          databaseRepository = DoubleCheck.reentrantCheck(databaseRepository, local);
        }
      }
    }
    return (DatabaseRepository) local;
  }

  private CoroutineScope ioScopeCoroutineScope() {
    Object local = ioScopeCoroutineScope;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = ioScopeCoroutineScope;
        if (local instanceof MemoizedSentinel) {
          // The shared IO CoroutineScope, built on the IO dispatcher. Both StatisticsSyncInvoker
          // and StatisticsSyncStatusUpdaterInvoker receive this same instance.
          local = AppModule_ProvidesIoScopeFactory.providesIoScope(CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          ioScopeCoroutineScope = DoubleCheck.reentrantCheck(ioScopeCoroutineScope, local);
        }
      }
    }
    return (CoroutineScope) local;
  }

  private OkHttpClient okHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // The single HTTP client at the bottom of the network chain: client, then Retrofit, then
          // the service, then the API helper, then the repository.
          local = NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient();
          okHttpClient = DoubleCheck.reentrantCheck(okHttpClient, local);
        }
      }
    }
    return (OkHttpClient) local;
  }

  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // The base URL comes from the NetworkModule factory and is read only during this
          // one-time creation.
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient(), NetworkModule_ProvideInstagramApiBaseUrlFactory.provideInstagramApiBaseUrl());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private InstagramService instagramService() {
    Object local = instagramService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = instagramService;
        if (local instanceof MemoizedSentinel) {
          // The service is built once from the shared Retrofit instance.
          local = NetworkModule_ProvideInstagramServiceFactory.provideInstagramService(retrofit());
          instagramService = DoubleCheck.reentrantCheck(instagramService, local);
        }
      }
    }
    return (InstagramService) local;
  }

  // Returns a new wrapper on each call, but it is only called inside instagramApiHelper's one-time
  // creation.
  private InstagramApiHelperImpl instagramApiHelperImpl() {
    return new InstagramApiHelperImpl(instagramService());
  }

  private InstagramApiHelper instagramApiHelper() {
    Object local = instagramApiHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = instagramApiHelper;
        if (local instanceof MemoizedSentinel) {
          // The implementation is exposed as the InstagramApiHelper interface through the network
          // module.
          local = NetworkModule_ProvideInstagramApiHelperFactory.provideInstagramApiHelper(instagramApiHelperImpl());
          instagramApiHelper = DoubleCheck.reentrantCheck(instagramApiHelper, local);
        }
      }
    }
    return (InstagramApiHelper) local;
  }

  private InstagramRepository instagramRepository() {
    Object local = instagramRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = instagramRepository;
        if (local instanceof MemoizedSentinel) {
          // The repository gets the shared API helper and the IO dispatcher, and every network use
          // case in the ViewModel component wraps it.
          local = RepositoryModule_ProvideInstagramRepositoryFactory.provideInstagramRepository(instagramApiHelper(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          instagramRepository = DoubleCheck.reentrantCheck(instagramRepository, local);
        }
      }
    }
    return (InstagramRepository) local;
  }

  private File namedFile() {
    Object local = namedFile;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedFile;
        if (local instanceof MemoizedSentinel) {
          // The cache directory is derived from the application Context, once.
          local = CacheModule_ProvidesCacheDirFactory.providesCacheDir(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          namedFile = DoubleCheck.reentrantCheck(namedFile, local);
        }
      }
    }
    return (File) local;
  }

  private CacheManager cacheManager() {
    Object local = cacheManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheManager;
        if (local instanceof MemoizedSentinel) {
          // The cache manager is built over the cache directory File, creating the directory
          // object first if needed.
          local = CacheModule_ProvideCacheManagerFactory.provideCacheManager(namedFile());
          cacheManager = DoubleCheck.reentrantCheck(cacheManager, local);
        }
      }
    }
    return (CacheManager) local;
  }

  private CacheRepository cacheRepository() {
    Object local = cacheRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cacheRepository;
        if (local instanceof MemoizedSentinel) {
          // Wraps the single CacheManager with the IO dispatcher. JsonObjectSaveToCacheUseCase is
          // its only consumer here.
          local = RepositoryModule_ProvideCacheRepositoryFactory.provideCacheRepository(cacheManager(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          cacheRepository = DoubleCheck.reentrantCheck(cacheRepository, local);
        }
      }
    }
    return (CacheRepository) local;
  }
  // </editor-fold>

  public static final class Builder {
    /**
     * The only module this builder keeps, and the only one build requires.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The eight deprecated setters like this one only null-check their argument and then drop it,
     * because these modules need no instance.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A null module is rejected here with a NullPointerException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder cacheModule(CacheModule cacheModule) {
      Preconditions.checkNotNull(cacheModule);
      return this;
    }

    @Deprecated
    public Builder coroutinesModule(CoroutinesModule coroutinesModule) {
      Preconditions.checkNotNull(coroutinesModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder preferencesStorageModule(PreferencesStorageModule preferencesStorageModule) {
      Preconditions.checkNotNull(preferencesStorageModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMainApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }
}
