/*
 * Declares the statistic types. CONSULTATION renders as "READING" in toString, so any text built
 * from it differs from the constant name.
 */
package com.tornemex.pax.sdk;

interface StatisticsManager {

    enum STATISTICS_TYPE {
        DOWNLOAD, CONSULTATION;

        @Override
        public final String toString() {
            switch (this) {
                case DOWNLOAD:
                    return "DOWNLOAD";

                case CONSULTATION:
                    return "READING";

                default:
                    throw new IllegalArgumentException();
            }
        }
    }

}
