package com.quavalor.elibrary.catalogue.data;

import android.app.Application;
import android.content.Context;

import com.quavalor.elibrary.catalogue.CatalogueContract;
import com.quavalor.elibrary.persistence.DisposableManager;

/**
 * Entry points for setup and catalogue sync. setup starts a sign-in that ends in a catalogue
 * refresh reported to the listener.
 */
public interface CatalogueSyncContract {

    void setup(Application application,
            CatalogueContract.CatalogueListener listener,
            DisposableManager disposableManager,
            String sessionKey);

    void syncCatalog(CatalogueContract.CatalogueListener listener);

    boolean isNetworkAvailable(Context context);
}
