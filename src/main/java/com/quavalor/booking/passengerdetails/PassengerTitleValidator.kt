/*
 * Checks a passenger title against a gender using fixed title sets. It offers plain checks and Rx
 * streams that re-evaluate whenever either the title or the gender emits. Gender is compared to
 * the exact strings "FEMALE" and "MALE", and each check sends any other value to its opposite
 * branch. Because the streams use combineLatest, they emit nothing until both sources have emitted
 * at least once.
 */
package com.quavalor.booking.passengerdetails

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PassengerTitleValidator @Inject constructor() {

    private val femaleTitles: HashSet<String>
    private val maleTitles: HashSet<String>
    private val commonTitles: HashSet<String>
    private val maleOnlyTitles: HashSet<String>
    private val femaleOnlyTitles: HashSet<String>

    init {
        femaleTitles = hashSetOf("Toh Puan", "Countess", "Datin Sri", "Miss", "Datin Seri", "Datin", "Duchess", "Puan Sri",
            "Mdm", "Queen", "Mrs", "Princess", "Dtn Paduka", "Datin Wira", "Ms", "Lady")

        maleTitles = hashSetOf("Mr", "Tan Sri Dtk", "Dato Seri", "Lord", "Datuk Wira", "Dato Wira", "Engku", "Duke",
            "Tan Sri Dato", "Datuk Seri", "Earl", "Datuk Sri", "Prince", "Sir", "King", "Sultan", "Father", "Mstr",
            "Count")

        commonTitles = hashSetOf("Lt Gen","Tun","Capt", "Tengku","Dato", "Hon", "Datuk", "Tunku", "HH", "Venerable", "HE",
            "Tan Sri", "Dato Sri", "Major", "Prof Dr", "Assoc Prof", "Senator", "Dr", "Prof", "Rev", "President", "HRH")
        // Mstr and Miss also appear in the male and female sets, so they pass the gender check as
        // well as the minor check.
        maleOnlyTitles = hashSetOf("Mstr")
        femaleOnlyTitles = hashSetOf("Miss")
    }

    /**
     * Delegates to observeMinorTitleValid, so it emits true only when the title is in the
     * minor-only set for the gender.
     */
    fun observeTitleValid(titleObservable: Observable<String>, genderObservable: Observable<String>): Observable<Boolean> {
        return observeMinorTitleValid(titleObservable, genderObservable)
    }

    fun observeMinorTitleValid(titleObservable: Observable<String>,
                               genderObservable: Observable<String>): Observable<Boolean> {
        return Observable.combineLatest(
                titleObservable,
                genderObservable,
                BiFunction<String, String, Boolean> { title, gender ->
                    isMinorTitle(title, gender) })
    }

    fun observeTitleMatchesGender(titleObservable: Observable<String>,
                                  genderObservable: Observable<String>): Observable<Boolean> {
        return Observable.combineLatest(
                titleObservable,
                genderObservable,
                BiFunction<String, String, Boolean> { title, gender ->
                    isTitleValidForGender(title, gender) })
    }

    fun isTitleValidForGender(title: String, gender: String): Boolean {
        // The match is case-sensitive, so "female" falls through to the male check. For example,
        // ("Dr", any gender) is true through commonTitles, and ("Mrs", "MALE") is false.
        return if (gender == "FEMALE") {
            femaleTitles.contains(title) || commonTitles.contains(title)
        } else {
            maleTitles.contains(title) || commonTitles.contains(title)
        }
    }

    fun isMinorTitle(title: String, gender: String): Boolean {
        // Any gender other than exactly "MALE" uses the female-only set. For example, ("Miss",
        // "FEMALE") is true and ("Mstr", "FEMALE") is false.
        return if (gender == "MALE") {
            maleOnlyTitles.contains(title)
        } else {
            femaleOnlyTitles.contains(title)
        }
    }
}
