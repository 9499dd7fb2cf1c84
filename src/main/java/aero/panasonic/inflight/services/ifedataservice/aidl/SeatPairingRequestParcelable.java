/*
 * Describes a seat pairing operation for a Binder call. The two shorter constructors fill the
 * arguments they lack with "" and null, then delegate to the seven-argument one, which keeps the
 * RequestType only as its int id. writeToParcel and the Parcel constructor handle the same seven
 * values in the same order, and getRequestType turns the id back into a constant.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A seat pairing request for the data service: its type (RequestType id) and, as the type needs
 * them, the seat, the passcode, the device, the seat's serial, the pairing modes offered and the
 * id of the pairing to end.
 */
public class SeatPairingRequestParcelable implements Parcelable {
    private int requestTypeId;
    private String seatNumber = "";
    private String passcode = "";
    private String deviceName = "";
    private String seatSerial = "";
    /**
     * Unlike the string fields, pairingModes has no non-null default; it is null unless given to
     * the seven-argument constructor, and null survives the parcel round trip.
     */
    private List<String> pairingModes;
    private String pairingId = "";

    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber) {
        // Only the seat is given: passcode, device name, serial and pairing id become "", and
        // pairingModes becomes null.
        this(requestType, seatNumber, "", "", "", null, "");
    }

    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String passcode,
                                        String deviceName, String seatSerial, String pairingId) {
        // Passes null for pairingModes.
        this(requestType, seatNumber, passcode, deviceName, seatSerial, null, pairingId);
    }

    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String passcode,
                                        String deviceName, String seatSerial, List<String> pairingModes,
                                        String pairingId) {
        // A null requestType throws NullPointerException here.
        this.requestTypeId = requestType.getRequestTypeId();
        this.seatNumber = seatNumber;
        this.passcode = passcode;
        this.deviceName = deviceName;
        this.seatSerial = seatSerial;
        this.pairingModes = pairingModes;
        this.pairingId = pairingId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPairingId() {
        return pairingId;
    }

    public RequestType getRequestType() {
        // Indexes RequestType.values() with the stored id, so the result matches only when the id
        // equals the constant's ordinal; an id outside the array's range throws
        // ArrayIndexOutOfBoundsException.
        return RequestType.values()[requestTypeId];
    }

    private SeatPairingRequestParcelable(Parcel in) {
        // Read order mirrors writeToParcel: an int, four strings, a list, then a string.
        requestTypeId = in.readInt();
        seatNumber = in.readString();
        passcode = in.readString();
        deviceName = in.readString();
        seatSerial = in.readString();
        pairingModes = in.createStringArrayList();
        pairingId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(requestTypeId);
        dest.writeString(seatNumber);
        dest.writeString(passcode);
        dest.writeString(deviceName);
        dest.writeString(seatSerial);
        dest.writeStringList(pairingModes);
        dest.writeString(pairingId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SeatPairingRequestParcelable> CREATOR = new Creator<SeatPairingRequestParcelable>() {
        @Override
        public SeatPairingRequestParcelable createFromParcel(Parcel in) {
            return new SeatPairingRequestParcelable(in);
        }

        @Override
        public SeatPairingRequestParcelable[] newArray(int size) {
            return new SeatPairingRequestParcelable[size];
        }
    };
}
