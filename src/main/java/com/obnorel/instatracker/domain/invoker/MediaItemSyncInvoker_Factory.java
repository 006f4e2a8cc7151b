/*
 * Hands dagger new MediaItemSyncInvoker objects built from three providers: one for a
 * MediaLikersSyncInvoker, one for a MediaCommentsSyncInvoker and one for a CoroutineDispatcher.
 * The constructor and create only keep the providers, and nothing is resolved until get(). That
 * method reads each provider once and passes the three values to newInstance, which calls the
 * invoker's constructor.
 */
package com.obnorel.instatracker.domain.invoker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaItemSyncInvoker_Factory implements Factory<MediaItemSyncInvoker> {
  private final Provider<MediaLikersSyncInvoker> syncMediaLikersProvider;

  private final Provider<MediaCommentsSyncInvoker> syncMediaCommentsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MediaItemSyncInvoker_Factory(Provider<MediaLikersSyncInvoker> syncMediaLikersProvider,
      Provider<MediaCommentsSyncInvoker> syncMediaCommentsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.syncMediaLikersProvider = syncMediaLikersProvider;
    this.syncMediaCommentsProvider = syncMediaCommentsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves all three providers again on every call and always constructs a fresh invoker, so
  // this factory keeps no instance between calls.
  @Override
  public MediaItemSyncInvoker get() {
    return newInstance(syncMediaLikersProvider.get(), syncMediaCommentsProvider.get(), dispatcherProvider.get());
  }

  public static MediaItemSyncInvoker_Factory create(
      Provider<MediaLikersSyncInvoker> syncMediaLikersProvider,
      Provider<MediaCommentsSyncInvoker> syncMediaCommentsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MediaItemSyncInvoker_Factory(syncMediaLikersProvider, syncMediaCommentsProvider, dispatcherProvider);
  }

  // Static, so an invoker can be made from values already resolved without any provider being
  // read; get() delegates here as well.
  public static MediaItemSyncInvoker newInstance(MediaLikersSyncInvoker syncMediaLikers,
      MediaCommentsSyncInvoker syncMediaComments, CoroutineDispatcher dispatcher) {
    return new MediaItemSyncInvoker(syncMediaLikers, syncMediaComments, dispatcher);
  }
}
