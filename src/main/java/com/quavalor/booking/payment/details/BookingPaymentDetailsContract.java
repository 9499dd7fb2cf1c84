package com.quavalor.booking.payment.details;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.booking.payment.paywithmiles.PayWithMiles;
import com.quavalor.krisflyer.profile.Address;
import com.quavalor.saa.country.SaaCountry;
import com.quavalor.support.formvalidation.FormValidatorObservableMapBuilder;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

/**
 * Pairs the presenter and view interfaces for the payment-details screen. It adds card,
 * billing-address, multi-currency and miles handling to the base contract.
 */
public class BookingPaymentDetailsContract extends BaseBookingPaymentDetailsContract {

  public interface Presenter extends BaseBookingPaymentDetailsContract.ConditionsClickListener {

    /**
     * View here is the nested contract interface below, not android.view.View.
     */
    void attachView(View view);

    /**
     * The CVV arrives both as raw text and as a validity flag. allocateMilesDetails may be null.
     */
    void observeAllFields(
        Observable<Boolean> nameFieldIsValid,
        Observable<Boolean> cardNumberFieldIsValid,
        Observable<Boolean> expiryDateFieldIsValidObservable,
        Observable<String> cvvFieldTextObservable,
        Observable<Boolean> cvvFieldIsValidObservable,
        Observable<Boolean> addressLine1IsValid,
        Observable<Boolean> addressLine2IsValid,
        Observable<Boolean> countryIsValid,
        Observable<Boolean> cityIsValid,
        Observable<Boolean> stateIsValid,
        Observable<Boolean> postalCodeIsValid,
        Observable<Boolean> acceptConditionsChecked,
        Observable<Boolean> savedCardChecked,
        @Nullable AllocateMilesDetails allocateMilesDetails
    );

    void observeCardFields(
        Observable<Boolean> cardNumberIsValid,
        Observable<Boolean> expiryDateIsValid,
        Observable<String> cvv
    );

    void bindNameField(
        Observable<CharSequence> nameChanges);

    void bindExpiryDate(
        Observable<String> expiryDateChanges);

    void bindMilesAllocation(Observable<CharSequence> allocateMiles, AllocateMilesDetails allocateMilesDetails);

    void showMultiCurrencyDetail(MultiCurrencyDetail multiCurrencyDetail);

    void showPayWithMiles(PayWithMiles payWithMiles);

    /**
     * Of the submit methods, only submitTokenPaymentWithAddress marks its address, surcharge and
     * miles arguments as nullable. The others declare no nullability.
     */
    void submitTokenPayment(String cardId, List<TokenPaymentDetail> paidTokens, AllocateMilesDetails allocateMilesDetails);

    void submitTokenPaymentWithAddress(List<TokenPaymentDetail> paidTokens, @Nullable Address billingAddress, @Nullable SurchargeDetails cardSurcharge, @Nullable AllocateMilesDetails allocateMilesDetails);

    void submitMultiCardPaymentWithCvv(List<String> cardIds, CreditCardInputModel card, String cardId, AllocateMilesDetails allocateMilesDetails);

    void submitMultiCardPayment(List<String> cardIds, CreditCardInputModel card, String cardId, AllocateMilesDetails allocateMilesDetails);

    void submitPaymentWithCard(String cardId, List<String> cards, CreditCardInputModel card, AllocateMilesDetails allocateMilesDetails);

    void onCardSelected(String cardId);

    void showSavedCards(Context context, List<TokenPaymentDetail> paidCardTokens);

    void showPayNowLoading();

    void hidePayNowLoading();

    void clearPaymentForm();

    void onViewPaused();
    void onViewResumed();

    void onTotalFareClicked();

  }

  public interface View extends BaseBookingPaymentDetailsContract.BaseBookingPaymentDetailsView {

    void showCvvError(String cvvFieldError);

    /**
     * Both arguments may be null, so implementations must cope with a missing amount or a missing
     * currency detail.
     */
    void showMultiCurrencyAmount(@Nullable BigDecimal amount, @Nullable MultiCurrencyDetail multiCurrencyDetail);

    void showCardNumberError(String cardNumberFieldError);

    void showValidationResult(FormValidatorObservableMapBuilder.ValidationResult cvvFieldValidationState);

    void showTotalFare(String totalFare, BigDecimal values);

    void showNameError();

    void showExpiryError();

    void showCvvFieldError();

    void showAddressLine1Error();

    void showAddressLine2Error();

    void showCityError();

    void showStateError();

    void showPostalCodeError();

    void showCountryError();

    void showAcceptConditionsError();

    void clearErrors();

    void showSavedCardCheckbox();

    void enableCardFields();

    void disableCardFields();

    void showCardTypeIcon();

    void hideCardTypeIcon();

    void showSecureCardWarning();

    void hideSecureCardWarning();

    void showSurchargeInfo();

    void hideSurchargeInfo();

    void showMilesPayment();

    void hideMilesPayment();

    void showPayWithMilesOption();

    void hidePayWithMilesOption();

    void showConditionsCheckbox();

    void hideConditionsCheckbox();

    void showFareBreakdown();

    void hideFareBreakdown();

    void showPaymentSummary();

    @Override
    void hideLoadingSpinner();

    void sendCrashlyticsLog(String crashlyticsLog);

    @Override
    void showLoadingSpinner();

    void showCurrencyRate(String currencyCode, String baseCurrencyCode);


    void showSelectedCardIndex(int index);

    void setPayNowEnabled(boolean isEnabled);

    void showMultiCurrencyOptions(List<MultiCurrencyDetail> multiCurrencyDetails);

    void showCountryOptions(List<DropdownViewModel<String>> countries);

    void showSelectedCountry(String countryCode);

    void showStateOptions(List<DropdownViewModel<String>> states);

    void setCountries(List<SaaCountry> countries);

    void fillBillingAddress(DropdownViewModel<String> country, String line1, String line2, String city, String postalCode);

    void fillSavedAddress(Address address);

  }
}
