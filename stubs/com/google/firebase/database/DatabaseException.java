package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's exception (see FirebaseDatabase).
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
