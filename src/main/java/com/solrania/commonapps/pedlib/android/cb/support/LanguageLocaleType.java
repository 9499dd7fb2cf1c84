package com.solrania.commonapps.pedlib.android.cb.support;

/**
 * Types of tracks available for movies.
 */
public enum LanguageLocaleType {
	/**
	 * Renaming a constant changes what name() and valueOf() produce.
	 */
	SUBTITLE,
	CLOSEDCAPTION,
	AUDIOTRACK,
	DVSTRACK
}
