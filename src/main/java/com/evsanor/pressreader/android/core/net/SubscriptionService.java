/*
 * Loads the account's subscription data from the server. Account status and bundles come from an
 * XML response, parsed by listeners that fill one UserSubscriptionStatus. That status is stored on
 * the Service and announced on the RxBus, then wrapped as a Maybe or Single for async callers.
 * Each purchase check reloads the status before querying it. Subscribed newspaper ids also come
 * from XML, while the library profile comes as JSON mapped by Gson.
 */
package com.evsanor.pressreader.android.core.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.UserSubscriptionStatus;
import com.evsanor.pressreader.android.core.catalog.bundles.BundleStatus;
import com.evsanor.pressreader.android.core.events.UserSubscriptionLoadedEvent;
import com.evsanor.pressreader.android.rx.RxBus;
import com.evsanor.pressreader.android.utils.datetime.DateTimeUtilsKt;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;

import timber.log.Timber;

public class SubscriptionService {

    public static Single<List<String>> getNewspapersInSubscription(final Service service) {
        // Runs the blocking request on the io scheduler and returns the list once the parse
        // listener has filled it.
        return Single.<List<String>>fromCallable(() -> {
            List<String> result = new ArrayList<>();
            getNewspapersInSubscription(service, result);
            return result;
        }).subscribeOn(Schedulers.io());
    }

    private static void getNewspapersInSubscription(final Service service, final List<String> newspaperList) throws Exception {
        // The cid listener is set up before sendRequest. The caller reads the list as soon as
        // sendRequest returns, so each cid text under titles is appended during that call, in
        // response order.
        HttpRequestHelper req = new HttpRequestHelper("get-user-bundles-titles");
        RssElement titles = req.getResponseElement().getChild("titles");
        titles.getChild("cid").setEndTextElementListener(value -> newspaperList.add(value));
        req.sendRequest(service);
    }

    public static Single<LibraryProfile> getLibraryProfile(Service service) {
        // A JsonNull body maps to an empty LibraryProfile, and any request or parse error also
        // becomes an empty profile, so this Single never fails.
        return new JsonRequestHelper(service, "user/library/profile")
                .set404isEmpty(true)
                .get()
                .map(je -> je.isJsonNull() ? new LibraryProfile() : new Gson().fromJson(je, LibraryProfile.class))
                .onErrorReturnItem(new LibraryProfile());
    }

    /**
     * Blocking: registers the parse listeners, sends the request, stores the filled status on the
     * service, then posts a UserSubscriptionLoadedEvent. Any failure is logged and null is
     * returned; in that case the service and the bus are not updated.
     */
    public static UserSubscriptionStatus getSubscriptionStatus(final Service service){
        final UserSubscriptionStatus status = new UserSubscriptionStatus();

        HttpRequestHelper req = new HttpRequestHelper("get-subscription-status");
        try {
            req.getResponseElement().getChild("account-status").setStartElementListener(attrs -> {
                status.setSubscriptionPlan(attrs.getValue("subscription-plan"));
                status.setSubscriptionPlanId(attrs.getValue("subscription-id"));

                // Values that can throw are read inside their own try, so one bad value is logged
                // and the remaining attributes are still read. For example, a non-numeric
                // subscription-status leaves that field unset, while trial and the rest still
                // apply.
                try {
                    status.setSubscriptionStatus(Integer.parseInt(attrs.getValue("subscription-status")));
                } catch (Exception e) {
                    Timber.e(e);
                }

                // Both values share one try, so a non-numeric remaining-free-credits also skips
                // balance-in-issues.
                try {
                    status.setRemainingCredits(Integer.parseInt(attrs.getValue("remaining-free-credits")));
                    status.setBalanceInIssues("1".equals(attrs.getValue("balance-in-issues")));
                } catch (Exception e) {
                    Timber.e(e);
                }

                // These flags are true only for the exact string "1", and a missing attribute
                // gives false.
                status.setTrial("1".equals(attrs.getValue("trial")));
                status.setFree("1".equals(attrs.getValue("is-free")));
                try {
                    String expDate = attrs.getValue("expiration-date");
                    // A missing or empty date leaves the expiration date unset instead of failing.
                    if (!TextUtils.isEmpty(expDate)) {
                        status.setExpirationDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expDate));
                    }
                } catch (Throwable e2) {
                    Timber.e(e2);
                }
                try {
                    String family = attrs.getValue("subscription-family");
                    if (!TextUtils.isEmpty(family)) {
                        status.setSubscriptionFamily(family);
                    } else {
                        Timber.tag("SubscriptionService").w("Empty subscription-family");
                    }
                } catch (Throwable e2) {
                    Timber.tag("SubscriptionService").w(e2, "Error reading subscription-family: ");
                }
                try {
                    status.setRevenueSource(attrs.getValue("revenue-source"));
                } catch (Throwable e2) {
                    Timber.tag("SubscriptionService").w(e2, "Error reading revenue-source: ");
                }

                status.setUnlimited("1".equals(attrs.getValue("is-unlimited-account")));
                status.setBehaviourProfileId((attrs.getValue("subscription-behaviour")));

                // Unlike the other flags, this one is compared with "true", not "1".
                status.setHideExpirationDate("true".equals(attrs.getValue("expiration-date-hidden")));

                status.setCurrentCountry(attrs.getValue("current-country"));

                status.setSubscriptionType(attrs.getValue("subscription-type"));
                status.setInitialFreeTrial("1".equals(attrs.getValue("initialFreeTrial")));
                status.setPremiumProductId(attrs.getValue("premium-product-id"));
            });
            RssElement bundleElement = req.getResponseElement().getChild("bundles").getChild("bundle");
            // Runs once per bundle element, and each bundle that parses adds one BundleStatus to
            // the status's account bundles.
            bundleElement.setStartElementListener(bundleListener -> {
                BundleStatus bundle;
                try {
                    String bundleId = bundleListener.getValue("bundle-id");
                    String userBundleId = bundleListener.getValue("user-bundle-id");
                    // The bundle counts as a trial if either of the two attributes is "1".
                    boolean isTrial = "1".equals(bundleListener.getValue("is-free-trial-bundle")) || "1".equals(bundleListener.getValue("is-trial"));

                    String superiorBundles = bundleListener.getValue("superior-bundles");
                    List<String> superiorBundleList = new ArrayList<>();
                    // A comma-separated value is split into its parts; without the attribute, the
                    // list stays empty.
                    if (superiorBundles != null) {
                        superiorBundleList = Arrays.asList(superiorBundles.split(","));
                    }

                    String initialBalanceStr = bundleListener.getValue("initial-balance");
                    String balanceStr = bundleListener.getValue("balance");

                    // Any exception while reading finish-date drops only this bundle through the
                    // catch below, and later bundles are still processed.
                    long finishDate = DateTimeUtilsKt.parse(bundleListener.getValue("finish-date")).getTime();

                    String productId = bundleListener.getValue("product-id");

                    // Issue start and finish dates stay 0 when their attributes are absent.
                    long beginServeDate = 0, endServeDate = 0;
                    String beginServeDateStr = bundleListener.getValue("issue-start-date");
                    if (beginServeDateStr != null) {
                        beginServeDate = DateTimeUtilsKt.parse(beginServeDateStr).getTime();
                    }
                    String endServeDateStr = bundleListener.getValue("issue-finish-date");
                    if (endServeDateStr != null) {
                        endServeDate = DateTimeUtilsKt.parse(endServeDateStr).getTime();
                    }

                    bundle = new BundleStatus(null, isTrial, finishDate, bundleId, productId, userBundleId, beginServeDate, endServeDate, initialBalanceStr, balanceStr, superiorBundleList);

                    status.getAccountBundles().add(bundle);
                } catch (Exception attrsE) {
                    Timber.tag(PRRequestCache.class.getSimpleName()).e("Unable to process bundle info");
                }
            });

