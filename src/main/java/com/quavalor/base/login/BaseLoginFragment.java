/*
 * Abstract fragment that shows a login-status avatar in the options menu, forwards avatar taps to
 * the injected presenter and carries out the navigation the presenter asks for. Subclasses supply
 * the menu resource, the avatar item id and the login request code, and may supply a profile-bar
 * view id. The presenter must be injected before onViewCreated, which starts token observation and
 * binds this fragment as its view. onDestroyView clears the presenter's subscriptions.
 */
package com.quavalor.base.login;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisflyer.ui.AppResourceIds;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;

import javax.inject.Inject;

public abstract class BaseLoginFragment extends BaseFragment implements BaseLoginContract.View {

    @Inject
    protected BaseLoginContract.Presenter baseLoginPresenter;

    /**
     * Bundle key whose presence with a non-null value in saved state makes the presenter skip its
     * hasValidToken check.
     */
    protected static final String DISABLE_IS_LOGGEDIN = "DisableIsLoggedIn";

    private MenuItem loginStatusMenuItem;

    private boolean disableIsLoggedIn;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // False on a first creation, because savedInstanceState is null then. True only when
        // restored state holds a value under the key.
        disableIsLoggedIn = savedInstanceState != null && savedInstanceState.get(DISABLE_IS_LOGGEDIN) != null;
        baseLoginPresenter.onPrepareLoginMenu(disableIsLoggedIn);
        baseLoginPresenter.setView(this);
        // -1 is the default and means there is no profile bar; a subclass that returns a view id
        // gets the same tap handling as the menu avatar.
        if (getHomeProfileBar() != -1) {
            view.findViewById(getHomeProfileBar()).setOnClickListener(v -> {
                baseLoginPresenter.onOptionsMenuAvatarItemClicked();
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getIdMenu(), menu);
        // Kept so updateLoginAvatar can change the icon later. It stays null until the menu is
        // created, and updates before then are ignored.
        loginStatusMenuItem = menu.findItem(getIdMenuItem());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void updateLoginAvatar(boolean enableLoginAvatar) {
        if (loginStatusMenuItem != null) {
            if (enableLoginAvatar) {
                loginStatusMenuItem.setIcon(AppResourceIds.Drawable2.ic_login_loggedin);
            } else {
                loginStatusMenuItem.setIcon(AppResourceIds.Drawable2.ic_login_loggedout);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // isLoggedIn waits synchronously for the token check, so the icon matches the login state
        // each time the menu is prepared.
        updateLoginAvatar(baseLoginPresenter.isLoggedIn());
        super.onPrepareOptionsMenu(menu);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        baseLoginPresenter.onViewDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == getIdMenuItem()) {
            baseLoginPresenter.onOptionsMenuAvatarItemClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void proceedToLoginScreen() {
        KrisFlyerLoginActivity.startForResult(this, getLoginCode());
    }

    @Override
    public void proceedToKFDashBoard(String params, String deeplinkUrl, String cookieType) {
        WebViewProgressActivity.Companion.startInstance(requireActivity(), deeplinkUrl, params, "", cookieType, 3);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void showFingerprintPrompt() {
        FingerprintDialogFragment.Companion.newInstanceWithDismissListener(getActivity(), dialog -> {
            // When the fingerprint dialog closes, token observation is subscribed again with the
            // same flag, so the avatar can reflect a login made there.
            baseLoginPresenter.onPrepareLoginMenu(disableIsLoggedIn);
        });
    }

    @Override
    public void openKrisFlyerDashboard() {
        baseLoginPresenter.onClickKrisFlyerDashboard(getActivity());
    }

    protected abstract int getIdMenu();

    protected abstract int getIdMenuItem();

    protected abstract int getLoginCode();

    /**
     * Returns the id of a view to make clickable, or -1 for none.
     */
    protected int getHomeProfileBar() {
        return -1;
    }

}
