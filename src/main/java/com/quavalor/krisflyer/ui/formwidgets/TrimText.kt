/*
 * Strips leading and trailing characters whose code is 0x20 or below by moving one index in from
 * the start and another in from the end; text that is all such characters gives an empty string.
 */
package com.quavalor.krisflyer.ui.formwidgets

internal object TrimText : (CharSequence) -> String {

    override fun invoke(s: CharSequence): String {
        val x = s.toString()
        var st = 0
        var et = x.length - 1
        var start = true

        while (st <= et) {
            val inc = if (start) st else et
            if ((x[inc].code > 0x20)) {
                if (start) start = false else break
            } else {
                if (start) ++st else --et
            }
        }
        return x.subSequence(st, et + 1).toString()
    }
}