            req.sendRequest(service, null, 3000, 30 * 1000);

            service.setSubscriptionStatus(status);
            RxBus.getDefault().postEvent(new UserSubscriptionLoadedEvent(service, status));
            return status;
        } catch (Throwable e) {
            Timber.e(e);
            return null;
        }
    }

    public static Maybe<UserSubscriptionStatus> getSubscriptionStatusAsync(final Service service) {
        // Emits the status when loading succeeded, and only completes (empty) when
        // getSubscriptionStatus returned null. The emitter ignores onComplete after onSuccess.
        return Maybe.<UserSubscriptionStatus>create(e -> {
                    UserSubscriptionStatus status = getSubscriptionStatus(service);
                    if (status != null) {
                        e.onSuccess(status);
                    }
                    e.onComplete();
                }).subscribeOn(Schedulers.io());
    }

    public static Single<UserSubscriptionStatus> getSubscriptionStatusAsyncObs(final Service service) {
        return Single.fromCallable(() -> getSubscriptionStatus(service)).subscribeOn(Schedulers.io());
    }

    public static Single<Boolean> isBundlePurchased(final Service service, final String bundleId) {
        // If loading failed, the Maybe is empty and toSingle signals an error instead of a value.
        return getSubscriptionStatusAsync(service).toSingle().map(userSubscriptionStatus -> userSubscriptionStatus.isBundlePurchased(bundleId));
    }

    public static Single<Boolean> isUnlimitedSubscription(final Service service){
        // Here an empty result falls back to a fresh UserSubscriptionStatus. A failed load then
        // yields that default's isUnlimited value rather than an error.
        return getSubscriptionStatusAsync(service).defaultIfEmpty(new UserSubscriptionStatus()).toSingle().map(UserSubscriptionStatus::isUnlimited);
    }

    public static Single<Boolean> shouldCancelPurchase(Service service, String bundleId){
        // Like isBundlePurchased, this and the SKU variant below fail when the status could not be
        // loaded.
        return getSubscriptionStatusAsync(service).toSingle().map(st -> st.isSuperiorBundlesIncluded(bundleId));
    }

    public static Single<Boolean> shouldCancelPurchaseBySku(Service service, String bundleId){
        return getSubscriptionStatusAsync(service).toSingle().map(st -> st.isSuperiorBundlesIncludedBySku(bundleId));
    }

    /**
     * getSiteId and getBarCode split externalId on '#' and take parts 0 and 1, so both need a
     * non-null id that contains a '#'. isEmpty is true for a null or empty id, as in the default
     * profile returned on errors.
     */
    public static class LibraryProfile {
        @Expose
        public String externalId; //SITE#BARCODE

        @Expose
        public String provider;

        public String getBarCode() {
            String[] ids = externalId.split("#");
            return ids[1];
        }

        public String getSiteId() {
            String[] ids = externalId.split("#");
            return ids[0];
        }

        public boolean isEmpty() {
            return TextUtils.isEmpty(externalId);
        }
    }
}
