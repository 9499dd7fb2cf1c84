package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/**
 * Stand-in for firebase-database-ktx's accessor (see com.google.firebase.database.FirebaseDatabase).
 */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
