/*
 * Decides which PaymentSelectionState the payment-selection screen gets. A guest session gets
 * Loading at once. Otherwise the KrisFlyer profile is refreshed and the code branches on the
 * profile result. For a logged-in profile, whether a nonzero credit card surcharge applies picks
 * both the PaymentSelector call and the resolver that turns its TokenPaymentState into a selection
 * state. Both resolver paths share one guard: when miles allocation details are present, it maps
 * token timeouts and unknown token results to failure states before delegating.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.payment.TokenPaymentState;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails;
import com.quavalor.krisflyer.profile.KrisFlyerProfileRepository;
import com.quavalor.krisflyer.profile.KrisFlyerProfileResult;
import com.quavalor.krisflyer.profile.ProfileResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentOutcomeResolver {

    /**
     * Source of the refreshed profile whose result drives every non-guest branch of resolve.
     */
    private final KrisFlyerProfileRepository krisFlyerProvider;
    private final PaymentSelector paymentSource;
    private final KrisFlyerProfileMapper profileConverter;
    /**
     * Used only on the surcharge path, after payWithMiles.
     */
    private final PaymentMethodResolver guestTokenResolver;
    /**
     * Used only on the no-surcharge path, after loadPaymentResult.
     */
    private final PaymentDetailsResolver tokenResolver;
    /**
     * Read for the guest check in resolve and for the session id in the mismatch message.
     */
    private final BookingSessionProvider sessionProvider;

    @Inject
    public PaymentOutcomeResolver(KrisFlyerProfileRepository krisFlyerProvider,
                                  PaymentSelector paymentSource,
                                  PaymentMethodResolver guestTokenResolver,
                                  PaymentDetailsResolver tokenResolver,
                                  KrisFlyerProfileMapper profileConverter,
                                  BookingSessionProvider sessionProvider) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.paymentSource = paymentSource;
        this.guestTokenResolver = guestTokenResolver;
        this.tokenResolver = tokenResolver;
        this.profileConverter = profileConverter;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The guest check runs before any profile refresh, so a guest session makes no repository
     * call.
     */
    public Single<PaymentSelectionState> resolve(BigDecimal potentialCreditCardSurcharge, AllocateMilesDetails allocateMilesDetails) {
        if (sessionProvider.isContinueAsGuest()) {
            return Single.just(new PaymentSelectionState.Loading());
        }
        return krisFlyerProvider.refreshProfile()
                .flatMap(profileResult -> resolveForProfile(potentialCreditCardSurcharge, allocateMilesDetails, profileResult));
    }

    /**
     * A logged-in profile goes on to a payment lookup, a profile still loading yields Idle, and
     * any other result yields Loading. For example, a surcharge of 12.50 with a logged-in profile
     * calls payWithMiles, while null takes loadPaymentResult.
     */
    private SingleSource resolveForProfile(BigDecimal potentialCreditCardSurcharge, AllocateMilesDetails allocateMilesDetails, ProfileResult profileResult) throws Exception {

        if (profileResult instanceof ProfileResult.LoggedInProfileResult) {
            // Converted once here and reused both for the address in error states and by the
            // delegate resolvers.
            KrisFlyerProfileResult profile = profileConverter.toKrisFlyerProfile((ProfileResult.LoggedInProfileResult) profileResult);

            // compareTo ignores scale, so 0.00 counts as zero. Null, or a zero surcharge of any
            // scale, loads the plain payment
            // result.
            if (potentialCreditCardSurcharge != null && potentialCreditCardSurcharge.compareTo(BigDecimal.ZERO) != 0) {
                return paymentSource.payWithMiles(allocateMilesDetails)
                        .flatMap(tokenResult -> resolveWithAmount(allocateMilesDetails, profile, tokenResult));
            }
            return paymentSource.loadPaymentResult().flatMap(result -> resolveWithoutAmount(allocateMilesDetails, profile, result));
        } else if (profileResult instanceof ProfileResult.LoadingProfileResult) {
            return Single.just(new PaymentSelectionState.Idle());
        } else {
            return Single.just(new PaymentSelectionState.Loading());
        }
    }

    /**
     * Surcharge path: sends the payWithMiles result through the guard and on to
     * guestTokenResolver.
     */
    private SingleSource resolveWithAmount(AllocateMilesDetails allocateMilesDetails, KrisFlyerProfileResult profile, TokenPaymentState tokenResult) throws Exception {
        return resolveGuestToken(allocateMilesDetails, profile, tokenResult);
    }

    /**
     * No-surcharge path: the same guard, but ending in tokenResolver.
     */
    private SingleSource resolveWithoutAmount(AllocateMilesDetails allocateMilesDetails, KrisFlyerProfileResult profile, TokenPaymentState tokenResult) throws Exception {
        return resolveToken(allocateMilesDetails, profile, tokenResult);
    }

    /**
     * With allocation details present, a timeout yields TimeoutFailure carrying the token's error
     * code, and an unknown result yields ErrorState with the profile address and a log message.
     * Without details, or for any other token state, the delegate decides. The presenter in this
     * document passes null details, so on that route the delegate always decides.
     */
    private Single<PaymentSelectionState> resolveToken(AllocateMilesDetails allocateMilesDetails, KrisFlyerProfileResult profile, TokenPaymentState tokenResult) {
        if (hasDetails(allocateMilesDetails)) {
            if (tokenResult instanceof TokenPaymentState.TokenTimeoutFailure) {
                return Single.just(new PaymentSelectionState.TimeoutFailure(((TokenPaymentState.TokenTimeoutFailure) tokenResult).getErrorCode()));
            }
            if (tokenResult instanceof TokenPaymentState.TokenPaymentUnknown) {
                return Single.just(new PaymentSelectionState.ErrorState(profile.getKrisFlyerProfile().getAddress(), sessionMismatchMessage()));
            }
        }
        return tokenResolver.resolvePaymentDetails(tokenResult, profile);
    }

    /**
     * Matches resolveToken except for the final delegate.
     */
    private Single<PaymentSelectionState> resolveGuestToken(AllocateMilesDetails allocateMilesDetails, KrisFlyerProfileResult profile, TokenPaymentState tokenResult) {
        if (hasDetails(allocateMilesDetails)) {
            if (tokenResult instanceof TokenPaymentState.TokenTimeoutFailure) {
                return Single.just(new PaymentSelectionState.TimeoutFailure(((TokenPaymentState.TokenTimeoutFailure) tokenResult).getErrorCode()));
            }
            if (tokenResult instanceof TokenPaymentState.TokenPaymentUnknown) {
                return Single.just(new PaymentSelectionState.ErrorState(profile.getKrisFlyerProfile().getAddress(), sessionMismatchMessage()));
            }
        }
        return guestTokenResolver.resolvePaymentDetails(tokenResult, profile);
    }

    /**
     * Built only when an ErrorState is produced; the current session id is read at that moment and
     * put into the %s slot.
     */
    private String sessionMismatchMessage() {
        return String.format("KF Number from getToken response not matching with the value in the request for SessionID: %s.",
                sessionProvider.getCslSession().getSessionId());
    }

    /**
     * Null details switch off the timeout and unknown-token checks in both paths.
     */
    private boolean hasDetails(AllocateMilesDetails allocateMilesDetails) {
        return allocateMilesDetails != null;
    }
}
