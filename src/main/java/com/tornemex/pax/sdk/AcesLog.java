package com.tornemex.pax.sdk;

/**
 * Forwards every call to delegate. Debug calls are dropped unless debugEnabled is set; error, warn
 * and info always pass through.
 */
class AcesLog implements APXLogger
{
	APXLogger delegate;

	boolean debugEnabled;

	@Override
	public final void debug(final Class cls, final String arg1)
	{
		if (this.debugEnabled) this.delegate.debug(cls,
										  		   arg1);
	}

	@Override
	public final void error(final Class cls, final String arg1)
	{
		this.delegate.error(cls,
							arg1);
	}

	@Override
	public final void error(final Class cls, final String arg1, final Exception e)
	{
		this.delegate.error(cls,
				 		    arg1,
				 		    e);
	}

	@Override
	public final void warn(final Class cls, final String arg1)
	{
		this.delegate.warn(cls,
						   arg1);
	}

	@Override
	public final void info(final Class cls, final String arg1)
	{
		this.delegate.info(cls,
						   arg1);
	}

	@Override
	public final void debug(final Class cls, final String arg1, final Object... arg2)
	{
		if (this.debugEnabled) this.delegate.debug(cls,
											  	   arg1,
											  	   arg2);
	}

	@Override
	public final void warn(final Class cls, final String arg1, final Object... arg2)
	{
		this.delegate.warn(cls,
				  		   arg1,
				  		   arg2);
	}

	@Override
	public final void info(final Class cls, final String arg1, final Object... arg2)
	{
		this.delegate.info(cls,
						   arg1,
						   arg2);
	}

	/**
	 * The shared instance forwards to a JavaLogger. debugEnabled starts false, so debug output
	 * stays off until it is set.
	 */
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
