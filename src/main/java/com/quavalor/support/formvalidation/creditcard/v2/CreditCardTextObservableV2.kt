/*
 * Emits a text field's contents as CreditCardTextWrapper values to RxJava subscribers and
 * reformats the card number on each edit. Subscribing attaches a Listener that is both the text
 * watcher and the subscriber's Disposable, so disposing it on the main thread detaches the
 * watcher.
 */
package com.quavalor.support.formvalidation.creditcard.v2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.InitialValueObservable
import com.quavalor.support.formvalidation.CreditCardFormatterV2
import com.quavalor.support.formvalidation.creditcard.CreditCardTextWrapper
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class CreditCardTextObservableV2(
    private val view: TextView,
    private val creditCardFormatterV2: CreditCardFormatterV2
) : InitialValueObservable<CreditCardTextWrapper>() {

    /**
     * Emitted first on subscribe, carrying the current text unformatted with zero position, before
     * and count.
     */
    override fun getInitialValue(): CreditCardTextWrapper {
        return CreditCardTextWrapper(view.text, 0, 0, 0)
    }

    override fun subscribeListener(observer: Observer<in CreditCardTextWrapper>) {
        val listener: Listener = Listener(view, observer)
        // onSubscribe runs before the watcher is attached, so the observer holds the Disposable
        // before any onNext can arrive.
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    private inner class Listener(
        private val view: TextView,
        private val observer: Observer<in CreditCardTextWrapper>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        /**
         * Detaching before setText keeps the formatted write from re-entering this method. The
         * cursor then moves to the end and the watcher is attached again. The view must be an
         * EditText or the cast throws. Subscribers get the formatted text with the raw edit's
         * position, before and count.
         */
        override fun onTextChanged(s: CharSequence, position: Int, before: Int, count: Int) {
            if (isDisposed) {
                return
            }

            view.removeTextChangedListener(this)
            val formattedCardNumber = creditCardFormatterV2.formatCardNumber(s.toString())
            view.setText(formattedCardNumber)
            (view as EditText).setSelection(view.text.length)
            view.addTextChangedListener(this)
            observer.onNext(
                CreditCardTextWrapper(
                    formattedCardNumber,
                    position,
                    before,
                    count
                )
            )
        }
    }
}
