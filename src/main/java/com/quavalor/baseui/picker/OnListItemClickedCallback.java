/*
 * Reports a clicked list item as an id and a value, both of types the caller chooses.
 */
package com.quavalor.baseui.picker;

public interface OnListItemClickedCallback<T1, T2> {
    void onListItemClicked(T1 id, T2 value);
}
