/*
 * Dagger MembersInjector for the card-number view. It holds one provider for each of the four
 * injected fields, and on injectMembers it takes an instance from every provider and assigns it
 * through a matching static helper. It sits in the view's package because the @Inject fields are
 * package-private and are written directly.
 */
package com.quavalor.ui.widgets;

import com.quavalor.booking.payment.CardNumberValidator;
import com.quavalor.booking.payment.CreditCardIssuerResolver;
import com.quavalor.support.formvalidation.CreditCardFormatter;
import com.quavalor.support.formvalidation.FormValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormValidationCardEditText_MembersInjector implements MembersInjector<FormValidationCardEditText> {
    /**
     * Kept for the injector's lifetime. Each injectMembers call asks every provider for a value
     * again, so whether views share instances depends on how each provider is scoped.
     */
    private final Provider<FormValidator> formValidatorProvider;
    private final Provider<CardNumberValidator> creditCardNumberValidatorProvider;
    private final Provider<CreditCardIssuerResolver> cardIssuerHelperProvider;
    private final Provider<CreditCardFormatter> creditCardFormatterProvider;

    public FormValidationCardEditText_MembersInjector(Provider<FormValidator> formValidatorProvider, Provider<CardNumberValidator> creditCardNumberValidatorProvider, Provider<CreditCardIssuerResolver> cardIssuerHelperProvider, Provider<CreditCardFormatter> creditCardFormatterProvider) {
        this.formValidatorProvider = formValidatorProvider;
        this.creditCardNumberValidatorProvider = creditCardNumberValidatorProvider;
        this.cardIssuerHelperProvider = cardIssuerHelperProvider;
        this.creditCardFormatterProvider = creditCardFormatterProvider;
    }

    /**
     * Factory equivalent to the constructor, taking the same four providers in the same order.
     */
    public static MembersInjector<FormValidationCardEditText> create(Provider<FormValidator> formValidatorProvider, Provider<CardNumberValidator> creditCardNumberValidatorProvider, Provider<CreditCardIssuerResolver> cardIssuerHelperProvider, Provider<CreditCardFormatter> creditCardFormatterProvider) {
        return new FormValidationCardEditText_MembersInjector(formValidatorProvider, creditCardNumberValidatorProvider, cardIssuerHelperProvider, creditCardFormatterProvider);
    }

    /**
     * Assigns the four fields in declaration order; if one provider throws, the assignments after
     * it are not made.
     */
    @Override
    public void injectMembers(FormValidationCardEditText instance) {
        injectFormValidator(instance, formValidatorProvider.get());
        injectCreditCardNumberValidator(instance, creditCardNumberValidatorProvider.get());
        injectCardIssuerHelper(instance, cardIssuerHelperProvider.get());
        injectCreditCardFormatter(instance, creditCardFormatterProvider.get());
    }

    /**
     * Each static helper sets one field from a value it is given, without going through any
     * provider.
     */
    public static void injectFormValidator(FormValidationCardEditText instance, FormValidator formValidator) {
        instance.formValidator = formValidator;
    }

    public static void injectCreditCardNumberValidator(FormValidationCardEditText instance, CardNumberValidator creditCardNumberValidator) {
        instance.creditCardNumberValidator = creditCardNumberValidator;
    }

    public static void injectCardIssuerHelper(FormValidationCardEditText instance, CreditCardIssuerResolver cardIssuerHelper) {
        instance.cardIssuerHelper = cardIssuerHelper;
    }

    public static void injectCreditCardFormatter(FormValidationCardEditText instance, CreditCardFormatter creditCardFormatter) {
        instance.creditCardFormatter = creditCardFormatter;
    }
}
