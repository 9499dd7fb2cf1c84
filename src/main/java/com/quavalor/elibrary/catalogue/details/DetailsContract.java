/*
 * Splits the details page into three roles: the presenter receives user actions and download
 * commands, the View only renders what it is told, and the ItemProvider supplies the catalogue
 * item and whether the user may download. In DetailsPresenterImpl, setItemProvider and attachView
 * must run before loadItem, and loadItem before any download call.
 */
package com.quavalor.elibrary.catalogue.details;

import android.graphics.Bitmap;

import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;

import io.reactivex.subjects.PublishSubject;

/**
 * Contract for the eLibrary details page. The presenter drives a View and fetches items through
 * an ItemProvider.
 */
public interface DetailsContract {

    interface Presenter {

        void setItemProvider(ItemProvider itemProvider);

        void attachView(View view);

        void attachActivity(ELibraryDetailsPageActivity activity);

        void loadItem(String itemID);

        void refreshFavourite(String itemID);

        void toggleFavourite(String itemID);

        void dropView();

        void requestDownload();

        void startDownload();

        void cancelDownload();

        void startDownloadSilently();

        void pauseDownload();

        void resumeDownload();

        /**
         * In DetailsPresenterImpl a new subject is created on each attachView, so the value is
         * null before the first attach and subscribers must fetch it again after a reattach.
         */
        PublishSubject<Double> getProgressSubject();

        boolean isPaused();
    }

    interface View {
        void setFavourite(boolean favourite);

        void showItemDetails(String title, String monthYear, String languages, String size, boolean isNew);

        void setDownloadProgress(double progress);

        void setCover(Bitmap cover);

        void showPopup(String title, String body, boolean showNegativeButton);

        void showDownloadPolicy(String downloadPolicy);

        void setPausedProgress(double progress);

        void showPaused();

        void showNotDownloaded();

        void showObsolete();

        void showDownloaded();
    }

    interface ItemProvider {

        boolean isDownloadAvailable();

        APXItem getItem(String itemId);
    }
}
