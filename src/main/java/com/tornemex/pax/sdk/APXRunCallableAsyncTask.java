/*
 * Runs a Boolean-returning Callable on an AsyncTask background thread. Any exception is logged and
 * turned into false. onPostExecute ignores the returned value.
 */
package com.tornemex.pax.sdk;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

class APXRunCallableAsyncTask extends AsyncTask {
    
    private final static String TAG = APXRunCallableAsyncTask.class.getCanonicalName();
    
    private final Callable<Boolean> callable;
    
    public APXRunCallableAsyncTask(Callable<Boolean> callable) {
        super();
        this.callable = callable;
    }
    
    private Boolean runCallable() {
	    Boolean toReturn;
	    
	    AcesLog.Singleton.get().debug(APXRunCallableAsyncTask.class, "Starting APX Runnable");
        try { 
            // booleanValue throws NullPointerException if the callable returns null. That is
            // caught below and becomes false, like any other failure.
            toReturn = callable.call().booleanValue();
        } catch (Exception e) {
			AcesLog.Singleton.get().error(APXRunCallableAsyncTask.class, "Impossible to start APX Runnable", e);
			toReturn = Boolean.FALSE;
        }
        return toReturn;
    }
    
    @Override
    protected void onPostExecute(Object result) {
		// do nothing
    }
	
	@Override
	protected Object doInBackground(Object[] params) {
		return runCallable();
	}
    
	@Override
	protected void onCancelled() {
	    AcesLog.Singleton.get().debug(APXRunCallableAsyncTask.class, "Cancelling APX Runnable");
	}

}
