/*
 * Keeps the latest NFC tag and its SeatPairingV1.Error in one lazily created shared instance, and
 * notifies registered Observers each time setData replaces them.
 */
package aero.panasonic.inflight.services.seatpairing;

import android.nfc.Tag;

import java.util.Observable;

public class NfcData extends Observable{
    private Tag tag;
    private SeatPairingV1.Error error;
    private static NfcData instance;

    public static NfcData getInstance(){
        if(instance == null){
            instance = new NfcData();
        }
        return instance;
    }

    public void setData(Tag tag, SeatPairingV1.Error error){
        this.tag = tag;
        this.error = error;
        // notifyObservers does nothing unless setChanged was called first, so this order is needed
        // for observers to see each update.
        setChanged();
        notifyObservers();
    }

    public SeatPairingV1.Error getError(){
        return error;
    }

    public Tag getTag(){
        return tag;
    }
}
