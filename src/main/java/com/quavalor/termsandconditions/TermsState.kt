/*
 * Sealed type with two outcomes, accepted or declined, each its own subclass.
 */
package com.quavalor.termsandconditions

sealed class TermsState {
    /**
     * Both are plain classes, not objects, so equals compares identity and callers should test
     * with is rather than ==.
     */
    class Accepted: TermsState()
    class Declined: TermsState()
}
