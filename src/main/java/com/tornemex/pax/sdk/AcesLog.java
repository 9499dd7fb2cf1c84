/*
 * Logging front that forwards each call to a delegate APXLogger. Debug calls pass through only
 * while debugEnabled is set, while error, warn and info always pass through. The nested Singleton
 * is the shared instance, created when that class is initialised with a JavaLogger delegate. The
 * SDK code here logs through AcesLog.Singleton.get().
 */
package com.tornemex.pax.sdk;

class AcesLog implements APXLogger
{
	/**
	 * Must be set before any logging call, or the forwarding fails. The singleton sets it in its
	 * constructor.
	 */
	APXLogger delegate;

	/**
	 * Starts false, so debug output is dropped until something sets this field.
	 */
	boolean debugEnabled;

	@Override
	public final void debug(final Class cls, final String message)
	{
		if (this.debugEnabled) this.delegate.debug(cls,
										  		   message);
	}

	@Override
	public final void error(final Class cls, final String message)
	{
		this.delegate.error(cls,
							message);
	}

	@Override
	public final void error(final Class cls, final String message, final Exception e)
	{
		this.delegate.error(cls,
				 		    message,
				 		    e);
	}

	@Override
	public final void warn(final Class cls, final String message)
	{
		this.delegate.warn(cls,
						   message);
	}

	@Override
	public final void info(final Class cls, final String message)
	{
		this.delegate.info(cls,
						   message);
	}

	@Override
	public final void debug(final Class cls, final String message, final Object... args)
	{
		if (this.debugEnabled) this.delegate.debug(cls,
											  	   message,
											  	   args);
	}

	@Override
	public final void warn(final Class cls, final String message, final Object... args)
	{
		this.delegate.warn(cls,
				  		   message,
				  		   args);
	}

	@Override
	public final void info(final Class cls, final String message, final Object... args)
	{
		this.delegate.info(cls,
						   message,
						   args);
	}

	static final class Singleton extends AcesLog
	{
		private Singleton()
		{
			this.delegate = new JavaLogger();
		}

		private static final Singleton instance = new Singleton();

		static Singleton get() { return instance; }
	}
}
