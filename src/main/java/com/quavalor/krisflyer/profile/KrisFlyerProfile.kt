/*
 * Gathers a member's identity, tier, miles, contact, passport, address and nominee data into one
 * immutable value whose generated equality and copy cover every constructor field.
 */
package com.quavalor.krisflyer.profile

/**
 * Only firstName, passportInfo, nominees and principalTierCode are nullable, and only
 * principalTierCode has a default, so callers must pass every other field explicitly.
 * contactDetails may be empty, and the Long kfMiles and lastUpdated have no range check.
 */
data class KrisFlyerProfile(val firstName: String?,
                            val lastName: String,
                            val title: String,
                            val kfTier: String,
                            val kfMiles: Long,
                            val emailAddress: String,
                            val encryptedKfNumber: String,
                            val dateOfBirth: String,
                            val gender: String,
                            val nationality: String,
                            val passportInfo: PassportInfo?,
                            val frequentFlyerInfo: FrequentFlyerInfo,
                            val contactDetails: List<ContactDetail>,
                            val address: Address,
                            val nominees: List<KrisFlyerNominee>?,
                            val lastUpdated: Long,
                            /** The tier of the member whose miles a nominee's award uses. */
                            val principalTierCode: String? = null)
