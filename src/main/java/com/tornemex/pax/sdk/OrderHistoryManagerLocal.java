/*
 * Combines order reference lookup with the migration steps from Manager.
 */
package com.tornemex.pax.sdk;

interface OrderHistoryManagerLocal extends Manager, OrderHistoryManager {

}
