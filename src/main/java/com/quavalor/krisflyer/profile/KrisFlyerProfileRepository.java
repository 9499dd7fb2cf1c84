/*
 * Turns the current authentication token into a profile result in three ways. getProfile() prefers
 * the stored profile and reports any failure as not logged in. getProfileWithFallback() can fetch
 * fresh and fall back to the stored profile on errors. refreshProfile() bypasses the store. Each
 * one starts from authenticationRepository.getToken() and branches on the TokenResult subtype. A
 * Success token's access token goes to getProfileForToken(), which either reads the store or calls
 * fetchProfile(). Several failure paths call invalidateToken(), which changes state in the shared
 * authentication repository.
 */
package com.quavalor.krisflyer.profile;

import com.quavalor.krisflyer.cache.KrisFlyerProfileHolder;
import com.quavalor.krisflyer.cache.KrisFlyerProfileStore;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenResult;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Manages the retrieving of the KrisFlyer profile from the MSL service with persistent store caching support.
 * 
 * New profiles are cached only if there is no cached profile or if both the kf number and the
 * e-mail address of the new profile are the same as those of the cached profile
 */
public class KrisFlyerProfileRepository {

  private final MslKrisFlyerProfileService profileService;
  private final AuthenticationRepository authenticationRepository;
  private final KrisFlyerProfileMapper profileMapper;
  /**
   * Holds the profile in memory; it is updated together with the store whenever fetchProfile()
   * saves a profile.
   */
  private KrisFlyerProfileHolder krisFlyerCache;
  /**
   * Store holding the saved profile; the cache checks and fallbacks read it, and only
   * fetchProfile() writes it.
   */
  private KrisFlyerProfileStore krisFlyerProfileCacheProvider;

  @Inject
  public KrisFlyerProfileRepository(MslKrisFlyerProfileService profileService,
      AuthenticationRepository authenticationRepository,
      KrisFlyerProfileMapper profileMapper,
      KrisFlyerProfileHolder krisFlyerCache,
      KrisFlyerProfileStore krisFlyerProfileCacheProvider) {
    this.profileService = profileService;
    this.authenticationRepository = authenticationRepository;
    this.profileMapper = profileMapper;
    this.krisFlyerCache = krisFlyerCache;
    this.krisFlyerProfileCacheProvider = krisFlyerProfileCacheProvider;
  }

  /**
   * The trailing onErrorReturn catches errors from getToken() as well as from the fetch, so this
   * Single never signals an error and reports failure as (false, null).
   */
  public Single<KrisFlyerProfileResult> getProfile() {
    return authenticationRepository.getToken()
        .flatMap(token -> {
          if (token instanceof TokenResult.Success) {
            return getProfileForToken(((TokenResult.Success) token).getToken().getAccessToken(), false);
          } else if (token instanceof TokenResult.RefreshFailed) {
            String refreshFailedError = ((TokenResult.RefreshFailed) token).getError();
            // Only these refresh failures clear the token. For example, an error of "400"
            // invalidates it and "500" does not, yet both return not logged in. A null error
            // string makes contains() throw, and onErrorReturn turns that into not logged in
            // without invalidating.
            if (refreshFailedError.contains("Invalid refresh token")
                || refreshFailedError.equals("400")
                || refreshFailedError.equals("401")) {

              invalidateToken();
            }
          }
          return Single.just(new KrisFlyerProfileResult(false, null));
        })
        .onErrorReturn(throwable -> new KrisFlyerProfileResult(false, null));
  }

