/*
 * Serves as the scripts' console object: each method writes its message to the Android log under
 * one fixed tag, at the matching priority.
 */
package com.solrania.commonapps.pedlib.android.socket;

import android.util.Log;

public class PedConsoleLogger {

	private static final String logTag = "PED_SDK_"
			+ PedConsoleLogger.class.getSimpleName();

	public void error(String msg) {
		Log.e(logTag, msg);
	}

	public void error(String msg1, String msg2) {
		Log.e(logTag, msg1 + msg2);
	}

	public void warn(String msg) {
		Log.w(logTag, msg);
	}

	public void debug(String msg) {
		Log.d(logTag, msg);
	}

	public void info(String msg) {
		Log.i(logTag, msg);
	}

}
