/*
 * Receives the flight data service's binder replies for one controller connection. A successful
 * fetch hands the "data_response" JSON string to a new FlightDataParseThread, so parsing and the
 * setter calls happen off the binder thread; a null or empty string is dropped without any notice.
 * An error posts a readiness failure to the client handler and also sends FLIGHTDATA_ERROR to the
 * data listener.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

class FlightDataCallback extends IFlightDataCallback.Stub {
    final FlightDataController.FlightDataServiceConnection connection;

    FlightDataCallback(FlightDataController.FlightDataServiceConnection conn) {
        connection = conn;
    }

    @Override
    public void onFlightDataSuccess(final Bundle response) throws RemoteException {
        // parse json data
        String data = response.getString("data_response");
        Log.v(FlightDataController.TAG, "onFlightDataSuccess(): " + data);

        if (data != null && !data.equals("")) {
            Thread th = new FlightDataParseThread(this, data);
            th.start();
        }
    }

    @Override
    public void onFlightDataError(final int errorId, final String errorMessage) throws RemoteException {
        Log.e(FlightDataController.TAG, "FlightDataConnection.onFlightDataError()" + ", errorId=" + errorId + ", errorMessage=" + errorMessage);

        //Notify data fetch failed to the application
        if (connection.controller.readyListener != null) {
            // Posted only while a ready listener is still set; the runnable clears it once it has
            // reported.
            connection.controller.mClientHandler.post(new FlightDataErrorRunnable(this));
        }
        FlightDataController.notifyFlightDataChanged(connection.controller, FlightDataV1Info.FLIGHTDATA_ERROR);
    }
}
