package com.quavalor.krisflyer.authentication;

import com.quavalor.krisflyer.auth.LogoutCallback;
import com.quavalor.krisflyer.profile.ProfileResult;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.AuthenticationResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The member's sign-in as the screens see it: login, logout and the state of the session.
 * KrisFlyerAuth, which the graph builds, is this type.
 */
public interface AuthenticationProvider {

    Single<ProfileResult> login(String kfNumber, String kfPin);

    Single<Boolean> verifyPin(String kfNumber, String kfPin);

    Single<AuthenticationResult> authenticateThroughMembershipCard(String kfNumber, String kfPin);

    void setLogoutCallback(LogoutCallback logOutCallback);

    /**
     * Asks the repository for a usable token (refreshing it if due); a cached profile also counts.
     */
    Single<Boolean> hasValidToken();

    /**
     * Looks at the stored token only, with no call to the server.
     */
    Single<Boolean> isTokenPresent();

    Completable logout();

    /**
     * Whether a member is signed in on this device; read on the main thread, so it stays local.
     */
    Single<Boolean> isLoggedIn();

    /**
     * Whether the member's session is still usable on the server.
     */
    Single<Boolean> isAuthenticated();

    /**
     * The current sign-in state, then every change of the token's validity.
     */
    Observable<Boolean> observeLoginState();

    Single<AuthTokenResult> getToken();

    Single<AuthenticationRepository.TokenWrapper> getTokenString();

    /**
     * What the member's web pages take to carry the session over (the access token of the current
     * session); fails when no member is signed in.
     */
    Single<String> fetchInterfaceInfo();

    /**
     * Drops the stored token, marking it expired when the session ran out rather than ended.
     */
    void invalidateSession(boolean isTokenExpired);
}
