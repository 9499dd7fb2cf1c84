/*
 * Row hooks that are called when a drag or swipe starts and again when it ends.
 */
package com.quavalor.krisworld.thales.common.util.helper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
