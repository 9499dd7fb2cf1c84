package com.quavalor.booking.payment.googlepay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.wallet.Wallet;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetailsMapper;
import com.quavalor.booking.payment.select.CardTypeMapper;
import com.quavalor.booking.payment.select.PaymentSelectContract;
import com.quavalor.booking.payment.select.PaymentSelectPresenterFactory;
import com.quavalor.booking.payment.select.PaymentSelectPresenterImpl;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeMapper;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.googlepay.GooglePayApiManager;
import com.quavalor.googlepay.GooglePayConfiguration;
import com.quavalor.googlepay.GooglePayDataRequestFactory;
import com.quavalor.googlepay.GooglePaySupport;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Paying with Google Pay (job 10): the payment choice asks the Google Pay client, as the app builds
 * it, whether it is ready to pay with the booking's card types. Google Pay is billing and its client
 * a stand-in that is never ready, so the choice runs the app's unpaid path: Google Pay is not offered.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    @Test
    public void theChoiceOfPaymentDoesNotOfferGooglePayWhileItsClientIsNotReady() {
        Context context = RuntimeEnvironment.getApplication();
        BookingSessionProvider session = BookingSessions.singaporeToLondon();
        session.saveGooglePayEnabled(true);
        session.savePaymentCardTypeSupports(Arrays.asList("VI", "CA"));
        GooglePayConfiguration configuration = new GooglePayConfiguration() {
            @Override
            public String getPublicKey() {
                return "test-public-key";
            }

            @Override
            public int getEnvironment() {
                return 3;
            }
        };
        GooglePayApiManager googlePay = new GooglePayApiManager(
                Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder().setEnvironment(configuration.getEnvironment()).build()),
                new GooglePaySupport(), new GooglePayDataRequestFactory(), configuration);
        BookingFeatureFlag googlePayOn = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> method.getName().equals("enableGooglePay"));
        // The token, miles and sign-in collaborators take no part in asking Google Pay.
        PaymentSelectPresenterImpl choice = PaymentSelectPresenterFactory.fromInstances(session,
                new FareSummaryBuilder(new SeatChargeCalculator(), new CurrencyFormatter(), session), null, googlePay,
                new CardTypeMapper(), new SeatChargeCalculator(), new PaymentTypeMapper(), null, googlePayOn, null,
                new KrisFlyerLoginHelper(null, null, null), new AllocateMilesDetailsMapper(), new CompositeDisposable(), null);
        List<Boolean> offered = new ArrayList<>();
        choice.setView((PaymentSelectContract.View2) Proxy.newProxyInstance(PaymentSelectContract.View2.class.getClassLoader(),
                new Class<?>[] {PaymentSelectContract.View2.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setGooglePayAvailable")) {
                        offered.add((Boolean) args[0]);
                    }
                    return null;
                }));

        choice.checkGooglePayReadiness();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(false), offered);
    }
}
