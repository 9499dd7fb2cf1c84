/*
 * Runs the sign-in call to APXManager off the main thread and hands one APXRegisterAsyncTaskResult
 * to the listener on the main thread. It does this whether the call returns REGISTERED, returns
 * another status, throws, or the task is cancelled.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.CancellationException;

class APXSignInAsyncTask extends AsyncTask<Map<String, String>, Void, APXRegisterAsyncTaskResult> {

	private final APXRegisterListener listener;
	private final static String logTag = APXSignInAsyncTask.class.getName();

	public APXSignInAsyncTask( APXRegisterListener p_listener )  {
		listener = p_listener;
	}	
	
	@Override
	protected APXRegisterAsyncTaskResult doInBackground(Map<String, String>... params) {
		// success starts true and is cleared when the status is not REGISTERED or the call throws;
		// in both failure cases the exception field carries the cause.
		APXRegisterAsyncTaskResult result = new APXRegisterAsyncTaskResult();
		result.success = true;
		// Only the first map passed to execute is read, and this access sits outside the try, so a
		// call to execute with no argument throws here.
		Map<String, String> 		  p_params = params[0];
		try {
			result.registerResult = APXManager.Singleton.get().signIn( p_params );
			if( result.registerResult.getStatus() != APXRegisterResult.APXRegisterStatus.REGISTERED ) {
				result.success = false;
				result.exception = result.registerResult.getException();
			}
		}catch(Exception e) {
			AcesLog.Singleton.get().error(APXManager.class, "Cannot do register : "+e.getLocalizedMessage(),  e);
			result.success 	  = false;
			result.exception  = e;
		}
		return result;
	}

	@Override
	protected void onPostExecute(APXRegisterAsyncTaskResult result) {
		if( listener != null ){
			listener.onRegister( result );
		}else{
			Log.w(logTag,"Listener is NULL !");
		}
	}
	
	@Override
	protected void onCancelled() {
		// On cancellation the listener still gets a result, with success false and a
		// CancellationException, so it is told the outcome on every path.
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
