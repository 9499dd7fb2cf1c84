/*
 * Loads gift campaigns from the primary service and acts on them. promoBlock fetches a campaign's
 * promo block and lowercases its JSON keys before building a CampaignGiftItem; the special id "-1"
 * is answered locally instead. allocateGift claims a gift with a POST and then marks the related
 * channel as favorite. getDirectLink resolves a gift key to a URL, and manageGiftedAccess sends a
 * tag-wrapped request and reports either success or the server's error text.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonParser;
import com.evsanor.pressreader.android.di.ServiceLocator;
import com.evsanor.pressreader.android.reading.nativeflow.model.CampaignGiftItem;
import com.evsanor.pressreader.android.utils.json.JsonHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GiftService {
    /**
     * Numeric campaign status codes; the local sample promo block, for instance, carries status
     * 40, which is ACTIVE.
     */
    public static class CampaignStatuses {
        public static final int DRAFT = 1;
        public static final int PENDING = 10;
        public static final int REJECTED = 20;
        public static final int ACTIVE = 40;
        public static final int PAUSED = 50;
        public static final int STOPPED = 60;
        public static final int REVOKED = 70;
        public static final int COMPLETED = 100;
    }

    public static Single<CampaignGiftItem> promoBlock(String campaignId) {
        // campaignId must be non-null, because equals is called on it directly.
        if (campaignId.equals("-1")) {
            // Sample promo block used for the "-1" campaign id
            String json = "{\n" +
                    "    \"campaignId\": 16815165,\n" +
                    "    \"giftItem\": {\n" +
                    "        \"giftType\": 1,\n" +
                    "        \"key\": \"9d16:20180501\",\n" +
                    "        \"claimKey\": \"9d16:20180501\",\n" +
                    "        \"cid\": \"9d16\",\n" +
                    "        \"issueKey\": \"9d162018050100000000001001\",\n" +
                    "        \"issueDate\": \"2018-05-01T00:00:00\",\n" +
                    "        \"firstPage\": {\n" +
                    "            \"width\": 567,\n" +
                    "            \"height\": 774\n" +
                    "        }\n" +
                    "    },\n" +
                    "    \"owner\": {\n" +
                    "        \"profileId\": \"SampleUser\",\n" +
                    "        \"nickname\": \"SampleUser\",\n" +
                    "        \"photoUrl\": \"social/photo?photoid=nrZXD6DE7ID85eeZ0Dc6ag%3d%3d\",\n" +
                    "        \"enAccountNumber\": \"h-KioR2OtrRlrPyMuaVjTw\"\n" +
                    "    },\n" +
                    "    \"user\": {\n" +
                    "        \"claimed\": false,\n" +
                    "        \"hasAccess\": false,\n" +
                    "        \"following\": false,\n" +
                    "        \"canManage\": false,\n" +
                    "        \"canShare\": true\n" +
                    "    },\n" +
                    "    \"offer\": {\n" +
                    "        \"logoImageId\": \"gifts-images/517214ea-2d4a-4637-a8a4-197301566692\",\n" +
                    "        \"text\": \"Please follow us on PressReader and receive a gift\",\n" +
                    "        \"motto\": null\n" +
                    "    },\n" +
                    "    \"theme\": {\n" +
                    "        \"cover\": {\n" +
                    "            \"fileId\": null\n" +
                    "        },\n" +
                    "        \"colors\": {\n" +
                    "            \"background\": \"#ecb29c\",\n" +
                    "            \"text\": null,\n" +
                    "            \"buttons\": \"#7814df\"\n" +
                    "        }\n" +
                    "    },\n" +
                    "    \"claims\": {\n" +
                    "        \"remaining\": 9\n" +
                    "    },\n" +
                    "    \"status\": 40,\n" +
                    "    \"videoAd\": {\n" +
                    "        \"provider\": \"YouTube\",\n" +
                    "        \"parameters\": {\n" +
                    "            \"videoId\": \"Wdnk8F7nXIc\"\n" +
                    "        },\n" +
                    "        \"minWatchingTime\": 10\n" +
                    "    },\n" +
                    "    \"placement\": {\n" +
                    "        \"homeFeed\": true,\n" +
                    "        \"articleLanding\": true,\n" +
                    "        \"ownerChannel\": true\n" +
                    "    }\n" +
                    "}";

            // The sample is parsed on the computation scheduler and emitted after a one-second
            // delay, so callers get an asynchronous answer as on the network path. Keys are
            // lowercased the same way as there, so CampaignGiftItem reads both alike.
            return Single.fromCallable(() -> new CampaignGiftItem(JsonHelper.keysToLowerCase(new JsonParser().parse(json).getAsJsonObject())))
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation());

        } else {
            return new JsonRequestHelper(
                    ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                    String.format("v1/gifts/campaigns/%s/promoblock", campaignId))
                    .get()
                    .map(jsonElement -> {
                        // The response must be a JSON object; otherwise getAsJsonObject throws and
                        // the Single errors.
                        return new CampaignGiftItem(JsonHelper.keysToLowerCase(jsonElement.getAsJsonObject()));
                    });
        }
    }

    private static Completable allocateGift(String campaignId) {
        // The id goes into the path, so "42" gives "gifts/campaigns/42/allocategift/"; the
        // response body is discarded.
        String url = String.format("gifts/campaigns/%s/allocategift/", campaignId);

        return new JsonRequestHelper(
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                url)
                .post()
                .toCompletable();
    }

    /**
     * andThen subscribes to the favorite call only after the allocation completes. A failed
     * allocation emits its error and leaves the channel untouched.
     */
    public static Completable allocateGift(String campaignId, String channelId) {
        return allocateGift(campaignId)
                .andThen(new PublicationFavoriteService().setFavorite(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), channelId, true));
    }

    public static Single<String> getDirectLink(String giftKey) {
        return new JsonRequestHelper(
                ServiceLocator.getInstance().getServiceManager().getPrimaryService(),
                String.format("v1/gifts/%s/directlink/", giftKey))
                .get()
                .map(jsonElement -> {
                    // Expects an object with a string "url" member; if that member is missing,
                    // this throws and the Single fails.
                    return jsonElement.getAsJsonObject().get("url").getAsString();
                });
    }

    public static Single<ManageGiftedAccessResult> manageGiftedAccess(String userId, String itemId) {
        // isSuccess starts false, is set true inside the callable, and is cleared again only if
        // the response contains an error element.
        final ManageGiftedAccessResult result = new ManageGiftedAccessResult();

        return Single.fromCallable(() -> {
            result.isSuccess = true;
            HttpRequestHelper rh = new HttpRequestHelper("manage-gifted-access");
            StringBuilder request = new StringBuilder();
            // Wraps the item id in a tag named after the user id, so userId "u1" and itemId "7"
            // give "<u1>7</u1>".
            request.append(String.format("<%s>", userId));
            request.append(itemId);
            request.append(String.format("</%s>", userId));
            rh.setRequestBody(request.toString());
            // The listener is registered before sendRequest so it is in place while the response
            // is parsed. The error element's text becomes errorDescription.
            rh.getResponseElement().getChild("error").setEndTextElementListener(body -> {
                result.isSuccess = false;
                result.errorDescription = body;
            });
            rh.sendRequest(ServiceLocator.getInstance().getServiceManager().getPrimaryService());
            // The callable runs on the io scheduler because sendRequest blocks on the network.
            return result;
        }).subscribeOn(Schedulers.io());
    }

    public static class ManageGiftedAccessResult {
        public boolean isSuccess = false;
        public String errorDescription;
    }
}
