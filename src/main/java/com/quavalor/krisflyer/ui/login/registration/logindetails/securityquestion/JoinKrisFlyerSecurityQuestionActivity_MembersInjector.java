/*
 * Fills a JoinKrisFlyerSecurityQuestionActivity from six stored Providers. injectMembers first
 * sets the feature flag and activity state handler through BaseActivity_MembersInjector's static
 * setters. It then sets the activity's own fragment injector, presenter, adapter and list factory.
 * Each static setter assigns one field directly and can be called alone.
 */
package com.quavalor.krisflyer.ui.login.registration.logindetails.securityquestion;

import androidx.fragment.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class JoinKrisFlyerSecurityQuestionActivity_MembersInjector implements MembersInjector<JoinKrisFlyerSecurityQuestionActivity> {
    private final Provider<SecurityQuestionContract.Presenter> presenterProvider;
    private final Provider<SecurityQuestionAdapter> adapterProvider;
    /**
     * A dagger.android dispatcher for Fragment, which looks up and runs the injector for each
     * fragment type handed to it.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppFeatureFlag> appFeatureFlagProvider;
    private final Provider<ActivityStateHandler> activityStateHandlerProvider;
    /**
     * This list factory reaches the activity through injectListFactory.
     */
    private final Provider<SecurityQuestionListFactory> listFactoryProvider;

    /**
     * Parameter order matches the field list, not the order injectMembers uses; every type
     * differs, so a swapped argument fails to compile.
     */
    public JoinKrisFlyerSecurityQuestionActivity_MembersInjector(
            Provider<SecurityQuestionContract.Presenter> presenterProvider,
            Provider<SecurityQuestionAdapter> adapterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<AppFeatureFlag> appFeatureFlagProvider,
            Provider<ActivityStateHandler> activityStateHandlerProvider,
            Provider<SecurityQuestionListFactory> listFactoryProvider) {

        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.appFeatureFlagProvider = appFeatureFlagProvider;
        this.activityStateHandlerProvider = activityStateHandlerProvider;
        this.listFactoryProvider = listFactoryProvider;
    }

    @Override
    public void injectMembers(JoinKrisFlyerSecurityQuestionActivity instance) {
        // Inherited fields come first. The remaining four are plain assignments that read nothing
        // from each other, so their order does not change the outcome.
        BaseActivity_MembersInjector.injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
        BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectListFactory(instance, listFactoryProvider.get());
    }

    public static void injectPresenter(JoinKrisFlyerSecurityQuestionActivity instance, SecurityQuestionContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAdapter(JoinKrisFlyerSecurityQuestionActivity instance, SecurityQuestionAdapter adapter) {
        // Stores the adapter as given; any link between it, the presenter and the list factory is
        // left to the activity.
        instance.adapter = adapter;
    }

    public static void injectFragmentInjector(JoinKrisFlyerSecurityQuestionActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectListFactory(JoinKrisFlyerSecurityQuestionActivity instance, SecurityQuestionListFactory listFactory) {
        // Writes a field of the activity that must stay visible to this package.
        instance.listFactory = listFactory;
    }
}
