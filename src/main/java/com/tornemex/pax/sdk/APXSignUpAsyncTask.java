/*
 * Runs the sign-up call to APXManager off the main thread. It maps the returned status to success
 * or failure, then notifies the listener on the main thread. Cancellation is reported as a failure
 * that carries a CancellationException.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.CancellationException;

final class APXSignUpAsyncTask extends AsyncTask<Map<String, String>, Void, APXRegisterAsyncTaskResult>{
	
	private final APXRegisterListener listener;
	
	private final static String logTag = APXSignInAsyncTask.class.getName();

	public APXSignUpAsyncTask( APXRegisterListener p_listener ) {
		listener = p_listener;
	}	
	
	@Override
	protected final APXRegisterAsyncTaskResult doInBackground(Map<String, String>... params) {
		APXRegisterAsyncTaskResult result = new APXRegisterAsyncTaskResult();
		result.success = true;
		// Only params[0] is used, so the caller must pass the sign-up field map as the first
		// execute argument.
		Map<String, String> p_params	  = params[0];
		try {
			result.registerResult = APXManager.Singleton.get().signUp( p_params );
			
			// Any status other than REGISTERED counts as failure, and the exception held by the
			// register result is copied into the task result for the listener.
			if( result.registerResult.getStatus() != APXRegisterResult.APXRegisterStatus.REGISTERED ) {
				result.success = false;
				result.exception = result.registerResult.getException();
			}else{
				Log.e(logTag, "Cannot do sign in "+result.registerResult.getStatus()+" "+result.registerResult.getErrorMessage() );
			}
		}catch(Exception e) {
			Log.e( logTag, "Cannot do register : "+e.getLocalizedMessage(),  e );
			result.success 	  = false;
			result.exception  = e;
		}
		return result;
	}

	@Override
	protected final void onPostExecute(APXRegisterAsyncTaskResult result) {
		if( listener != null ){
			listener.onRegister( result );
		}else{
			Log.w(logTag,"Listener is NULL !");
		}
	}
	
	@Override
	protected final void onCancelled() {
		// Cancellation produces a failed result instead of silence, so a non-null listener is
		// called whether the task finishes or is cancelled.
		if(listener != null){
			APXRegisterAsyncTaskResult result = new APXRegisterAsyncTaskResult();
			result.success = false;
			result.exception = new CancellationException();
			listener.onRegister(result);
		}else{
			Log.w(logTag,"Listener is NULL !");
		}
	}

}
