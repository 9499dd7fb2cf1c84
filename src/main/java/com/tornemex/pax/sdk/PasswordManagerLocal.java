/*
 * Adds key setup and storing, downloading and removing passwords by issue or item id to password
 * lookup, plus Manager's migration steps.
 */
package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.IOException;

interface PasswordManagerLocal extends Manager, PasswordManager {
    void initKey();
    void addPassword(String issueId, String password) throws Exception;
    String downloadPassword(String issueId, String itemId) throws Exception;
    void removePassword (String itemId) throws IOException, APXException;


}
