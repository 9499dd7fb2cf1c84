package com.tornemex.pax.sdk;

import android.util.Log;

/**
 * Forwards to android.util.Log. Plain calls tag with the simple class name. Varargs calls tag with
 * the full name and pass the message through String.format, so a literal % must be written as %%.
 */
final class AndroidSpecificLogger implements APXLogger
{
	@Override
	public void debug(final Class cls, final String message) { Log.d(cls.getSimpleName(), message); }

	@Override
	public void error(final Class cls, final String message) { Log.e(cls.getSimpleName(), message); }

	@Override
	public void error(final Class cls,final String message, final Exception t) { Log.e(cls.getSimpleName(), message, t); }

	@Override
	public void warn(final Class cls, final String arg1) { Log.w(cls.getSimpleName(), arg1); }

	@Override
	public void debug(final Class cls, final String message, final Object... arg2)
	{
		Log.d(cls.getName(), String.format(message, arg2));
	}

	@Override
	public void warn(final Class cls, final String message, final Object... arg2)
	{
		Log.w(cls.getName(), String.format(message, arg2));
	}

	@Override
	public void info(final Class cls, final String message, final Object... arg2)
	{
		Log.i(cls.getName(), String.format(message, arg2));
	}

	@Override
	public void info(final Class cls, final String arg1)
	{
		Log.i(cls.getSimpleName(), arg1);
	}

}