  /**
   * isFallbackEnabled is also passed as skipCache. When it is true, the profile is fetched from
   * the service and errors fall back to the stored profile. When it is false, the stored profile
   * is used first, and errors give FailedProfileResult without clearing the token.
   */
  public Single<ProfileResult> getProfileWithFallback(boolean isFallbackEnabled) {
    return authenticationRepository.getToken()
        .flatMap((TokenResult token) -> {
          if (token instanceof TokenResult.Success) {
            return getProfileForToken(((TokenResult.Success) token).getToken().getAccessToken(),
                isFallbackEnabled)
                .flatMap((KrisFlyerProfileResult kfProfileResult) ->
                    Single.just(new ProfileResult.LoggedInProfileResult(kfProfileResult.isLoggedIn(),
                        kfProfileResult.getKrisFlyerProfile())));
          } else {
            return handleUnauthenticated(token);
          }
        })
        .onErrorReturn(throwable -> {
          // Trace with fallback on: a stored profile plus an HTTP 401 invalidates the token and
          // returns Failed. A stored profile plus an HTTP 503 or a non-HTTP error returns
          // LoggedIn(true, stored). No stored profile invalidates the token and returns Failed.
          if (isFallbackEnabled) {
            KrisFlyerProfile krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile();

            if (krisFlyerProfile != null) {
              if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                if (httpException.code() == 400 || httpException.code() == 401) {
                  invalidateToken();
                  return new ProfileResult.FailedProfileResult();
                } else {
                  return new ProfileResult.LoggedInProfileResult(true, krisFlyerProfile);
                }
              } else {
                return new ProfileResult.LoggedInProfileResult(true, krisFlyerProfile);
              }
            }

            invalidateToken();
          }

          return new ProfileResult.FailedProfileResult();
        });
  }

  /**
   * Only errors from the fetch become FailedProfileResult here; an error from getToken() itself
   * reaches the subscriber. RefreshFailed returns Loading without invalidating the token, unlike
   * handleUnauthenticated().
   */
  public Single<ProfileResult> refreshProfile() {
    return authenticationRepository.getToken()
        .flatMap(token -> {
          if (token instanceof TokenResult.Success) {
            return getProfileForToken(((TokenResult.Success) token).getToken().getAccessToken(), true)
                .<ProfileResult>flatMap((KrisFlyerProfileResult kfProfileResult) -> {
                  return Single.just(new ProfileResult.LoggedInProfileResult(kfProfileResult.isLoggedIn(),
                          kfProfileResult.getKrisFlyerProfile()));
                })
                .onErrorReturn(throwable -> new ProfileResult.FailedProfileResult());
          } else if (token instanceof TokenResult.RefreshFailed) {
            return Single.just(new ProfileResult.LoadingProfileResult());
          } else {
            return Single.just(new ProfileResult.FailedProfileResult());
          }
        });
  }

  public boolean hasCachedProfile() {
    return krisFlyerProfileCacheProvider.loadProfile() != null;
  }

  public KrisFlyerProfile getCachedProfile() {
    return krisFlyerProfileCacheProvider.loadProfile();
  }

  /**
   * Every non-success token clears the token before a result is chosen. RefreshFailed and
   * NotAuthenticated give Loading, and any other subtype gives Failed.
   */
  private Single<ProfileResult> handleUnauthenticated(TokenResult token) {
    invalidateToken();

    if (token instanceof TokenResult.RefreshFailed || token instanceof TokenResult.NotAuthenticated) {
      return Single.just(new ProfileResult.LoadingProfileResult());
    } else {
      return Single.just(new ProfileResult.FailedProfileResult());
    }
  }

  /**
   * Marks the token expired and then clears it; all the invalidating paths in this class go
   * through this method.
   */
  private void invalidateToken() {
    authenticationRepository.setTokenExpired(true);
    authenticationRepository.clearToken(true);
  }

  /**
   * With skipCache false, a stored profile is returned as logged in without a network call. Only a
   * missing profile triggers a fetch.
   */
  private Single<KrisFlyerProfileResult> getProfileForToken(String authToken, boolean skipCache) {
    if (skipCache) {
      return fetchProfile(authToken);
    }
    KrisFlyerProfile krisFlyerProfile = krisFlyerProfileCacheProvider.loadProfile();
    return krisFlyerProfile != null ? Single.just(new KrisFlyerProfileResult(true, krisFlyerProfile)) : fetchProfile(authToken);
  }

  private Single<KrisFlyerProfileResult> fetchProfile(String authToken) {
    // Only the first profile emitted is used. A stream that completes empty makes firstOrError
    // signal NoSuchElementException, which each public method handles through its onErrorReturn.
    return profileService.getProfileV2(authToken)
        .map(profileMapper::toProfile)
        .doOnNext(kfProfile -> {
          // && binds tighter than ||, so a profile is saved when nothing is stored, or when both
          // the number and the email match. For example, with 123/a@x stored, a fetch of 123/b@x
          // is not saved but is still returned as logged in. The right side, including
          // loadProfile(), runs only when hasProfile() is true.
          if (!krisFlyerProfileCacheProvider.hasProfile()
              || kfProfile.getFrequentFlyerInfo().getMembershipNumber().equals(krisFlyerProfileCacheProvider.getKfNumber())
              && kfProfile.getEmailAddress().equals(krisFlyerProfileCacheProvider.loadProfile().getEmailAddress())) {

            krisFlyerProfileCacheProvider.saveProfile(kfProfile);
            krisFlyerCache.setProfile(kfProfile);
          }
        })
        .map(kfProfile -> new KrisFlyerProfileResult(true, kfProfile))
        .firstOrError();
  }
}
