/*
 * Hands dagger MediaLikersSyncInvoker objects wired with ten dependencies: an AccountGetInvoker, a
 * network use case for media likers, cookie and CSRF-token use cases from prefs, four database put
 * use cases for requests, users, a media item and likes, a JSON cache saver and a
 * CoroutineDispatcher. The ten provider types appear in the same order in the constructor, in
 * create and as fields. Nothing is resolved when the factory is built. get() reads one value from
 * each provider and passes them to newInstance, whose parameter order mirrors the
 * MediaLikersSyncInvoker constructor.
 */
package com.obnorel.instatracker.domain.invoker;

import com.obnorel.instatracker.domain.usecase.cache.JsonObjectSaveToCacheUseCase;
import com.obnorel.instatracker.domain.usecase.database.LikesPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.MediaItemPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.RequestsPutUseCase;
import com.obnorel.instatracker.domain.usecase.database.UsersPutUseCase;
import com.obnorel.instatracker.domain.usecase.network.InstagramUserMediaLikersGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.CSRFTokenGetUseCase;
import com.obnorel.instatracker.domain.usecase.prefs.InstagramCookieGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements dagger's Factory for MediaLikersSyncInvoker, which is the type that
 * MediaItemSyncInvoker_Factory in this package asks a provider for. The annotation only silences
 * unchecked and raw-type warnings for the class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaLikersSyncInvoker_Factory implements Factory<MediaLikersSyncInvoker> {
  private final Provider<AccountGetInvoker> getAccountProvider;

  private final Provider<InstagramUserMediaLikersGetUseCase> getMediaLikersProvider;

  private final Provider<InstagramCookieGetUseCase> getInstagramCookieProvider;

  private final Provider<CSRFTokenGetUseCase> getCSRFTokenProvider;

  private final Provider<RequestsPutUseCase> putRequestProvider;

  private final Provider<UsersPutUseCase> putUsersProvider;

  private final Provider<MediaItemPutUseCase> putMediaItemProvider;

  private final Provider<LikesPutUseCase> putLikesProvider;

  private final Provider<JsonObjectSaveToCacheUseCase> saveToCacheUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers; none of them is read until get() runs.
  public MediaLikersSyncInvoker_Factory(Provider<AccountGetInvoker> getAccountProvider,
      Provider<InstagramUserMediaLikersGetUseCase> getMediaLikersProvider,
      Provider<InstagramCookieGetUseCase> getInstagramCookieProvider,
      Provider<CSRFTokenGetUseCase> getCSRFTokenProvider,
      Provider<RequestsPutUseCase> putRequestProvider, Provider<UsersPutUseCase> putUsersProvider,
      Provider<MediaItemPutUseCase> putMediaItemProvider,
      Provider<LikesPutUseCase> putLikesProvider,
      Provider<JsonObjectSaveToCacheUseCase> saveToCacheUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getAccountProvider = getAccountProvider;
    this.getMediaLikersProvider = getMediaLikersProvider;
    this.getInstagramCookieProvider = getInstagramCookieProvider;
    this.getCSRFTokenProvider = getCSRFTokenProvider;
    this.putRequestProvider = putRequestProvider;
    this.putUsersProvider = putUsersProvider;
    this.putMediaItemProvider = putMediaItemProvider;
    this.putLikesProvider = putLikesProvider;
    this.saveToCacheUseCaseProvider = saveToCacheUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Java evaluates the arguments left to right, so getAccountProvider is read first and
  // dispatcherProvider last. If a provider throws, the later ones are not read and no invoker is
  // made. Every successful call yields a new invoker.
  @Override
  public MediaLikersSyncInvoker get() {
    return newInstance(getAccountProvider.get(), getMediaLikersProvider.get(), getInstagramCookieProvider.get(), getCSRFTokenProvider.get(), putRequestProvider.get(), putUsersProvider.get(), putMediaItemProvider.get(), putLikesProvider.get(), saveToCacheUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Static entry that only wraps the ten providers in a new factory; no provider is read here.
  public static MediaLikersSyncInvoker_Factory create(
      Provider<AccountGetInvoker> getAccountProvider,
      Provider<InstagramUserMediaLikersGetUseCase> getMediaLikersProvider,
      Provider<InstagramCookieGetUseCase> getInstagramCookieProvider,
      Provider<CSRFTokenGetUseCase> getCSRFTokenProvider,
      Provider<RequestsPutUseCase> putRequestProvider, Provider<UsersPutUseCase> putUsersProvider,
      Provider<MediaItemPutUseCase> putMediaItemProvider,
      Provider<LikesPutUseCase> putLikesProvider,
      Provider<JsonObjectSaveToCacheUseCase> saveToCacheUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MediaLikersSyncInvoker_Factory(getAccountProvider, getMediaLikersProvider, getInstagramCookieProvider, getCSRFTokenProvider, putRequestProvider, putUsersProvider, putMediaItemProvider, putLikesProvider, saveToCacheUseCaseProvider, dispatcherProvider);
  }

  // Builds the invoker straight from resolved values, for callers that already hold the
  // dependencies; get() relies on the same argument order.
  public static MediaLikersSyncInvoker newInstance(AccountGetInvoker getAccount,
      InstagramUserMediaLikersGetUseCase getMediaLikers,
      InstagramCookieGetUseCase getInstagramCookie, CSRFTokenGetUseCase getCSRFToken,
      RequestsPutUseCase putRequest, UsersPutUseCase putUsers, MediaItemPutUseCase putMediaItem,
      LikesPutUseCase putLikes, JsonObjectSaveToCacheUseCase saveToCacheUseCase,
      CoroutineDispatcher dispatcher) {
    return new MediaLikersSyncInvoker(getAccount, getMediaLikers, getInstagramCookie, getCSRFToken, putRequest, putUsers, putMediaItem, putLikes, saveToCacheUseCase, dispatcher);
  }
}
