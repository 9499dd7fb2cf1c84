/*
 * Turns change notifications from an IICore observer into typed callbacks on system, flight data,
 * settings and service light listeners. The static block registers two URI patterns, "data/#" and
 * "event/#", under an authority built at class load time. The IICoreListener matches each changed
 * URI and passes it to notifyIICoreDataChanged or notifyIICoreEvent. Those methods read the last
 * path segment as a numeric id and query a freshly built data source for the current value.
 * Listeners are plain fields set through the setters and read on every notification, so a callback
 * goes to whichever listener is set when the change arrives.
 */
package aero.panasonic.inflight.services.data.iicore;

import aero.panasonic.inflight.services.data.iicore.cp.IICoreListener;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreObserver;
import aero.panasonic.inflight.services.data.iicore.cp.IICoreQuery;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreFlightdataDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreServiceLightDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSettingDataSource;
import aero.panasonic.inflight.services.data.iicore.datasource.IICoreSystemDataSource;
import aero.panasonic.inflight.services.data.iicore.internal.PAEventManager;
import aero.panasonic.inflight.services.data.listener.FlightDataEventListener;
import aero.panasonic.inflight.services.data.listener.IfeEventObserver;
import aero.panasonic.inflight.services.data.listener.MetadataListener;
import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.data.listener.SystemEventListener;
import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;
import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.os.Handler;

/**
 * This observes the database and notify core events to its listeners.
 */
public class IICoreEventObserver implements IfeEventObserver {
    private static final String TAG = IICoreEventObserver.class.getSimpleName();

    /**
     * Built with -1 as the root code, so any URI that matches neither pattern added below also
     * yields -1 and reaches the default branch of onChange.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        // Must run before the decryptString calls below, because decryptString reads the tables
        // this method fills.
        initDecryptTables();
        // The authority comes from decryptString and intern() returns its canonical String; a data
        // URI whose last segment is numeric matches with code 3842.
        uriMatcher.addURI(decryptString(-2000281478, -1526910862, -32, (short) 0, (byte) 80).intern(), "data/#", 3842);
        // Uses the same authority as the data pattern; event URIs match with code 3858, which
        // onChange routes to notifyIICoreEvent.
        uriMatcher.addURI(decryptString(-2000281478, -1526910862, -32, (short) 0, (byte) 80).intern(), "event/#", 3858);
    }

    /**
     * Kept so every notification can build a new data source on it; the data sources are created
     * per call rather than stored.
     */
    private final Context mContext;

    private IICoreObserver iiCoreObserver;
    /**
     * Registered on iiCoreObserver in the constructor; each URI that observer reports is routed
     * here.
     */
    private IICoreListener iiCoreListener = new IICoreListener() {
        @Override
        public final void onChange(Uri uri) {
            Log.v(TAG, "onChange() " + uri.toString());

            try {
                // Only 3842 and 3858 are registered above, so in practice a match is one of those
                // two or -1.
                switch (uriMatcher.match(uri)) {
                    case 3841:
                        // nothing to do.
                        break;
                    case 3842: {
                        notifyIICoreDataChanged(IICoreEventObserver.this, uri);
                        break;
                    }
                    case 3857:
                        // nothing to do.
                        break;
                    case 3858: {
                        notifyIICoreEvent(IICoreEventObserver.this, uri);
                        break;
                    }
                    // Unmatched URIs are logged and dropped; no listener is told.
                    default: {
                        Log.w(TAG, "No match: ".concat(String.valueOf(uri)));
                        return;
                    }
                }
            } catch (IICoreQuery.IICoreQueryFormatException e) {
                Log.exception(e);
                notifyError(IICoreEventObserver.this, e.getLocalizedMessage());
            }
        }
    };

    private SystemEventListener systemListener;
    private SettingsEventListener settingsListener;
    private ServiceLightEventListener serviceLightListener;
    private FlightDataEventListener flightDataListener;
    private PAEventManager paEventManager;

