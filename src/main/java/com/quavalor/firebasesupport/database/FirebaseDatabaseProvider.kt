/*
 * Reads two nodes of the Firebase Realtime Database. App notices are passed to a LiveData as a
 * JSON string, and the BCP environment flags are saved into BcpConfigSharedPrefs. fetchAppNotices
 * keeps its listener so cancelFetchAppNotices can detach it. fetchBcpConfig emits true on a
 * PublishSubject when data arrives or the read fails. It also emits after five seconds if neither
 * has happened, and the timer thread and callbacks share firebaseDatabaseInitDone under a lock.
 */
package com.quavalor.firebasesupport.database

import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.quavalor.firebasesupport.FirebaseCrashlyticsProvider
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseDatabaseProvider @Inject constructor(
  private val firebaseCrashlyticsProvider: FirebaseCrashlyticsProvider,
  private val bcpConfigSharedPrefs: BcpConfigSharedPrefs
) {
  /**
   * Both notice methods use this one reference, so a listener is removed from the same node it was
   * added to.
   */
  private val appNoticesDatabase: DatabaseReference = Firebase.database.reference.child("AppNotices")
  private var valueEventListener: ValueEventListener? = null
  /**
   * Single-element array that serves both as the mutable flag and as the lock object; true means a
   * BCP result or failure has arrived.
   */
  internal val firebaseDatabaseInitDone = booleanArrayOf(false)

  fun cancelFetchAppNotices() {
    valueEventListener?.let { listener ->
      appNoticesDatabase.removeEventListener(listener)
    }
    // Cleared so that a second cancel does nothing.
    this.valueEventListener = null
  }

  fun fetchAppNotices(fetchAppNoticesLiveData: MutableLiveData<String>) {
    val listener = object : ValueEventListener {
      override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
          // A non-map value becomes null here, and Gson serializes null as the string "null".
          val data = dataSnapshot.value as? Map<*, *>
          val appNoticeData = Gson().toJson(data)
          fetchAppNoticesLiveData.value = appNoticeData
        } else {
          fetchAppNoticesLiveData.value = ""
        }
      }

      override fun onCancelled(error: DatabaseError) {
        fetchAppNoticesLiveData.value = ""
      }
    }

    // Only the most recent listener is kept; cancelFetchAppNotices removes just that one.
    valueEventListener = listener
    appNoticesDatabase.addValueEventListener(listener)
  }

  fun fetchBcpConfig(fetchRealTimeDatabasePublishSubject: PublishSubject<Boolean>) {
    val database = Firebase.database.reference
    val bcpLookUpQuery = database.child("appConfig").child("enableAkamaiBcp")

    // Reset before scheduling the timer, so a result from an earlier call does not suppress this
    // call's timeout signal.
    firebaseDatabaseInitDone[0] = false

    // Set timeout for fetching firebase data
    val timer = Timer()
    // After 5000 ms, emits true only if nothing has arrived; a result arriving later still emits
    // true again.
    timer.schedule(object : TimerTask() {
      override fun run() {
        // Cancelling from inside its own task lets this run finish and then ends the timer's
        // thread.
        timer.cancel()

        synchronized(firebaseDatabaseInitDone) {
          if (!firebaseDatabaseInitDone[0]) {
            fetchRealTimeDatabasePublishSubject.onNext(true)
          }
        }
      }
    }, 5000)

    // The listener stays attached, so every later change to this node saves the flags and emits
    // true again.
    bcpLookUpQuery.addValueEventListener(object : ValueEventListener {
      // getValue gives null when the node is absent; the stored flags then stay as they were, but
      // true is still emitted.
      override fun onDataChange(dataSnapshot: DataSnapshot) {
        // Get Bcp Status Config from Real Time Database
        val bcpStatusConfig = dataSnapshot.getValue(
            object : GenericTypeIndicator<BcpStatusConfig>() {})

        // Save bcpStatusConfig data into sharedPrefs
        bcpStatusConfig?.let { data ->
          bcpConfigSharedPrefs.enableBcpUat = data.uat
          bcpConfigSharedPrefs.enableBcpBrt = data.brt
          bcpConfigSharedPrefs.enableBcpPrd = data.prd
        }

        synchronized(firebaseDatabaseInitDone) {
          // Setting the flag and emitting inside one lock stops the timer from emitting in
          // between.
          firebaseDatabaseInitDone[0] = true
          fetchRealTimeDatabasePublishSubject.onNext(true)
        }
      }

      override fun onCancelled(error: DatabaseError) {
        // After a failure, all three flags fall back to false before true is emitted, so
        // subscribers continue with every flag false.
        firebaseCrashlyticsProvider.sendCrashlyticsNonFatalError(error.toException())

        // Reset all bcp status to default
        bcpConfigSharedPrefs.resetBcpStatusToDefault()

        synchronized(firebaseDatabaseInitDone) {
          firebaseDatabaseInitDone[0] = true
          fetchRealTimeDatabasePublishSubject.onNext(true)
        }
      }
    })
  }
}
