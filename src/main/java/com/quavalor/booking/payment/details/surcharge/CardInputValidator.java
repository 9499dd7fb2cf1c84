/*
 * Turns live card entry into a stream of surcharge states. The editing flag and the space-stripped
 * card number are combined, checked for length and number validity, and emitted only once editing
 * stops. Each distinct finished number yields CardNumberSurcharge when valid, or
 * NoCardNumberSurcharge otherwise.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.payment.CardNumberValidator;
import com.quavalor.booking.payment.details.CardNumberLengthValidator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import javax.inject.Inject;

public class CardInputValidator {

    private final CardNumberLengthValidator lengthValidator;
    private final CardNumberValidator creditCardNumberValidator;

    @Inject
    public CardInputValidator(CardNumberLengthValidator lengthValidator,
                              CardNumberValidator creditCardNumberValidator) {
        this.lengthValidator = lengthValidator;
        this.creditCardNumberValidator = creditCardNumberValidator;
    }

    public Observable<CardNumberSurchargeState> validateCardInput(Observable<Boolean> editingStream,
                                                                  Observable<CharSequence> cardNumberStream) {
        // combineLatest rebuilds the state, and reruns validation, on every input change. The
        // filter runs before distinctUntilChanged, so only non-editing states are compared, and
        // leaving the field twice with the same number emits once. Any error ends the stream after
        // a single NoCardNumberSurcharge.
        return Observable.combineLatest(editingStream,
                stripSpaces(cardNumberStream), this::buildState)
                .filter(CardInputValidator::shouldValidate)
                .distinctUntilChanged(CardInputState::getCardNumber)
                .flatMap(CardInputValidator::toResult)
                .onErrorReturnItem(new CardNumberSurchargeState.NoCardNumberSurcharge());
    }

    private CardInputState buildState(Boolean editing, String cardNumber) throws Exception {

        return new CardInputState(editing, cardNumber,
                isValidCardNumber(cardNumber));
    }

    private static boolean shouldValidate(CardInputState paymentInputState) throws Exception {
        return !paymentInputState.isEditing();
    }

    /**
     * Each state maps to a one-item Observable, so flatMap emits exactly one result for each state
     * that passes the filter.
     */
    private static ObservableSource toResult(CardInputState paymentInputState) throws Exception {

        if (paymentInputState.isValid()) {
            return Observable.just(new CardNumberSurchargeState.CardNumberSurcharge(paymentInputState.getCardNumber()));
        } else {
            return Observable.just(new CardNumberSurchargeState.NoCardNumberSurcharge());
        }
    }

    private Observable<String> stripSpaces(Observable<CharSequence> cardNumberStream) {

        return cardNumberStream.map(CharSequence::toString)
                .map(CardInputValidator::removeSpaces);
    }

    private static String removeSpaces(String cardNumber) throws Exception {
        // Only plain spaces are removed: "4111 1111" becomes "41111111". Other whitespace, such as
        // tabs, stays and counts toward the length check.
        return cardNumber.replace(" ", "");
    }

    private boolean isValidCardNumber(String cardNumber) {

        // Length is checked first, so numbers outside 15 to 19 characters never reach
        // CardNumberValidator.
        return lengthValidator.isLengthValid(cardNumber) && creditCardNumberValidator.isValidCardNumber(cardNumber);
    }


    private static class CardInputState {
        private boolean editing;
        private String cardNumber;
        private boolean isValid;

        public CardInputState(boolean editing, String cardNumber, boolean isValid) {
            this.editing = editing;
            this.cardNumber = cardNumber;
            this.isValid = isValid;
        }

        public boolean isEditing() {
            return editing;
        }

        public String getCardNumber() {
            // The number already arrives space-free from stripSpaces. This getter supplies both
            // the key that distinctUntilChanged compares and the value put into
            // CardNumberSurcharge.
            return cardNumber.replace(" ", "");
        }

        public boolean isValid() {
            return isValid;
        }
    }
}
