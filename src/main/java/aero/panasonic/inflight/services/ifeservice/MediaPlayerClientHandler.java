/*
 * Handles media player client registration and the switch to a single active player, one message
 * at a time on this Handler's Looper thread. arg1 carries the client's reference id, and all
 * listener state lives in controller.list. Registration (4001) adds a listener built from arg1,
 * arg2 and the callback in obj. An activation request (4002) deactivates every other active player
 * through its callback and records the requester in activeRefId, activating it at once only when
 * nothing had to be deactivated; otherwise 4004 activates the recorded id later. A RemoteException
 * from any callback drops that client from the listener list.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

class MediaPlayerClientHandler extends Handler {
    /**
     * Every case reads or changes listener state only through controller.list; this handler keeps
     * no list of its own.
     */
    private ListManagerThread controller = null; 
    private static final String logTag = "aero.panasonic.inflight.services.ifeservice.\u02cb";
    /**
     * Holds whatever getListenerDetails last returned; it is refreshed at the start of 4002 and
     * 4004, so it is only current within one message.
     */
    private ArrayList<MediaPlayerClient> listeners;
    /**
     * Reference id of the player that asked to become active in the last 4002; it stays 0 until
     * then, and 4004 compares every listener against it.
     */
    private int activeRefId;
    
    MediaPlayerClientHandler(ListManagerThread controller) {
        this.controller = controller;
    }
    
    @Override
    public void handleMessage(Message msg) {
      // Becomes true once any other player is told to deactivate; it decides whether 4002
      // activates the requester itself or leaves that to 4004.
      boolean isActivated = false;
      
        int clientId;
        IMediaPlayerCallback callbackHandler = null;
        
        // Based on msg process
        switch (msg.what) {
          case 4001:
            Log.v(logTag, "Received MSG_REGISTER_MEDIAPLAYER_CLIENT");
        	callbackHandler = (IMediaPlayerCallback)msg.obj;
        	
        	Log.v(logTag, "Callback received is: " + callbackHandler);
        	
            // Call the add listener method from list manager thread
            Log.v(logTag, "Registering Mediacontroller: " + msg.arg1);
            this.controller.list.addMediaPlayerListener(msg.arg1, msg.arg2, callbackHandler);
            // New clients start with bandwidth state 1; message 4005 sets it back to 0.
            this.controller.list.updateBandwidthState(msg.arg1, 1);
            break;
          
          case 4002:
        	 Log.d(logTag, "Received MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT"); 
        	 listeners = this.controller.list.getListenerDetails();
  			 if (listeners != null) {
  			      Iterator<MediaPlayerClient> iterator = listeners.iterator();
	              while (iterator.hasNext()) {
	                  MediaPlayerClient mediaplayer = iterator.next();
	        		  Log.v(logTag, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
	        		  Log.v(logTag, "msg.arg1: " + msg.arg1);
	        		  Log.v(logTag, "mediaplayer.getPlayerState(): " + mediaplayer.getPlayerState());
	        		  // Check if this is another client's player and it is activated (state 1)
		        	  if((mediaplayer.getRefId() != msg.arg1) && (mediaplayer.getPlayerState() ==  1)) {
		        		   // Deactivate the other player (state 0)
		        		   Log.d(logTag,"Send deactivate player ");
		        	       try {
		        				// Example: listeners 3 (state 1) and 7 (state 0), with arg1 = 7.
		        				// Player 3 is set to 0 and gets deactivatePlayer, and isActivated
		        				// becomes true. Player 7 is only recorded in activeRefId, so its
		        				// activation waits for 4004.
		        				this.controller.list.updatePlayerState(mediaplayer.getRefId(), 0);
		        				Log.v(logTag,"VIEWPORT: Deactivate sent to: "+ mediaplayer.getCallback());
		        				Log.d(logTag,"VIEWPORT: Deactivate sent to: "+ mediaplayer.getRefId());
		        				Log.d(logTag,"VIEWPORT: Deactivate sent to: "+ mediaplayer.getViewport());
		        				mediaplayer.getCallback().deactivatePlayer();
		        				isActivated = true;
		        		   } catch (RemoteException ex) {
		        				 Log.exception(ex);
		        				// Remove the callback interface of mediaplayer from mediaplayerlist
		        				Log.v(logTag, "Removing MediaPlayer " + mediaplayer.getRefId());
		        				// Removing through the iterator rather than the list keeps the
		        				// loop valid; a client whose callback throws is no longer tracked.
		        				iterator.remove();
		        		   }
				           
		        	   }
	        	  else {
	        		  // Reached both for the requester and for any inactive player, so activeRefId
	        		  // always ends as arg1 when at least one such listener exists.
	        		  activeRefId = msg.arg1;
	        	  }
	              }
	        		  
	        	  
  			 }
  			 // Nothing had to be deactivated, so the requester is set to 1 and told
  			 // activatePlayerDone now instead of waiting for 4004.
  			 if (!isActivated) {
  			      Iterator<MediaPlayerClient> iterator = listeners.iterator();
  				  while (iterator.hasNext()) {
  				          MediaPlayerClient mediaplayer = iterator.next();
        	    		  Log.v(logTag, "mediaplayer.getRefId(): " + mediaplayer.getRefId());
        	    		  Log.v(logTag, "msg.arg1: " + msg.arg1);
        	    		  // Check if the current listener info is equal to message arg1
        	        	  if(mediaplayer.getRefId() == msg.arg1) {
        	        		  // Activate the requesting player (state 1)
        	        		  Log.d(logTag,"Send activate player done");
        	          	      try {
        	          	    	this.controller.list.updatePlayerState(mediaplayer.getRefId(), 1);
        	          	    	Log.v(logTag,"VIEWPORT: activate sent to: "+ mediaplayer.getCallback());
        	          	    	Log.d(logTag,"VIEWPORT: activate sent to: "+ mediaplayer.getRefId());
        	          	    	Log.d(logTag,"VIEWPORT: activate sent to: "+ mediaplayer.getViewport());
        	        			mediaplayer.getCallback().activatePlayerDone();
        	        		} catch (RemoteException ex) {
        	        			// Remove the callback interface of mediaplayer from mediaplayerlist
        	        			Log.v(logTag, "Removing MediaPlayer " + mediaplayer.getRefId());
        	        			iterator.remove();
        	        			Log.exception(ex);
        	        		}
        	    		}
        	          
        		    }
  			    }
            	break;
          
          case 4003:
        	Log.v(logTag, "Received MSG_UNREGISTER_MEDIAPLAYER_CLIENT: " + msg.arg1);
            // Only arg1 is read here; obj and arg2 play no part in unregistering.
            clientId = msg.arg1;
            // Client unregister the mediaplayer from mediaplayer list
            this.controller.list.removeMediaPlayerListener(clientId);            
          break;
          
          case 4004:
        	  Log.d(logTag, "Received MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT"); 
        	  listeners = this.controller.list.getListenerDetails();
    			 if (listeners != null) {
    			  Iterator<MediaPlayerClient> iterator = listeners.iterator();
  	              while (iterator.hasNext()) {
  	                  MediaPlayerClient mediaplayer = iterator.next();
  	        		   // Matches the id saved by the last 4002; if no 4002 has been handled, only
  	        		   // a listener with reference id 0 would match.
  	        		   if(mediaplayer.getRefId() == activeRefId) {
  	        			   Log.v(logTag,"Send activate player done");
  		          		  try {
  		          	    	 this.controller.list.updatePlayerState(mediaplayer.getRefId(), 1);
  		          	    	 Log.v(logTag,"VIEWPORT: activate done sent to: "+ mediaplayer.getCallback());
  		        			 Log.d(logTag,"VIEWPORT: activate done sent to: "+ mediaplayer.getRefId());
  		          	    	 Log.d(logTag,"VIEWPORT: activate done sent to: "+ mediaplayer.getViewport());
  		        			 // Unlike 4002, this path checks for a missing callback, so such a
  		        			 // listener is still marked active but gets no notification.
  		        			 if (mediaplayer.getCallback() != null) {
  		        				 mediaplayer.getCallback().activatePlayerDone();
  		        			 }
  		          	         
  		        		  } catch (RemoteException ex) {
  		        			  Log.exception(ex);
  		        			  Log.v(logTag, "Removing MediaPlayer " + mediaplayer.getRefId());
  		        			  iterator.remove();
  		        		  }
  	        	      }
  	               }
    			 }
          break;
          
          case 4005:
        	Log.v(logTag,"Received MSG_UPDATE_MEDIAPLAYER_CLIENT_BW for: " + msg.arg1);
            clientId = msg.arg1;
            // Update the bandwidth of the client's media player
            this.controller.list.updateBandwidthState(clientId, 0);            
          break;
          
          default:
            // Unknown msg
            Log.d(logTag, "Received Unknown msg");
          break;
        }
    } 
}
