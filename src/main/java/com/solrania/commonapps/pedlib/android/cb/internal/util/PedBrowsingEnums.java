package com.solrania.commonapps.pedlib.android.cb.internal.util;

/**
 * Holds nested enums only. The class is final so it cannot be subclassed.
 */
public final class PedBrowsingEnums {
    /**
     * Enum defines user Status.
     */
    public enum UserStatus {
        
        /**
         * Logged In User.
         */
        LOGGED_IN,
    }
    
    public enum MapKey {
        /**
         * User Status key.
         */
        USER_STATUS,       
    }
}
