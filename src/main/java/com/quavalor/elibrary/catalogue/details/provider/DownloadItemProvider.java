/*
 * Answers the presenter's item and permission queries: download permission comes from the injected
 * UserDownloadPolicy, and items are fetched by ID from the APXManager singleton.
 */
package com.quavalor.elibrary.catalogue.details.provider;

import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.details.DetailsContract;

import javax.inject.Inject;

public class DownloadItemProvider implements DetailsContract.ItemProvider {
    private final UserDownloadPolicy userDownloadPolicy;

    @Inject
    public DownloadItemProvider(UserDownloadPolicy userDownloadPolicy) {
        this.userDownloadPolicy = userDownloadPolicy;
    }

    @Override
    public boolean isDownloadAvailable() {

        return userDownloadPolicy.isDownloadAvailable();
    }

    /**
     * If this returns null, loadItem displays nothing.
     */
    @Override
    public APXItem getItem(String itemId) {
        return APXManager.getInstance().getItem(itemId);
    }
}
