package com.tornemex.pax.sdk;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Starts AsyncTasks on an executor so several can run at once, using the shared thread pool by
 * default.
 */
final class APXTaskHelper {
	 
    static <P, T extends AsyncTask<P, ?, ?>> void executeParallel(
            T task, P... params
    ) {
    	executeParallel( task, AsyncTask.THREAD_POOL_EXECUTOR, params );
    }
     
    @SuppressLint("NewApi")
	static <P, T extends AsyncTask<P, ?, ?>> void executeParallel(
            T task, Executor exe, P... params
    ) {
        // executeOnExecutor exists from API 11. Below that, execute is used and the executor
        // argument is ignored.
        if (Build.VERSION.SDK_INT >= 11)
            task.executeOnExecutor(exe, params);
        else
        	task.execute(params);
    }
}
