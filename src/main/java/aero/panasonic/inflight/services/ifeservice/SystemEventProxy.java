/*
 * Keeps one non-blocking TCP connection to the event server and uses it to subscribe to server
 * events for many client processes, then passes each received event to the matching remote
 * callbacks. The subscribe and unsubscribe methods run on caller threads. They keep per-event
 * counts or check callback list sizes, queue a JSON command and wake the selector. The run loop
 * owns the socket on its own thread. It writes queued commands one at a time behind a 4-byte
 * header, reads framed JSON messages and routes each by event type to a handler that broadcasts
 * it. Every server subscription held is recorded so onConnect can replay it after a reconnect.
 * NO_OP messages keep a heartbeat timer armed, and when that timer expires the run loop drops the
 * connection. Network availability, PA, decompression and weight-on-wheels values are stored as
 * sticky events and handed to new system-event subscribers.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.crew.services.creworder.v1.CrewEvents;
import aero.panasonic.inflight.services.ifeservice.aidl.EventDetail;
import aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.internal.EPGEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;
import aero.panasonic.inflight.services.ifeservice.internal.ShoppingEventType;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.surveys.SurveyEvents;
import aero.panasonic.inflight.services.systemevents.SystemV1Events;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Singleton whose run method is the body of the I/O thread; all socket reads and writes happen
 * there. initInstance must be called before getInstance returns anything but null.
 */
class SystemEventProxy implements Runnable {
    private static final String LOG_TAG = "aero.panasonic.inflight.services.ifeservice.\u02be";

    /**
     * Created only by initInstance and dropped by deleteInstance, so getInstance returns null
     * before the first initInstance and after deleteInstance.
     */
    private static SystemEventProxy sInstance;
    /**
     * Null whenever there is no connection: closeChannel sets it to null and the run loop reopens
     * it on its next round. The send methods on caller threads read it only through a local copy,
     * because the I/O thread can replace it at any moment.
     */
    private SocketChannel mChannel;
    /**
     * Opened once in the constructor and shared by the I/O thread and caller threads; callers only
     * use it for keyFor and wakeup. The run method closes it when the loop ends.
     */
    private Selector mSelector;
    /**
     * Holds the per-pid system event listeners; dispatchSystemEvent asks it which callbacks want a
     * given event id.
     */
    private SystemEventsManager mSystemEventManager = null;
    private FlightDataEventManager mFlightDataEventManager = null;
    private FlightMapImageEventManager mFlightMapImageEventManager = null;
    private SeatPairingEventManager mSeatPairingEventManager = null;
    private IfeService.SystemServiceCallbackList mSystemServiceCallbacks = null;
    private IfeService.InventoryAdjstCallbackList mInventoryAdjstCallbacks = null;
    private IfeService.ServiceDiscoveryCallbackList mServiceDiscoveryCallbacks = null;
    private RemoteCallbackList<ISurveyEventCallback> mSurveyCallbacks = null;
    /**
     * This list and the next two stay null until the matching handle method first assigns them
     * from IfeService, so their connection-reset notifiers call no one until such an event has
     * arrived.
     */
    private RemoteCallbackList<IComponentActivationCallback> mComponentActivationCallbacks = null;
    private RemoteCallbackList<IStationListingChangedCallback> mStationListingCallbacks = null;
    private RemoteCallbackList<IConnectingGateInfoChangedCallback> mConnectingGateCallbacks = null;
    /**
     * Fetched once in the constructor and never refreshed; subscribeEpgEvent, unsubscribeEpgEvent
     * and notifyEpgConnectionReset all use this copy, while sendEpgEvent fetches its own.
     */
    private IfeService.CallbackList<IEPGEventCallback> mEpgCallbacks = null;

    /**
     * Loop condition of run. It is volatile so the I/O thread sees the write stopLooper makes on
     * another thread; a failing select also clears it.
     */
    private volatile Boolean mRunning = true;
    /**
     * Works with mSendNetworkUnAvailable to announce each change in connectivity once. Both start
     * false. The first failure sets this false and the other true and sends one unavailable event.
     * Only a later successful command write flips them back and sends the available event.
     */
    private boolean mSendNetworkAvailable = false;
    /**
     * True while an outage has been announced and no later write has succeeded. subscribe reports
     * availability as the negation of this flag, and heartBeatCheck does nothing while it is true.
     */
    private boolean mSendNetworkUnAvailable = false;
    /**
     * Encoded JSON command bodies waiting to be written, oldest first. The run loop takes one at a
     * time, and onConnect empties the queue before a replay.
     */
    private ConcurrentLinkedQueue<ByteBuffer> mCommandQueue = new ConcurrentLinkedQueue<>();
    private ConcurrentLinkedQueue<Integer> mSubscribedEvents = new ConcurrentLinkedQueue<>();

    /**
     * Every server-side subscription this proxy holds, as an id and type pair, so onConnect can
     * resubscribe after a reconnect. An entry is added when an event goes from no holders to one
     * and removed when it drops back to zero. Removal passes a freshly built EventSubscription and
     * relies on equals to find the stored one.
     */
    private ConcurrentLinkedQueue<EventSubscription> mEventSubscriptions = new ConcurrentLinkedQueue<>();
    /**
     * Read framing state: true while the 4-byte header is being gathered, false while the body is.
     * onConnect resets it to true, and so does each completed body.
     */
    private boolean mIsReadingHeader = true;
    /**
     * Write framing state for the command in progress: the header goes out first, then the body.
     */
    private boolean mIsWritingHeader = true;
    /**
     * True from the moment the run loop takes a command off mCommandQueue until its last body byte
     * is written, which keeps one command at a time on the wire.
     */
    private boolean mCommandInProgress = false;
    /**
     * Gathers the 4-byte incoming header across partial reads. It is allocated in run, so no key
     * can be handled before run has started.
     */
    private ByteBuffer mReadHeaderBuffer;
    /**
     * Incoming body buffer. It starts at 2048 bytes and is replaced by a larger one when a header
     * announces more, so it never shrinks.
     */
    private ByteBuffer mReadBodyBuffer;
    /**
     * Header of the outgoing command, which the run loop builds from the body length.
     */
    private ByteBuffer mWriteHeaderBuffer;
    /**
     * Body of the command being written; its position records how much has been sent across
     * partial writes.
     */
    private ByteBuffer mOutputBuffer;
    private SocketAddress mServerAddress = null;
    /**
     * Last known value of each sticky system event, guarded by synchronizing on the list itself.
     * Every writer first removes entries with the same event id, so the list holds at most one
     * entry per id.
     */
    private ArrayList<EventDetail> mStickyEvents = null;
    /**
     * Number of subscribe calls holding each system event id. An id is present only while its
     * server subscription is held and is removed when its count reaches zero. Local network
     * availability is never counted.
     */
    private HashMap<Integer,Integer> mSystemEventRefCounts = null;
    /**
     * Runs the heartbeat task; run cancels and purges it on exit.
     */
    private Timer mTimer = null;
    /**
     * onConnect clears these at the start of each replay and sets them when it replays a
     * subscription of that type.
     */
    private boolean mEpgPending;
    private boolean mCrewOrderPending;
    private boolean mConnectingGatePending;
    private boolean mStationListingPending;
    /**
     * Milliseconds between a NO_OP and the heartbeat task firing, 9 * 1000 = 9000. Each NO_OP
     * reschedules the task, so it fires only after 9 s pass without a NO_OP.
     */
    private int mNoOpDelay = 9 * 1000;

    /**
     * Flight data counts keyed by event id, kept like mSystemEventRefCounts. The String-keyed maps
     * below each hold only the one event name of their type, and their unsubscribe methods clear
     * the whole map when the count reaches zero.
     */
    private HashMap<Integer,Integer> mFlightDataRefCounts = null;
    private HashMap<String,Integer> mFlightMapRefCounts = null;
    private HashMap<Integer,Integer> mSeatPairingRefCounts = null;
    private HashMap<String,Integer> mSystemServiceRefCounts = null;
    private HashMap<String,Integer> mInventoryRefCounts = null;
    private HashMap<String,Integer> mServiceDiscoveryRefCounts = null;

    private EventNameRegistry mSubscriptionCommands = new EventNameRegistry();

    /**
     * Event names waiting for the next subscribe command. sendSubscribeCommand drains them all
     * into one JSON array, so names added by several callers before a send go out together.
     */
    private ConcurrentLinkedQueue<String> mPendingSubscribeEvents;
    /**
     * Event names waiting for the next unsubscribe command, drained the same way by
     * sendUnsubscribeCommand.
     */
    private ConcurrentLinkedQueue<String> mPendingUnsubscribeEvents;
    /**
     * Held by sendSubscribeCommand while it drains names and enqueues a command, and by the run
     * loop while it checks mCommandInProgress and takes the next command.
     */
    private ReentrantLock mCommandLock;
    /**
     * Raw param1 of the last PA event, or -1 until one arrives. dispatchSystemEvent later cuts the
     * detail's state down to 0 or 1, but this int keeps the raw value.
     */
    private int mPaState = -1;
    private RemoteCallbackList<IIfeServiceEventCallback> mIfeServiceCallbacks;

    /**
     * Builds the managers and fetches the shared callback lists from IfeService. A failure to open
     * the selector is only logged. No network I/O starts until run is executed on a thread.
     */
    private SystemEventProxy() {
        mSystemEventManager = new SystemEventsManager();
        mFlightDataEventManager = new FlightDataEventManager();
        mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        // The flight map manager is a process-wide singleton; if nothing has created it yet, it is
        // created here and fetched again.
        if (null == mFlightMapImageEventManager) {
            FlightMapImageEventManager.initInstance();
            mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
        }
        mSeatPairingEventManager = new SeatPairingEventManager();
        mSystemServiceCallbacks = IfeService.getSystemServiceCallbackList();
        mInventoryAdjstCallbacks = IfeService.getInventoryAdjstCallbackList();
        mIfeServiceCallbacks = IfeService.getIfeServiceEventCallbackList();
        mServiceDiscoveryCallbacks = IfeService.getServiceDiscoveryEventCallbackList();
        mSurveyCallbacks = IfeService.getSurveyEventCallbackList();
        mEpgCallbacks = IfeService.getEPGEventCallbackList();
        mSystemEventRefCounts = new HashMap<>();
        mFlightDataRefCounts = new HashMap<>();
        mFlightMapRefCounts = new HashMap<>();
        mSeatPairingRefCounts = new HashMap<>();
        mSystemServiceRefCounts = new HashMap<>();
        mInventoryRefCounts = new HashMap<>();
        mServiceDiscoveryRefCounts = new HashMap<>();

        mStickyEvents = new ArrayList<>();
        mPendingSubscribeEvents = new ConcurrentLinkedQueue<>();
        mPendingUnsubscribeEvents = new ConcurrentLinkedQueue<>();
        mCommandLock = new ReentrantLock();
        try {
            mSelector = Selector.open();
        } catch(IOException ex) {
            Log.d(LOG_TAG,"selector:" + ex);
        }
        Log.v(LOG_TAG, "selector: " + mSelector);
        mTimer = new Timer();
    }

    /**
     * Synchronized on the class, so two concurrent first calls create only one instance; later
     * calls keep the existing one.
     */
    protected synchronized static void initInstance() {
        if (null == sInstance) {
            sInstance = new SystemEventProxy();
        }
    }

    public static SystemEventProxy getInstance() {
        return sInstance;
    }

    /**
     * Only drops the static reference; a running loop keeps going until stopLooper clears
     * mRunning.
     */
    public static void deleteInstance() {
        sInstance = null;
    }

