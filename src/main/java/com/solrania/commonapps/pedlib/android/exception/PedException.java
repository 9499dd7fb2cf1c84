package com.solrania.commonapps.pedlib.android.exception;

/**
 * 
 * This class is related to exception handling
 * 
 */
public class PedException extends Exception {

	/**
	 * The video control getters throw this with the message "Technical Failure" when a bridge
	 * reply cannot be parsed or mapped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Constructor
	 * 
	 * @param message
	 *            message
	 */
	public PedException(final String message) {
		super(message);
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param message
	 *            message
	 * @param cause
	 *            cause
	 */
	public PedException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param cause
	 *            cause
	 */
	public PedException(final Throwable cause) {
		super(cause);
	}

}
