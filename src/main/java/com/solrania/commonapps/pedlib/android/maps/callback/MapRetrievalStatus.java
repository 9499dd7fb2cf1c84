package com.solrania.commonapps.pedlib.android.maps.callback;

/**
 * Indicates the reason associated with a provided map image
 */
public enum MapRetrievalStatus
{
    /** Map image is provided successfully - no errors */
    SUCCESS,
    /** Map image could not be updated */
    IMAGE_NOT_UPDATED,
    /** Map image could not be fetched successfully */
    IMAGE_COULD_NOT_BE_FETCHED;
}
