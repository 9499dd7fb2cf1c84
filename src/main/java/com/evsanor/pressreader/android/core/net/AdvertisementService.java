/*
 * Builds XML ad requests for the server and collects the parsed response elements into lists. Each
 * public method creates an HttpRequestHelper for a named request and sets a body that starts with
 * the screen-size tag. It then registers a start-element listener on the response and returns the
 * list that this listener filled while sendRequest parsed the response. Listeners must be attached
 * before sendRequest, because parsing happens inside that call. Most methods pass failures to the
 * caller, but getGoogleAdsBanners and getTextViewAd log them and return whatever was collected,
 * possibly an empty list.
 */
package com.evsanor.pressreader.android.core.net;

import android.util.Pair;

import com.evsanor.pressreader.android.core.Service;
import com.evsanor.pressreader.android.core.advertisement.AdItem;
import com.evsanor.pressreader.android.core.advertisement.AdvertisementItem;
import com.evsanor.pressreader.android.core.advertisement.AdvertisementPlasticBag;
import com.evsanor.pressreader.android.core.advertisement.AdvertisementPopupItem;
import com.evsanor.pressreader.android.core.mylibrary.MyLibraryItem;
import com.evsanor.pressreader.android.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdvertisementService {

    /**
     * Adds each response item as an AdvertisementItem but skips any whose isValid() is false, so
     * the list can hold fewer entries than the response.
     */
    private static void addAdvertisementItemListener(final HttpRequestHelper helper, final List<AdvertisementItem> data){
        helper.getResponseElement().getChild("item").setStartElementListener(attributes -> {
            AdvertisementItem item = new AdvertisementItem(attributes);
            if (item.isValid())
                data.add(item);
        });
    }

    /**
     * Unlike the plain ad listener, this one adds every item with no validity check.
     */
    private static void addAdvertisementPopupItemListener(final HttpRequestHelper helper, final List<AdvertisementPopupItem> data){
        helper.getResponseElement().getChild("item").setStartElementListener(attributes -> {
            data.add(new AdvertisementPopupItem(attributes));
        });
    }

    /**
     * Listens only for banner elements nested under googleAds, so banner elements elsewhere in the
     * response are not collected.
     */
    private static void addGoogleAdBannerListener(final HttpRequestHelper helper, final List<AdItem> data){
        helper.getResponseElement().getChild("googleAds").
                getChild("banner").setStartElementListener(attributes ->
                data.add(AdItem.Companion.create(attributes)));
    }

    /**
     * Sends one request for the whole library: the screen tag followed by one item tag per
     * MyLibraryItem, so two library items produce the screen tag plus two item tags. An empty list
     * sends the screen tag alone.
     */
    public static List<AdvertisementPlasticBag> getAdvertisementPlasticBags(Service service, List<MyLibraryItem> items) throws Exception {
        HttpRequestHelper helper = new HttpRequestHelper("get-ad-plastic-bag");
        final List<AdvertisementPlasticBag> result = new ArrayList<>();

        StringBuilder xmlBody = new StringBuilder();
        xmlBody.append(getScreenCharacteristicsTag());
        for (MyLibraryItem item : items)
            xmlBody.append(String.format("<item cid=\"%1$s\" date=\"%2$s\"/>", item.getCid(),
                    AdvertisementPlasticBag.formatDateForRequest(item.getIssueDate())));
        helper.setRequestBody(xmlBody.toString());

        // Every response item becomes a plastic bag, with no filtering.
        helper.getResponseElement().getChild("item").setStartElementListener(attributes ->
            result.add(new AdvertisementPlasticBag(attributes)));

        helper.sendRequest(service);
        return result;
    }

    public static List<AdvertisementPopupItem> getAdvertisementPopupBanners(Service service) throws Exception {
        HttpRequestHelper helper = new HttpRequestHelper("get-ad-popup-banners");
        helper.setRequestBody(getScreenCharacteristicsTag());

        List<AdvertisementPopupItem> result = new ArrayList<>();
        addAdvertisementPopupItemListener(helper, result);
        helper.sendRequest(service);

        return result;
    }

    /**
     * Failures are logged rather than thrown, so callers get an empty or partial list instead of
     * an exception.
     */
    public static List<AdItem> getGoogleAdsBanners(Service service) {
        HttpRequestHelper helper = new HttpRequestHelper("get-google-ads-banners");
        helper.setRequestBody(getScreenCharacteristicsTag());

        List<AdItem> result = new ArrayList<>();
        addGoogleAdBannerListener(helper, result);
        try {
            helper.sendRequest(service);
        } catch (Exception e) {
            Timber.e(e);
        }

        return result;
    }

    public static List<AdvertisementItem> getOrderAdvertisement(Service service, String cid) throws Exception {
        HttpRequestHelper helper = new HttpRequestHelper("get-order-screen-ad");
        // The cid goes inside a cid element placed after the screen tag.
        helper.setRequestBody(getScreenCharacteristicsTag() + "<cid>" + cid + "</cid>");

        List<AdvertisementItem> result = new ArrayList<>();
        addAdvertisementItemListener(helper, result);
        helper.sendRequest(service);

        return result;
    }

    /**
     * Scale is always sent as 1, next to the width and height from ViewUtils.getScreenSize; a 1080
     * by 1920 screen gives width="1080" height="1920" scale="1".
     */
    private static String getScreenCharacteristicsTag() {
        Pair<Integer, Integer> size = ViewUtils.getScreenSize();
        return String.format("<screenSize width=\"%1$s\" height=\"%2$s\" scale=\"1\"/>", size.first, size.second);
    }

    public static List<AdvertisementItem> getSplashScreenAdvertisement(Service service) throws Exception {
        HttpRequestHelper helper = new HttpRequestHelper("get-ad-splash-screen");
        helper.setRequestBody(getScreenCharacteristicsTag());

        List<AdvertisementItem> result = new ArrayList<>();
        addAdvertisementItemListener(helper, result);
        helper.sendRequest(service);

        return result;
    }

    /**
     * Uses the same item tag format as the plastic-bag request, but for a single issue. Errors are
     * logged and the list, possibly empty, is still returned.
     */
    public static List<AdvertisementPopupItem> getTextViewAd(Service service, MyLibraryItem item) {
        HttpRequestHelper helper = new HttpRequestHelper("get-text-view-ad");

        String xmlBody = getScreenCharacteristicsTag() +
                String.format("<item cid=\"%1$s\" date=\"%2$s\"/>", item.getCid(),
                        AdvertisementPlasticBag.formatDateForRequest(item.getIssueDate()));
        helper.setRequestBody(xmlBody);

        List<AdvertisementPopupItem> result = new ArrayList<>();
        addAdvertisementPopupItemListener(helper, result);
        try {
            helper.sendRequest(service);
        } catch (Exception e) {
            Timber.e(e);
        }
        return result;
    }
}
