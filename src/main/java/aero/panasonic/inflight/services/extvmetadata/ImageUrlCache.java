package aero.panasonic.inflight.services.extvmetadata;

import aero.panasonic.inflight.services.utils.Log;

import java.util.HashMap;

/**
 * This class is to store the image url to the cache.
 */
final class ImageUrlCache {

    private static final String TAG = "\u02cb";
    private static ImageUrlCache instance = null;

    // This is a class that stores the image url into the cache.
    // Key value : StationImageKey
    // Value     : HashMap <Key = ImageDimension, Value = Image Url>
    private HashMap<StationImageKey, HashMap<ImageDimension, String>> cache = new HashMap<StationImageKey, HashMap<ImageDimension,String>>(50);

    private ImageUrlCache() {
    }

    public static synchronized ImageUrlCache getInstance() {
        if (instance == null) {
            instance = new ImageUrlCache();
        }
        return instance;
    }

    /**
     * Adding the input image url to the cache.
     * @param stationId The station id.
     * @param imageKind The type of the image.
     * @param imageDimension The dimension of the image.
     * @param imageUrl The image url.
     */
    public void addImageUrl(int stationId, ImageKind imageKind,
                            ImageDimension imageDimension, String imageUrl) {

        Log.v(TAG, "addImageUrlToCache().." + stationId + " , Url: " + imageUrl);

        if (stationId <= Integer.MIN_VALUE) {
            return;
        }

        if (imageKind == null) {
            return;
        }

        if (imageUrl == null || imageUrl.isEmpty()) {
            return;
        }

        StationImageKey stationImageKey = new StationImageKey(stationId, imageKind);

        HashMap<ImageDimension, String> imageDimensionHashMap;

        Log.v(TAG, "getImageDimensionsMap().." + cache);

        if (cache != null && cache.containsKey(stationImageKey)) {
            Log.v(TAG, "getImageDimensionsMap().." + stationImageKey.toString());
            imageDimensionHashMap = cache.get(stationImageKey);
        } else {
            imageDimensionHashMap = new HashMap<ImageDimension, String>();
        }

        if (imageDimension == null) { // Create default instance
            imageDimension = new ImageDimension();
        }

        imageDimensionHashMap.put(imageDimension, imageUrl);

        if (cache != null) {
            Log.v(TAG, "addToCache().." + stationImageKey.toString() + ", " + imageDimensionHashMap);
            cache.put(stationImageKey, imageDimensionHashMap);
        }
    }

    /**
     * Returning the URL for the given station id, image type, image dimension
     * from the list.
     * @param stationId The stationId.
     * @param imageKind The image type Like SYNOPSIS_IMAGE, POSTER_IMAGE etc..
     * @param imageDimension The image dimension like height and width.
     * @return The requested image url, or an empty string if none is cached.
     */
    public String getImageUrl(int stationId, ImageKind imageKind, ImageDimension imageDimension) {

        Log.v(TAG, "getFromCache().." + stationId + ", ImageType: "
                + imageKind + ", ImageDimension: " + imageDimension);

        if (stationId <= Integer.MIN_VALUE) {
            return "";
        }

        if (imageKind == null) {
            return "";
        }

        if (imageDimension == null) { // Create default instance
            imageDimension = new ImageDimension();
        }

        StationImageKey stationImageKey = new StationImageKey(stationId, imageKind);

        if (cache != null) {
            Log.v(TAG, "getFromCache().." + stationImageKey.toString()
                    + ", ImageDimension: " + imageDimension);

            if (cache.containsKey(stationImageKey)) {

                HashMap<ImageDimension, String> imageDimensionHashMap = cache.get(stationImageKey);

                Log.v(TAG, "imageDimensionHashMap().." + imageDimensionHashMap);

                if (imageDimensionHashMap != null && imageDimensionHashMap.containsKey(imageDimension)) {

                    Log.v(TAG, "Url is present" + imageDimensionHashMap);

                    return imageDimensionHashMap.get(imageDimension);
                }

            }
        }

        return "";
    }

    /**
     * Whether the image cache contains the particular image or not.
     * @param stationId The station id.
     * @param imageKind The imageKind.
     * @return true if the image is present otherwise false.
     */
    public boolean containsImageUrl(int stationId, ImageKind imageKind) {

        if (stationId <= Integer.MIN_VALUE) {
            return false;
        }

        if (imageKind == null) {
            return false;
        }

        StationImageKey stationImageKey = new StationImageKey(stationId, imageKind);
        return cache != null && cache.containsKey(stationImageKey);

    }

    /**
     * Clear the image cache.
     */
    public void clear() {
        if (cache != null) {
            cache.clear();
        }
    }
}
