/*
 * Declares the Dagger component tree, rooted at SingletonC. Each nested builder module names one
 * subcomponent in its annotation and binds that subcomponent's Builder to the matching Hilt
 * builder interface, so installing the module in a parent makes the child reachable. SingletonC
 * holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC,
 * ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Children see every
 * binding of their ancestors, so objects from the app-wide modules reach activities, fragments and
 * view models. Hilt's component managers build children top-down, each asking its parent through
 * an entry point for the next builder.
 */
package com.obnorel.instatracker;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.obnorel.instatracker.di.AppModule;
import com.obnorel.instatracker.di.CacheModule;
import com.obnorel.instatracker.di.CoroutinesModule;
import com.obnorel.instatracker.di.DatabaseModule;
import com.obnorel.instatracker.di.NetworkModule;
import com.obnorel.instatracker.di.PreferencesStorageModule;
import com.obnorel.instatracker.di.RepositoryModule;
import com.obnorel.instatracker.ui.analytics.AnalyticsFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.analytics.AnalyticsViewModel_HiltModules;
import com.obnorel.instatracker.ui.audience.AudienceFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.audience.AudienceViewModel_HiltModules;
import com.obnorel.instatracker.ui.engagement.EngagementFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.engagement.EngagementViewModel_HiltModules;
import com.obnorel.instatracker.ui.lastStep.LastStepActivity_GeneratedInjector;
import com.obnorel.instatracker.ui.lastStep.LastStepViewModel_HiltModules;
import com.obnorel.instatracker.ui.launcher.LauncherActivityViewModel_HiltModules;
import com.obnorel.instatracker.ui.launcher.LauncherActivity_GeneratedInjector;
import com.obnorel.instatracker.ui.list.UsersListFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.list.UsersListViewModel_HiltModules;
import com.obnorel.instatracker.ui.login.LoginActivityViewModel_HiltModules;
import com.obnorel.instatracker.ui.login.LoginActivity_GeneratedInjector;
import com.obnorel.instatracker.ui.main.MainActivityViewModel_HiltModules;
import com.obnorel.instatracker.ui.main.MainActivity_GeneratedInjector;
import com.obnorel.instatracker.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.obnorel.instatracker.ui.onboarding.OnboardingViewModel_HiltModules;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedDialogFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.processing.popup.ProfileAnalysisCompletedViewModel_HiltModules;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesBottomSheetDialogFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.processing.progress.AnalysisProgressesViewModel_HiltModules;
import com.obnorel.instatracker.ui.processing.toast.AnalysisOnTheWayDialogFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.settings.SettingsFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.settings.SettingsViewModel_HiltModules;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsFragment_GeneratedInjector;
import com.obnorel.instatracker.ui.settings.subscriptions.ManageSubscriptionsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MainApplication_HiltComponents {
  /**
   * Serves only as a namespace for the nested components and modules; the private constructor
   * keeps it from being instantiated.
   */
  private MainApplication_HiltComponents() {
  }

  /**
   * Installed by FragmentC, which makes ViewWithFragmentC a child of the fragment component rather
   * than of the activity component, so views built through it can reach fragment-level bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC is created under an activity component and inherits
   * its bindings.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so ViewC hangs off the activity beside FragmentC and serves views that
   * are not tied to a fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models are built from the
   * retained component and do not depend on a particular activity instance.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is a child of the retained component; an
   * activity recreated on a configuration change gets a new ActivityC under the same retained
   * parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so the retained component is created from the root through this
   * builder.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ServiceC a direct child of the root, so services see app-wide
   * bindings but nothing activity-scoped.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CacheModule.class,
          CoroutinesModule.class,
          DatabaseModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          PreferencesStorageModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Serves the fragments whose injector interfaces it implements; a fragment not listed here has
   * no injection method on this component. FragmentEntryPoint lets a fragment obtain the default
   * view model factory, and the view-with-fragment builder entry point is how views inside a
   * fragment reach ViewWithFragmentC. AnalysisOnTheWayDialogFragment is injected here although no
   * view model modules are listed for it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AnalyticsFragment_GeneratedInjector,
      AudienceFragment_GeneratedInjector,
      EngagementFragment_GeneratedInjector,
      UsersListFragment_GeneratedInjector,
      ProfileAnalysisCompletedDialogFragment_GeneratedInjector,
      AnalysisProgressesBottomSheetDialogFragment_GeneratedInjector,
      AnalysisOnTheWayDialogFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ManageSubscriptionsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager receives this builder through FragmentComponentBuilderEntryPoint on
     * ActivityC and supplies the fragment instance before building.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it only re-exposes activity-level bindings to
   * views and adds none of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Works like ViewC but is parented by FragmentC, so views attached to a fragment can also
   * resolve fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each view model contributes its BindsModule here, binding that view model into the map
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The matching KeyModule
   * entries sit in ActivityRetainedC. The two lists name the same thirteen view models, one entry
   * per view model in each.
   */
  @Subcomponent(
      modules = {
          AnalysisProgressesViewModel_HiltModules.BindsModule.class,
          AnalyticsViewModel_HiltModules.BindsModule.class,
          AudienceViewModel_HiltModules.BindsModule.class,
          EngagementViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LastStepViewModel_HiltModules.BindsModule.class,
          LauncherActivityViewModel_HiltModules.BindsModule.class,
          LoginActivityViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionsViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          ProfileAnalysisCompletedViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          UsersListViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory builds a fresh ViewModelC through this builder when it creates a Hilt
    // view model, passing that view model's SavedStateHandle and lifecycle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves the five activities whose injector interfaces it implements. HiltWrapper_ActivityModule
   * exposes the activity instance to its bindings. The ActivityEntryPoint and the activity-creator
   * entry point let activities build the Hilt view model factory. The two builder entry points are
   * how fragments and views obtain FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LastStepActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Hilt keeps one instance per activity across configuration changes. Its KeyModule entries
   * publish the set of view model classes Hilt should create, which the factory consults before
   * turning to ViewModelC. The lifecycle module and entry point expose the retained lifecycle, and
   * ActivityComponentBuilderEntryPoint hands out the ActivityC builder.
   */
  @Subcomponent(
      modules = {
          AnalysisProgressesViewModel_HiltModules.KeyModule.class,
          AnalyticsViewModel_HiltModules.KeyModule.class,
          AudienceViewModel_HiltModules.KeyModule.class,
          EngagementViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LastStepViewModel_HiltModules.KeyModule.class,
          LauncherActivityViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ManageSubscriptionsViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          ProfileAnalysisCompletedViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          UsersListViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC through its retained-builder entry point, which is why that
    // interface is implemented on the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A direct child of the root with no modules and no service injectors, so it adds no bindings of
   * its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
