/*
 * A trailer item that is built entirely by APXDownloadableItem. It dispatches itself to the
 * visitor's trailer overload and reports media only when media is set. It returns an empty suffix,
 * cannot stream, and has no medias to migrate.
 */
package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import java.util.Set;

class APXTrailerItem extends APXDownloadableItem implements Serializable {

	static final long 	serialVersionUID = 4848451222483L;

	public APXTrailerItem(String pUuid, String pTitle, Map<CATEGORY_LEVEL, String> pCategoryHierarchy,
			Set<String> pKeywords, APXMedia pMedia,
			Map<String, Object> pProperties, int pPosition, int pFileSize,
			boolean pHasEncryptedMedia, Date pCreationDate, Long pMinMedPackVersion, Long pMaxMedPackVersion, APXMedia pCover, Boolean pAutoDownload, Map<String, APXPrice> pPrices, 
					boolean pIncrementallyAvailable) {
		super(pUuid, pTitle, pCategoryHierarchy, pKeywords, pMedia, pProperties, pPosition, pFileSize, pHasEncryptedMedia, pCreationDate, pMinMedPackVersion, pMaxMedPackVersion, pCover, pAutoDownload, pPrices, pIncrementallyAvailable);
	}

	@Override
	final void accept(ItemVisitor pItemVisitor) {
		// Passing this as an APXTrailerItem selects the visitor overload for trailers.
		pItemVisitor.visit(this);
	}
	
	@Override
	final boolean hasMedia(){
		return (media != null);
	}
	
	@Override
	final String getSuffix() {
		return "";
	}

	@Override
	public boolean canStream() {
		// Streaming is always refused for trailers.
		return false;
	}

	@Override
	protected void migrateMedias() {
		// Not used by APXTrailerItem.
	}
}
