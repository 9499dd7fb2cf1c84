package com.quavalor.support.version;

import androidx.annotation.CheckResult;

import io.reactivex.Single;

/** Store for version information. Can be used by {@link VersionRepository}. */
public interface VersionStore {
  /**
   * Returns version, if applicable.
   * @return version.
   */
  @CheckResult Single<VersionStoreResult> version();

  /** Clears persistent storage that holds version. */
  void clearPersistentStorage();

  /** Persist particular version information. */
  void persist(Version version, String appUrl, String appUrlChina);

  /** Clear volatile/fast storage. */
  void clearInMemoryStorage();

  /**
   * Temporarily save a version value to speed up subsequent requests.
   *
   * <p>Potentially useful if a storage has higher latency.
   */
  void saveInMemory(Version version, String appUrl,
      String appUrlChina);
}
