/*
 * APXLogger backed by android.util.Log, mapping debug, error, warn and info to Log.d, Log.e, Log.w
 * and Log.i. The plain-message variants tag entries with the class's simple name. The varargs
 * variants tag with the fully qualified name and build the text with String.format.
 */
package com.tornemex.pax.sdk;

import android.util.Log;

final class AndroidSpecificLogger implements APXLogger
{
	@Override
	public void debug(final Class cls, final String message) { Log.d(cls.getSimpleName(), message); }

	@Override
	public void error(final Class cls, final String message) { Log.e(cls.getSimpleName(), message); }

	@Override
	public void error(final Class cls,final String message, final Exception t) { Log.e(cls.getSimpleName(), message, t); }

	@Override
	public void warn(final Class cls, final String message) { Log.w(cls.getSimpleName(), message); }

	@Override
	public void debug(final Class cls, final String message, final Object... args)
	{
		// The message always goes through String.format, so a literal percent sign in it must be
		// written as %%.
		Log.d(cls.getName(), String.format(message, args));
	}

	@Override
	public void warn(final Class cls, final String message, final Object... args)
	{
		Log.w(cls.getName(), String.format(message, args));
	}

	@Override
	public void info(final Class cls, final String message, final Object... args)
	{
		Log.i(cls.getName(), String.format(message, args));
	}

	@Override
	public void info(final Class cls, final String message)
	{
		Log.i(cls.getSimpleName(), message);
	}

}
