/*
 * Pairs a map bitmap with the status of its retrieval so that both reach a MapImageCallback
 * together. Both fields stay mutable through their setters.
 */
package com.solrania.commonapps.pedlib.android.maps.callback;

import android.graphics.Bitmap;

/**
 * {@link MapImage} holds a map image together with its retrieval status.
 */
public class MapImage
{
    private MapRetrievalStatus status;
    private Bitmap mapImage;
    /**
     * Neither argument is checked, so either may be null.
     */
    public MapImage(MapRetrievalStatus status, Bitmap mapImage)
    {
        super();
        this.status = status;
        this.mapImage = mapImage;
    }
    public MapRetrievalStatus getStatus()
    {
        return status;
    }
    public void setStatus(MapRetrievalStatus status)
    {
        this.status = status;
    }
    public Bitmap getMapImage()
    {
        return mapImage;
    }
    public void setMapImage(Bitmap mapImage)
    {
        this.mapImage = mapImage;
    }
}
