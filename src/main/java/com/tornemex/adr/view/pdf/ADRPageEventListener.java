/*
 * Callbacks for taps, unmatched long presses, and zoom changes on pages.
 */
package com.tornemex.adr.view.pdf;

public interface ADRPageEventListener
{
    void onSingleTap();
    void onLongPressNoZoneFound(boolean fromXRay);
    void onZoomChanged();
    void onZoomBack();
}
