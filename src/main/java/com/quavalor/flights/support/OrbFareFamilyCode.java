/*
 * Single-letter award fare family codes that OrbFareFamilyCodeConverter maps to labels.
 */
package com.quavalor.flights.support;

public @interface OrbFareFamilyCode {
    String ECONOMY_SAVER = "X";
    String ECONOMY_ADVANTAGE = "B";
    /**
     * Shares the Economy Saver label with ECONOMY_SAVER.
     */
    String ECONOMY_SAVER_PPS = "M";
    String PREMIUM_ECONOMY_SAVER = "P";
    String BUSINESS_SAVER = "I";
    String BUSINESS_ADVANTAGE = "D";
    String FIRST_SUITS_SAVER = "O";
    String FIRST_SUITS_ADVANTAGE = "A";
}
