/*
 * Fills HelpFaqActivity's injected fields from five providers: the two fields declared on
 * BaseActivity go through that class's own injector, and the adapter, presenter and dialog factory
 * are set directly. The constructor's parameter order differs from the order of the field
 * declarations, so callers of create must follow the parameter order. Each injectMembers call
 * takes a fresh get from every provider, so whether objects are shared depends on the providers.
 */
package com.quavalor.parallel.help.faq;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFaqActivity_MembersInjector implements MembersInjector<HelpFaqActivity> {
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<HelpFaqListAdapter> helpFaqListAdapterProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<HelpFaqContract.Presenter> presenterProvider;

    public HelpFaqActivity_MembersInjector(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<HelpFaqListAdapter> helpFaqListAdapterProvider, Provider<HelpFaqContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.helpFaqListAdapterProvider = helpFaqListAdapterProvider;
        this.presenterProvider = presenterProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    public static MembersInjector<HelpFaqActivity> create(Provider<AppFeatureFlag> appFeatureFlagProvider, Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<HelpFaqListAdapter> helpFaqListAdapterProvider, Provider<HelpFaqContract.Presenter> presenterProvider, Provider<AlertDialogFactory> dialogFactoryProvider) {
        return new HelpFaqActivity_MembersInjector(appFeatureFlagProvider, activityStateHandlerProvider, helpFaqListAdapterProvider, presenterProvider, dialogFactoryProvider);
    }

    @Override
    public void injectMembers(HelpFaqActivity instance) {
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, this.appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, this.activityStateHandlerProvider.get());
        injectHelpFaqListAdapter(instance, this.helpFaqListAdapterProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectDialogFactory(instance, this.dialogFactoryProvider.get());
    }

    public static void injectHelpFaqListAdapter(HelpFaqActivity instance, HelpFaqListAdapter helpFaqListAdapter) {
        instance.helpFaqListAdapter = helpFaqListAdapter;
    }

    public static void injectPresenter(HelpFaqActivity instance, HelpFaqContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogFactory(HelpFaqActivity instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }
}
