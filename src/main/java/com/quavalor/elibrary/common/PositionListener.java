/*
 * Callback reporting a new position index.
 */
package com.quavalor.elibrary.common;

public interface PositionListener {
    void onIndexChanged(int position);
}
