/*
 * Callbacks for removing the item at one position and moving an item between two positions, which
 * report a boolean result.
 */
package com.quavalor.krisworld.thales.common.util.helper;

public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
