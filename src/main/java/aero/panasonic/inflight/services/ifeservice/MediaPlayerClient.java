package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;

/**
 * Record for one registered media player. refId identifies it, viewport is its screen, and
 * callback is the client's binder. playerState uses 0 for deactivated and 1 for activated.
 */
final class MediaPlayerClient 
{
  /**
   * Media player state
   */
    private int playerState ;

  /**
   *  refId For mediaplayer
   */
    private int refId ;

  /**
   *  IMediaPlayerCallback
   */
    private IMediaPlayerCallback callback ;

  /** 
   * Screen ID
   */
    private int viewport ;
  
  /** 
   * Bandwidth
   */
    private int bandwidth ;

    
	/**
	 * Constructor
	 * 
	 * @param refId
	 * @param callback
	 * @param screenId
	 */
	protected MediaPlayerClient( final int refId , final IMediaPlayerCallback callback ,
			final int screenId) 
	{
		this.refId = refId;
	    this.callback = callback;
	    this.viewport = screenId;
	    // 0 = deactivated, 1 = activated
	    this.playerState = 0;
	    // Bandwidth stays 0 until setBandwidth is called.
	    this.bandwidth = 0;
	}
	
	/**
	 * Sets the player state
	 * 
	 * @param playerState
	 */
	protected final void setPlayerState( final int playerState )
	{
		// No range check. Any int is stored, though the handler code only ever uses 0 and 1.
		this.playerState = playerState ;
	}
	
	/**
	 * Gets the referance id of mediaplayer
	 * 
	 * @return refId
	 */
	protected final int getRefId()
	{
		return this.refId;
	}
	
	/**
	 * Gets the player state
	 * 
	 * @return playerState
	 */
	protected final int getPlayerState()
	{
		return this.playerState;
	}
	
	/**
	 * Gets callback  interface
	 * 
	 * @return callback
	 */
	protected final IMediaPlayerCallback getCallback()
	{
		return this.callback;
	}
	
	 /** 
     * To retrieve the screen Id  
	 * * @return viewport
	 */
	protected final int getViewport( )
	{
		return this.viewport;
	}
	
	/**
     * To retrieve the bandwidth value of the particular screen
	 * 
	 * @return bandwidth
	 */
    protected final int getBandwidth()
    {
        return this.bandwidth;
    }

    /**
     * To set the bandwidth value of the particular screen
     * 
     * @param bandwidth
     */
    protected final void setBandwidth(final int bandwidth)
    {
      this.bandwidth = bandwidth;
    }
}
