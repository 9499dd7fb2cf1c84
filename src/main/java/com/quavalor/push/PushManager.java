/*
 * Reactive contract to enable push, emitting a string, and to disable it, emitting a boolean.
 */
package com.quavalor.push;

import io.reactivex.Observable;

public interface PushManager {

    Observable<String> enablePush();

    Observable<Boolean> disablePush();
}