    /**
     * Adds the callback to the listener manager for all given ids, then counts each id. An id
     * already counted is only incremented. A new id starts at 1, is recorded for replay and joins
     * a single batch sent together with the logging-set event. For example, two processes
     * subscribing to PA produce one server subscribe and a count of 2. Finally, any stored sticky
     * events whose id was requested are passed to this callback.
     */
    protected final synchronized void subscribe(int callingPid,
                                                List<Integer> events,
                                                ISystemEventCallback systemCallback)
                                                throws Exception {

        // A null list does nothing, not even register the callback.
        if (null != events) {
            ArrayList<Integer> eventsToSubscribe = new ArrayList<>();
            mSystemEventManager.addSystemEventListener(callingPid, events, systemCallback);

            for (Integer event : events) {
                if (mSystemEventRefCounts.containsKey(event)) {
                    Log.v(LOG_TAG,"Event already subscribed");
                    int refCount = mSystemEventRefCounts.get(event);
                    mSystemEventRefCounts.put(event, ++refCount);
                } else {
                    // Local network availability is answered here and never sent to the server.
                    // The current state goes through dispatchSystemEvent to every listener of that
                    // id, not only this caller. The continue skips counting, so the id never
                    // enters the ref counts or the replay list.
                    if (event == SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal()) {
                        ArrayList<Integer> myList = new ArrayList<Integer>();
                        myList.add(SystemV1Events.LOCAL_NETWORK_AVAILABILITY.ordinal());
                        mSystemEventManager.addSystemEventListener(callingPid, myList, systemCallback);
                        NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                        // True unless an outage has been announced, so before any connection
                        // attempt has failed the state reads as available.
                        nc.state = mSendNetworkUnAvailable ? false : true;
                        Log.v(LOG_TAG, "nc.state " + nc.state);
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        dispatchSystemEvent(SystemV1Events.getSystemV1EventNum
                                (SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                        continue;
                    }
                    Log.v(LOG_TAG, "Event not subscribed: " + event);
                    mSystemEventRefCounts.put(event, 1);
                    eventsToSubscribe.add(event);
                    mEventSubscriptions.add(new EventSubscription(event, EventType.SYSTEM));
                }
            }
            // Nothing is sent when every id was already held or was local network availability.
            if (eventsToSubscribe.size() > 0) {
                Log.v(LOG_TAG, "Subscribing to server:" + eventsToSubscribe);
                mPendingSubscribeEvents.addAll(EventNameRegistry.systemEventNamesFromIds(eventsToSubscribe));
                // Each new batch of system events also carries the logging-set event.
                mPendingSubscribeEvents.add(EventNameRegistry.loggingSetEvent());
                sendSubscribeCommand();
            }

            //dispatch already received sticky events, if the listened event is sticky.
            ArrayList<EventDetail> stickyEvents= new ArrayList<>();
            // Matching events are copied while the lock is held, and the remote callback runs
            // after it is released, so the I/O thread is not kept waiting on mStickyEvents during
            // the call.
            synchronized (mStickyEvents) {
                for (EventDetail eventDetail : mStickyEvents) {
                    // Stored details are matched by the ordinal of their event id against the
                    // requested integer ids.
                    if ( events.contains(eventDetail.myEventId.ordinal()) ) {
                        stickyEvents.add(eventDetail);
                    }
                }
            }
            if (stickyEvents.size() > 0) {
                Log.d(LOG_TAG, "Sending sticky events");
                systemCallback.onSystemEvent(stickyEvents);
            }
        }
    }

    /**
     * Does nothing unless the pid has a registered listener. The list is cast to ArrayList, so
     * callers must pass one. Each counted id is decremented; at zero it leaves the map and the
     * replay list and joins one unsubscribe command. Ids that were never counted, such as local
     * network availability, are skipped. For example, a count of 2 becomes 1 and nothing is sent,
     * while a count of 1 becomes 0 and the unsubscribe is sent.
     */
    protected final synchronized void unsubscribeSystemEvent(int callingPid,
                                                             List<Integer> events) throws Exception {
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (!mSystemEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "Listener is not registered. ");
            return;
        }
        mSystemEventManager.removeSystemEventListener(callingPid,(ArrayList<Integer>) events);
        for (Integer event : events) {
            if (mSystemEventRefCounts.containsKey(event)) {
                int refCount = mSystemEventRefCounts.get(event);
                Log.v(LOG_TAG, "Event  subscribed." + "Decrease the refCount");
                mSystemEventRefCounts.put(event, --refCount);
                Log.d(LOG_TAG, "Ref Count for: " + event + "is: " + mSystemEventRefCounts.get(event));
                if (mSystemEventRefCounts.get(event) == 0) {
                    eventsToUnsubscribe.add(event);
                    mEventSubscriptions.remove(new EventSubscription(event, EventType.SYSTEM));
                    mSystemEventRefCounts.remove(event);
                }
            }
        }
        if (eventsToUnsubscribe.size() > 0) {
            mSubscribedEvents.removeAll(eventsToUnsubscribe);
            Log.v(LOG_TAG, "Unsubscribing to server");
            mPendingUnsubscribeEvents.addAll(EventNameRegistry.systemEventNamesFromIds(eventsToUnsubscribe));
            sendUnsubscribeCommand();
            // Dropping any system event subscription also cancels the armed heartbeat task;
            // handleSystemEvent arms a new one when the next NO_OP arrives.
            if (mHeartBeatTask != null) {
                mHeartBeatTask.cancel();
                mHeartBeatTask = null;
            }
        }
    }

    /**
     * Drains every pending name into one JSON object with command_name subscribe and an events
     * array, encodes it as UTF-8 and appends it to mCommandQueue. It then adds OP_WRITE to the
     * channel's key and wakes the selector, so the run loop handles the command now instead of
     * after the select timeout. With no channel, the command waits in the queue for a connection.
     */
    private synchronized void sendSubscribeCommand() throws Exception {
        JSONObject jsonObject = new JSONObject();
        ByteBuffer buffer = null;
        try {
            mCommandLock.lock();
            Log.v(LOG_TAG, "events queue: " + mPendingSubscribeEvents);
            JSONArray eventsArray = new JSONArray();

            // An empty pending queue still produces a command, with an empty events array.
            while(!mPendingSubscribeEvents.isEmpty()) {
                eventsArray.put(mPendingSubscribeEvents.poll());
            }

            Log.v(LOG_TAG, "action:subscribe");
            Log.v(LOG_TAG, "events:" + eventsArray);

            jsonObject.put("command_name", "subscribe");
            jsonObject.put("events", eventsArray);
            Log.v(LOG_TAG, "Event json: " + jsonObject.toString());
            Log.v(LOG_TAG, "Event json bytes: " + ByteBuffer.wrap(jsonObject.toString().getBytes(
                    "utf-8")).limit());
            // The body is the UTF-8 bytes of the JSON text; its limit is the length the run loop
            // puts into the header.
            buffer = ByteBuffer.wrap(jsonObject.toString().getBytes("utf-8"));
            mCommandQueue.add(buffer);
            mCommandLock.unlock();
        } catch (Exception e) {
            Log.exception(e);
            throw e;
        }
        // A local copy is used because the I/O thread can null mChannel between the check and the
        // call. The key is null when there is no channel or the channel is not registered with
        // this selector.
        SocketChannel channel = mChannel;
        SelectionKey key = channel != null ? channel.keyFor(mSelector) : null;
        if(key != null) {
            try {
                key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
            } catch (CancelledKeyException e) {
                Log.v(LOG_TAG, "Channel closed while queuing command");
            }
        }

        // Wakes a select that may otherwise block for up to 10 s, so the loop sees the new command
        // at once.
        mSelector.wakeup();
    }

    /**
     * Same steps as sendSubscribeCommand, with command_name unsubscribe, draining
     * mPendingUnsubscribeEvents.
     */
    private synchronized void sendUnsubscribeCommand() throws Exception{
        JSONObject jsonObject = new JSONObject();
        ByteBuffer buffer = null;

        try {
            Log.v(LOG_TAG, "events queue: " + mPendingSubscribeEvents);
            JSONArray eventsArray = new JSONArray();

            while(!mPendingUnsubscribeEvents.isEmpty()) {
                eventsArray.put(mPendingUnsubscribeEvents.poll());
            }

            Log.v(LOG_TAG, "action:unsubscribe");
            Log.v(LOG_TAG, "events:" + eventsArray);

            jsonObject.put("command_name", "unsubscribe");
            jsonObject.put("events", eventsArray);
            buffer = ByteBuffer.wrap(jsonObject.toString().getBytes("utf-8"));
            mCommandQueue.add(buffer);
        } catch (Exception e) {
            Log.exception(e);
            throw e;
        }

        SocketChannel channel = mChannel;
        SelectionKey key = channel != null ? channel.keyFor(mSelector) : null;
        if(key != null) {
            try {
                key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
            } catch (CancelledKeyException e) {
                Log.v(LOG_TAG, "Channel closed while queuing command");
            }
        }

        mSelector.wakeup();
    }

    /**
     * Sets up the buffers, starts a connection and then loops. Each round selects for up to 10 s
     * and reconnects if there is no channel. If connected and no command is in progress, it starts
     * the next queued one; a channel that is neither connected nor connecting is reopened. It then
     * handles each ready key; a failing key announces an outage once and disconnects. The loop
     * ends when stopLooper clears mRunning or select throws, after which the timer, channel and
     * selector are closed.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        Log.v(LOG_TAG, "System event thread started");
        String hostName = HostNameManager.getAirServerHostName();
        // The port is a setting that HostNameManager reads; openChannel rebuilds this address on
        // every attempt.
        mServerAddress = new InetSocketAddress(hostName, HostNameManager.getEventServerPort());

        // Message header: 2 bytes body length followed by 2 bytes version
        mReadHeaderBuffer = ByteBuffer.allocate(4).order(
                ByteOrder.BIG_ENDIAN);
        mWriteHeaderBuffer = ByteBuffer.allocate(4).order(
                ByteOrder.BIG_ENDIAN);
        // Starting capacity only; a longer message makes handleSelectionKey allocate a buffer of
        // exactly that length.
        mReadBodyBuffer = ByteBuffer.allocate(2048);
        mOutputBuffer = null;
        mChannel = null;

        // First connection attempt; if it fails, mChannel stays null and the loop retries.
        openChannel();
        // Even without a wakeup, reconnects and queued commands are revisited at least every 10 s.
        long selWait = TimeUnit.SECONDS.toMillis(10);
        while (mRunning) {
            try {
                // A select failure ends the loop for good instead of retrying.
                mSelector.select(selWait);
            } catch (IOException e) {
                mRunning = false;
                continue;
            }
            // Reconnect point: after closeChannel, the next round opens a fresh channel, one
            // attempt per round.
            if (mChannel == null) {
                Log.v(LOG_TAG, "Open channel");
                openChannel();
            } else if(mChannel != null && mChannel.isConnected()) {
                mCommandLock.lock();
                Log.v(LOG_TAG,"Is CommandQueue empty? : " + mCommandQueue.isEmpty() +
                        ", is command in progress: " + mCommandInProgress);
                // Only one command is on the wire at a time; the next is taken once
                // handleSelectionKey has written the previous body and cleared mCommandInProgress.
                if (!mCommandQueue.isEmpty() && !mCommandInProgress) {
                    Log.v(LOG_TAG, "Populate CommandQueue: " +
                            mCommandQueue.peek().limit());
                    mOutputBuffer = mCommandQueue.poll();

                    mWriteHeaderBuffer.clear();
                    // The header is the body length as a 16-bit big-endian value followed by
                    // version 1. A 40-byte body gives the bytes 00 28 00 01. The cast keeps only
                    // the low 16 bits of the length.
                    mWriteHeaderBuffer.putShort((short)mOutputBuffer.limit()).
                            putShort((short) 1);
                    mWriteHeaderBuffer.flip();
                    mIsWritingHeader = true;
                    mCommandInProgress = true;
                    SelectionKey key = mChannel.keyFor(mSelector);
                    // Turning on OP_WRITE makes the next select report the key writable, which
                    // drives handleSelectionKey through the header and then the body.
                    key.interestOps(key.interestOps() | SelectionKey.OP_WRITE);
                }
                mCommandLock.unlock();
            } else if (mChannel != null && !mChannel.isConnectionPending()) {
                //Not connected and no connection attempt also.
                //Something is wrong. So reconnect.
                openChannel();
            }

            // Keys made ready by this select. Each is handled in turn, and any exception is caught
            // per key, including the IOException that handleSelectionKey throws when a connect
            // fails.
            Set<SelectionKey> keys = mSelector.selectedKeys();
            for (SelectionKey key : keys) {
                try {
                    Log.v(LOG_TAG, "handleIO : isConnectable = " + key.isConnectable()
                            + ", isReadable " + key.isReadable() + ", isWritable " + key.isWritable());
                    this.handleSelectionKey(key);
                }catch (Exception e) {
                    //disconnect and try to reconnect
                    if(!mSendNetworkUnAvailable) {
                        mSendNetworkAvailable = false;
                        mSendNetworkUnAvailable = true;
                        NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        Log.d(LOG_TAG, "Send network unavailable event");

                        // When disconnected, pending NetworkConnectivity events will be
                        // stored, so that when resubscribed, these events will be
                        // send to the new listener. However, it will replace the pending
                        // event with the same ID with the newest one, i.e only one event
                        // will be stored for a specific event ID.
                        synchronized (mStickyEvents) {
                            Iterator iterator = mStickyEvents.iterator();
                            while (iterator.hasNext()){
                                EventDetail myEvent = (EventDetail)iterator.next();
                                if(myEvent.myEventId == nc.myEventId){
                                    Log.d(LOG_TAG, "PA exists already replace with new: " + nc.state);
                                    iterator.remove();
                                }
                            }
                            mStickyEvents.add(nc);
                        }
                        dispatchSystemEvent(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }
                    // Closes the channel, so the next round reconnects, and reports the
                    // disconnection to IfeService listeners.
                    onDisconnect();
                }
            }
            // The selector does not remove handled keys itself, so the set is emptied here;
            // otherwise the same keys would be handled again.
            keys.clear();
            // Heartbeat expiry becomes a disconnect on this thread. Unlike a failing key, it sends
            // no network-unavailable event.
            if (mHeartBeatExpired) {
                mHeartBeatExpired = false;
                onDisconnect();
            }
        }

        Log.d(LOG_TAG,"SystemV1Events client stopped.");
        // Cancelling the timer drops any armed heartbeat task.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

        closeChannel();
        try {
            mSelector.close();
        } catch (IOException e) {
        }
    }

    /**
     * Queues an unsubscribe of the logging-set and NO_OP events, stops the loop by clearing
     * mRunning and waking the selector, then clears and nulls every ref-count map. No subscribe or
     * unsubscribe method that uses those maps may be called on this instance afterwards. An
     * exception while queuing is printed and does not stop the shutdown.
     */
    protected final void stopLooper() {
        Log.v(LOG_TAG,"Stop the system event proxy thread");
        try {
            Log.v(LOG_TAG, "Unsubscibing Pac Internal event: ");
            mPendingUnsubscribeEvents.add(EventNameRegistry.loggingSetEvent());
            mPendingUnsubscribeEvents.add(EventNameRegistry.systemEventName(SystemV1Events.NO_OP));
            sendUnsubscribeCommand();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Once this is set, the loop finishes its current round and exits.
        mRunning = false;
        if (mSelector != null) {
            mSelector.wakeup();
        }

        mSystemEventRefCounts.clear();
        mSystemEventRefCounts = null;
        //clear flight data
        mFlightDataRefCounts.clear();
        mFlightDataRefCounts = null;
        //clean flight map
        mFlightMapRefCounts.clear();
        mFlightMapRefCounts = null;

        //clean seat pairing data
        mSeatPairingRefCounts.clear();
        mSeatPairingRefCounts = null;

        //clean system service data
        mSystemServiceRefCounts.clear();
        mSystemServiceRefCounts = null;

        //clean inventory adjustment data
        mInventoryRefCounts.clear();
        mInventoryRefCounts = null;

        //clean service discovery data
        mServiceDiscoveryRefCounts.clear();
        mServiceDiscoveryRefCounts = null;
    }

    /**
     * Handles one ready key, checking connect, read and write in that order and acting on only
     * one. A connectable key completes the connection and runs onConnect. A readable key moves the
     * read framing on: first the 4-byte header, whose length sizes the body, then the body, which
     * is decoded and routed by event type. A writable key writes the current command's header,
     * then its body, and clears OP_WRITE when done.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleSelectionKey(SelectionKey key) throws IOException {
        if (key.isConnectable() ) {
            try {
                // finishConnect returns false while the connection is still in progress; the key
                // keeps OP_CONNECT and the next select tries again.
                if (mChannel != null && mChannel.finishConnect()) {
                    onConnect(key);
                    key.interestOps(key.interestOps() & ~SelectionKey.OP_CONNECT);
                    Log.d(LOG_TAG, "connected.");
                } else {
                    Log.d(LOG_TAG, "Not yet connected.");
                }
            } catch (IOException e) {
                // Any connect failure, including one thrown by onConnect, becomes a plain
                // IOException, so run's handler announces the outage and disconnects.
                Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 1");
                throw new IOException();
            }catch(Exception e){
                Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 2");
                throw new IOException();
            }
        } else if (key.isReadable() ) {
            Log.v(LOG_TAG," Read Event received mIsReadingHeader="+mIsReadingHeader);
            int nRead = 0;

            // Header phase: a read may return fewer than 4 bytes, so this returns until the buffer
            // is full and resumes on the next readable event.
            if(mIsReadingHeader) {
                try {
                    if(mChannel != null) {
                        nRead = mChannel.read(mReadHeaderBuffer);
                    }
                } catch(IOException e) {
                    // A read failure announces the outage once, stores it as sticky and
                    // disconnects, the same way as the handler in run.
                    if (!mSendNetworkUnAvailable) {
                        mSendNetworkAvailable = false;
                        mSendNetworkUnAvailable = true;
                        NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                        nc.state = false;
                        nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                        Log.d(LOG_TAG, "Send network unavailable event");

                        // When disconnected, pending NetworkConnectivity events will be
                        // stored, so that when resubscribed, these events will be
                        // send to the new listener. However, it will replace the pending
                        // event with the same ID with the newest one, i.e only one event
                        // will be stored for a specific event ID.
                        synchronized (mStickyEvents) {
                            Iterator iterator = mStickyEvents.iterator();
                            while (iterator.hasNext()){
                                EventDetail myEvent = (EventDetail)iterator.next();
                                if(myEvent.myEventId == nc.myEventId){
                                    Log.d(LOG_TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + nc.state);
                                    iterator.remove();
                                }
                            }
                            mStickyEvents.add(nc);
                        }
                        dispatchSystemEvent(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                    }
                    Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 3");
                    onDisconnect();
                }
                // -1 means the server closed the connection; this disconnects without a
                // network-unavailable event.
                if (nRead == -1) {
                    Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 4");
                    onDisconnect();
                    return;
                }
                if (mReadHeaderBuffer.hasRemaining()) {
                    return;
                }
                mReadHeaderBuffer.flip();
                // The first two bytes are the body length, read as unsigned: 01 2C gives 300, and
                // 80 00 gives 32768 rather than a negative number. The version bytes are not used.
                int length = mReadHeaderBuffer.getShort() & 0xFFFF;
                mReadHeaderBuffer.clear();
                mReadHeaderBuffer.limit(4);
                // For example, a length of 5000 exceeds the 2048-byte buffer, so a new 5000-byte
                // buffer replaces it.
                if (mReadBodyBuffer.capacity() < length) {
                    mReadBodyBuffer = ByteBuffer.allocate(length);
                }
                mReadBodyBuffer.clear();
                // The limit stops the body read at the message boundary, so the next header's
                // bytes stay in the socket. A length of 0 leaves nothing to read; the next
                // readable event then decodes an empty body, whose JSON parse fails and is only
                // logged.
                mReadBodyBuffer.limit(length);
                mIsReadingHeader = false;
            } else {
                Log.v(LOG_TAG," Reached here 3");
                try {
                    Log.v(LOG_TAG," Reached here 4");
                    if (mChannel != null) {
                        nRead = mChannel.read(mReadBodyBuffer);
                    }
                } catch (IOException e) {
                    // A body read failure disconnects but sends no network-unavailable event.
                    Log.v(LOG_TAG,"Disconnect 6: " + mSendNetworkUnAvailable);
                    onDisconnect();
                }

                if (nRead == -1) {
                    Log.v(LOG_TAG,"Disconnect 7: " + mSendNetworkUnAvailable);
                    //disconnect
                    onDisconnect();
                    return;
                }
                Log.v(LOG_TAG," Reached here 5");

                if (mReadBodyBuffer.hasRemaining()) {
                    return;
                }
                Log.v(LOG_TAG," Reached here 6");
                // Returning to header mode before decoding means a body that fails to decode or
                // parse is dropped, and the next message is still framed correctly.
                mIsReadingHeader = true;
                mReadBodyBuffer.flip();
                String resposne = decodeUtf8(mReadBodyBuffer);
                // A body that is not valid UTF-8 is dropped.
                if (resposne == null) {
                    return;
                }

                try {
                    Log.v(LOG_TAG, "json : " + resposne);
                    JSONObject resJson = new JSONObject(resposne);
                    // A message without event_name throws here and is dropped by the catch below;
                    // otherwise the type registered for the name selects the handler.
                    String eventName = resJson.getString("event_name");
                    switch (EventNameRegistry.eventTypeOf(eventName)) {
                        case SYSTEM:
                            handleSystemEvent(resposne);
                            break;
                        case FLIGHT_DATA:
                            handleFlightDataEvent(resposne);
                            break;
                        case SURVEYS:
                            Log.v(LOG_TAG, "Got survey event");
                            handleSurveyEvent(resposne);
                            break;
                        case BROADCAST_MAPS:
                            handleFlightMapImageEvent(resposne);
                            break;
                        case SEAT_PAIRING:
                            handleSeatPairingEvent(resposne);
                            break;
                        case SYSTEM_SERVICE:
                            handleSystemServiceEvent(resposne);
                            break;
                        case SERVICE_DISCOVERY:
                            handleServiceDiscoveryEvent(resposne);
                            break;
                        case INVT_ADJST:
                            handleInventoryAdjstEvent(resposne);
                            break;
                        case CMNT_ACTIVATION:
                            handleComponentActivationEvent(resposne);
                            break;
                        case STN_LISTING_CHANGED:
                            handleStationListingEvent(resposne);
                            break;
                        case CG_UPDATE:
                            handleConnectingGateEvent(resposne);
                            break;
                        case SHOPPING_AVAILABILITY:
                            // Shopping events pass the whole raw message, and the server event
                            // name selects the ShoppingEventType.
                            sendCatalogStatusUpdate(ShoppingEventType.getShoppingEventByServerEvent(eventName),
                                    resposne);
                            break;
                        case LTN_UPDATE:
                            // getString makes a live text news message without data throw and be
                            // dropped, while the EPG, crew and ExConnect branches use optString
                            // and pass an empty string.
                            sendLiveTextNewsUpdate(resJson.getString("data"));
                            break;
                        case PAC_INTERNAL:
                            // The logging-set message is applied locally first and then forwarded
                            // whole to the internal event callbacks.
                            PacInternalEventHelper.handleLoggingSet(resposne);
                            sendPacInternalEvent(resposne);
                            break;
                        case EPG:
                            sendEpgEvent(EPGEvent.getEPGEventByServerEvent(eventName), resJson.optString("data"));
                            break;
                        case CREW_ORDER:
                            sendCrewOrderEvent(CrewEvents.getCrewOrderEventByServerEvent(eventName), resJson.optString("data"));
                            break;
                        case EX_CONNECT:
                            sendExConnectEvent(ExConnectEvent.getExConnectionEventByServerEvent(eventName), resJson.optString("data"));
                            break;
                        // Types not listed above are ignored.
                        default:
                            break;
                    }
                } catch (Exception e){
                    Log.exception(e);
                }

            }
        } else if (key.isWritable()) {
            Log.v(LOG_TAG, "Write event received");
            // The socket is writable most of the time, so with no command in progress OP_WRITE is
            // removed; otherwise select would keep returning at once.
            if (!mCommandInProgress) {
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
            } else if(mIsWritingHeader) {
                try {
                    if(mChannel != null) {
                        mChannel.write(mWriteHeaderBuffer);
                    }
                } catch (IOException e) {
                    Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 5");
                    onDisconnect();
                }
                // A partial header write returns here and resumes on the next writable event; the
                // body starts on a later event, not in this call.
                if (mWriteHeaderBuffer.hasRemaining()) {
                    return;
                }
                mIsWritingHeader = false;
            } else {
                int n = 0;
                Log.v(LOG_TAG, "Output Buffer limit: " + (mOutputBuffer.limit()) );
                Log.v(LOG_TAG, "Bytes remaining: " + (mOutputBuffer.remaining()));
                try {
                    if (null != mChannel) {
                        n = mChannel.write(mOutputBuffer);
                    }
                } catch (IOException e) {
                    Log.v(LOG_TAG,"TEST-ISSUE : IN HERE 6");
                    //disconnect
                    onDisconnect();
                }
                // n counts only the bytes of this single write call, not of the whole body.
                Log.v(LOG_TAG, "Bytes written: " + n + ", has remaining? " + mOutputBuffer.hasRemaining());

                if (null != mChannel) {
                    Log.v(LOG_TAG, "channel desc: " +
                            (mChannel.socket().getInetAddress()));
                    Log.v(LOG_TAG, "channel desc: " +
                            (mChannel.socket().getPort()));
                    Log.v(LOG_TAG, "channel desc: " +
                            (mChannel.socket().getLocalAddress()));
                    Log.v(LOG_TAG, "channel desc: " +
                            (mChannel.socket().getLocalPort()));
                }
                // A partial body write keeps OP_WRITE and continues on the next writable event.
                if (mOutputBuffer.hasRemaining()) {
                    return;
                }
                // The command is finished: framing resets and OP_WRITE is cleared, so the run loop
                // can take the next queued command.
                mIsWritingHeader = true;
                mCommandInProgress = false;
                mOutputBuffer.clear();
                key.interestOps(key.interestOps() & ~SelectionKey.OP_WRITE);
                Log.v(LOG_TAG, "bytes_written: " + n + "mSendNetworkAvailable: " + mSendNetworkAvailable + " mSendNetworkUnAvailable: " + mSendNetworkUnAvailable);
                // The only place availability is announced. When a completed write's last call
                // sent bytes while an outage is on record, the two flags flip and an available
                // event is stored as sticky and dispatched.
                if(n > 0 && !mSendNetworkAvailable && mSendNetworkUnAvailable){
                    mSendNetworkAvailable = true;
                    mSendNetworkUnAvailable = false;
                    Log.d(LOG_TAG, "Network available event received");
                    NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                    nc.state = true;

                    synchronized (mStickyEvents) {
                        Iterator iterator = mStickyEvents.iterator();
                        while (iterator.hasNext()){
                            EventDetail myEvent = (EventDetail)iterator.next();
                            if(myEvent.myEventId == nc.myEventId){
                                Log.d(LOG_TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: " + nc.state);
                                iterator.remove();
                            }
                        }
                        mStickyEvents.add(nc);
                    }
                    dispatchSystemEvent(SystemV1Events.getSystemV1EventNum(SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                }
            }
        }
    }

    /**
     * Starts a non-blocking connection, rebuilding the address from HostNameManager on every
     * attempt. The channel is registered for connect and read. If connect completes at once,
     * onConnect runs here; otherwise the selector reports completion later. On any exception the
     * outage is announced once and the channel is closed, leaving mChannel null so the run loop
     * retries.
     */
    private void openChannel() {
        try{
            Log.v(LOG_TAG, "Open  socket channel");
            String hostName = HostNameManager.getAirServerHostName();
            mServerAddress = new InetSocketAddress(hostName, HostNameManager.getEventServerPort());
            mChannel = mSelector.provider().openSocketChannel();
            mChannel.configureBlocking(false);
            // Keep-alive enables TCP probes on an idle connection; turning linger off lets close
            // return without waiting for unsent data.
            mChannel.socket().setKeepAlive(true);
            mChannel.socket().setSoLinger(false, 0);
            // Registering before connect means a pending connection is reported through
            // OP_CONNECT.
            mChannel.register(mSelector, SelectionKey.OP_CONNECT | SelectionKey.OP_READ);
            Log.v(LOG_TAG, "Channel connecting");
            if (mChannel.connect(mServerAddress)) {
                onConnect(mChannel.keyFor(mSelector));
            }
            Log.v(LOG_TAG, "Channel opened");
        }catch(Exception e){
            Log.d(LOG_TAG, "Channel open exception: " + mSendNetworkUnAvailable);
            if(!mSendNetworkUnAvailable) {
                mSendNetworkAvailable = false;
                mSendNetworkUnAvailable = true;
                NetworkConnectivityEventDetail nc = new NetworkConnectivityEventDetail();
                nc.state = false;
                nc.myEventId = SystemV1Events.LOCAL_NETWORK_AVAILABILITY;
                Log.d(LOG_TAG, "Send network unavailable event");
                // On this path the event is dispatched before it is stored as sticky, the reverse
                // order of the other outage paths.
                dispatchSystemEvent(SystemV1Events.getSystemV1EventNum
                        (SystemV1Events.LOCAL_NETWORK_AVAILABILITY), nc);
                // When disconnected, pending NetworkConnectivity events will be
                // stored, so that when resubscribed, these events will be
                // send to the new listener. However, it will replace the pending
                // event with the same ID with the newest one, i.e only one event
                // will be stored for a specific event ID.
                synchronized (mStickyEvents) {
                    Iterator iterator = mStickyEvents.iterator();

                    while (iterator.hasNext()){
                        EventDetail myEvent = (EventDetail)iterator.next();
                        if(myEvent.myEventId == nc.myEventId){
                            Log.d(LOG_TAG, "LOCAL_NETWORK_AVAILABILITY exists already replace with new: "
                                    + nc.state);
                            iterator.remove();
                        }
                    }
                    mStickyEvents.add(nc);
                }
            }
            closeChannel();
        }
    }

    /**
     * Returns at once when there is no channel, so it can be called more than once. Close errors
     * are ignored, and both the channel and the address are cleared.
     */
    private void closeChannel() {
        Log.v(LOG_TAG, "closeChannel ");
        if(mChannel == null) {
            return;
        }
        try {
            mChannel.close();
        } catch (Exception e) {
        }
        mChannel = null;
        mServerAddress = null;
    }

    /**
     * Runs once per established connection. It resets read framing, marks no command in progress,
     * limits the key to reads and clears the header buffer. If any subscriptions are on record, it
     * discards queued commands and rebuilds one subscribe batch from the records, grouped by type.
     * It always adds the logging-set and NO_OP events and sends the batch. It then tells listeners
     * of several types that the connection was reset and reports RECONNECTION to IfeService
     * listeners.
     */
    private void onConnect(SelectionKey key) throws Exception{
        mIsReadingHeader = true;
        mCommandInProgress = false;
        // Replaces the whole interest set, dropping OP_CONNECT and any OP_WRITE until the run loop
        // starts the replayed command.
        key.interestOps(SelectionKey.OP_READ);
        mReadHeaderBuffer.clear();
        mReadHeaderBuffer.limit(4);
        Log.v(LOG_TAG, "on Connect");
        //Subscribe to old events from previous connection
        if (!mEventSubscriptions.isEmpty()) {
            // Commands queued while disconnected, subscribes and unsubscribes alike, are discarded
            // in favour of the replay built from the current records. With no records, the queue
            // is kept and sent after connecting.
            mCommandQueue.clear();
            ArrayList<Integer> mSystemEvents = new ArrayList<>();
            ArrayList<Integer> mFlightDataEvents = new ArrayList<>();
            ArrayList<Integer> mSurveyEvents = new ArrayList<>();
            ArrayList<Integer> mSeatEvents = new ArrayList<>();
            boolean mMapEvent = false;
            boolean mSystemServiceEvent = false;
            boolean mInventoryAdjstEvent = false;
            boolean mServiceDiscoveryEvent = false;
            boolean mComponentActivationEvent = false;
            boolean mShoppingEvent = false;
            boolean mExConnectEvent = false;
            boolean mLiveTextNewsEvent = false;
            mStationListingPending = false;
            mConnectingGatePending = false;
            mCrewOrderPending = false;
            mEpgPending = false;
            // Types with several ids collect their ids. Types that map to fixed event names only
            // set a flag, so several records of such a type replay as one set of names.
            for (EventSubscription event : mEventSubscriptions) {
                if (event.getEventType() == EventType.SYSTEM) {
                    mSystemEvents.add(event.getEventId());
                } else if (event.getEventType() == EventType.FLIGHT_DATA) {
                    mFlightDataEvents.add(event.getEventId());
                } else if (event.getEventType() == EventType.BROADCAST_MAPS) {
                    mMapEvent = true;
                } else if (event.getEventType() == EventType.SEAT_PAIRING) {
                    mSeatEvents.add(event.getEventId());
                } else if (event.getEventType() == EventType.SYSTEM_SERVICE) {
                    mSystemServiceEvent = true;
                } else if (event.getEventType() == EventType.INVT_ADJST) {
                    mInventoryAdjstEvent = true;
                } else if (event.getEventType() == EventType.SERVICE_DISCOVERY) {
                    mServiceDiscoveryEvent = true;
                } else if (event.getEventType() == EventType.CMNT_ACTIVATION) {
                    mComponentActivationEvent = true;
                } else if (event.getEventType() == EventType.STN_LISTING_CHANGED) {
                    mStationListingPending = true;
                } else if (event.getEventType() == EventType.CG_UPDATE) {
                    mConnectingGatePending = true;
                } else if (event.getEventType() == EventType.CREW_ORDER) {
                    mCrewOrderPending = true;
                } else if (event.getEventType() == EventType.SURVEYS) {
                    mSurveyEvents.add(event.getEventId());
                } else if (event.getEventType() == EventType.EPG) {
                    mEpgPending = true;
                } else if (event.getEventType() == EventType.SHOPPING_AVAILABILITY) {
                    mShoppingEvent = true;
                } else if (event.getEventType() == EventType.EX_CONNECT) {
                    mExConnectEvent = true;
                } else if (event.getEventType() == EventType.LTN_UPDATE) {
                    mLiveTextNewsEvent = true;
                }
            }
            if (!mSystemEvents.isEmpty()) {
                mPendingSubscribeEvents.addAll(
                        EventNameRegistry.systemEventNamesFromIds(mSystemEvents));
            }
            if (!mFlightDataEvents.isEmpty()) {
                mPendingSubscribeEvents.addAll(
                        EventNameRegistry.flightDataNamesFromIds(mFlightDataEvents));
            }
            if (!mSeatEvents.isEmpty()) {
                mPendingSubscribeEvents.addAll(
                        EventNameRegistry.seatEventNamesFromIds(mSeatEvents));
            }
            if (!mSurveyEvents.isEmpty()) {
                mPendingSubscribeEvents.addAll(
                        EventNameRegistry.surveyEventNamesFromIds(mSurveyEvents));
            }
            if (mMapEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.mapUpdateEvent());
            }
            // System service, inventory, component activation, station listing, connecting gate
            // and EPG listeners hear of the reset only when their type was on record. Flight data,
            // seat, shopping and ExConnect listeners hear of it on every connect.
            if (mSystemServiceEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.serviceChangeEvent());
                notifySystemServiceConnectionReset();
            }
            if (mInventoryAdjstEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.inventoryAdjustmentEvent());
                notifyInventoryAdjstConnectionReset();
            }
            if (mServiceDiscoveryEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.serviceStateChangeEvent());
            }
            if (mComponentActivationEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.packageLoadStatusEvent());
                notifyComponentActivationConnectionReset();
            }
            if (mStationListingPending) {
                mPendingSubscribeEvents.add(EventNameRegistry.stationsChangedEvent());
                notifyStationListingConnectionReset();
            }
            if (mConnectingGatePending) {
                mPendingSubscribeEvents.add(EventNameRegistry.connectingGateUpdateEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.connectingGateClearEvent());
                notifyConnectingGateConnectionReset();
            }
            if (mEpgPending) {
                mPendingSubscribeEvents.add(EventNameRegistry.epgServerEvent(EPGEvent.EX_TV_DATA_CHANGE));
                notifyEpgConnectionReset();
            }
            // Crew orders replay the events with ids 0, 1 and 2.
            if (mCrewOrderPending) {
                List<CrewEvents> eventList = new ArrayList<CrewEvents>();
                eventList.add(CrewEvents.getCrewEventsById(0));
                eventList.add(CrewEvents.getCrewEventsById(1));
                eventList.add(CrewEvents.getCrewEventsById(2));
                mPendingSubscribeEvents.addAll(EventNameRegistry.crewEventNames(eventList));
            }
            if (mShoppingEvent) {
                // The first four ShoppingEventType constants, the same set subscribeShoppingEvent
                // sends.
                for (Integer shoppingEvent : Arrays.asList(0, 1, 2, 3)) {
                    mPendingSubscribeEvents.add(EventNameRegistry.shoppingServerEvent
                            (ShoppingEventType.values()[shoppingEvent]));
                }
            }
            if (mExConnectEvent) {
                // The first three ExConnectEvent constants, the same set subscribeExConnectEvent
                // sends.
                for (Integer exConnectEvent : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeEvents.add(EventNameRegistry.exConnectServerEvent
                            (ExConnectEvent.values()[exConnectEvent]));
                }
            }
            if (mLiveTextNewsEvent) {
                mPendingSubscribeEvents.add(EventNameRegistry.lastUpdateTimeEvent());
            }
        }
        // Always added, so every connection starts NO_OP messages and the heartbeat, even with
        // nothing on record.
        mPendingSubscribeEvents.add(EventNameRegistry.loggingSetEvent());
        mPendingSubscribeEvents.add(EventNameRegistry.systemEventName(SystemV1Events.NO_OP));
        sendSubscribeCommand();


        // These callbacks are called directly, so a RemoteException here leaves onConnect, and the
        // caller treats the connection attempt as failed.
        for (FlightDataEventListenerDetails details :
                mFlightDataEventManager.getListenerDetails()) {
            Log.v(LOG_TAG, "on Connect...Call FlightData onConnectionReset()");
            details.getCallback().onConnectionReset();
        }
        for (SeatPairingEventListenerDetails details :
                mSeatPairingEventManager.getListenerDetails()) {
            Log.v(LOG_TAG, "on Connect...Call SeatPairing onConnectionReset()");
            details.getCallback().onConnectionReset();
        }
        notifyShoppingConnectionReset();
        notifyExConnectConnectionReset();
        notifyIfeServiceConnectionState(true);
    }

    /**
     * Brackets the callbacks with beginBroadcast and finishBroadcast. A RemoteException from one
     * callback is logged, and the rest are still called.
     */
    private void notifyEpgConnectionReset() {
        if(mEpgCallbacks != null) {
            final int n = mEpgCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call EPG's onConnectionReset()");
                    mEpgCallbacks.getBroadcastItem(i).onConnectionReset();
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            mEpgCallbacks.finishBroadcast();
        }
    }

    /**
     * mConnectingGateCallbacks is assigned only by handleConnectingGateEvent, so this does nothing
     * until the first connecting gate event has arrived.
     */
    private void notifyConnectingGateConnectionReset() {
        if(mConnectingGateCallbacks != null) {
            final int n = mConnectingGateCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call Connecting Gate's onConnectionReset()");
                    mConnectingGateCallbacks.getBroadcastItem(i).onConnectionReset();
                } catch(RemoteException e) {
                    Log.exception(e);
                }
            }
            mConnectingGateCallbacks.finishBroadcast();
        }
    }

    /**
     * mStationListingCallbacks is assigned only by handleStationListingEvent, so this does nothing
     * until the first station listing event has arrived.
     */
    private void notifyStationListingConnectionReset() {
        if(mStationListingCallbacks != null) {
            final int n = mStationListingCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call Station listing's onConnectionReset()");
                    mStationListingCallbacks.getBroadcastItem(i).onConnectionReset();
                } catch(RemoteException e) {
                    Log.exception(e);
                }
            }
            mStationListingCallbacks.finishBroadcast();
        }
    }

    /**
     * mComponentActivationCallbacks is assigned only by handleComponentActivationEvent, so this
     * does nothing until the first component activation event has arrived.
     */
    private void notifyComponentActivationConnectionReset() {
        if(mComponentActivationCallbacks != null) {
            final int n = mComponentActivationCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call Component Manager's onConnectionReset()");
                    mComponentActivationCallbacks.getBroadcastItem(i).onConnectionReset();
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            mComponentActivationCallbacks.finishBroadcast();
        }
    }

    /**
     * Called from onConnect only when an inventory adjustment subscription was on record; each
     * callback's failure is logged and the loop goes on.
     */
    private void notifyInventoryAdjstConnectionReset() {
        Log.v(LOG_TAG, "mInventoryAdjstEventManager == null: " + (mInventoryAdjstCallbacks == null));
        if (mInventoryAdjstCallbacks != null) {
            final int n = mInventoryAdjstCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call Inventory Adjustment onConnectionReset()");
                    ((IInventoryAdjstEventCallback) mInventoryAdjstCallbacks.getBroadcastItem(i)).onConnectionReset();
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            mInventoryAdjstCallbacks.finishBroadcast();
        }
    }

    private void notifySystemServiceConnectionReset() {
        if (mSystemServiceCallbacks != null) {
            final int n = mSystemServiceCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call System Service onConnectionReset()");
                    ((ISystemServiceEventCallback) mSystemServiceCallbacks.getBroadcastItem(i)).onConnectionReset();
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            mSystemServiceCallbacks.finishBroadcast();
        }
    }

    /**
     * true reports RECONNECTION and false reports DISCONNECTION, passed as the enum ordinal with a
     * fixed IfeServiceEvent label. The list is fetched again if it was null at construction.
     */
    private void notifyIfeServiceConnectionState(boolean reconnection) {
        Log.v(LOG_TAG, "sendConnectionStateChangeForIfeService()");
        IfeService.IfeServiceEvent connectionState = reconnection ? IfeService.IfeServiceEvent.RECONNECTION
                : IfeService.IfeServiceEvent.DISCONNECTION;

        if (mIfeServiceCallbacks == null) {
            mIfeServiceCallbacks = IfeService.getIfeServiceEventCallbackList();
        }
        if (mIfeServiceCallbacks != null) {
            int n = mIfeServiceCallbacks.beginBroadcast();
            Log.v(LOG_TAG, "notify " + n + " remote callbacks");
            for (int i = 0; i < n; i++) {
                try {
                    Log.v(LOG_TAG, "on Connect...Call Ife Service onConnectionReset()");
                    mIfeServiceCallbacks.getBroadcastItem(i).onConnectionStateChange(connectionState.ordinal(), "IfeServiceEvent");
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
            mIfeServiceCallbacks.finishBroadcast();
        }
    }

    /**
     * Closes the channel, so the run loop reconnects on its next round, and reports DISCONNECTION.
     * It does not touch the availability flags or sticky events, so callers that want an outage
     * event send it themselves.
     */
    private void onDisconnect(){
        Log.v(LOG_TAG, "onDisconnect()");
        closeChannel();
        notifyIfeServiceConnectionState(false);
    }

    /**
     * Uses a fresh decoder, which reports malformed or unmappable input by throwing; that case is
     * logged and null is returned. The buffer is consumed.
     */
    private static String decodeUtf8(ByteBuffer buf) {
        Charset charset = Charset.forName("utf-8");
        CharsetDecoder decoder = charset.newDecoder();
        String string = null;
        try {
            string = decoder.decode(buf).toString();
        } catch (CharacterCodingException e) {
            Log.exception(e);
        }
        return string;
    }

    /**
     * Fetches the list on every call, and a missing list means nothing is sent. Each callback gets
     * the numeric EPG id and the data string; a failing callback is logged and skipped.
     */
    private static void sendEpgEvent(EPGEvent eventName, String msg) {
        RemoteCallbackList<IEPGEventCallback> cbList = IfeService.getEPGEventCallbackList();
        if(null == cbList) {
            return;
        }
        int n = cbList.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                cbList.getBroadcastItem(i).onEPGEventUpdate(EPGEvent.getEPGEventId(eventName), msg);
            } catch (RemoteException e) {
                Log.exception(e);
                Log.e(LOG_TAG, "calling remote IEPGEventCallback error");
            }
        }
        cbList.finishBroadcast();
    }

    /**
     * The data string is parsed again for each callback. Its param1 member holds a second JSON
     * text, and only that text's params string is passed on: data
     * {"param1":"{\"params\":\"abc\"}"} delivers abc. If the data is null or empty, lacks param1
     * or params, or fails to parse, that callback gets nothing.
     */
    private static void sendCrewOrderEvent(CrewEvents eventName, String msg) {
        RemoteCallbackList<IOrderStatusChangedCallback> cbList = IfeService.getCrewOrderEventCallbackList();
        if(null == cbList) {
            return;
        }
        int n = cbList.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                String jsonStr  = msg;
                if(jsonStr != null && !jsonStr.isEmpty()) {
                    try
                    {
                        JSONObject jsonObject1 = new JSONObject(jsonStr);
                        if(jsonObject1.has("param1"))
                        {
                            String jsonstringdata = jsonObject1.getString("param1");
                            JSONObject jsonObject2 = new JSONObject(jsonstringdata);
                            if(jsonObject2.has("params"))
                            {
                                jsonstringdata = jsonObject2.getString("params");
                                if (jsonstringdata != null)
                                {
                                     cbList.getBroadcastItem(i).onCrewOrderEvent(CrewEvents.getCrewEventsId(eventName), jsonstringdata);
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        Log.exception(e);
                        Log.e(LOG_TAG, "calling remote IOrderStatusChangedCallback error");
                    }
                }
            } catch (RemoteException e) {
                Log.exception(e);
                Log.e(LOG_TAG, "calling remote IOrderStatusChangedCallback error");
            }
        }
        cbList.finishBroadcast();
    }

    /**
     * Re-reads the list from IfeService each time and sends each callback the data member, or an
     * empty string when data is absent. A RemoteException from a callback leads to
     * unsubscribeConnectingGateEvent, which sends the server unsubscribe only if the list has
     * become empty. A message that is not JSON is logged and dropped.
     */
    private void handleConnectingGateEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            // A null list from IfeService throws NullPointerException, which is not caught here
            // and ends in the catch of handleSelectionKey, where it is logged.
            mConnectingGateCallbacks = IfeService.getConnectingGateEventCallbackList();
            final int n = mConnectingGateCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(LOG_TAG, "Sending connecting gate info changed update to listener: "
                            + mConnectingGateCallbacks.getBroadcastItem(i)
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    mConnectingGateCallbacks.getBroadcastItem(i).
                            onConnectingGateInfoChangedEvent(resJson.
                                    optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending connecting gate changed update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeConnectingGateEvent();
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing connecting gate changed listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
            mConnectingGateCallbacks.finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending connecting gate changed update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Re-reads the list each time and sends each callback the data member, or an empty string. A
     * failing callback leads to unsubscribeStationListingEvent, which sends the server unsubscribe
     * only once the list is empty.
     */
    private void handleStationListingEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            mStationListingCallbacks = IfeService.getStationListingCallbackList();
            final int n = mStationListingCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(LOG_TAG, "Sending Station Listing changed update to listener: " + mStationListingCallbacks.getBroadcastItem(i)
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    mStationListingCallbacks.getBroadcastItem(i).onStationListingChangedEvent(resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending station listing changed update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeStationListingEvent();
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing station listing changed listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
            mStationListingCallbacks.finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending station listing changed update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Forwards the data string as is to every live text news callback; a missing list means
     * nothing is sent, and a failing callback is logged and skipped.
     */
    private static void sendLiveTextNewsUpdate(String msg){
        RemoteCallbackList<ILiveTextNewsUpdateCallback> cbList = IfeService.getLiveTextNewsUpdateEventCallbackList();
        if(cbList != null) {
            int n = cbList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    cbList.getBroadcastItem(i).onLiveTextNewsUpdated(msg);
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "calling remote LiveTextNewsCallback error");
                }
            }
            cbList.finishBroadcast();
        }
    }

    /**
     * Re-reads the list each time and sends each callback the data member, or an empty string. A
     * failing callback leads to unsubscribeComponentActivationEvent, which sends the server
     * unsubscribe only once the list is empty.
     */
    private void handleComponentActivationEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            mComponentActivationCallbacks = IfeService.getComponentActivationCallbackList();
            final int n = mComponentActivationCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(LOG_TAG, "Sending Component activation update to listener: " + mComponentActivationCallbacks.getBroadcastItem(i)
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    mComponentActivationCallbacks.getBroadcastItem(i).onComponentActivationEvent(resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending component activation update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeComponentActivationEvent();
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing component activation listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
            mComponentActivationCallbacks.finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending component activation update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Re-reads the list and sends each callback the data member. Each failing callback passes
     * Integer.MIN_VALUE to unsubscribeInventoryAdjstEvent, which then skips the per-pid removal
     * and only lowers the count by one. The server unsubscribe is sent when the count reaches
     * zero.
     */
    private void handleInventoryAdjstEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            mInventoryAdjstCallbacks = IfeService.getInventoryAdjstCallbackList();
            final int n = mInventoryAdjstCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(LOG_TAG, "Sending Inventory adjustment update to listener: " + mInventoryAdjstCallbacks.getBroadcastItem(i)
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    ((IInventoryAdjstEventCallback) mInventoryAdjstCallbacks.getBroadcastItem(i))
                            .onCatalogItemAdjstEventUpdate(resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending Inventory adjustment update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeInventoryAdjstEvent(Integer.MIN_VALUE);
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing Inventory adjustment listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
            mInventoryAdjstCallbacks.finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending Inventory adjustment update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as handleInventoryAdjstEvent for system service updates: each failing callback
     * lowers the system service count by one through the Integer.MIN_VALUE path.
     */
    private void handleSystemServiceEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            mSystemServiceCallbacks = IfeService.getSystemServiceCallbackList();
            final int n = mSystemServiceCallbacks.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    Log.i(LOG_TAG, "Sending System Service update to listener: " + mSystemServiceCallbacks.getBroadcastItem(i)
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    ((ISystemServiceEventCallback) mSystemServiceCallbacks.getBroadcastItem(i))
                            .onSystemServiceEventUpdate(resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending System service update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeSystemServiceEvent(Integer.MIN_VALUE);
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing System Service listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
            mSystemServiceCallbacks.finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending Inventory adjustment update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Sends the whole message, re-serialized by JSONObject, to every internal event callback,
     * fetching the list from IfeService at each use. Text that is not JSON is logged and dropped
     * before any callback runs.
     */
    private static void sendPacInternalEvent(String msg) {
        Log.v(LOG_TAG, "sendLoggingEventUpdate()");
        try {
            JSONObject resJson = new JSONObject(msg);
            final int n = IfeService.getPacInternalEventCallbackList().beginBroadcast();
            Log.v(LOG_TAG, "n = " + String.valueOf(n));
            for (int i = 0; i < n; i++) {
                try {
                    Log.e(LOG_TAG, "Sending Logging Service update to listener: "
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    ((IPacInternalEventCallback) IfeService.getPacInternalEventCallbackList().getBroadcastItem(i))
                            .onPacInternalEventUpdate(resJson.toString());
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending Logging service update to listener. " +
                            e.getMessage());
                    Log.exception(e);
                }
            }
            IfeService.getPacInternalEventCallbackList().finishBroadcast();
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending FlightmapImage update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Uses the flight map manager's listener details rather than a callback list. A listener whose
     * call fails is unsubscribed by its ref id. This goes through the same counting as a client
     * unsubscribe and sends the server unsubscribe if it was the last.
     */
    private void handleFlightMapImageEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);

            for (FlightMapImageEventListenerDetails details :
                    mFlightMapImageEventManager.getListenerDetails()) {
                try {
                    Log.i(LOG_TAG, "Sending FlightmapImage update to listener: " + details.getRefId()
                            + " for event_name: " + resJson.optString("event_name", "")
                            + ", data: " +
                            resJson.optString("data", ""));
                    details.getCallback().onFlightMapImageAvailableResolutionUpdate(
                            resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending FlightmapImage update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeFlightMapImageEvent(details.getRefId());
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing FlightmapImage listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending FlightmapImage update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Maps the event name to its flight data id and sends only the listeners of that id the id and
     * data string. A failing listener loses all its flight data ids through
     * unsubscribeFlightDataListener.
     */
    private void handleFlightDataEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);
            ArrayList<FlightDataEventListenerDetails> detailsList = mFlightDataEventManager
                    .getListenerDetails(EventNameRegistry.flightDataInfoOf(
                            resJson.optString("event_name", "")).ordinal());

            for (FlightDataEventListenerDetails details : detailsList) {
                //Send the received flight data event to each registered listener
                try {
                    Log.i(LOG_TAG, "Sending FlightData update to listener: " + details.getRefId()
                            + " for event_name: " + EventNameRegistry.flightDataInfoOf(
                            resJson.optString("event_name", ""))
                            + ", data: " +
                            resJson.optString("data", ""));
                    details.getCallback().onFlightDataEventUpdate(EventNameRegistry.
                                    flightDataInfoOf(
                                resJson.optString("event_name", "")).ordinal(),
                                    resJson.optString("data", ""));
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "Error occured while sending FlightData update to listener. " +
                            e.getMessage());
                    //remove listener if client side is dead.
                    try {
                        unsubscribeFlightDataListener(details.getRefId());
                    } catch (Exception ex) {
                        Log.e(LOG_TAG, "Error occured while unsubscribing and" +
                                " removing FlightData listener. " + ex.getMessage());
                        ex.printStackTrace();
                    }

                    Log.exception(e);
                }
            }
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending FlightData update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Sends each callback the whole raw message rather than its data member. The try wraps the
     * whole loop, so the first RemoteException ends the broadcast for the remaining callbacks,
     * while finally still closes it.
     */
    private void handleSurveyEvent(String resposne) {
        Log.d(LOG_TAG, "Survey Events received.");
        try {
            JSONObject resJson = new JSONObject(resposne);
                mSurveyCallbacks = IfeService.getSurveyEventCallbackList();
                final int n = mSurveyCallbacks.beginBroadcast();
                try {
                    for (int i = 0; i < n; i++) {
                        Log.i(LOG_TAG, "send onSurveyShow(), listener is " +
                                mSurveyCallbacks.getBroadcastItem(i) + ", event name is " +
                                resJson.optString("event_name", "") +
                                ", data: " +
                                resJson.optString("data", ""));
                        mSurveyCallbacks.getBroadcastItem(i).onShowEvent(resposne);
                    }
                } finally {
                    mSurveyCallbacks.finishBroadcast();
                }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the message, maps event_name to a SystemV1Events value and reads data, or an empty
     * object when data is absent. PA, decompression and weight on wheels each build a detail,
     * replace the stored sticky entry with the same event id and are dispatched. NO_OP only rearms
     * the heartbeat and returns. For any other system event the detail stays null, and
     * dispatchSystemEvent has no branch for it, so nothing is delivered.
     */
    private void handleSystemEvent(String resposne) {
        EventDetail eventDetails = null;
        try {
            Log.d(LOG_TAG, "System Events received.");
            Object json = new JSONTokener(resposne).nextValue();
            JSONObject jsonObject = (JSONObject) json;
            SystemV1Events eventName =
                    EventNameRegistry.systemEventOf(
                            jsonObject.optString("event_name", ""));
            Log.d(LOG_TAG, "System Events received." +
                    EventNameRegistry.systemEventOf(
                            jsonObject.optString("event_name", "")));

            JSONObject data;
            if (jsonObject.has("data")) {
                data = jsonObject.getJSONObject("data");
            } else {
                data = new JSONObject();
            }

            if (eventName.ordinal() ==
                    SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)) {
                Log.d(LOG_TAG, "PA event received");
                FlightDataPAEventDetail details = new FlightDataPAEventDetail();
                // param1 defaults to 8 when absent; dispatchSystemEvent then reports 1, since 8 &
                // 8 is non-zero.
                details.state = data.optInt("param1", 8);
                eventDetails = details;
                // The raw value is kept before dispatchSystemEvent changes the detail's state.
                mPaState = details.state;

                Log.d(LOG_TAG, "PA state received: " + details.state);
                synchronized (mStickyEvents) {
                    Iterator iterator = mStickyEvents.iterator();
                    while (iterator.hasNext()){
                        EventDetail myEvent = (EventDetail)iterator.next();
                        if(myEvent.myEventId == eventDetails.myEventId){
                            Log.d(LOG_TAG, "PA exists already replace with new: " + details.state);
                            iterator.remove();
                        }
                    }
                    mStickyEvents.add(eventDetails);
                }
            } else if (eventName.ordinal() ==
            SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
                Log.d(LOG_TAG, "DECOMPRESSION event received");
                FlightDataDecompressionEventDetail details =
                                    new FlightDataDecompressionEventDetail();
                // Only a param1 of 1 gives true; an absent param1 or any other value gives false.
                details.state = (data.optInt("param1", 0)) == 1 ? true : false;
                eventDetails = details;
                synchronized (mStickyEvents) {
                    Iterator iterator = mStickyEvents.iterator();
                    while (iterator.hasNext()){
                        EventDetail myEvent = (EventDetail)iterator.next();
                        if(myEvent.myEventId == eventDetails.myEventId){
                            Log.d(LOG_TAG, "decompression exists already replace with new: "
                                    + details.state);
                            iterator.remove();
                        }
                    }
                    mStickyEvents.add(eventDetails);
                }
            } else if (eventName.ordinal() ==
            SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
                Log.d(LOG_TAG, "WEIGHT_ON_WHEELS event received");
                FlightDataWeightOnWheelsEventDetail details =
                                FlightDataWeightOnWheelsEventDetail.
                                    getFlightDataWeightOnWheelsEventDetail(
                                            data.optInt("param1"));
                eventDetails = details;
                synchronized (mStickyEvents) {
                    Iterator iterator = mStickyEvents.iterator();
                    while (iterator.hasNext()){
                        EventDetail myEvent = (EventDetail)iterator.next();
                        if(myEvent.myEventId == eventDetails.myEventId){
                            Log.d(LOG_TAG, "wow exists already replace with new: " + details.state);
                            iterator.remove();
                        }
                    }
                    mStickyEvents.add(eventDetails);
                }
            } else if (eventName.ordinal() ==
                    SystemV1Events.getSystemV1EventNum(SystemV1Events.NO_OP)) {
                Log.d(LOG_TAG, "NO_OP event received");
                // Each NO_OP cancels the armed task and schedules a new one 9 s out, which pushes
                // the deadline back. With NO_OPs at 0 s and 5 s, the task fires at 14 s unless a
                // third arrives first. A cancelled TimerTask cannot be scheduled again, so a new
                // task is always created.
                if(mHeartBeatTask != null) {
                    mHeartBeatTask.cancel();
                    mHeartBeatTask = null;
                }
                if(mHeartBeatTask == null) {
                    mHeartBeatTask = new PollTask(this);
                }
                // Once run has cancelled the timer, schedule throws IllegalStateException, which
                // the catch below logs.
                if (mTimer != null) {
                    mTimer.schedule(mHeartBeatTask, mNoOpDelay);
                }
                return;
            }
            dispatchSystemEvent(eventName.ordinal(), eventDetails);

        } catch (JSONException e) {
            Log.exception(e);
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    public final int getPaState() {
        return mPaState;
    }

    /**
     * Maps the event name to a seat event id and sends the listeners of that id the id and data
     * string. A listener whose call fails is removed from the seat manager together with its
     * subscribed ids, which must be an ArrayList for the cast.
     */
    private void handleSeatPairingEvent(String resposne) {
        try {
            JSONObject resJson = new JSONObject(resposne);
            ArrayList<SeatPairingEventListenerDetails> detailsList = mSeatPairingEventManager
                    .getListenerDetails(EventNameRegistry.seatEventOf(
                            resJson.optString("event_name", "")).ordinal());
            for (SeatPairingEventListenerDetails details : detailsList) {
                //Send the pairing event details
                try {

                    details.getCallback().onSeatEvent(EventNameRegistry.seatEventOf(
                            resJson.optString("event_name", "core.")).ordinal(),
                            resJson.optString("data", ""));

                } catch (RemoteException e) {
                    mSeatPairingEventManager.removeSeatPairingEventListener(details.getRefId(),
                                    (ArrayList<Integer>) details.getSubscribedEvents());
                    Log.e(LOG_TAG, "Error occured while sending SeatPairing update to listener. " +
                            e.getMessage());
                    Log.exception(e);

                }
            }
        } catch (JSONException ex) {
            Log.e(LOG_TAG, "Error occured while sending SeatPairing update to listener...1 " +
                    ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Re-reads the list, then sends each callback the data member. The try wraps the loop, so the
     * first RemoteException ends the broadcast and leads to one call of
     * unsubscribeServiceDiscoveryEvent with Integer.MIN_VALUE, which only lowers the count.
     */
    private void handleServiceDiscoveryEvent(String response) {
        try{
            JSONObject resJson = new JSONObject(response);
            mServiceDiscoveryCallbacks = IfeService.getServiceDiscoveryEventCallbackList();
            final int n = mServiceDiscoveryCallbacks.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    Log.i(LOG_TAG, "sendServiceDiscoveryEventUpdate(), listener is "
                            + mServiceDiscoveryCallbacks.getBroadcastItem(i) + ", event name is "
                            + resJson.optString("event_name", "")
                            + ", data: " + resJson.optString("data", ""));
                    ((IServiceDiscoveryEventCallback) mServiceDiscoveryCallbacks.getBroadcastItem(i))
                            .onServiceDiscoveryEventUpdate(resJson.optString("data", ""));
                }
            } finally {
                mServiceDiscoveryCallbacks.finishBroadcast();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "sendServiceDiscoveryEventUpdate() JSONException: " + e.toString());
        } catch (RemoteException ex) {
            ex.printStackTrace();
            Log.e(LOG_TAG, "sendServiceDiscoveryEventUpdate() RemoteException: " + ex.toString());
            try {
                unsubscribeServiceDiscoveryEvent(Integer.MIN_VALUE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "sendServiceDiscoveryEventUpdate(): unsubscribeServiceDiscoveryEvent() error: "
                                    + e.toString());
            }
            Log.exception(ex);
        }
    }

    /**
     * The armed heartbeat task, or null. Each NO_OP replaces it in handleSystemEvent, and
     * unsubscribeSystemEvent and heartBeatCheck cancel it.
     */
    private TimerTask mHeartBeatTask = null;
    /**
     * Set by heartBeatCheck on the timer thread. The run loop clears it and drops the connection
     * on its own thread.
     */
    private volatile boolean mHeartBeatExpired = false;

    /**
     * Asks the run loop to drop the connection unless an outage has already been announced, so
     * the run loop reconnects. The task reference is cleared so the next NO_OP arms a fresh task.
     */
    protected final void heartBeatCheck() {
        Log.v(LOG_TAG,"HeartBeat check " + mSendNetworkUnAvailable);

        if(!mSendNetworkUnAvailable) {
            mHeartBeatExpired = true;
            // Wakes the selector, so the run loop acts on the flag now instead of after up to 10
            // s.
            mSelector.wakeup();
            if(mHeartBeatTask != null) {
                mHeartBeatTask.cancel();
                mHeartBeatTask = null;
            }
        }
    }

    /**
     * Delivers one system event to the listeners of its id, each receiving a one-element list.
     * Only PA, decompression, local network availability and weight on wheels have branches; any
     * other id reaches no one. A RemoteException from one listener is logged, and the rest still
     * get the event.
     */
    private void dispatchSystemEvent(int eventName, EventDetail eventDetail) {
        if (eventName == SystemV1Events.getSystemV1EventNum(SystemV1Events.PA)){
            Log.d(LOG_TAG, "Received PA state");
            ArrayList<SystemEventListenerDetails> listenerList = mSystemEventManager.getListenerDetails
                    (eventName);
            // Calling callback
            ArrayList<EventDetail> detailsList = new ArrayList<>();
            // The cast requires a PA detail. The state is overwritten in place, and this is the
            // same object handleSystemEvent stored as sticky, so later subscribers receive 0 or 1
            // instead of the raw value. For example, 8 or 5 becomes 1, while 16 becomes 0.
            FlightDataPAEventDetail my = (FlightDataPAEventDetail)eventDetail;
            Log.d(LOG_TAG, "Received PA state:" + my.getState());
            // PA is active for audio if any of the lowest four state bits is set
            boolean audioChannel = (((my.getState() & 1) |
                    (my.getState() & 2) |
                    (my.getState() & 4) |
                    (my.getState() & 8)) != 0);

            my.state = audioChannel ? 1 : 0;
            Log.d(LOG_TAG, "Audio PA state:" + my.getState());
            detailsList.add(my);
            for (SystemEventListenerDetails details : listenerList) {
                try {
                    Log.d(LOG_TAG, "Send PA event to listener");
                    details.getCallback().onSystemEvent(detailsList);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (eventName ==
                SystemV1Events.getSystemV1EventNum(SystemV1Events.DECOMPRESSION)) {
            ArrayList<SystemEventListenerDetails> listenerList = mSystemEventManager.getListenerDetails
                    (eventName);
            ArrayList<EventDetail> detailsList = new ArrayList<>();
            detailsList.add(eventDetail);
            for (SystemEventListenerDetails details : listenerList) {
                try {
                    details.getCallback().onSystemEvent(detailsList);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (eventName == SystemV1Events.getSystemV1EventNum
                (SystemV1Events.LOCAL_NETWORK_AVAILABILITY)){
            Log.d(LOG_TAG, "Received Network connectivity state");
            ArrayList<SystemEventListenerDetails> listenerList = mSystemEventManager.getListenerDetails
                    (eventName);
            // Calling callback
            ArrayList<EventDetail> detailsList = new ArrayList<>();
            detailsList.add(eventDetail);
            Log.d(LOG_TAG, "Received Network connectivity state: " + listenerList.size());
            for (SystemEventListenerDetails details : listenerList) {
                try {
                    Log.v(LOG_TAG, "Calling callback");
                    details.getCallback().onSystemEvent(detailsList);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        } else if (eventName ==
                SystemV1Events.getSystemV1EventNum(SystemV1Events.WEIGHT_ON_WHEELS)) {
            Log.d(LOG_TAG, "Received Wow state");
            ArrayList<SystemEventListenerDetails> listenerList = mSystemEventManager.getListenerDetails
                    (eventName);
            // Calling callback
            ArrayList<EventDetail> detailsList = new ArrayList<>();
            detailsList.add(eventDetail);
            // The cast requires a weight-on-wheels detail.
            Log.d(LOG_TAG, "Received wow state: " + ((FlightDataWeightOnWheelsEventDetail)eventDetail).getState());
            for (SystemEventListenerDetails details : listenerList) {
                try {
                    Log.v(LOG_TAG, "Calling callback");
                    details.getCallback().onSystemEvent(detailsList);
                } catch (RemoteException e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Synchronised, like subscribe(). Same counting as subscribe(): only ids no listener
     * held before are sent. Send failures are logged, not thrown, and the counts stay incremented.
     */
    public final synchronized void subscribeFlightDataEvent(int callingPid, ArrayList<Integer> events, IFlightDataEventCallback dataCallback) {
        // A null list does nothing; otherwise the callback is registered before the ids are
        // counted.
        if (null != events) {
            ArrayList<Integer> eventsToSubscribe = new ArrayList<>();
            mFlightDataEventManager.addFlightDataEventListener(callingPid, events,
                                                                          dataCallback);
            for (Integer event : events) {
                if (mFlightDataRefCounts.containsKey(event)) {
                    Log.v(LOG_TAG,"Event already subscribed");
                    int refCount = mFlightDataRefCounts.get(event);
                    mFlightDataRefCounts.put(event, ++refCount);
                } else {
                    Log.v(LOG_TAG, "Event not subscribed");
                    mFlightDataRefCounts.put(event, 1);
                    eventsToSubscribe.add(event);
                    // Recorded so onConnect replays this id after a reconnect.
                    mEventSubscriptions.add(new EventSubscription(event, EventType.FLIGHT_DATA));
                }
            }

            if (eventsToSubscribe.size() > 0) {
                Log.v(LOG_TAG, "Subscribing flight data events to server:" + eventsToSubscribe);
                try {
                    mPendingSubscribeEvents.addAll(EventNameRegistry.flightDataNamesFromIds(eventsToSubscribe));
                    sendSubscribeCommand();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Does nothing unless the pid has a flight data listener. Decrements each counted id; at zero
     * the id leaves the map and the replay list and goes out in one unsubscribe command. Unlike
     * unsubscribeSystemEvent, it leaves the heartbeat task alone.
     */
    public final synchronized void unsubscribeFlightDataEvent(int callingPid, ArrayList<Integer> events) throws Exception {
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (!mFlightDataEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "Flightdata Listener is not registered. ");
            return;
        }
        mFlightDataEventManager.removeFlightDataEventListener(callingPid, events);
        for (int event : events) {
            if (mFlightDataRefCounts.containsKey(event)) {
                int refCount = mFlightDataRefCounts.get(event);
                Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
                mFlightDataRefCounts.put(event, --refCount);
                Log.d(LOG_TAG, "Ref Count for: " + event + " is: " + mFlightDataRefCounts.get(event));
                if (mFlightDataRefCounts.get(event) == 0) {
                    eventsToUnsubscribe.add(event);
                    mEventSubscriptions.remove(new EventSubscription(event, EventType.FLIGHT_DATA));
                    mFlightDataRefCounts.remove(Integer.valueOf(event));
                }
            }
        }
        if (eventsToUnsubscribe.size() > 0) {
            Log.v(LOG_TAG, "Unsubscribing FlightData to server");
            mPendingUnsubscribeEvents.addAll(EventNameRegistry.flightDataNamesFromIds(eventsToUnsubscribe));
            sendUnsubscribeCommand();
        }
    }

    /**
     * Drops every flight data id the pid holds, taken from the manager's record of its
     * subscriptions, with the same counting as unsubscribeFlightDataEvent. handleFlightDataEvent
     * calls it for listeners whose callback failed.
     */
    public final synchronized void unsubscribeFlightDataListener(int callingPid) throws Exception {
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (!mFlightDataEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "Flightdata Listener is not registered. ");
            return;
        }
        ArrayList<Integer> mFlightDataEvents  = mFlightDataEventManager
                .getSubscribedEventForListener(callingPid);
        mFlightDataEventManager.removeFlightDataEventListener(callingPid, mFlightDataEvents);
        for (int event : mFlightDataEvents) {
            if (mFlightDataRefCounts.containsKey(event)) {
                int refCount = mFlightDataRefCounts.get(event);
                Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
                mFlightDataRefCounts.put(event, --refCount);
                Log.d(LOG_TAG, "Ref Count for: " + event + "is: " + mFlightDataRefCounts.get(event));
                if (mFlightDataRefCounts.get(event) == 0) {
                    eventsToUnsubscribe.add(event);
                    mEventSubscriptions.remove(new
                            EventSubscription(event, EventType.FLIGHT_DATA));
                    mFlightDataRefCounts.remove(Integer.valueOf(event));
                }
            }
        }
        if (eventsToUnsubscribe.size() > 0) {
            Log.v(LOG_TAG, "Unsubscribing FlightData to server when process dies");
            mPendingUnsubscribeEvents.addAll(EventNameRegistry.flightDataNamesFromIds
                    (eventsToUnsubscribe));
            sendUnsubscribeCommand();
        }
    }

    /**
     * Registers the callback and counts subscribe calls on the single map event name. Only the
     * first call records it for replay and sends the subscribe; a second call, even from the same
     * pid, just raises the count to 2. Send failures are logged.
     */
    public final void subscribeFlightMapImageEvent(int callingPid, IFlightMapImageEventCallback callback) {
        String eventName = EventNameRegistry.mapUpdateEvent();
        boolean subscribeMapEvent = false;
        mFlightMapImageEventManager.addFlightMapImageEventListener(callingPid,
                    callback);

        if (mFlightMapRefCounts.containsKey(eventName)) {
            Log.v(LOG_TAG, "Event already subscribed");
            int refCount = mFlightMapRefCounts.get(eventName);
            mFlightMapRefCounts.put(eventName, ++refCount);
        } else {
            Log.v(LOG_TAG, "Event not subscribed");
            mFlightMapRefCounts.put(eventName, 1);
            subscribeMapEvent = true;
            mEventSubscriptions.add(new EventSubscription(0, EventType.BROADCAST_MAPS));
        }
        if (subscribeMapEvent) {
            Log.v(LOG_TAG, "Subscribing flight map image events to server:" + eventName);
            try {
                Log.v(LOG_TAG, "Adding Broadcast Map event: " + EventNameRegistry.mapUpdateEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.mapUpdateEvent());
                sendSubscribeCommand();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Does nothing unless the pid is registered. Removes its listener and lowers the count; at
     * zero the replay record is removed, the map is cleared and the unsubscribe is sent.
     */
    public final void unsubscribeFlightMapImageEvent(int callingPid) throws Exception {
        String eventName = EventNameRegistry.mapUpdateEvent();
        boolean unsubscribEvent = false;
        if (!mFlightMapImageEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "FlightMapImage Listener is not registered. ");
            return;
        }
        mFlightMapImageEventManager.removeFlightMapImageEventListener(callingPid);
        if (mFlightMapRefCounts.containsKey(eventName)) {
            int refCount = mFlightMapRefCounts.get(eventName);
            Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
            mFlightMapRefCounts.put(eventName, --refCount);
            Log.d(LOG_TAG, "Ref Count for: " + eventName + " is: " + mFlightMapRefCounts.get
                    (eventName));
            if (mFlightMapRefCounts.get(eventName) == 0) {
                unsubscribEvent = true;
            }
        }
        if (unsubscribEvent) {
            mEventSubscriptions.remove(new EventSubscription(0, EventType.BROADCAST_MAPS));
            mFlightMapRefCounts.clear();
            Log.v(LOG_TAG, "Unsubscribing FlightMapImage to server");
            Log.v(LOG_TAG, "Adding Broadcast Map event: " + EventNameRegistry.mapUpdateEvent());
            mPendingUnsubscribeEvents.add(EventNameRegistry.mapUpdateEvent());
            sendUnsubscribeCommand();
        }
    }

    /**
     * Same counting as subscribeFlightDataEvent, for seat pairing ids: new ids are recorded for
     * replay and sent in one batch, and send failures are logged.
     */
    public final void subscribeSeatPairingEvent(int callingPid,
                                                   ArrayList<Integer> events,
                                                   ISeatEventCallback seatPairingCallback) {
        if (null != events) {
            ArrayList<Integer> eventsToSubscribe = new ArrayList<>();
            mSeatPairingEventManager.addSeatPairingEventListener(callingPid, events,
                            seatPairingCallback);
            for (Integer event : events) {
                if (mSeatPairingRefCounts.containsKey(event)) {
                    Log.v(LOG_TAG, "Event already subscribed");
                    int refCount = mSeatPairingRefCounts.get(event);
                    mSeatPairingRefCounts.put(event, ++refCount);
                } else {
                    Log.v(LOG_TAG, "Event not subscribed");
                    mSeatPairingRefCounts.put(event, 1);
                    eventsToSubscribe.add(event);
                    mEventSubscriptions.add(new EventSubscription(event, EventType.SEAT_PAIRING));
                }
            }
            if (eventsToSubscribe.size() > 0) {
                Log.v(LOG_TAG, "Subscribing flight data events to server:" + eventsToSubscribe);
                try {
                    mPendingSubscribeEvents.addAll(EventNameRegistry.seatEventNamesFromIds(eventsToSubscribe));
                    sendSubscribeCommand();
                } catch (Exception e) {
                    Log.exception(e);
                }
            }
        }
    }

    /**
     * Does nothing unless the pid is registered. It removes the listener for the given ids and
     * decrements each. For ids that reached zero, it removes their replay records and counts, then
     * sends one unsubscribe command.
     */
    public final void unsubscribeSeatPairingEvent(int callingPid, ArrayList<Integer> events) throws Exception {
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (!mSeatPairingEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "SeatPairing Listener is not registered. ");
            return;
        }
        mSeatPairingEventManager.removeSeatPairingEventListener(callingPid, events);
        for (int event : events) {
            if (mSeatPairingRefCounts.containsKey(event)) {
                int refCount = mSeatPairingRefCounts.get(event);
                Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
                mSeatPairingRefCounts.put(event, --refCount);
                Log.d(LOG_TAG, "Ref Count for: " + event + " is: " +
                                                mSeatPairingRefCounts.get(event));
                if (mSeatPairingRefCounts.get(event) == 0) {
                    eventsToUnsubscribe.add(event);
                }
            }
        }
        if (eventsToUnsubscribe.size() > 0) {
            for (int e : eventsToUnsubscribe) {
                mEventSubscriptions.remove(new EventSubscription(e, EventType.SEAT_PAIRING));
            }
            for (int e : eventsToUnsubscribe) {
                mSeatPairingRefCounts.remove(Integer.valueOf(e));
            }
            Log.v(LOG_TAG, "Unsubscribing SeatPairing to server");
            mPendingUnsubscribeEvents.addAll(EventNameRegistry.seatEventNamesFromIds(eventsToUnsubscribe));
            sendUnsubscribeCommand();
        }

    }

    /**
     * Drops all seat pairing ids the pid holds, taken from the manager, and returns early when the
     * manager has none on record for it.
     */
    public final void unsubscribeSeatPairingListener(int callingPid) throws Exception {
        ArrayList<Integer> eventsToUnsubscribe = new ArrayList<>();
        if (!mSeatPairingEventManager.isListenerRegistered(callingPid)) {
            Log.v(LOG_TAG, "Flightdata Listener is not registered. ");
            return;
        }
        ArrayList<Integer> mSeatPairingEvents = (ArrayList<Integer>) mSeatPairingEventManager
                .getSubscribedEventForListener(callingPid);
        if (null == mSeatPairingEvents) {
            return;
        }
        mSeatPairingEventManager.removeSeatPairingEventListener(callingPid,
                        mSeatPairingEvents);
        for (int event : mSeatPairingEvents) {
            if (mSeatPairingRefCounts.containsKey(event)) {
                int refCount = mSeatPairingRefCounts.get(event);
                Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
                mSeatPairingRefCounts.put(event, --refCount);
                Log.d(LOG_TAG, "Ref Count for: " + event + "is: " + mSeatPairingRefCounts.get
                        (event));
                if (mSeatPairingRefCounts.get(event) == 0) {
                    eventsToUnsubscribe.add(event);
                }
            }
        }
        if (eventsToUnsubscribe.size() > 0) {
            for (int e : eventsToUnsubscribe) {
                mEventSubscriptions.remove(new EventSubscription(e, EventType.SEAT_PAIRING));
                mSeatPairingRefCounts.remove(Integer.valueOf(e));
            }
            Log.v(LOG_TAG, "Unsubscribing FlightData to server when process dies");
            mPendingUnsubscribeEvents.addAll(EventNameRegistry.seatEventNamesFromIds(eventsToUnsubscribe));
            sendUnsubscribeCommand();
        }
    }

    /**
     * Takes no pid: each call adds one to the count of the single service change event, and only
     * the first records it for replay and sends the subscribe.
     */
    public final void subscribeSystemServiceEvent() {
        String eventName = EventNameRegistry.serviceChangeEvent();
        boolean subscribeEvent = false;

        if (mSystemServiceRefCounts.containsKey(eventName)) {
            Log.v(LOG_TAG, "Event already subscribed");
            int refCount = mSystemServiceRefCounts.get(eventName);
            mSystemServiceRefCounts.put(eventName, ++refCount);
        } else {
            Log.v(LOG_TAG, "Event not subscribed");
            mSystemServiceRefCounts.put(eventName, 1);
            subscribeEvent = true;
            mEventSubscriptions.add(new EventSubscription(0, EventType.SYSTEM_SERVICE));
        }
        if (subscribeEvent) {
            Log.v(LOG_TAG, "Subscribing system service events to server:" + eventName);
            try {
                Log.v(LOG_TAG, "Adding System Service event: " + EventNameRegistry.serviceChangeEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.serviceChangeEvent());
                sendSubscribeCommand();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * A real pid also clears that pid's entry in the callback list; Integer.MIN_VALUE skips that
     * step and only lowers the count. At zero the replay record is removed, the map is cleared and
     * the unsubscribe is sent.
     */
    public final void unsubscribeSystemServiceEvent(int callingPid) throws Exception {
        String eventName = EventNameRegistry.serviceChangeEvent();
        boolean unsubscribEvent = false;

        if (callingPid != Integer.MIN_VALUE &&
                mSystemServiceCallbacks.getPidCallback(callingPid) != null) {
            Log.v(LOG_TAG, "System Service Listener is registered. ");
            mSystemServiceCallbacks.setPidCallback(callingPid, null);
        }


        if (mSystemServiceRefCounts.containsKey(eventName)) {
            int refCount = mSystemServiceRefCounts.get(eventName);
            Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
            mSystemServiceRefCounts.put(eventName, --refCount);
            Log.d(LOG_TAG, "Ref Count for: " + eventName + " is: " + mSystemServiceRefCounts.get
                    (eventName));
            if (mSystemServiceRefCounts.get(eventName) == 0) {
                unsubscribEvent = true;
            }
        }
        if (unsubscribEvent) {
            mEventSubscriptions.remove(new EventSubscription(0, EventType.SYSTEM_SERVICE));
            mSystemServiceRefCounts.clear();
            Log.v(LOG_TAG, "Unsubscribing System Service to server");
            mPendingUnsubscribeEvents.add(EventNameRegistry.serviceChangeEvent());
            sendUnsubscribeCommand();
        }
    }

    /**
     * Same counting as subscribeSystemServiceEvent for the inventory adjustment event: only the
     * first call records it and sends the subscribe.
     */
    public final void subscribeInventoryAdjstEvent() {
        String eventName = EventNameRegistry.inventoryAdjustmentEvent();
        boolean subscribeEvent = false;

        if (mInventoryRefCounts.containsKey(eventName)) {
            Log.v(LOG_TAG, "Event already subscribed");
            int refCount = mInventoryRefCounts.get(eventName);
            mInventoryRefCounts.put(eventName, ++refCount);
        } else {
            Log.v(LOG_TAG, "Event not subscribed");
            mInventoryRefCounts.put(eventName, 1);
            subscribeEvent = true;
            mEventSubscriptions.add(new EventSubscription(0, EventType.INVT_ADJST));
        }
        if (subscribeEvent) {
            Log.v(LOG_TAG, "Subscribing inventory adjustment event to server:" + eventName);
            try {
                Log.v(LOG_TAG, "Adding Inventory adjustment event: " + EventNameRegistry.inventoryAdjustmentEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.inventoryAdjustmentEvent());
                sendSubscribeCommand();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Same as unsubscribeSystemServiceEvent for inventory adjustment: Integer.MIN_VALUE skips the
     * per-pid removal, and the unsubscribe is sent when the count reaches zero.
     */
    public final void unsubscribeInventoryAdjstEvent(int callingPid) throws Exception {
        String eventName = EventNameRegistry.inventoryAdjustmentEvent();
        boolean unsubscribEvent = false;

        if (callingPid != Integer.MIN_VALUE &&
                mInventoryAdjstCallbacks.getPidCallback(callingPid) != null) {
            Log.v(LOG_TAG, "Inventory adjustment Listener is registered. ");
            mInventoryAdjstCallbacks.setPidCallback(callingPid, null);
        }


        if (mInventoryRefCounts.containsKey(eventName)) {
            int refCount = mInventoryRefCounts.get(eventName);
            Log.v(LOG_TAG, "Event  Unsubscribed. Decrease the refCount");
            mInventoryRefCounts.put(eventName, --refCount);
            Log.d(LOG_TAG, "Ref Count for: " + eventName + " is: " + mInventoryRefCounts.get
                    (eventName));
            if (mInventoryRefCounts.get(eventName) == 0) {
                unsubscribEvent = true;
            }
        }
        if (unsubscribEvent) {
            mEventSubscriptions.remove(new EventSubscription(0, EventType.INVT_ADJST));
            mInventoryRefCounts.clear();
            Log.v(LOG_TAG, "Unsubscribing Inventory adjustment to server");
            mPendingUnsubscribeEvents.add(EventNameRegistry.inventoryAdjustmentEvent());
            sendUnsubscribeCommand();
        }
    }

    /**
     * Same counting for the service state change event; only the first call records it for replay
     * and sends the subscribe.
     */
    public final void subscribeServiceDiscoveryEvent() {
        String eventName = EventNameRegistry.serviceStateChangeEvent();
        boolean subscribeEvent = false;

        if (mServiceDiscoveryRefCounts.containsKey(eventName)) {
            Log.v(LOG_TAG, "ServiceDiscovery event is already subscribed");
            int refCount = mServiceDiscoveryRefCounts.get(eventName);
            mServiceDiscoveryRefCounts.put(eventName, ++refCount);
        } else {
            Log.v(LOG_TAG, "ServiceDiscovery event is not subscribed");
            mServiceDiscoveryRefCounts.put(eventName, 1);
            subscribeEvent = true;
            mEventSubscriptions.add(new EventSubscription(0, EventType.SERVICE_DISCOVERY));
        }

        if (subscribeEvent) {
            Log.v(LOG_TAG, "Subscribing service discovery events from server: " + eventName);
            try {
                Log.v(LOG_TAG, "Adding Service Discovery event: "
                                + EventNameRegistry.serviceStateChangeEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.serviceStateChangeEvent());
                sendSubscribeCommand();
            } catch (Exception e) {
                Log.exception(e);
            }
        }
    }

    /**
     * Same as unsubscribeSystemServiceEvent for service discovery, with the same Integer.MIN_VALUE
     * rule and the map cleared at zero.
     */
    public final void unsubscribeServiceDiscoveryEvent(int callingPid) throws Exception {
        String eventName = EventNameRegistry.serviceStateChangeEvent();
        boolean unsubscribEvent = false;

        if (callingPid != Integer.MIN_VALUE &&
                mServiceDiscoveryCallbacks.getPidCallback(callingPid) != null) {
            Log.v(LOG_TAG, "Service Discovery listener is registered.");
            mServiceDiscoveryCallbacks.setPidCallback(callingPid, null);
        }

        if (mServiceDiscoveryRefCounts.containsKey(eventName)) {
            int refCount = mServiceDiscoveryRefCounts.get(eventName);
            Log.v(LOG_TAG, "Event unsubscribed. Decrease the refCount");
            mServiceDiscoveryRefCounts.put(eventName, --refCount);
            Log.d(LOG_TAG, "refCount for: " + eventName + " is: "
                                + mServiceDiscoveryRefCounts.get(eventName));
            if (mServiceDiscoveryRefCounts.get(eventName) == 0) {
                unsubscribEvent = true;
            }
        }

        if (unsubscribEvent) {
            mEventSubscriptions.remove(new EventSubscription(0, EventType.SERVICE_DISCOVERY));
            mServiceDiscoveryRefCounts.clear();
            Log.v(LOG_TAG, "Unsubscribing Service discovery to server");
            Log.v(LOG_TAG, "Removing Service Discovery event: "
                                + EventNameRegistry.serviceStateChangeEvent());
            mPendingUnsubscribeEvents.add(EventNameRegistry.serviceStateChangeEvent());
            sendUnsubscribeCommand();
        }

    }

    /**
     * Uses the callback list size instead of a count. It subscribes only when the list holds
     * exactly one callback, so the caller must register its callback first, and only the first
     * registration sends. For example, a second registration sees size 2 and sends nothing.
     * Failures are logged.
     */
    public final void subscribeComponentActivationEvent() {
        try {
            if (IfeService.getComponentActivationCallbackList() != null &&
                    IfeService.getComponentActivationCallbackList().size() == 1) {
                mEventSubscriptions.add(new EventSubscription(0, EventType.CMNT_ACTIVATION));
                Log.v(LOG_TAG, "Adding component activation event: " + EventNameRegistry.packageLoadStatusEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.packageLoadStatusEvent());
                sendSubscribeCommand();
            } else {
                return;
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends the unsubscribe only when the list is empty, so the caller must remove its callback
     * first. Exceptions are logged, not thrown.
     */
    public final void unsubscribeComponentActivationEvent() throws Exception {
        try {
            if (IfeService.getComponentActivationCallbackList() != null &&
                    IfeService.getComponentActivationCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.CMNT_ACTIVATION));
                Log.v(LOG_TAG, "Removing component activation event: " +
                                                EventNameRegistry.packageLoadStatusEvent());
                mPendingUnsubscribeEvents.add(EventNameRegistry.packageLoadStatusEvent());
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the last-update-time event only when the live text news list holds exactly one
     * callback, so only the first registration sends it.
     */
    public final void subscribeLiveTextNewsEvent() {
        try {
            if (IfeService.getLiveTextNewsUpdateEventCallbackList()!=null &&
                    IfeService.getLiveTextNewsUpdateEventCallbackList().size() == 1){
                mEventSubscriptions.add(new EventSubscription(0, EventType.LTN_UPDATE));

                mPendingSubscribeEvents.add(EventNameRegistry.lastUpdateTimeEvent());
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes only when the live text news list is empty; exceptions are logged.
     */
    public final void unsubscribeLiveTextNewsEvent() {
        try {
            if (IfeService.getLiveTextNewsUpdateEventCallbackList() != null &&
                    IfeService.getLiveTextNewsUpdateEventCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.LTN_UPDATE));
                mPendingUnsubscribeEvents.add(EventNameRegistry.lastUpdateTimeEvent());
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Subscribes the stations-changed event only when the list holds exactly one callback,
     * recording it for replay.
     */
    public final void subscribeStationListingEvent() {
        try {
            if (IfeService.getStationListingCallbackList() != null &&
                    IfeService.getStationListingCallbackList().size() == 1) {
                mEventSubscriptions.add(new EventSubscription(0, EventType.STN_LISTING_CHANGED));
                Log.v(LOG_TAG, "Adding station listing event: " + EventNameRegistry.stationsChangedEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.stationsChangedEvent());
                sendSubscribeCommand();
            } else {
                return;
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes only once the station listing list is empty; handleStationListingEvent also
     * calls this after a callback fails.
     */
    public final void unsubscribeStationListingEvent() throws Exception {
        try {
            if (IfeService.getStationListingCallbackList() != null &&
                    IfeService.getStationListingCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.STN_LISTING_CHANGED));
                Log.v(LOG_TAG, "Removing station listing event: " +
                                                EventNameRegistry.stationsChangedEvent());
                mPendingUnsubscribeEvents.add(EventNameRegistry.stationsChangedEvent());
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Sends each shopping callback the ordinal of the event type and the whole raw message; a
     * missing list sends nothing.
     */
    private static  void sendCatalogStatusUpdate(ShoppingEventType eventId, String msg){
        RemoteCallbackList<ICatalogStatusUpdateCallback> cbList =
                IfeService.getShoppingUpdateEventCallbackList();
        if(cbList != null) {
            int n = cbList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    cbList.getBroadcastItem(i).onCatalogStatusUpdate(eventId.ordinal(), msg);
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "calling remote LiveTextNewsCallback error");
                }
            }
            cbList.finishBroadcast();
        }
    }

    /**
     * Called on every connect; each shopping callback's reset failure is logged and the loop goes
     * on.
     */
    private static void notifyShoppingConnectionReset() {
        RemoteCallbackList<ICatalogStatusUpdateCallback> cbList =
                IfeService.getShoppingUpdateEventCallbackList();
        if(cbList != null) {
            int n = cbList.beginBroadcast();
            for (int i = 0; i < n; i++) {
                try {
                    cbList.getBroadcastItem(i).onConnectionReset();
                } catch (RemoteException e) {
                    Log.e(LOG_TAG, "calling remote LiveTextNewsCallback error");
                }
            }
            cbList.finishBroadcast();
        }
    }

    /**
     * Sends each ExConnect callback the numeric event id and the data string; a missing list sends
     * nothing.
     */
    private static void sendExConnectEvent(ExConnectEvent eventName, String msg) {
        RemoteCallbackList<IExConnectEventCallback> cbList = IfeService.getExConnectEventCallbackList();
        if(null == cbList) {
            return;
        }
        int n = cbList.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                cbList.getBroadcastItem(i).onExConnectEventUpdate(ExConnectEvent.getExConnectEventId(eventName), msg);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(LOG_TAG, "calling remote IExConnectEventCallback error");
            }
        }
        cbList.finishBroadcast();

    }

    /**
     * Called on every connect, whether or not ExConnect was on record.
     */
    private static void notifyExConnectConnectionReset() {
        RemoteCallbackList<IExConnectEventCallback> cbList = IfeService.getExConnectEventCallbackList();
        if(null == cbList) {
            return;
        }
        int n = cbList.beginBroadcast();
        for (int i = 0; i < n; i++) {
            try {
                cbList.getBroadcastItem(i).onConnectionReset();
            } catch (RemoteException e) {
                Log.e(LOG_TAG, "calling remote IExConnectEventCallback error");
            }
        }
        cbList.finishBroadcast();
    }

    /**
     * The connecting gate type needs two server events, update and clear, and both go in one
     * command when the first callback registers.
     */
    public final void subscribeConnectingGateEvent() {
        try {
            if (IfeService.getConnectingGateEventCallbackList() != null &&
                    IfeService.getConnectingGateEventCallbackList().size() == 1) {
                mEventSubscriptions.add(new EventSubscription(0, EventType.CG_UPDATE));
                Log.v(LOG_TAG, "Adding connecting gate event: " + EventNameRegistry.connectingGateUpdateEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.connectingGateUpdateEvent());
                mPendingSubscribeEvents.add(EventNameRegistry.connectingGateClearEvent());
                sendSubscribeCommand();
            } else {
                return;
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes both connecting gate events once the list is empty; handleConnectingGateEvent
     * also calls this after a callback fails.
     */
    public final void unsubscribeConnectingGateEvent() {
        try {
            if (IfeService.getConnectingGateEventCallbackList() != null &&
                    IfeService.getConnectingGateEventCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.CG_UPDATE));
                Log.v(LOG_TAG, "Removing connecting gate event: " +
                                                EventNameRegistry.connectingGateUpdateEvent());
                mPendingUnsubscribeEvents.add(EventNameRegistry.connectingGateUpdateEvent());
                mPendingUnsubscribeEvents.add(EventNameRegistry.connectingGateClearEvent());
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The first registration subscribes the first four ShoppingEventType constants in one command.
     */
    public final void subscribeShoppingEvent(){
        try {
            if(IfeService.getShoppingUpdateEventCallbackList() != null  &&
                    IfeService.getShoppingUpdateEventCallbackList().size() == 1){
                mEventSubscriptions.add(new EventSubscription(0, EventType.SHOPPING_AVAILABILITY));
                for (Integer event : Arrays.asList(0, 1, 2, 3)) {
                    mPendingSubscribeEvents.add(EventNameRegistry.shoppingServerEvent
                            (ShoppingEventType.values()[event]));
                }
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Once the list is empty, the same four shopping events are unsubscribed in one command.
     */
    public final void unsubscribeShoppingEvent(){
        try {
            if (IfeService.getShoppingUpdateEventCallbackList() != null &&
                    IfeService.getShoppingUpdateEventCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.SHOPPING_AVAILABILITY));

                for (Integer event : Arrays.asList(0, 1, 2, 3)) {
                    mPendingUnsubscribeEvents.add(EventNameRegistry.shoppingServerEvent
                            (ShoppingEventType.values()[event]));
                }
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The first registration subscribes only the survey event for the first SurveyEvents constant.
     */
    public final void subscribeSurveyEvent(){
        try {
            if (IfeService.getSurveyEventCallbackList() != null &&
                    IfeService.getSurveyEventCallbackList().size() == 1) {
                Log.v(LOG_TAG, "Survey Event subscription");
                mEventSubscriptions.add(new EventSubscription(0, EventType.SURVEYS));
                Log.v(LOG_TAG, "Adding Surveyevent: 0");

                Log.v(LOG_TAG, "Adding Surveyevent: " +
                            EventNameRegistry.surveyEventName
                                    (SurveyEvents.values()[0]));
                mPendingSubscribeEvents.add(EventNameRegistry.surveyEventName
                            (SurveyEvents.values()[0]));
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Once the list is empty, sends unsubscribes for the names of survey ids 0, 1 and 2.
     */
    public final void unsubscribeSurveyEvent(){
        try {
            if (IfeService.getSurveyEventCallbackList() != null &&
                    IfeService.getSurveyEventCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.SURVEYS));
                Integer [] eventArry = { 0,1,2 };
                mPendingUnsubscribeEvents.addAll(EventNameRegistry.surveyEventNamesFromIds(Arrays.asList(eventArry)));
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The first registration subscribes the first three ExConnectEvent constants in one command.
     */
    public final void subscribeExConnectEvent(){
        try {
            if (IfeService.getExConnectEventCallbackList() != null &&
                    IfeService.getExConnectEventCallbackList().size() == 1) {
                mEventSubscriptions.add(new EventSubscription(0, EventType.EX_CONNECT));

                for (Integer event : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeEvents.add(EventNameRegistry.exConnectServerEvent
                            (ExConnectEvent.values()[event]));
                    Log.i(LOG_TAG, "put: " + ExConnectEvent.values()[event]);
                }
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Once the list is empty, the same three ExConnect events are unsubscribed.
     */
    public final void unsubscribeExConnectEvent() {
        try {
            if (IfeService.getExConnectEventCallbackList() != null &&
                    IfeService.getExConnectEventCallbackList().size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.EX_CONNECT));

                for (Integer event : Arrays.asList(0, 1, 2)) {
                    mPendingUnsubscribeEvents.add(EventNameRegistry.exConnectServerEvent
                            (ExConnectEvent.values()[event]));
                    Log.i(LOG_TAG, "get: " + ExConnectEvent.values()[event]);
                }
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * The first registration subscribes the first three CrewEvents constants in one command.
     */
    public final void subscribeCrewOrderEvent() {
        try {
            if (IfeService.getCrewOrderEventCallbackList() != null &&
                    IfeService.getCrewOrderEventCallbackList().size() == 1)
            {
                mEventSubscriptions.add(new EventSubscription(0, EventType.CREW_ORDER));

                for (Integer event : Arrays.asList(0, 1, 2)) {
                    mPendingSubscribeEvents.add(EventNameRegistry.crewEventName
                            (CrewEvents.values()[event]));
                    Log.i(LOG_TAG, "put: " + CrewEvents.values()[event]);
                }
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Once the list is empty, the same three crew events are unsubscribed.
     */
    public final void unsubscribeCrewOrderEvent() {
        try {
            if (IfeService.getCrewOrderEventCallbackList() != null &&
                    IfeService.getCrewOrderEventCallbackList().size() == 0)
            {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.CREW_ORDER));
                for (Integer event : Arrays.asList(0, 1, 2)) {
                    mPendingUnsubscribeEvents.add(EventNameRegistry.crewEventName
                            (CrewEvents.values()[event]));
                    Log.i(LOG_TAG, "get: " + CrewEvents.values()[event]);
                }
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Uses the list stored in the constructor rather than fetching it again; if that was null,
     * size throws and the exception is logged. It subscribes the first EPGEvent constant when
     * exactly one callback is registered.
     */
    public final void subscribeEpgEvent() {
        try {

            if (mEpgCallbacks.size() == 1) {
                Log.v(LOG_TAG, "EPG Event subscription");
                mEventSubscriptions.add(new EventSubscription(0, EventType.EPG));
                mPendingSubscribeEvents.add(EventNameRegistry.epgServerEvent
                        (EPGEvent.values()[0]));
                Log.i(LOG_TAG, "put: " + EPGEvent.values()[0]);
                sendSubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }

    /**
     * Unsubscribes the first EPGEvent constant once the stored list is empty.
     */
    public final void unsubscribeEpgEvent() {
        try {
            if (mEpgCallbacks.size() == 0) {
                mEventSubscriptions.remove(new EventSubscription(0, EventType.EPG));
                mPendingUnsubscribeEvents.add(EventNameRegistry.epgServerEvent
                        (EPGEvent.values()[0]));
                Log.i(LOG_TAG, "get: " + EPGEvent.values()[0]);
                sendUnsubscribeCommand();
            }
        } catch (Exception e) {
            Log.exception(e);
        }
    }
}
