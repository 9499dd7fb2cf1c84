/*
 * Exposes a static factory for the self-reformatting card-number text stream.
 */
package com.quavalor.support.formvalidation.creditcard;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.quavalor.support.formvalidation.CreditCardFormatter;

/**
 * Static factories for creating observables for credit card widgets
 */
public final class SqCreditCardRxTextView {
    /**
     * Each call returns a new observable, and each subscription attaches its own reformatting
     * watcher. The view must be an EditText, because the watcher casts it to set the cursor.
     */
    @CheckResult @NonNull
    public static InitialValueObservable<CreditCardTextWrapper> textChanges(@NonNull TextView view, CreditCardFormatter creditCardFormatter) {
        return new CreditCardTextObservable(view, creditCardFormatter);
    }
}
