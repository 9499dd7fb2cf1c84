/*
 * Card brand description: raw prefix and length strings, regexes, digit grouping, and their parsed
 * integer lists.
 */
package com.quavalor.support.formvalidation.creditcard

interface BaseCreditCardPattern {
    val cardType: String
    val startWith: String
    val length: String
    val regexps: Array<String>
    val block: IntArray

    val lengths: List<Int>

    val startWiths: List<Int>
}
