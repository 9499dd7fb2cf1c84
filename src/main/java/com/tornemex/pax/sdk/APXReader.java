package com.tornemex.pax.sdk;

import java.util.Arrays;
import java.util.List;

/**
 * The readers the SDK can hand items to, each with the item types it opens.
 */
public enum APXReader {
    /** Press reader: PDF and article issues. */
    APR(APXPressItem.class),
    /** Video player. */
    AVP(APXVideoItem.class, APXTrailerItem.class),
    /** Audio player. */
    AAP(APXAudioItem.class);

    final List<Class> managedItemClasses;

    APXReader(Class... managedItemClasses) {
        this.managedItemClasses = Arrays.asList(managedItemClasses);
    }
}
