/*
 * Drives a ButtonEnabledView's enabled flag from text-field streams: each text maps to true when
 * it holds any non-whitespace character, and every new value is pushed to the view.
 */
package com.quavalor.flightstatus;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ButtonEnablePresenter {

    @Inject
    public ButtonEnablePresenter() {
    }

    public void bindEnabledWhenBothFilled(ButtonEnabledView view, Observable<CharSequence> field1, Observable<CharSequence> field2) {
        // Emits nothing until both fields have emitted at least once, then on each change of
        // either; e.g. "AB" with "  " yields false.
        Observable.combineLatest(toNotBlank(field1), toNotBlank(field2), (filled, filledOther) -> filled && filledOther)
                .subscribe(view::setButtonEnabled);
    }

    public void bindEnabledWhenFilled(ButtonEnabledView view, Observable<CharSequence> field) {
        toNotBlank(field).subscribe(view::setButtonEnabled);
    }

    private Observable<Boolean> toNotBlank(Observable<CharSequence> field1) {
        return field1.map(charSequence -> charSequence.toString().trim().length() != 0);
    }
}
