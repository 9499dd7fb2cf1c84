/*
 * Contract for logging an analytics event by name, with or without parameters.
 */
package com.quavalor.firebasesupport;

import android.os.Bundle;

public interface IFirebaseLogProvider {
    void logEvent(@FirebaseEventType String type);
    void logEvent(@FirebaseEventType String name, Bundle bundle);
}
