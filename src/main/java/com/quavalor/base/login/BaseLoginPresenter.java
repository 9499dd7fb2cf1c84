/*
 * Decides what an avatar tap does and keeps the avatar in step with the token state.
 * onPrepareLoginMenu registers this object as the token observer's callback and subscribes the
 * observer to token validity on the main thread. Avatar taps ask the login helper for an action
 * and pass it to the view. Subscriptions gathered in compositeDisposable, including those handed
 * in through setDisposable, are cleared by onViewDestroy. Calls that reach the view dereference
 * it, so setView must have run before they fire.
 */
package com.quavalor.base.login;

import android.content.Context;

import com.quavalor.baseui.KfDashBoardProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.auth.KrisFlyerAuth;
import com.quavalor.krisflyer.cache.KrisFlyerTokenCallback;
import com.quavalor.krisflyer.cache.LoginAvatarObserver;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BaseLoginPresenter implements BaseLoginContract.Presenter, KrisFlyerTokenCallback {

    private final CompositeDisposable compositeDisposable;
    private final KrisFlyerLoginHelper krisFlyerLoginHelper;
    private final KfDashBoardProvider kfDashBoardProvider;
    private final KrisFlyerFeatureFlag krisFlyerFeatureFlag;
    private final AppFeatureFlag appFeatureFlag;
    private final LaunchKrisFlyerFromBase krisFlyerFromBase;
    private KrisFlyerAuth authenticationProvider;
    private LoginAvatarObserver tokenObserver;
    /**
     * Elapsed time of the last accepted login tap; 0 means no tap has been accepted yet.
     */
    private long lastClickTime = 0;
    private BaseLoginContract.View view;

    @Inject
    public BaseLoginPresenter(CompositeDisposable compositeDisposable,
                              KrisFlyerLoginHelper krisFlyerLoginHelper,
                              KfDashBoardProvider kfDashBoardProvider,
                              KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                              AppFeatureFlag appFeatureFlag,
                              LaunchKrisFlyerFromBase krisFlyerFromBase,
                              KrisFlyerAuth authenticationProvider,
                              LoginAvatarObserver tokenObserver) {

        this.compositeDisposable = compositeDisposable;
        this.krisFlyerLoginHelper = krisFlyerLoginHelper;
        this.kfDashBoardProvider = kfDashBoardProvider;
        this.krisFlyerFeatureFlag = krisFlyerFeatureFlag;
        this.appFeatureFlag = appFeatureFlag;
        this.krisFlyerFromBase = krisFlyerFromBase;
        this.authenticationProvider = authenticationProvider;
        this.tokenObserver = tokenObserver;
    }

    @Override
    public void onPrepareLoginMenu(boolean disableIsLoggedIn) {
        subscribeTokenObserver(disableIsLoggedIn);
    }

    @Override
    public void updateLoginAvatar(boolean status) {
        view.updateLoginAvatar(status);
    }

    @Override
    public boolean isLoggedIn() {
        // Blocks the calling thread until the auth provider answers whether a token is present.
        return authenticationProvider.isTokenPresent().blockingGet();
    }

    @Override
    public void onViewDestroy() {
        // clear() disposes the current subscriptions but leaves the container usable, so the
        // presenter can subscribe again if the view is recreated.
        compositeDisposable.clear();
    }

    @Override
    public void onOptionsMenuAvatarItemClicked() {
        // Each tap adds a new subscription, and the emitted action picks the branch below.
        compositeDisposable.add(krisFlyerLoginHelper.getLoginAction().subscribe(action -> {
            switch (action) {
                case SHOW_FINGERPRINT_PROMPT:
                    view.showFingerprintPrompt();
                    break;
                case SHOW_LOGIN:
                    checkLastClickTimeForLoginForMultiClicks();
                    break;
                case SHOW_KF_DASHBOARD:
                    // When both flags are on, the native dashboard is used. The deep link is used
                    // only when the native flag is off, and with both flags off the tap does
                    // nothing.
                    if (appFeatureFlag.enableKfDashboardNative()) {
                        view.openKrisFlyerDashboard();
                    } else if (krisFlyerFeatureFlag.enableKfDashboardDeepLink()) {
                        view.proceedToKFDashBoard(kfDashBoardProvider.getParams(), kfDashBoardProvider.getKfDashBoardUrl(), kfDashBoardProvider.getCookieType());
                    }
                    break;
                default:
            }

        }));
    }

    @Override
    public void setView(BaseLoginContract.View view) {
        this.view = view;

    }

    @Override
    public void onClickKrisFlyerDashboard(Context context) {
        krisFlyerFromBase.launchKrisFlyerFromBase(context);
    }

    @Override
    public void subscribeTokenObserver(boolean disableIsLoggedIn) {
        // Registered before subscribing, so the observer can reach this presenter's callback
        // methods, such as setDisposable.
        tokenObserver.setCallback(BaseLoginPresenter.this);
        TokenSubject.Companion.isAccessTokenValid()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenObserver);
        // Skipped when saved state carried DISABLE_IS_LOGGEDIN; otherwise hasValidToken runs and
        // its subscription is tracked so it can be cleared.
        if (!disableIsLoggedIn) {
            Disposable disposable = authenticationProvider.hasValidToken()
                    .subscribe();
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void setDisposable(@NotNull Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    private void checkLastClickTimeForLoginForMultiClicks() {
        // Example: a tap at 5400 ms after one accepted at 5000 ms gives 400, which is under 1000,
        // so it is dropped; a tap at 6100 ms gives 1100 and opens the login screen.
        if (view.getSystemElapsedTime() - lastClickTime < 1000) {
            return; // Ignore repeated clicks within 1 second
        }
        // Only accepted taps move the window, so dropped taps do not extend it.
        lastClickTime = view.getSystemElapsedTime();
        view.proceedToLoginScreen();
    }
}
