package com.solrania.commonapps.pedlib.android.exception;

/**
 * 
 * This class is related to exception handling
 * 
 */
public class InvalidJsObjectException extends Exception {

	/**
	 * Thrown when a value from the JavaScript side cannot be parsed, as with the duration and
	 * elapsed-time getters of the video controls.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 
	 * Constructor
	 * 
	 * @param message
	 *            message
	 */
	public InvalidJsObjectException(final String message) {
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
	public InvalidJsObjectException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * 
	 * Constructor
	 * 
	 * @param cause
	 *            cause
	 */
	public InvalidJsObjectException(final Throwable cause) {
		super(cause);
	}

}
