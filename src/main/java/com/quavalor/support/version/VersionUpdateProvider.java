/*
 * Decides whether an app version string meets the minimum required version. checkVersion parses
 * the string and rejects a result of 0.0.0 at once. Otherwise it asks the repository, which tries
 * the store first and then the network, and maps a Success through getVersionCheckResult. A
 * passing check clears the persisted minimum, while a failing one persists the minimum and its app
 * URLs.
 */
package com.quavalor.support.version;

import io.reactivex.Single;

import javax.inject.Inject;

public class VersionUpdateProvider {

  private final VersionRepository repository;
  private final VersionNameConverter versionNameConverter;

  @Inject
  public VersionUpdateProvider(VersionRepository repository,
      VersionNameConverter versionNameConverter) {
    this.repository = repository;
    this.versionNameConverter = versionNameConverter;
  }

  /**
   * Checks if the supplied current version is compatible with the min version returned from MSL.
   *
   * @param currentVersionString the current version.
   * @return the check result determining if the version passes compatibility.
   */
  public Single<VersionCheckResult> checkVersion(String currentVersionString) {
    Version currentVersion = versionNameConverter.getVersion(currentVersionString);

    // A string whose segments all parse to zero, such as "abc" or "0.0", becomes 0.0.0. It is
    // reported as an error without ever calling the repository.
    if (isZeroVersion(currentVersion)) {
      return Single
          .just(new VersionCheckResult.Error("Cannot find current version " + currentVersionString));
    } else {
      return repository.getVersion()
          .map(it -> {
            if (it instanceof VersionResult.Success) {
              return getVersionCheckResult((VersionResult.Success) it, currentVersion);
            } else {
              // Both a failed store lookup followed by a failed fetch and a network error end up
              // here, because the repository maps them to VersionResult.Error.
              return new VersionCheckResult.Error("Cannot find minimum version");
            }
          });
    }
  }

  private VersionCheckResult getVersionCheckResult(VersionResult.Success result,
      Version currentVersion) {
    Version minimumVersionRequired = result.getVersion();
    // Any compareTo result other than -1 counts as up to date.
    if (currentVersion != null && currentVersion.compareTo(minimumVersionRequired) != -1) {
      repository.clearPersistentStorage();
      return new VersionCheckResult.UpToDate();
    } else {
      // The persisted minimum and URLs let later getVersion calls take the store branch instead of
      // fetching from the network.
      repository.persistVersion(result.getVersion(), result.getAppUrl(), result.getAppUrlChina());
      return new VersionCheckResult.UpdateRequired(result.getAppUrl(), result.getAppUrlChina());
    }
  }

  private boolean isZeroVersion(Version version) {
    return version.getMajor() == 0
        && version.getMinor() == 0
        && version.getPatch() == 0;
  }
}
