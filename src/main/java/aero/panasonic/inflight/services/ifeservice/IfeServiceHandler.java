/*
 * Android Handler subclass that adds no fields or methods of its own.
 */
package aero.panasonic.inflight.services.ifeservice;

import android.os.Handler;

final class IfeServiceHandler extends Handler {
}
