/*
 * Builds LoginActivityViewModel instances for Dagger. The constructor, or the equivalent static
 * create(), stores five providers without resolving them. Each get() call then pulls one value
 * from every provider, in constructor-parameter order, and passes them through newInstance to the
 * view model constructor. Nothing is cached here, so every get() yields a new view model and asks
 * each provider again; whether those providers hand back shared objects depends on their own
 * bindings.
 */
package com.obnorel.instatracker.ui.login;

import com.obnorel.instatracker.domain.invoker.InstagramCookieHandlingInvoker;
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.DsUserIdGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.LoginCompletedPutUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.UserAgentPutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  // Kept as providers rather than resolved objects, so creating this factory builds no dependency;
  // resolution happens only inside get().
  private final Provider<UserAgentPutUseCase> putUserAgentProvider;

  private final Provider<InstagramCookieHandlingInvoker> instagramCookieHandlingInvokerProvider;

  private final Provider<LoginCompletedPutUseCase> putLoginCompletedProvider;

  private final Provider<CSRFTokenGetUseCase> getCsrfTokenProvider;

  private final Provider<DsUserIdGetUseCase> getDsUserIdProvider;

  public LoginActivityViewModel_Factory(Provider<UserAgentPutUseCase> putUserAgentProvider,
      Provider<InstagramCookieHandlingInvoker> instagramCookieHandlingInvokerProvider,
      Provider<LoginCompletedPutUseCase> putLoginCompletedProvider,
      Provider<CSRFTokenGetUseCase> getCsrfTokenProvider,
      Provider<DsUserIdGetUseCase> getDsUserIdProvider) {
    this.putUserAgentProvider = putUserAgentProvider;
    this.instagramCookieHandlingInvokerProvider = instagramCookieHandlingInvokerProvider;
    this.putLoginCompletedProvider = putLoginCompletedProvider;
    this.getCsrfTokenProvider = getCsrfTokenProvider;
    this.getDsUserIdProvider = getDsUserIdProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // The argument order must match the LoginActivityViewModel constructor. All five types differ,
    // so any reordering fails to compile instead of silently wiring the wrong dependency.
    return newInstance(putUserAgentProvider.get(), instagramCookieHandlingInvokerProvider.get(), putLoginCompletedProvider.get(), getCsrfTokenProvider.get(), getDsUserIdProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on every call.
  public static LoginActivityViewModel_Factory create(
      Provider<UserAgentPutUseCase> putUserAgentProvider,
      Provider<InstagramCookieHandlingInvoker> instagramCookieHandlingInvokerProvider,
      Provider<LoginCompletedPutUseCase> putLoginCompletedProvider,
      Provider<CSRFTokenGetUseCase> getCsrfTokenProvider,
      Provider<DsUserIdGetUseCase> getDsUserIdProvider) {
    return new LoginActivityViewModel_Factory(putUserAgentProvider, instagramCookieHandlingInvokerProvider, putLoginCompletedProvider, getCsrfTokenProvider, getDsUserIdProvider);
  }

  // Lets a caller that already holds the five dependencies build the view model without providers;
  // get() also routes through here, so both paths construct it the same way.
  public static LoginActivityViewModel newInstance(UserAgentPutUseCase putUserAgent,
      InstagramCookieHandlingInvoker instagramCookieHandlingInvoker,
      LoginCompletedPutUseCase putLoginCompleted, CSRFTokenGetUseCase getCsrfToken,
      DsUserIdGetUseCase getDsUserId) {
    return new LoginActivityViewModel(putUserAgent, instagramCookieHandlingInvoker, putLoginCompleted, getCsrfToken, getDsUserId);
  }
}