    /**
     * Cunstructs instance.
     */
    public IICoreEventObserver(final Context context) {
        Log.v(TAG, "IICoreEventObserver()");

        // Handler() with no arguments takes the calling thread's Looper, so the constructor must
        // run on a thread that has one.
        iiCoreObserver = new IICoreObserver(new Handler(), context);
        mContext = context;
        iiCoreObserver.setListener(iiCoreListener);

        // PA state read for data id 16 goes to this manager; its callback passes the mode on to
        // systemListener.onPaStatusChanged.
        paEventManager = new PAEventManager(new PAEventManager.OnPaStateChangListener() {
            @Override
            public void onPaStateChanged(final int mode) {
                systemListener.onPaStatusChanged(mode);
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // Tears down the observer and the PA manager and clears the system and flight data
        // listeners; the null checks let a second call pass without error.
        Log.v(TAG, "onDestroy()");

        if (iiCoreObserver != null) {
            iiCoreObserver.onDestroy();
            iiCoreObserver = null;
        }

        if (systemListener != null) {
            systemListener = null;
        }

        if (flightDataListener != null) {
            flightDataListener = null;
        }

        if (paEventManager != null) {
            paEventManager.onDestroy();
            paEventManager = null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSystemEventListener(final SystemEventListener listener) {
        // Logs only whether a listener was given, not the listener itself; passing null clears it
        // and makes later system ids return early.
        Log.v(TAG, "setSystemEventListener() " + (listener != null));
        systemListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMetadataListener(final MetadataListener listener) {
        // Metadata events are not produced by this observer; any call fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSettingsEventListener(final SettingsEventListener listener) {
        Log.v(TAG, "setSettingsEventListener() " + (listener != null));
        settingsListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFlightDataEventListener(final FlightDataEventListener listener) {
        // Passing null clears the listener, which makes notifyIICoreDataChanged return early for
        // every id that toFlightDataInfo maps.
        flightDataListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setServiceLightsEventListener(final ServiceLightEventListener listener) {
        Log.v(TAG, "setServiceLightsEventListener() " + (listener != null));
        serviceLightListener = listener;
    }

    /**
     * gets {@link FlightDataV2Info} value from column id.
     */
    private static FlightDataV2Info toFlightDataInfo(final int column) {
        // Maps an IICore data id to the flight data type reported for it. Besides labelling
        // updates, notifyIICoreDataChanged uses a non-error result to decide whether an id needs
        // the flight data listener.
        switch (column) {
            case 25: {
                return FlightDataV2Info.GROUND_SPEED;
            }
            case 26: {
                return FlightDataV2Info.TIME_TO_DESTINATION;
            }
            case 28: {
                return FlightDataV2Info.WIND_SPEED;
            }
            case 29: {
                return FlightDataV2Info.MACH;
            }
            case 30: {
                return FlightDataV2Info.TRUE_HEADING;
            }
            // Some ids pair up to one type, since one update is built from two columns; for
            // example 37 and 38 both give CURRENT_COORDINATES.
            case 31:
            case 34: {
                return FlightDataV2Info.CURRENT_UTC_DATE;
            }
            case 32: {
                return FlightDataV2Info.OUTSIDE_AIR_TEMP;
            }
            case 33: {
                return FlightDataV2Info.HEAD_WIND_SPEED;
            }
            case 35: {
                return FlightDataV2Info.DISTANCE_TO_DESTINATION;
            }
            case 36: {
                return FlightDataV2Info.ALTITUDE;
            }
            case 37:
            case 38: {
                return FlightDataV2Info.CURRENT_COORDINATES;
            }
            case 39:
            case 40: {
                return FlightDataV2Info.DESTINATION_COORDINATES;
            }
            case 42: {
                return FlightDataV2Info.DESTINATION_ICAO;
            }
            case 43: {
                return FlightDataV2Info.DEPARTURE_ICAO;
            }
            case 44: {
                return FlightDataV2Info.FLIGHT_NUMBER;
            }
            case 46: {
                return FlightDataV2Info.DESTINATION_IATA;
            }
            case 47: {
                return FlightDataV2Info.DEPARTURE_IATA;
            }
            case 52: {
                return FlightDataV2Info.TAIL_NUMBER;
            }
            case 64: {
                return FlightDataV2Info.FLIGHT_PHASE;
            }
            case 126: {
                return FlightDataV2Info.OPEN_FLIGHT;
            }
            case 158: {
                return FlightDataV2Info.DEPARTURE_UTC_OFFSET;
            }
            case 159: {
                return FlightDataV2Info.DESTINATION_UTC_OFFSET;
            }
            case 171: {
                return FlightDataV2Info.TIME_AT_ORIGIN;
            }
            case 172: {
                return FlightDataV2Info.TIME_AT_DESTINATION;
            }
            case 173: {
                return FlightDataV2Info.DISTANCE_FROM_DEPARTURE;
            }
            case 176: {
                return FlightDataV2Info.DISTANCE_COVERED_PERCENTAGE;
            }
            case 177: {
                return FlightDataV2Info.ESTIMATED_ARRIVAL_TIME;
            }
            case 178: {
                return FlightDataV2Info.TIME_AT_TAKEOFF;
            }
            case 179:
            case 180: {
                return FlightDataV2Info.DEPARTURE_COORDINATES;
            }
            case 229: {
                return FlightDataV2Info.WIND_DIRECTION;
            }
        }

        // Any unlisted id, including the system ids 0 and 16, gives FLIGHTDATA_ERROR, so the
        // flight listener guard below does not block them.
        return FlightDataV2Info.FLIGHTDATA_ERROR;
    }

    /**
     * notifies the listeners of changed IICore data.
     */
    private static void notifyIICoreDataChanged(final IICoreEventObserver iiCoreEventObserver, final Uri uri) throws IICoreQuery.IICoreQueryFormatException {
        Log.v(TAG, "notifyIICoreDataChanged() ".concat(String.valueOf(uri)));

        // The id is the last path segment, which the "#" pattern has already matched as a number.
        final int id = Integer.parseInt(uri.getLastPathSegment());
        // System ids return early when systemListener is unset, and flight data ids return early
        // when flightDataListener is unset.
        if (iiCoreEventObserver.systemListener == null && (id == 0 || id == 16)) {
            Log.w(TAG, "system event listener is null. return");
            return;
        }
        // With no flight data listener, an id such as 36 returns here because it maps to ALTITUDE,
        // while an id such as 0 passes on to its own case.
        if (iiCoreEventObserver.flightDataListener == null && toFlightDataInfo(id) != FlightDataV2Info.FLIGHTDATA_ERROR) {
            Log.w(TAG, "flight data event listener is null. return");
            return;
        }

        // Ids without a case, for example 1, fall through the switch and notify nothing.
        switch (id) {
            case 0: {
                // A new system data source is queried for the current decompression status, which
                // is passed straight to the system listener.
                iiCoreEventObserver.systemListener.onDecompressionStatusChanged(new IICoreSystemDataSource(iiCoreEventObserver.mContext).getDecompressionStatus());
                break;
            }
            case 16: {
                // The PA state is handed to paEventManager rather than to a listener; its callback
                // set in the constructor reaches systemListener.
                iiCoreEventObserver.paEventManager.setPaState(new IICoreSystemDataSource(iiCoreEventObserver.mContext).getPaState());
                break;
            }
            case 25:
            case 26:
            case 28:
            case 29:
            case 30:
            case 32:
            case 33:
            case 35:
            case 36:
            case 42:
            case 43:
            case 44:
            case 46:
            case 47:
            case 52:
            case 64:
            case 126:
            case 158:
            case 159:
            case 171:
            case 172:
            case 173:
            case 176:
            case 177:
            case 178:
            case 229: {
                // A single-column value: for id 36 the value queried for column 36 is sent tagged
                // ALTITUDE.
                final String data = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(id);

                iiCoreEventObserver.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(id), data);
                break;
            }
            case 37:
            case 38: {
                // Both halves are queried whichever of the pair changed, so a change to 38 still
                // sends "latitude,longitude" from columns 37 and 38.
                final String latitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(37);
                final String longitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(38);

                iiCoreEventObserver.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(id), new StringBuilder().append(latitude).append(",").append(longitude).toString());
                break;
            }
            case 39:
            case 40: {
                // Same pairing for columns 39 and 40, sent as one comma-joined string tagged
                // DESTINATION_COORDINATES.
                final String latitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(39);
                final String longitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(40);

                iiCoreEventObserver.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(id), new StringBuilder().append(latitude).append(",").append(longitude).toString());
                break;
            }
            case 179:
            case 180: {
                // Same pairing for columns 179 and 180, tagged DEPARTURE_COORDINATES.
                final String latitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(179);
                final String longitude = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(180);

                iiCoreEventObserver.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(id), new StringBuilder().append(latitude).append(",").append(longitude).toString());
                break;
            }
            case 31:
            case 34: {
                final String gmtDate = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(31);
                // Nothing is sent unless the value from column 31 is exactly 4 characters long.
                if (gmtDate == null || gmtDate.length() != 4) {
                    break;
                }
                final String gmtTime = new IICoreFlightdataDataSource(iiCoreEventObserver.mContext).queryFromIIcoreQuery(34);
                if (gmtTime != null && gmtTime.length() == 8) {
                    // The time must be 8 characters; its first 2 are dropped and the 4-character
                    // date is appended, so an 8-char time and a 4-char date yield a 10-char value
                    // tagged CURRENT_UTC_DATE.
                    iiCoreEventObserver.flightDataListener.onFlightDataInfoUpdate(toFlightDataInfo(id), new StringBuilder().append(gmtTime.substring(2)).append(gmtDate).toString());
                }
                break;
            }
        }
    }

    /**
     * notifies the listeners of an IICore event.
     */
    private static void notifyIICoreEvent(final IICoreEventObserver iiCoreEventObserver, final Uri uri) throws IICoreQuery.IICoreQueryFormatException {
        Log.v(TAG, "notifyIICoreEvent() ".concat(String.valueOf(uri)));

        // Every event is dropped only when neither listener is set; each case checks its own
        // listener.
        if (iiCoreEventObserver.serviceLightListener == null && iiCoreEventObserver.settingsListener == null) {
            return;
        }

        // Both data sources are built before the id is read, so they are created even for ids that
        // notify nothing.
        final IICoreServiceLightDataSource readingLightDataSource = new IICoreServiceLightDataSource(iiCoreEventObserver.mContext);
        final IICoreSettingDataSource capSenseDataSource = new IICoreSettingDataSource(iiCoreEventObserver.mContext);

        final int id = Integer.parseInt(uri.getLastPathSegment());
        switch (id) {
            // Each case checks its own listener, so a set settings listener does not cause a call
            // on an unset service light listener.
            case 864:
                // Attendand call.
                if (iiCoreEventObserver.serviceLightListener != null) {
                    iiCoreEventObserver.serviceLightListener.onPesAttendantCallChanged(readingLightDataSource.getAttendantCall());
                }
                break;
            case 848:
                // Reading light.
                if (iiCoreEventObserver.serviceLightListener != null) {
                    iiCoreEventObserver.serviceLightListener.onPesReadingLightChanged(readingLightDataSource.getReadingLight());
                }
                break;
            case 1040: {
                // Capsense.
                if (iiCoreEventObserver.settingsListener != null) {
                    // Index 1 of the LED status array decides the state: a value of 0x01 reports
                    // true, anything else false.
                    iiCoreEventObserver.settingsListener.onCapsenseStateChanged(capSenseDataSource.getCapsenceLedStatus()[1] == 0x01);
                }
                break;
            }
            // These ids are recognised but ignored; ids not listed anywhere are ignored as well.
            case 704:
            case 736:
            case 815:
            case 720:
            case 721:
            case 722:
                break;
        }
    }

    /**
     * notifies an error event {@link SystemEventListener#onError(String)}.
     */
    private static void notifyError(final IICoreEventObserver iiCoreEventObserver, final String message) {
        Log.v(TAG, "notifyError()");

        // Errors are dropped when no system listener is set.
        if (iiCoreEventObserver.systemListener != null) {
            iiCoreEventObserver.systemListener.onError(message);
        }
    }

    /**
     * Builds a string from the static tables. The first character is key1 plus charBase; each
     * following character is the previous one plus a table entry offset by key2 and XORed with
     * key3, read from the end of the run toward its start.
     */
    private static String decryptString(final int key1, final int start, final int length, final short key2, final byte key3) {
        final StringBuilder sb = new StringBuilder();
        // The length argument is shifted by tableShift; a shifted value of -1 selects the form
        // whose real length is stored in the table.
        int data = length + tableShift;
        // a length of -1 means the real length is stored in the table
        final boolean firstPass = data == -1;

        if (firstPass) {
            if (byteTable != null) {
                // byteTable is used when set and shortTable otherwise; the stored length is read
                // at tableOffset plus start and shifted the same way.
                data = (byte) (byteTable[tableOffset + start] + tableShift);
            } else {
                data = (short) (shortTable[tableOffset + start] + tableShift);
            }
        }

        if (data > 0) {
            // Starts at the last entry of the run; when the length came from the table the run
            // begins one entry later, past the stored length.
            int i = start + data - 2 + tableOffset + (firstPass ? 1 : 0);
            char c = (char) (key1 + charBase);

            sb.append(c);

            // Runs data - 1 times, since the first character was already appended; a length of
            // zero or less gives an empty string.
            for (int inc = 1; inc < data; ++inc) {
                if (byteTable != null) {
                    c = (char) (c + ((byte) (byteTable[i] + key2) ^ key3));
                } else {
                    c = (char) (c + ((short) (shortTable[i] + key2) ^ key3));
                }
                i--;

                sb.append(c);
            }
        }

        return sb.toString();
    }
    /**
     * These fields have no initializers, so the values set by the earlier static block are kept;
     * adding an initializer here would run after that block and reset them.
     */
    private static short[] shortTable;
    private static int tableOffset;
    private static int tableShift;
    private static byte[] byteTable;
    private static int charBase;

    /**
     * Sets byteTable and leaves shortTable null, so decryptString always takes its byte table
     * branches.
     */
    private static void initDecryptTables() {
        tableShift = 31;
        byteTable = new byte[]{12, 93, 81, -85, -93, 87, -83, 114, -69, -93, 83, 92, -86, 80, 107, -103, 82, -86, -93, 84, 93,
                -94, 94, -93, 83, 92, -86, 80, 107, -101, -86, -85, -81, -84, 66, -93, 93, -95, 18, -17, -83, 93, 84};
        tableOffset = 1526910862;
        charBase = 2000281575;
    }

}
