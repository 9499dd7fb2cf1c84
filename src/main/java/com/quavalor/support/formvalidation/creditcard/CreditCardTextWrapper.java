/*
 * Immutable carrier of card-number text plus the start, before and count values of the change that
 * produced it. CreditCardTextObservable passes count as action, and zeros for the initial value.
 */
package com.quavalor.support.formvalidation.creditcard;

public class CreditCardTextWrapper {

    private final CharSequence charSequence;
    private final int start;
    private final int before;
    private final int action;


    public CreditCardTextWrapper(CharSequence charSequence, int start, int before, int action) {
        this.charSequence = charSequence;
        this.start = start;
        this.before = before;
        this.action = action;
    }

    public CharSequence getCharSequence() {
        return charSequence;
    }

    public int getAction() {
        return action;
    }

    public int getStart() {
        return start;
    }

    public int getBefore() {
        return before;
    }
}
