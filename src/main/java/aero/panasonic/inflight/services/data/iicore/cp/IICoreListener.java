package aero.panasonic.inflight.services.data.iicore.cp;

import android.net.Uri;

/**
 * Told by IICoreObserver when a value of the seatback's core content provider changes.
 */
public interface IICoreListener {

    void onChange(Uri uri);
}
