package com.tornemex.pax.sdk;

import com.tornemex.pax.sdk.exceptions.APXDownloadMediaException;

import java.util.HashMap;

/**
 * Callbacks for when the key, validation or download step of an item needs an extra operation from
 * the host app; the three item hooks may throw APXDownloadMediaException.
 */
public interface APXItemProcessDelegate {

	/**
	 * Called when getting the key of this item requires an additional operation
	 *
	 * @param item the item being processed
	 */
	void onGetKeyRequiresAdditionalOperation(final APXDownloadableItem item) throws APXDownloadMediaException;

	
	/**
	 * Called when validating this item requires an additional operation
	 *
	 * @param item the item being processed
	 */
	void onValidateRequiresAdditionalOperation(final APXDownloadableItem item) throws APXDownloadMediaException;


	/**
	 * Called when downloading this item requires an additional operation
	 *
	 * @param item the item being processed
	 */
	void onDownloadRequiresAdditionalOperation(final APXDownloadableItem item) throws APXDownloadMediaException;

	/**
	 * Called when additional parameters are needed for validation
	 *
	 * @return a HashMap with the additional validation parameters
	 */
	HashMap<String, Object> onValidationAdditionalParameterNeeded();

}
