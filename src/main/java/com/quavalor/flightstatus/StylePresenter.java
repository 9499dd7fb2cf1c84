/*
 * On every text change, pushes to a StyleEnabledView whether the field holds any non-whitespace
 * character; e.g. "  " gives false and " A " gives true.
 */
package com.quavalor.flightstatus;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StylePresenter {

    @Inject
    public StylePresenter() {
    }

    public void bindStyleEnabled(StyleEnabledView view, Observable<CharSequence> field) {
        toNotBlank(field).subscribe(view::setStyleEnabled);
    }

    private Observable<Boolean> toNotBlank(Observable<CharSequence> field1) {
        return field1.map(charSequence -> charSequence.toString().trim().length() != 0);
    }
}
