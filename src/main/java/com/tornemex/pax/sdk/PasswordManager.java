/*
 * Returns a downloadable item's password, with an exception type declared for unencrypted items.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXItemNotEncryptedException;

interface PasswordManager {
    String getPassword(APXDownloadableItem itm) throws Exception, APXItemNotEncryptedException;
}
