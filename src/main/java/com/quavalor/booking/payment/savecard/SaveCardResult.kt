/*
 * Outcome of saving a card; neither case carries data.
 */
package com.quavalor.booking.payment.savecard

sealed class SaveCardResult {

    class Failure: SaveCardResult()

    class Success: SaveCardResult()
}
