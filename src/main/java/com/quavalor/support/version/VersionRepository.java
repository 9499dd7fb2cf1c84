package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionResponse;
import com.quavalor.msl.version.MslVersionService;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Given a service to retrieve the latest minimum required version and the current version, returns
 * the latest minimum required version.
 */
class VersionRepository {

  private final MslVersionService versionService;
  private final VersionStore versionStore;
  private final VersionNameConverter versionNameParser;

  @Inject
  VersionRepository(MslVersionService versionService, VersionStore versionStore,
      VersionNameConverter versionNameResolver) {
    this.versionService = versionService;
    this.versionStore = versionStore;
    this.versionNameParser = versionNameResolver;
  }

  /**
   * Returns the latest minimum required version for the app.  The version is obtained from the
   * version store if present.  Otherwise, the version is obtained from a network service.  Note:
   * the minimum required version on the network service is cached in an in-memory cache when
   * fetched.
   *
   * @return The minimum required version.
   */
  Single<VersionResult> getVersion() {
    // A Success from the store is returned as is and skips the network. Any other store result
    // falls through to fetchMinimumVersion.
    return versionStore.version()
        .flatMap(it -> {
          if (it instanceof VersionStoreResult.Success) {
            Version version = ((VersionStoreResult.Success) it).getVersion();
            String appUrl = ((VersionStoreResult.Success) it).getAppUrl();
            String appUrlChina = ((VersionStoreResult.Success) it).getAppUrlChina();
            return Single.just(new VersionResult.Success(version, appUrl, appUrlChina));
          } else {
            return fetchMinimumVersion();
          }
        });
  }

  /** Clears persistent storage that holds minimum version. */
  void clearPersistentStorage() {
    versionStore.clearPersistentStorage();
  }

  /** Persist particular version information. */
  void persistVersion(Version version, String appUrl, String appUrlChina) {
    versionStore.persist(version, appUrl, appUrlChina);
  }

  private Single<VersionResult> fetchMinimumVersion() {
    // onErrorReturn turns service and mapping exceptions into VersionResult.Error. singleOrError
    // comes after it, so a stream ending with no item still fails the Single.
    return versionService.getVersion()
        .map(it -> {
          // A response outside the successful HTTP range maps to Error rather than an exception.
          if (it.isSuccessful()) {
            MslVersionResponse versionResponse = it.body();
            String minimumRequiredVersionString = versionResponse.getMinVersion();
            // An unparsable segment in the minimum version becomes 0, e.g. "5.x" gives 5.0.0.
            Version version = versionNameParser.getVersion(minimumRequiredVersionString);
            String appUrl = versionResponse.getAppUrl();
            String appUrlChina = versionResponse.getAppUrlChina();
            // The fetched minimum is held only in memory here. Persisting happens through
            // persistVersion when a caller decides an update is required.
            versionStore.saveInMemory(version, appUrl, appUrlChina);
            return new VersionResult.Success(version, appUrl, appUrlChina);
          } else {
            return new VersionResult.Error();
          }
        })
        .onErrorReturn(it -> new VersionResult.Error())
        .singleOrError();
  }
}
