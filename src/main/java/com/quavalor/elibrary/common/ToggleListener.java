/*
 * Callback reporting a toggled on or off status.
 */
package com.quavalor.elibrary.common;

public interface ToggleListener {
    void onToggle(boolean status);
}
