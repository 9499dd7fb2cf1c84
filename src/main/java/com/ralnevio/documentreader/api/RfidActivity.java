/*
 * Reader mode and the finish receiver both follow the resumed state: onResume turns them on and
 * onPause turns them off, so the finish broadcast is heard only while the screen is in front. A
 * discovered IsoDep tag goes to DocumentReader.readRFID on the UI thread. Its callback either
 * updates the status text or forwards the final action as a broadcast and finishes the screen.
 */
package com.ralnevio.documentreader.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralnevio.documentreader.api.enums.DocReaderAction;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;
import com.ralnevio.documentreader.api.utils.Common;

/**
 * Screen of startRFIDReader: waits for the document's chip, has the reader read it, shows the
 * progress, and reports the end of the reading (or its cancelling) to the session. The
 * "rfidActivityFinish" broadcast of stopRFIDReader closes it.
 */
public class RfidActivity extends AppCompatActivity {

    /**
     * The broadcast action; package-private so other classes in this package can send it.
     */
    static final String FINISH = "rfidActivityFinish";

    private NfcAdapter nfcAdapter;
    private TextView statusTv;

    /**
     * Finishes on any matching intent and ignores its extras.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reg_activity_rfid);
        statusTv = findViewById(R.id.rfidStatusTv);
        findViewById(R.id.rfidExitBtn).setOnClickListener(v -> cancel());

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // A device with no NFC hardware ends the session with an error; onResume and onPause both
        // guard against the null adapter.
        if (nfcAdapter == null) {
            Common.sendBroadcast(this, DocReaderAction.ERROR, getString(R.string.strNfcUnavailable));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Polls only NFC-A and NFC-B and skips the NDEF check, so the tag is handed over as it
            // is.
            nfcAdapter.enableReaderMode(this, this::onTagDiscovered,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
        IntentFilter filter = new IntentFilter(FINISH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts sent
            // from inside the app.
            registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(finishReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null)
            nfcAdapter.disableReaderMode(this);
        // Registered in every onResume and unregistered in every onPause, so the pairs stay
        // balanced.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back counts as a cancel: a CANCEL broadcast with a null message, then finish.
        cancel();
    }

    private void cancel() {
        Common.sendBroadcast(this, DocReaderAction.CANCEL, null);
        finish();
    }

    private void onTagDiscovered(Tag tag) {
        IsoDep isoDep = IsoDep.get(tag);
        // A tag without IsoDep is ignored, and reader mode keeps polling.
        if (isoDep == null)
            return;
        // Moves the work to the UI thread, where statusTv may be changed.
        runOnUiThread(() -> {
            // The progress shown starts at 0 and is updated by the notifications in
            // onRfidCompleted.
            statusTv.setText(getString(R.string.strReadingRFID, 0));
            DocumentReader.Instance().readRFID(isoDep, this::onRfidCompleted);
        });
    }

    /**
     * Action 5 is a progress notification of the chip reading. Any other action ends the reading
     * and goes on to the session.
     */
    private void onRfidCompleted(int action, DocumentReaderResults results, String error) {
        if (action == DocReaderAction.NOTIFICATION) {
            // A notification that carries no notification object leaves the status text as it is.
            if (results != null && results.documentReaderNotification != null)
                statusTv.setText(getString(R.string.strReadingRFID, results.documentReaderNotification.value));
            return;
        }
        // Passes the reader's final action and error message to the session unchanged, then closes
        // the screen.
        Common.sendBroadcast(this, action, error);
        finish();
    }
}
