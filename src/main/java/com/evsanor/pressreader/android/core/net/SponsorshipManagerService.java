/*
 * Calls the sponsorship manager endpoints of the primary service. One reads the hot-zone locations
 * inside a bounding box as HotSpotInfo objects; the other switches hot-zone status on or off.
 */
package com.evsanor.pressreader.android.core.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evsanor.pressreader.android.core.hotzone.model.HotSpotInfo;
import com.evsanor.pressreader.android.di.ServiceLocator;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SponsorshipManagerService {

    public static Single<List<HotSpotInfo>> GetGeoFencingHotZoneLocations(double newLat, double newLng, double prevLat, double prevLng) {

        // The new position is sent as the north-east corner of the box and the previous position
        // as the south-west corner. Each number is sent in Java's default decimal string form.
        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "SponsorshipManager/GetGeoFencingHotZoneLocations")
                .appendQueryParameter("northEastLat", String.valueOf(newLat))
                .appendQueryParameter("northEastLng", String.valueOf(newLng))
                .appendQueryParameter("southWestLat", String.valueOf(prevLat))
                .appendQueryParameter("southWestLng", String.valueOf(prevLng))
                .get().observeOn(Schedulers.computation())
                .map(json -> {
                            // Parsing runs on the computation scheduler chosen just before this
                            // step. A null or non-array response yields an empty list.
                            List<HotSpotInfo> result = new ArrayList<>();

                            if (json != null && json.isJsonArray()) {
                                JsonArray jsonArray = json.getAsJsonArray();
                                result = new ArrayList<>(jsonArray.size());

                                for (JsonElement jsonElement : jsonArray) {
                                    result.add(new HotSpotInfo(jsonElement.getAsJsonObject()));
                                }
                            }

                            return result;
                        }
                );
    }

    /**
     * Posts {"enabled": active} and discards the response body, reporting only completion or
     * error.
     */
    public static Completable setHotzoneStatus(boolean active) {
        JsonObject input = new JsonObject();
        input.addProperty("enabled", active);

        return new JsonRequestHelper(ServiceLocator.getInstance().getServiceManager().getPrimaryService(), "SponsorshipManager/SetHotzoneStatus")
                .setRequestBody(input)
                .post().toCompletable();
    }
}
