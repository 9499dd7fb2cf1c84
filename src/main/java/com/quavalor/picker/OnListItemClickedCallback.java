/*
 * Callback that receives a clicked list item as two values of caller-chosen types.
 */
package com.quavalor.picker;

public interface OnListItemClickedCallback <T1, T2> {

    void onListItemClicked(T1 v, T2 t);
}
