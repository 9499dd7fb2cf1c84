package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import okhttp3.Response;

/**
 * The authenticated request async task class.
 * <p>
 * This AsyncTask is used to perform an authenticated request. The result of the AsyncTask execution is always
 * available in the success field of the result; if the request succeeded, the httpCode and responseContent fields
 * hold the response. If an exception occurred, the exception field holds it.
 * 
 */
class APXAuthenticatedRequestAsyncTask extends AsyncTask<Object, Void, APXAuthenticatedRequestAsyncTaskResult>
{
	private final static String logTag = APXAuthenticatedRequestAsyncTask.class.getName();

	// MEMBER

	/** The AsyncTask callback listener */
	private final APXRequestListener listener;

	/** The RequestTypes value indicating the request type to perform */
	private final APXRequestTypes requestType;

	/** The path of the request */
	private final String path;

	/** The request headers */
	private final HashMap<String, String> headers;

	/** The request parameters */
	private final HashMap<String, Object> parameters;

	// CONSTRUCTOR

	/*
	 * Create a new APXAuthenticatedRequestAsyncTask for the given request.
	 */
	public APXAuthenticatedRequestAsyncTask(APXRequestTypes requestType, String path, HashMap<String, String> headers,
	        HashMap<String, Object> parameters,APXRequestListener listener)
	{
		this.listener = listener;
		this.requestType = requestType;
		this.path = path;
		this.headers = headers;
		this.parameters = parameters;
	}

	private APXAuthenticatedRequestAsyncTaskResult executeRequest()
	{
		APXAuthenticatedRequestAsyncTaskResult result = new APXAuthenticatedRequestAsyncTaskResult();
		try
		{
			// The result is discarded. The call only makes sure the manager singleton exists
			// before the static request runs.
			APXAuthenticationManager.Singleton.get();
			final Response response = APXAuthenticationManager.performCustomAuthenticatedRequestWithURL(
					APXConfigurationManager.Singleton.get().currentServer, 
					APXConfigurationManager.Singleton.get().serverUrl, 
					TokenManager.Singleton.get().token, 
					this.requestType, 
					this.path, 
					this.headers, 
					this.parameters);
			// A null response gives success false with exception still null, so a failure does not
			// always carry an exception.
			if (response != null)
			{
				// success only means a response arrived. httpCode may still be an error status
				// such as 404 or 500.
				result.httpCode = response.code();
				// Reads the whole body into memory. If reading throws, the catch below sets
				// success false.
				result.responseContent = response.body().string();
				result.success = true;
			}
			else
			{
				// no success and no exception
				result.success = false;
			}
		}
		catch (final Exception ex)
		{
			Log.e(APXAuthenticatedRequestAsyncTask.logTag, "Cannot do request : " + ex.getLocalizedMessage(), ex);
			result.success = false;
			result.exception = ex;
		}
		return result;
	}

	@Override
	protected APXAuthenticatedRequestAsyncTaskResult doInBackground(Object[] params)
	{
		// Runs on a worker thread. params are ignored; everything comes from the constructor.
		return executeRequest();
	}

	@Override
	protected void onPostExecute(APXAuthenticatedRequestAsyncTaskResult backgroundResult)
	{
		// Handle the result of the query
		if (this.listener != null)
		{
			// onPostExecute runs on the main thread, so the listener may update the UI.
			this.listener.onRequestResult(backgroundResult);
		}
		else
		{
			Log.w(APXAuthenticatedRequestAsyncTask.logTag, "Listener is NULL !");
		}
	}

	@Override
	protected void onCancelled()
	{
		// Called instead of onPostExecute when the task is cancelled.
		this.listener.onRequestCancelled();
	}
}
