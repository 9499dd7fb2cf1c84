/*
 * Turns edits of a text view into a stream of reformatted card numbers. Through the
 * InitialValueObservable base, each subscription first receives the view's current text with zero
 * offsets. It then installs a TextWatcher that runs every change through CreditCardFormatter,
 * writes the result back into the view and emits it. Disposing the subscription removes that
 * watcher.
 */
package com.quavalor.support.formvalidation.creditcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.quavalor.support.formvalidation.CreditCardFormatter;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

class CreditCardTextObservable extends InitialValueObservable<CreditCardTextWrapper> {

    private final TextView view;
    private final CreditCardFormatter creditCardFormatter;

    CreditCardTextObservable(TextView view, CreditCardFormatter creditCardFormatter) {
        this.view = view;
        this.creditCardFormatter = creditCardFormatter;
    }

    @Override
    protected void subscribeListener(Observer<? super CreditCardTextWrapper> observer) {
        Listener listener = new Listener(view, observer);
        // The listener doubles as the Disposable given to the observer, so disposing runs
        // onDispose on the main thread and detaches it from the view.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    protected CreditCardTextWrapper getInitialValue() {
        return new CreditCardTextWrapper(view.getText(), 0, 0, 0);
    }

    private final class Listener extends MainThreadDisposable implements TextWatcher {

        private final TextView view;
        private final Observer<? super CreditCardTextWrapper> observer;

        Listener(TextView view, Observer<? super CreditCardTextWrapper> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                // Detaching before setText stops the programmatic change from calling
                // onTextChanged again in a loop; the listener is re-attached afterwards. The view
                // must be an EditText for the cursor to be moved to the end of the formatted text.
                view.removeTextChangedListener(this);
                String formattedString = creditCardFormatter.formatCardNumber(s.toString());
                view.setText(formattedString);
                ((EditText) view).setSelection(view.getText().length());
                view.addTextChangedListener(this);
                // Offsets come from the user's edit, not from the reformatted text, and count is
                // passed in as the wrapper's action.
                observer.onNext(new CreditCardTextWrapper(formattedString, start, before, count));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No op.
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No op.
        }

        @Override
        protected void onDispose() {
            view.removeTextChangedListener(this);
        }
    }
}
