/*
 * Serves survey event calls over Binder as a process-wide singleton. Register and unregister only
 * add or drop a callback in callbackMap, keyed by survey controller id. Subscribe and unsubscribe
 * post a Message to the SystemEventHandler: what is 18001 or 18002, arg1 is the controller id, and
 * obj is the callback stored at registration. So a controller must register before it subscribes
 * for the handler to get a callback. Each call first resolves the calling uid to a package name
 * and checks it with PrivilegeChecker. A rejected call is only logged and returns normally, so the
 * client gets no error.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Message;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SurveysEventService extends ISurveysEventService.Stub {
    private static final String TAG = SurveysEventService.class.getSimpleName();
    /**
     * Created on the first getInstance call; the context and handler from that call are kept, and
     * the arguments of later calls are ignored.
     */
    private static SurveysEventService INSTANCE;
    private RequestQueue requestQueue;
    private SystemEventHandler mHandler;
    /**
     * Static, so the context assigned by the constructor is shared at class level.
     */
    private static Context mContext = null;
    private volatile int reqeustId = 0;
    private PackageManager mPackageManager;

    private PrivilegeChecker mPrivilegeChecker;

    // holding the callback info received from Survey Event Controller for further processing
    private Map<Integer, ISurveyEventCallback> callbackMap = new ConcurrentHashMap<Integer, ISurveyEventCallback>();

    private SurveysEventService(Context context, SystemEventHandler handler) {
        requestQueue = RequestQueue.getInstance(context, InFlightServices.SURVEYS_SERVICE);
        this.mContext = context;

        /* Initialize SystemEventHandler for System Events */
        this.mHandler = handler;


        // Both are built from the stored context and are used by every binder method to turn the
        // calling uid into a package name for the access check.
        mPrivilegeChecker = new PrivilegeChecker(mContext);
        mPackageManager = mContext.getPackageManager();
    }

    public static SurveysEventService getInstance(Context context, SystemEventHandler systemEventHandler) {
        Log.v(TAG, "System event service getInstance");
        if (INSTANCE == null) {
            INSTANCE = new SurveysEventService(context,systemEventHandler);
            }
        Log.v(TAG, "Returning Instance: " + INSTANCE);
        return INSTANCE;
    }

    private void onIfeServiceAccessRejected(String packageName) {
        Log.e(TAG, "aidl call refused for " + packageName);
    }

    @Override
    public void registerSurveyEventController(int surveyControllerId, ISurveyEventCallback callback) throws RemoteException {
        // Binder.getCallingUid gives the uid of the process making this IPC call.
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }

        // A null callback is ignored, so any callback already stored for this id stays; a non-null
        // one replaces it.
        if (callback != null) {
            callbackMap.put(surveyControllerId, callback);
        }

    }

    @Override
    public void subscribeSurveyEvent(int surveyControllerId, ISurveyEventCallback callback) throws RemoteException {

        if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }

        Log.d(TAG,"Received subscribe call for Survey Event Suscription");
        Log.v(TAG,"Thread count: " + Thread.activeCount());
        Message message = new Message();
        // subscribe survey event
        message.what = 18001;
        message.arg1 = surveyControllerId;
        // Takes the callback saved by registerSurveyEventController, not the callback argument;
        // for an unregistered id obj is null.
        message.obj = callbackMap.get(surveyControllerId);
        // With no handler the message is dropped without any notice to the caller.
        if(mHandler != null)
            mHandler.sendMessage(message);

    }

    @Override

    public void unsubscribeSurveyEvent(int surveyControllerId, ISurveyEventCallback callback) throws RemoteException {

        if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }

        Log.d(TAG,"Received subscribe call for Survey Event Suscription");
        Log.v(TAG,"Thread count: " + Thread.activeCount());
        Message message = new Message();
        // unsubscribe survey event
        message.what = 18002;
        message.arg1 = surveyControllerId;
        message.obj = callbackMap.get(surveyControllerId);

        if(mHandler != null)
            mHandler.sendMessage(message);

    }

    @Override
    public void unregisterSurveyEventController(int surveyControllerId) throws RemoteException {
        if (!mPrivilegeChecker.checkIfeServiceAccessibility(mPackageManager.getNameForUid(Binder.getCallingUid()))) {
            onIfeServiceAccessRejected(mPackageManager.getNameForUid(Binder.getCallingUid()));
            return;
        }

        // Only forgets the callback; any subscription already posted to the handler is not undone
        // here.
        if (callbackMap != null) {
            callbackMap.remove(surveyControllerId);
        }
    }

}
