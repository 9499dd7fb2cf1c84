/*
 * Routes subscription requests, received as Messages on this Handler's Looper thread, to the
 * matching SystemEventProxy method, one case per message code. Codes come in pairs: the code
 * ending in 01 subscribes and the one ending in 02 unsubscribes. Where a client is named, arg1
 * carries its id. System, seat pairing and flight data requests also read event ids from the
 * Bundle, under subscribedEvents or unsubscribedEvents, and a callback from obj. Most cases catch
 * any Exception from the proxy and only log it, so here a failed request yields nothing but a log
 * entry.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;

class SystemEventHandler extends Handler {
  /**
   * The one proxy that receives every request; the handler keeps no subscription state of its own.
   */
  private SystemEventProxy mSystemEventThread = null;
  private static final String logTag = "aero.panasonic.inflight.services.ifeservice.\u02bf";
  
  SystemEventHandler(SystemEventProxy st) {
    mSystemEventThread = st;
  }
  
  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 5001:
        ISystemEventCallback cb = null;
        
        Log.v(logTag, "Received MSG_SUBSCRIBE_SYSTEM_EVENTS");
        
        // obj must hold an ISystemEventCallback; the cast sits outside the try, so an object of
        // another type throws ClassCastException out of handleMessage.
        cb = (ISystemEventCallback)msg.obj;
        
        Log.v(logTag, "Callback received is: " + cb);
        
        // Process the events 
        Bundle data = msg.getData();
        // Event ids arrive as an Integer list in the Bundle; a message without this key yields
        // null, and then no subscribe call is made at all.
        ArrayList<Integer> subscribedList = data.getIntegerArrayList("subscribedEvents");
        
        // Check if the list is null or not.
        if (null != subscribedList) {
          for (Integer evt : subscribedList) {
            Log.v(logTag, "Subscribed events: " + evt);
          }
          
          try {
          	// Example: arg1 = 5 with subscribedEvents [1, 2] logs both ids, then registers client
          	// 5 for events 1 and 2 with cb.
          	this.mSystemEventThread.subscribe(msg.arg1, subscribedList, cb);
          } catch (Exception ex) {
          	Log.exception(ex);
          }
        } 
        
        break;
      
      case 5002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");

        Bundle data1 = msg.getData();
        ISystemEventCallback cb1 = (ISystemEventCallback)msg.obj;
        ArrayList<Integer> unsubscribedList = data1.getIntegerArrayList("unsubscribedEvents");
        
        try {
          // The list goes to the proxy without the null check that the seat pairing and flight
          // data unsubscribe cases make.
          mSystemEventThread.unsubscribeSystemEvent(msg.arg1 /* clientId */, unsubscribedList);
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        try {
          // Runs after the unsubscribe attempt whether or not it threw, so the client is told the
          // request finished even when the proxy failed.
          cb1.onUnsubscribeDone();
        } catch (RemoteException ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 5003:
        ISeatEventCallback cb13 = null;
        
        cb13 = (ISeatEventCallback)msg.obj;
        Log.v(logTag, "Received MSG_SUBSCRIBE_SEAT_PAIRING_SYSTEM_EVENTS");
        
        Log.v(logTag, "Callback received is: " + cb13);
        
        // Process the events 
        Bundle data13 = msg.getData();
        // Same null rule as 5001, but the ids and an ISeatEventCallback go to
        // subscribeSeatPairingEvent.
        ArrayList<Integer> subscribedList13 = data13.getIntegerArrayList("subscribedEvents");
        
        // Check if the list is null or not.
        if (null != subscribedList13) {
          for (Integer evt : subscribedList13) {
            Log.v(logTag, "Subscribed events: " + evt);
          }
          
          try {
            this.mSystemEventThread.subscribeSeatPairingEvent(msg.arg1, subscribedList13, cb13);
          } catch (Exception ex) {
            Log.exception(ex); 
          }
        } 
        
        break;
        
      case 5004:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_SYSTEM_EVENTS");

        Bundle data2 = msg.getData();
        ArrayList<Integer> unsubscribedList2 = data2.getIntegerArrayList("unsubscribedEvents");
        
        try {
          // A present list removes only those event ids; without one, the client-wide
          // unsubscribeSeatPairingListener call is made instead.
          if (null != unsubscribedList2) {
            mSystemEventThread.unsubscribeSeatPairingEvent(msg.arg1 /* clientId */, unsubscribedList2);
          }
          else {
            this.mSystemEventThread.unsubscribeSeatPairingListener(msg.arg1);
          }
        } catch (Exception ex) {
          Log.exception(ex); 
        }
     
        break;
        
      case 6001:
        IFlightDataEventCallback cb2 = null;
        
        Log.v(logTag, "Received MSG_SUBSCRIBE_FLIGHTDATA_EVENTS");
        
        cb2 = (IFlightDataEventCallback)msg.obj;
        
        Log.v(logTag, "Callback received for FlightData is: " + cb2);
        
        // Process the events 
        Bundle data2_1 = msg.getData();
        // As in 5001, if subscribedEvents is missing the client is not registered for flight data.
        ArrayList<Integer> subscribedList_1 = data2_1.getIntegerArrayList("subscribedEvents");
        
        // Check if the list is null or not.
        if (null != subscribedList_1) {
          for (Integer evt : subscribedList_1) {
            Log.v(logTag, "Subscribed FlightData events: " + evt);
          }
          
          try {
            mSystemEventThread.subscribeFlightDataEvent(msg.arg1 /* clientId*/, subscribedList_1, cb2);
          } catch (Exception ex) {
          	Log.exception(ex);
          }
        } 
        
        break;
      
      case 6002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_FLIGHTDATA_EVENTS");

        Bundle data3 = msg.getData();
        Object cb3 = null;
        
        if (null != msg.obj) {
          cb3 = msg.obj;  
        }
        ArrayList<Integer> unsubscribedList3 = data3.getIntegerArrayList("unsubscribedEvents");
        
        try {
          // Example: unsubscribedEvents [4] unsubscribes client arg1 from event 4 only; with no
          // list, unsubscribeFlightDataListener is called for that client instead.
          if (null != unsubscribedList3) {
            mSystemEventThread.unsubscribeFlightDataEvent(msg.arg1 /* clientId*/, unsubscribedList3);
          }
          else {
            mSystemEventThread.unsubscribeFlightDataListener(msg.arg1 /* clientId*/);
          }
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 7001:
        IFlightMapImageEventCallback cb6 = null;
        
        Log.v(logTag, "Received MSG_SUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");
        
        cb6 = (IFlightMapImageEventCallback)msg.obj;
        
        Log.v(logTag, "Callback received for FlightMapImage is: " + cb6);
        
        Bundle data6_1 = msg.getData();
        
        try {
          // Map image subscription takes no event list, only the client id and the callback.
          mSystemEventThread.subscribeFlightMapImageEvent(msg.arg1 /* clientId*/, cb6);
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 7002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_FLIGHT_MAP_IMAGE_EVENTS");

        Bundle data6_2 = msg.getData();
        Object cb6_1 = null;
        
        if (null != msg.obj) {
          cb6_1 = msg.obj;  
        }
        
        try {
          // Only the client id is needed to drop the map image subscription.
          mSystemEventThread.unsubscribeFlightMapImageEvent(msg.arg1 /* clientId*/);
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 8001:
        ISystemServiceEventCallback cb8 = null;
        
        Log.v(logTag, "Received MSG_SUBSCRIBE_SYSTEM_SERVICE_EVENTS");
        
        cb8 = (ISystemServiceEventCallback)msg.obj;
        
        Log.v(logTag, "Callback received for System service is: " + cb8);
        
        try {
          // Neither the client id nor the callback is forwarded; the proxy call takes no
          // arguments.
          this.mSystemEventThread.subscribeSystemServiceEvent();
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
      
      case 8002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_SYSTEM_SERVICE_EVENTS");

        Object cb8_1 = null;
        
        if (null != msg.obj) {
          cb8_1 = msg.obj;  
        }
        
        try {
          // The unsubscribe call, unlike its subscribe pair, names the client through arg1.
          this.mSystemEventThread.unsubscribeSystemServiceEvent(msg.arg1 /* clientId*/);
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 9001:
        IInventoryAdjstEventCallback cb9 = null;
        
        Log.v(logTag, "Received MSG_SUBSCRIBE_INVT_ADJUSTMENT_EVENT");
        
        cb9 = (IInventoryAdjstEventCallback)msg.obj;
        
        Log.v(logTag, "Callback received for Inventory Adjustment is: " + cb9);
        
        try {
          // As with system service events, the subscribe call carries no client id or callback.
          mSystemEventThread.subscribeInventoryAdjstEvent();
        } catch (Exception ex) {
          Log.exception(ex);
        }
        break;
        
      case 9002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_INVT_ADJUSTMENT_EVENT");

        Object cb9_1 = null;
        
        if (null != msg.obj) {
          cb9_1 = msg.obj;  
        }
        
        try {
          // The client id from arg1 is the only value passed for the inventory adjustment
          // unsubscribe.
          mSystemEventThread.unsubscribeInventoryAdjstEvent(msg.arg1);
        } catch (Exception ex) {
          Log.exception(ex);
        }
        
        break;
        
      case 10001:
        Log.v(logTag, "Received MSG_SUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
        
        try {
          // Component activation reads nothing from the message, on both subscribe and
          // unsubscribe.
          this.mSystemEventThread.subscribeComponentActivationEvent();
        } catch (Exception ex) {
        	Log.exception(ex);
        }
        
        break;
        
      case 10002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_COMPONENT_ACTIVATION_EVENT");
        
        try {
          mSystemEventThread.unsubscribeComponentActivationEvent();
        } catch (Exception ex) {
        	Log.exception(ex);
        }
        
        break;
        
      case 11001:
        Log.v(logTag, "Received MSG_SUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
        
        Object cb11 = msg.obj;
        
        try {
          // Failures here go to Log.e with the exception's text instead of Log.exception.
          this.mSystemEventThread.subscribeServiceDiscoveryEvent();
        } catch(Exception ex) {
	        Log.e(logTag, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + ex);
        }
        
        break;
      
      case 11002:
        Log.v(logTag, "Received MSG_UNSUBSCRIBE_SERVICE_DISCOVERY_EVENTS");
        
        Object cb11_1 = msg.obj;
        
        try {
          // Unsubscribe passes arg1, while the matching subscribe passes nothing.
          this.mSystemEventThread.unsubscribeServiceDiscoveryEvent(msg.arg1 /* clientId*/);
        } catch(Exception ex) {
          Log.e(logTag, "mSystemEventThread.subscribeServiceDiscoveryEvent() error: " + ex);
        }
        
        break;
        
      case 12001:
        // There is no try block here: an exception from the proxy propagates out of handleMessage
        // to the Looper.
        this.mSystemEventThread.subscribeLiveTextNewsEvent();
        break;
        
      case 12002:
        this.mSystemEventThread.unsubscribeLiveTextNewsEvent();
        break;
        
        case 13001:
          Log.v(logTag, "Received MSG_SUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
          
          try {
            // Station listing takes no arguments either way; failures are caught and logged.
            this.mSystemEventThread.subscribeStationListingEvent();
          } catch (Exception ex) {
            Log.exception(ex);
          }
          
          break;
          
        case 13002:
          Log.v(logTag, "Received MSG_UNSUBSCRIBE_STATION_LISTING_CHANGED_EVENT");
          
          try {
            this.mSystemEventThread.unsubscribeStationListingEvent();
          } catch (Exception ex) {
            Log.exception(ex);
          }
          
          break;
          
        case 14001:
          // Shopping events, like live text news, are forwarded without a try block.
          this.mSystemEventThread.subscribeShoppingEvent();
          break;
          
        case 14002:
          this.mSystemEventThread.unsubscribeShoppingEvent();
          break;
          
        case 15001:
          Log.v(logTag, "Received MSG_SUBSCRIBE_CG_INFO_CHANGED_EVENT");
          
          try {
            // Connecting gate subscribe and unsubscribe carry no client id and catch any
            // Exception.
            this.mSystemEventThread.subscribeConnectingGateEvent();
          } catch (Exception ex) {
            Log.exception(ex);
          }
          
          break;
          
        case 15002:
          Log.v(logTag, "Received MSG_UNSUBSCRIBE_CG_INFO_CHANGED_EVENT");
          
          try {
            this.mSystemEventThread.unsubscribeConnectingGateEvent();
          } catch (Exception ex) {
            Log.exception(ex);
          }
          
          break;
        
        case 16001:
         // Crew order requests pass nothing from the message, and proxy exceptions are not caught
         // here.
         this.mSystemEventThread.subscribeCrewOrderEvent();
         break;
         
        case 16002:
         this.mSystemEventThread.unsubscribeCrewOrderEvent();
         break;
         
        case 17001:
          // Same uncaught, argument-free forwarding as the crew order pair.
          this.mSystemEventThread.subscribeExConnectEvent();
          break;
          
        case 17002:
          this.mSystemEventThread.unsubscribeExConnectEvent();
          break;
        case 18001:
        	Log.v(logTag, "Received MSG_SURVEY_EVENT_SUBSCRIBE");
            // Survey requests are logged and then forwarded with no arguments and no exception
            // handling.
            this.mSystemEventThread.subscribeSurveyEvent();
            break;
            
        case 18002:
        	Log.v(logTag, "Received MSG_SURVEY_EVENT_UNSUBSCRIBE");
            this.mSystemEventThread.unsubscribeSurveyEvent();
            break;
        
        case 19001:
        	Log.v(logTag, "Received MSG_SUBSCRIBE_EPG_INFO_CHANGED_EVENT");
        	// EPG requests follow the survey pattern: log, then an argument-free call outside any
        	// try.
        	this.mSystemEventThread.subscribeEpgEvent();
        	break;
        	
        case 19002:
        	Log.v(logTag, "Received MSG_UNSUBSCRIBE_EPG_INFO_CHANGED_EVENT");
        	this.mSystemEventThread.unsubscribeEpgEvent();
        	break;
        
      // Codes outside the listed pairs are logged and otherwise ignored.
      default:
        Log.d(logTag, "Received Unknown msg");
        break;
    }
  }
}
