package com.tornemex.pax.sdk;

/**
 * The authenticated request async task result class.
 * <p>
 * This is a placeholder holding the result of an async task query.
 * <ul>
 * <li>exception references the exception thrown while performing the query, if any.</li>
 * <li >success is true if the query succeeded, in this case, the httpCode and responseContent fields are populated.</li>
 * <li>success is false if the query failed, in this case, the exception field is populated if an exception occurred.
 * </li>
 * </ul>
 * 
 */
public final class APXAuthenticatedRequestAsyncTaskResult
{
	public Exception exception;
	/**
	 * Boxed, so it is null until a task sets it. executeRequest always sets it.
	 */
	public Boolean success;
	/**
	 * Stays 0 when no response arrived.
	 */
	public int httpCode;
	public String responseContent;
}
