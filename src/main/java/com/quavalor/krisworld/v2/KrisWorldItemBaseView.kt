/*
 * Base for adapter rows; viewType picks the holder kind.
 */
package com.quavalor.krisworld.v2

abstract class KrisWorldItemBaseView {
    abstract val viewType: Int
}
