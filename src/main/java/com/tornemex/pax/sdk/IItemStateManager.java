/*
 * Looks up an item's download state by UUID and a media object's state.
 */
package com.tornemex.pax.sdk;

interface IItemStateManager
{
    APXDownloadableItem.APXDownloadableItemState itemStateForItemUUID(final String itemUUID);

    APXMedia.APXMediaStates getMediaState(final APXMedia media);
}
