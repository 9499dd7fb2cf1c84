package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXException;

import java.io.IOException;

/**
 * Definition of the actions available for a listener of item changes.
 *
 */
public interface APXItemChangesListener {

	/**
	 * Method invoked when a download failed due to an error.
	 * @param error
	 * 		The {@link APXException} that contains the cause of the error.
	 */
	void onDownloadDidFailed(APXException error);

	/**
	 * Method invoked when the download progresses.
	 * @param progress the progress of the download
	 */
	void onDownloadProgressChange(double progress);

	/**
	 * Method invoked when the installation of the item begins.
	 */
	void onItemInstallationStarted();

	/**
	 * Method invoked when the item is ready to be opened.
	 */
	void onItemReadyToOpen() throws IOException;

	/**
	 * Method invoked when the download begins.
	 */
	void onItemDownloadStarted();

	/**
	 * Method invoked when the download is paused.
	 */
	void onItemDownloadPaused();

	/**
	 * Method invoked when the item is deleted.
	 */
	void onItemWasDeleted();
}
