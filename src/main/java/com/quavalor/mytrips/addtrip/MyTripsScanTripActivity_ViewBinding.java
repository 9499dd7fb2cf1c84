/*
 * Binds the scan screen's views and clicks: the constructor finds the scanner view and flash
 * button, assigns them to the activity's fields and attaches debouncing listeners that call flash
 * and closeClick. unbind clears the fields and listeners and throws if called a second time.
 */
package com.quavalor.mytrips.addtrip;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quavalor.mytrips.MyTripsResources;

public class MyTripsScanTripActivity_ViewBinding implements Unbinder {
    private MyTripsScanTripActivity target;
    private View closeButtonView;
    private View flashButtonView;

    @UiThread
    public MyTripsScanTripActivity_ViewBinding(MyTripsScanTripActivity target, View source) {
        this.target = target;
        target.barcodeScannerView = Utils.findRequiredViewAsType(source, MyTripsResources.ResourceIds.zxing_barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
        // One lookup covers both the flashButton field and the flash click target.
        View view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.scan_barcode_flash, "field 'flashButton' and method 'flash'");
        target.flashButton = Utils.castView(view, MyTripsResources.ResourceIds.scan_barcode_flash, "field 'flashButton'", ImageButton.class);
        this.flashButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.flash();
            }
        });
        // The close button has no field in the activity; keeping it here lets unbind detach its
        // listener.
        view = Utils.findRequiredView(source, MyTripsResources.ResourceIds.scan_barcode_close, "method 'closeClick'");
        this.closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTripsScanTripActivity target = this.target;
        // A null target marks the binding as already cleared, so a repeat unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.barcodeScannerView = null;
        target.flashButton = null;
        this.flashButtonView.setOnClickListener(null);
        this.flashButtonView = null;
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
    }
}
