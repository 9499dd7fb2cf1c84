/*
 * Shows a transparent NFC prompt, waits for one tag and stores the outcome in the NfcData
 * singleton before finishing. Foreground dispatch (enabled in onResume, disabled in onPause) sends
 * tag intents back to this same instance through onNewIntent, which reads the tag and closes the
 * screen. The screen also closes on the cancel button, the back key, a STOP_LISTEN_TO_NFC
 * broadcast, or after a 60-second countdown run on a Handler.
 */
package aero.panasonic.inflight.services.seatpairing.nfc;

import aero.panasonic.inflight.services.seatpairing.NfcData;
import aero.panasonic.inflight.services.seatpairing.R;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dynatrace.android.callback.Callback;

public class NfcReadActivity extends Activity {
    static final String TAG = NfcReadActivity.class.getSimpleName();

    public static final String ACTION_STOP_LISTEN_TO_NFC =
            "aero.panasonic.inflight.services.seatpairing.STOP_LISTEN_TO_NFC";

    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;

    /**
     * Registered both with the system and with LocalBroadcastManager in onCreate, so a stop
     * request from either source reaches it; the NDEF action is also in the system filter, but
     * only the stop action is acted on.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "onReceive:" + intent.getAction());
            if (ACTION_STOP_LISTEN_TO_NFC.equals(intent.getAction())) {
                // A stop broadcast can arrive while the screen is already closing, so finish is
                // skipped then.
                if (!isFinishing()) {
                    finish();
                }
            }
        }
    };

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    /**
     * Countdown in seconds: each one-second tick lowers it by one, so 60 ticks (about a minute)
     * pass before the timeout.
     */
    int timerCount = 60;
    Handler mHandler = null;
    Runnable timerTask = null;

    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        setContentView(R.layout.nfc_reader);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // SINGLE_TOP makes the dispatched tag intent reuse this running instance and arrive in
        // onNewIntent instead of opening a new activity.
        pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(NfcAdapter.ACTION_NDEF_DISCOVERED);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction(ACTION_STOP_LISTEN_TO_NFC);
        registerReceiver(receiver, filter);

        // The same receiver object is registered a second time for in-process broadcasts;
        // onDestroy must unregister it from both.
        IntentFilter f = new IntentFilter(ACTION_STOP_LISTEN_TO_NFC);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, f);

        // If the cancel id is missing from the runtime resources, the lookup throws
        // NoSuchFieldError; it is swallowed and the screen runs without a cancel button.
        try {
            View cancel = findViewById(R.id.cancel);
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_ENTER(v);
                        // Records a cancellation with no tag, so a reader of NfcData can tell a
                        // user cancel from a read.
                        NfcData.getInstance().setData(null, SeatPairingV1.Error.NFC_CANCELED);
                        finish();
                        Callback.onClick_EXIT();
                    }
                });
            }
        } catch (NoSuchFieldError e) {
        }

        Log.v(TAG, "startTimer() is called.");
        if(mHandler == null) {
            mHandler = new Handler();
        }
        if(mHandler != null) {
            timerTask = new Runnable() {
                @Override
                public void run() {

                    // Decrease the timer count and check timeout.
                    --timerCount;

                    Log.v(TAG, "mTimerCnt= " + timerCount);

                    // Timeout.
                    if(timerCount == 0) {
                        finish();
                    } else {
                        // Reposts itself each second until the count reaches zero.
                        mHandler.postDelayed(timerTask, 1000);
                    }
                }
            };
            mHandler.postDelayed(timerTask, 1000);
        }
    }

    /**
     * Timer stop.
     * Stop the countdown timer.
     */
    private void stopTimer() {
        Log.v(TAG, "stopTimer() is called.");

        // Removing the pending callback keeps the countdown from calling finish after the activity
        // is destroyed; the fields are cleared only if a task exists.
        if(mHandler != null) {
            if(timerTask != null) {
                Log.v(TAG, "stopTimer(): removeCallbacks.");
                mHandler.removeCallbacks(timerTask);
                timerTask = null;
                mHandler = null;
            }
        }
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        Log.d(TAG, "onResume");
        if (nfcAdapter != null) {
            // With null filters and tech lists, every tag seen while this screen is in front is
            // delivered here.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        Log.d(TAG, "onPause");
        if (nfcAdapter != null) {
            // Foreground dispatch has to be turned off before the activity leaves the foreground.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        // Any delivered intent, even one that carries no usable tag, ends the screen after its
        // result is stored.
        readNFCTag(intent);
        finish();
    }

    /**
     * Read NFC Tag and store the result or the error.
     * @param intent
     */
    private void readNFCTag(Intent intent) {
        Log.d(TAG, "readNFCTag");
        // A null or disabled adapter is reported as NFC_CANCELED, not as a data error.
        if(nfcAdapter != null && nfcAdapter.isEnabled()){
            String action = intent.getAction();

            Log.d(TAG, "handleIntent action="+action);

            // Only NDEF_DISCOVERED yields a tag; any other action stores NFC_DATA_ERROR with no
            // tag.
            if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
                String type = intent.getType();
                Log.d(TAG, " mime type: "+type);
                Tag tag = (Tag)intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                // NFC Data is stored
                NfcData.getInstance().setData(tag, null);
            }
            else {
                Log.e(TAG, "Wrong nfc tag");
                SeatPairingV1.Error errcd;
                errcd = SeatPairingV1.Error.NFC_DATA_ERROR;
                NfcData.getInstance().setData(null, errcd);
            }
        } else {
            Log.e(TAG, "This device doesn't support NFC.");
            SeatPairingV1.Error errcd;
            errcd = SeatPairingV1.Error.NFC_CANCELED;
            NfcData.getInstance().setData(null, errcd);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling already closes the activity; a cancel result is then stored.
        super.onBackPressed();
        Log.d(TAG, "onBackPressed");

        SeatPairingV1.Error errcd;
        errcd = SeatPairingV1.Error.NFC_CANCELED;
        NfcData.getInstance().setData(null, errcd);
        finish();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);

        // Stopping the countdown here keeps a queued tick from running against a destroyed
        // activity.
        stopTimer();
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        Log.d(TAG, "onTouch");
        // Returning true consumes every touch that reaches the activity, so taps outside the views
        // only produce a log line.
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
