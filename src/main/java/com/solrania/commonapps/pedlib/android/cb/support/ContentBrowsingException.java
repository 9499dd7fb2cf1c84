/*
 * Carries an Error constant, using its name as the message, so callers can branch on getError
 * rather than parse text.
 */
package com.solrania.commonapps.pedlib.android.cb.support;

/**
 * Generic content browsing exception that contains {@link Error}
 */
public class ContentBrowsingException extends Exception {
	private static final long serialVersionUID = 1L;
	private Error error;
	
	public ContentBrowsingException(Error error) {
		// A null error gives a null message.
		super(error == null ? null : error.name());
		this.error = error;
	}
	
	public ContentBrowsingException(Error error, Throwable t) {
		super(error == null ? null : error.name(), t);
		this.error = error;
	}

	/**
	 * A bare cause always maps to TECHNICAL_FAILURE.
	 */
	public ContentBrowsingException(Throwable t) {
		super(t);
		this.error = Error.TECHNICAL_FAILURE;
	}
	
	public Error getError() {
		return error;
	}
	
}
