/*
 * Full-screen barcode capture opened by IntentIntegrator from the add-trip screen. onCreate binds
 * the views, builds a CaptureManager over the scanner view, reads scan settings from the launch
 * intent and saved state, then starts decoding; each later lifecycle call and saved state is
 * forwarded to the manager. The close button finishes the activity, and the flash button toggles
 * the torch.
 */
package com.quavalor.mytrips.addtrip;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavalor.mytrips.MyTripsResources;

public class MyTripsScanTripActivity extends Activity {
    @BindView(2131427947)
    DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;
    @BindView(2131427840)
    ImageButton flashButton;
    /**
     * Tracks the torch state locally and starts false, so the first flash tap turns the torch on.
     */
    private boolean flashOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(MyTripsResources.Layout2.activity_scan_boarding_pass);
        // Views must be bound before the CaptureManager is built, since it is given
        // barcodeScannerView.
        ButterKnife.bind(this);
        this.capture = new CaptureManager(this, this.barcodeScannerView);
        // savedInstanceState lets the manager restore what onSaveInstanceState stored into it.
        this.capture.initializeFromIntent(getIntent(), savedInstanceState);
        this.capture.decode();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        this.capture.onResume();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        this.capture.onPause();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        this.capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.capture.onSaveInstanceState(outState);
    }

    @OnClick({2131427839})
    public void closeClick() {
        finish();
    }

    @OnClick({2131427840})
    public void flash() {
        // Each tap flips the torch, the flag and the icon together, keeping the icon in step with
        // flashOn.
        if (this.flashOn) {
            this.barcodeScannerView.setTorchOff();
            this.flashOn = false;
            this.flashButton.setImageResource(MyTripsResources.DrawableResources.flash_off);
            return;
        }
        this.barcodeScannerView.setTorchOn();
        this.flashOn = true;
        this.flashButton.setImageResource(MyTripsResources.DrawableResources.flash_on);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
