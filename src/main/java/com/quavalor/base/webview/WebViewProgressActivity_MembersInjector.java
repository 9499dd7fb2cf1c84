/*
 * Fills the injectable fields of a WebViewProgressActivity from four providers: two fields are set
 * through BaseActivity_MembersInjector, and the presenter and dialog factory are assigned
 * directly. The create method and the constructor both just store the providers, so nothing is
 * resolved until injectMembers runs.
 */
package com.quavalor.base.webview;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewProgressActivity_MembersInjector
        implements MembersInjector<WebViewProgressActivity> {
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;

    private final Provider<ActivityStateHandler> activityStateHandlerProvider;

    private final Provider<WebViewProgressContract.Presenter> presenterProvider;

    private final Provider<AlertDialogFactory> dialogFactoryProvider;

    public WebViewProgressActivity_MembersInjector(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<WebViewProgressContract.Presenter> presenterProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<WebViewProgressActivity> create(
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<WebViewProgressContract.Presenter> presenterProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider) {
        return new WebViewProgressActivity_MembersInjector(
                appFeatureFlagProvider,
                activityStateHandlerProvider,
                presenterProvider,
                dialogFactoryProvider);
    }

    /**
     * The inherited BaseActivity fields are filled first, then this activity's own fields. Every
     * call invokes get() on each provider, so whether two injected activities share a presenter or
     * dialog factory depends only on how those providers are scoped.
     */
    @Override
    public void injectMembers(WebViewProgressActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(
                instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(
                instance, activityStateHandlerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
    }

    /**
     * The injection methods are static so the code can also set the field on an existing instance
     * without building a full injector. The field must not be private, because it is written
     * directly.
     */
    public static void injectPresenter(
            WebViewProgressActivity instance, WebViewProgressContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(
            WebViewProgressActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
