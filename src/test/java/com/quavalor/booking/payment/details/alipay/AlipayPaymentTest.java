/*
 * Builds an order-string fetcher over ReplacementApi's BookingPaymentService and the booking
 * session, then feeds order strings to AliPayPaymentHandler; each test reads the handler's first
 * AliPaySdkResult with blockingFirst. The launcher is either AliPaySdkLauncherImp or a lambda that
 * returns a fixed resultStatus and result, so AliPayResultParser's mapping can be checked one
 * answer at a time. alipayShown builds a PaymentSelectPresenterImpl through its factory with a
 * proxy for the flags and another for the view, and counts how often the presenter calls
 * showAliPayOption. JUnit runs setUp before each test, and anything a test saves into session is
 * seen by its later fetches and alipayShown calls.
 */
package com.quavalor.booking.payment.details.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.quavalor.alipay.AliPaySdkLauncher;
import com.quavalor.alipay.AliPaySdkLauncherImp;
import com.quavalor.alipay.AliPaySdkResult;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.BookingSessions;
import com.quavalor.booking.FareSummaryBuilder;
import com.quavalor.booking.payment.details.alipay.order.OrderStringFetcher;
import com.quavalor.booking.payment.details.alipay.order.OrderStringRequestFactory;
import com.quavalor.booking.payment.details.alipay.order.OrderStringResult;
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayPaymentHandler;
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayResultParser;
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetailsMapper;
import com.quavalor.booking.payment.select.CardTypeMapper;
import com.quavalor.booking.payment.select.PaymentSelectContract;
import com.quavalor.booking.payment.select.PaymentSelectPresenterFactory;
import com.quavalor.booking.payment.select.PaymentSelectPresenterImpl;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeMapper;
import com.quavalor.booking.review.seats.SeatChargeCalculator;
import com.quavalor.featureflag.booking.BookingFeatureFlag;
import com.quavalor.krisflyer.ui.login.support.KrisFlyerLoginHelper;
import com.quavalor.msl.ReplacementApi;
import com.quavalor.msl.booking.BookingPaymentService;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.seatmap.SeatSelectedData;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying with Alipay (job 11): the booking's order string comes from the replacement server, and the
 * Alipay SDK's answer is read by AliPayPaymentHandler. Payment is billing: the SDK stand-in leaves
 * every payment unpaid, so the app's cancelled path runs; a paid answer is set here by the test
 * alone. The payment choice offers Alipay only where the booking's payment types do, the feature
 * flag is on and no seat was chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayPaymentTest {
    private static final SchedulerConfiguration SAME_THREAD = ReplacementApi.SAME_THREAD;

    private BookingSessionProvider session;
    private OrderStringFetcher orders;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        session = BookingSessions.singaporeToLondon();
        // The request factory holds this same session object, so a change saved into session after
        // setUp, such as the emptied reference in aBookingWithoutAReferenceGetsNoOrder, is read by
        // the next fetchOrderString call.
        orders = new OrderStringFetcher(ReplacementApi.retrofit().create(BookingPaymentService.class), new OrderStringRequestFactory(session));
        // pay needs a live Activity to hand to the launcher, and setup() runs it through its
        // lifecycle; the lambda launchers ignore it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AliPaySdkResult pay(AliPaySdkLauncher sdk, String orderString) {
        // A new handler is built for each call, with a Gson-backed parser; blockingFirst holds the
        // test until the handler emits its first result for this order string.
        return new AliPayPaymentHandler(SAME_THREAD, sdk, new AliPayResultParser(new Gson())).pay(activity, orderString).blockingFirst();
    }

    @Test
    public void theOrderOfTheBookingGoesToAlipayWhichLeavesItUnpaid() {
        OrderStringResult order = orders.fetchOrderString().blockingFirst();

        // The result's own text is the failure message, so a Failure shows why no order string
        // came back.
        assertTrue(String.valueOf(order), order instanceof OrderStringResult.Success);
        String orderString = ((OrderStringResult.Success) order).getOrderString();
        // The order string must carry the booking's total of 2615.00 in SGD, followed by the
        // booking reference as subject, in exactly that field order.
        assertTrue(orderString, orderString.contains("total_amount=2615.00&currency=SGD&subject=QVN4TB"));
        assertTrue(pay(new AliPaySdkLauncherImp(), orderString) instanceof AliPaySdkResult.CancellationFailure);
    }

    @Test
    public void aBookingWithoutAReferenceGetsNoOrder() {
        // An empty reference must come back as an OrderStringResult.Failure emitted on the stream,
        // which blockingFirst returns to the assertion.
        session.savePnrNumber("");

        assertTrue(orders.fetchOrderString().blockingFirst() instanceof OrderStringResult.Failure);
    }

    /**
     * Every launcher made here ignores the activity and the order string, and returns only the two
     * keys the parser reads: resultStatus and result.
     */
    private static AliPaySdkLauncher answering(String status, String result) {
        return (activity, orderString) -> {
            Map<String, String> answer = new HashMap<>();
            answer.put("resultStatus", status);
            answer.put("result", result);
            return answer;
        };
    }

    @Test
    public void aPaidAnswerCarriesItsTradeNumberAndAFailedOrBrokenOneDoesNot() {
        // The paid result nests the trade under alipay_trade_app_pay_response, and only its
        // trade_no has to reach getTradeNumber.
        String paid = "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"app_id\":\"2030\","
                + "\"auth_app_id\":\"2030\",\"charset\":\"utf-8\",\"timestamp\":\"2030-03-01 10:00:00\",\"out_trade_no\":\"ALI1\","
                + "\"total_amount\":\"2615.00\",\"trade_no\":\"T2030030122001\",\"seller_id\":\"S1\"},\"sign\":\"x\",\"sign_type\":\"RSA2\"}";

        AliPaySdkResult result = pay(answering("9000", paid), "order");
        assertTrue(String.valueOf(result), result instanceof AliPaySdkResult.Success);
        assertEquals("T2030030122001", ((AliPaySdkResult.Success) result).getTradeNumber());

        // Status 4000 must map to PaymentFailure and 8000 to UnhandledFailure, each with an empty
        // result.
        assertTrue(pay(answering("4000", ""), "order") instanceof AliPaySdkResult.PaymentFailure);
        assertTrue(pay(answering("8000", ""), "order") instanceof AliPaySdkResult.UnhandledFailure);
        // A paid status whose result cannot be read is not taken as paid.
        assertTrue(pay(answering("9000", "not json"), "order") instanceof AliPaySdkResult.UnhandledFailure);
    }

    /** How many times the payment choice shows Alipay for the session, with the Alipay flag on or off. */
    private static int alipayShown(BookingSessionProvider booking, boolean flag) {
        // Every BookingFeatureFlag method answers false except enableAliPay, which answers the
        // flag argument, so the Alipay switch is the only flag that varies.
        BookingFeatureFlag flags = (BookingFeatureFlag) Proxy.newProxyInstance(BookingFeatureFlag.class.getClassLoader(),
                new Class<?>[] {BookingFeatureFlag.class}, (proxy, method, args) -> flag && method.getName().equals("enableAliPay"));
        // The payment, token, miles and sign-in collaborators take no part in offering Alipay.
        PaymentSelectPresenterImpl choice = PaymentSelectPresenterFactory.fromInstances(booking,
                new FareSummaryBuilder(new SeatChargeCalculator(), new CurrencyFormatter(), booking), null, null,
                new CardTypeMapper(), new SeatChargeCalculator(), new PaymentTypeMapper(), null, flags, null,
                new KrisFlyerLoginHelper(null, null, null), new AllocateMilesDetailsMapper(), new CompositeDisposable(), null);
        // A one-element array lets the view lambda count calls, because a captured local must stay
        // effectively final.
        int[] shown = new int[1];
        // The view proxy returns null for every call and records only showAliPayOption.
        choice.setView((PaymentSelectContract.View) Proxy.newProxyInstance(PaymentSelectContract.View.class.getClassLoader(),
                new Class<?>[] {PaymentSelectContract.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showAliPayOption")) {
                        shown[0]++;
                    }
                    return null;
                }));
        // There is one availability check per presenter, so the count is 0 when Alipay is withheld
        // and 1 when it is offered.
        choice.checkAliPayAvailability();
        return shown[0];
    }

    @Test
    public void alipayIsOfferedOnlyWhereThePaymentTypesOfferItWithTheFlagOnAndNoSeatChosen() {
        // The flag is on but saveAliPayEnabled(true) has not run yet, so the payment types alone
        // keep Alipay off.
        assertEquals(0, alipayShown(session, true));

        // From here on the session keeps Alipay enabled, so the next two calls differ only by the
        // flag.
        session.saveAliPayEnabled(true);
        assertEquals(1, alipayShown(session, true));
        assertEquals(0, alipayShown(session, false));

        // a seat chosen on the review: the seat's charge is paid by card
        session.saveSeatSelectedData(new SeatSelectedData("QVN4TB", Collections.emptyList()));
        // The flag and the payment types still allow Alipay, so the saved seat selection alone
        // withholds it.
        assertEquals(0, alipayShown(session, true));
    }
}
