/*
 * Migration steps shared by the local manager interfaces, one per data version.
 */
package com.tornemex.pax.sdk;

interface Manager {
    void migrateToVersion1dot2();
    void migrateToVersion2dot2();
}
