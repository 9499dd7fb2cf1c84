package com.solrania.commonapps.pedlib.android.maps.callback;

/**
 * Interface specifying methods that will be called in the event of a map image being received
 */
public interface MapImageCallback
{
    /**
     * Method that will be triggered when new map image is received
     *
     * @param mapImageData
     *            map image with its retrieval status
     */
    void imageReceived(MapImage mapImageData);
}
