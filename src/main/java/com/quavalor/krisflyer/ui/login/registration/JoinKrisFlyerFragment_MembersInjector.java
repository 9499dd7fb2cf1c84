/*
 * Fills a JoinKrisFlyerPersonalInfoFragment, despite the injector's own name, with six
 * dependencies: a presenter, an inline image text factory, a dropdown adapter factory, an alert
 * dialog factory, a keyboard manager and a scroll view helper. injectMembers takes one value from
 * each stored Provider and passes it to a matching static setter, in the order the constructor
 * lists them. The setters write the fragment's fields directly, so those fields must stay visible
 * to this package.
 */
package com.quavalor.krisflyer.ui.login.registration;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.InlineImageTextFactory;
import com.quavalor.baseui.helper.KeyboardManager;
import com.quavalor.baseui.helper.ScrollViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinKrisFlyerFragment_MembersInjector implements MembersInjector<JoinKrisFlyerPersonalInfoFragment> {
    private final Provider<JoinKrisFlyerPresenter> presenterProvider;
    private final Provider<InlineImageTextFactory> inlineImageTextFactoryProvider;
    /**
     * Despite its name, this provider supplies a DropdownAdapterFactory, which injectInteractor
     * stores in joinKrisFlyerArrayAdapterFactory.
     */
    private final Provider<DropdownAdapterFactory> interactorProvider;
    private final Provider<AlertDialogFactory> dialogFactoryProvider;
    private final Provider<KeyboardManager> keyboardManagerProvider;
    private final Provider<ScrollViewHelper> scrollViewHelperProvider;

    /**
     * All six parameters have different types, so providers passed in the wrong order fail to
     * compile instead of landing in the wrong field.
     */
    public JoinKrisFlyerFragment_MembersInjector(
            Provider<JoinKrisFlyerPresenter> presenterProvider,
            Provider<InlineImageTextFactory> inlineImageTextFactoryProvider,
            Provider<DropdownAdapterFactory> interactorProvider,
            Provider<AlertDialogFactory> dialogFactoryProvider,
            Provider<KeyboardManager> keyboardManagerProvider,
            Provider<ScrollViewHelper> scrollViewHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.inlineImageTextFactoryProvider = inlineImageTextFactoryProvider;
        this.interactorProvider = interactorProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.scrollViewHelperProvider = scrollViewHelperProvider;
    }

    @Override
    public void injectMembers(JoinKrisFlyerPersonalInfoFragment instance) {
        // No setter reads another field, so this order does not affect the result.
        injectPresenter(instance, presenterProvider.get());
        injectInlineImageTextFactory(instance, inlineImageTextFactoryProvider.get());
        injectInteractor(instance, interactorProvider.get());
        injectDialogFactory(instance, dialogFactoryProvider.get());
        injectKeyboardManager(instance, keyboardManagerProvider.get());
        injectScrollViewHelper(instance, scrollViewHelperProvider.get());
    }

    public static void injectPresenter(JoinKrisFlyerPersonalInfoFragment instance, JoinKrisFlyerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInlineImageTextFactory(JoinKrisFlyerPersonalInfoFragment instance, InlineImageTextFactory inlineImageTextFactory) {
        instance.inlineImageTextFactory = inlineImageTextFactory;
    }

    /**
     * The setter, its parameter and the target field use three different names for one value;
     * renaming the fragment field means changing this assignment too.
     */
    public static void injectInteractor(JoinKrisFlyerPersonalInfoFragment instance, DropdownAdapterFactory interactor) {
        instance.joinKrisFlyerArrayAdapterFactory = interactor;
    }

    public static void injectDialogFactory(JoinKrisFlyerPersonalInfoFragment instance, AlertDialogFactory dialogFactory) {
        instance.dialogFactory = dialogFactory;
    }

    public static void injectKeyboardManager(JoinKrisFlyerPersonalInfoFragment instance, KeyboardManager keyboardManager) {
        instance.keyboardManager = keyboardManager;
    }

    public static void injectScrollViewHelper(JoinKrisFlyerPersonalInfoFragment instance, ScrollViewHelper scrollViewHelper) {
        instance.scrollViewHelper = scrollViewHelper;
    }
}
