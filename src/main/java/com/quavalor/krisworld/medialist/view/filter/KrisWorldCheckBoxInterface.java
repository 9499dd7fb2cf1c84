/*
 * Callback that the filter adapter invokes on each checkbox toggle, passing the new checked state.
 */
package com.quavalor.krisworld.medialist.view.filter;

public interface KrisWorldCheckBoxInterface {
    void checkboxListener(boolean isChecked);
}
