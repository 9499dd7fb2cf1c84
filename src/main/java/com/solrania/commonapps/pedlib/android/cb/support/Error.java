package com.solrania.commonapps.pedlib.android.cb.support;

/**
 * Enumeration with custom error messages to communicate the error to the requester.
 */
public enum Error {
    DATABASE_ERROR(100000), 
    PED_NOT_PAIRED(100001),
    CONTENT_BROWSING_NOT_INITIATED(100002),
    NO_DISK_SPACE(100003),
    INVALID_INPUT_PARAMS(100004),
    /**
     * The odd one out is 99999, outside the 1000xx range. getErrorCode returns these numbers,
     * never the ordinal.
     */
    TECHNICAL_FAILURE(99999);
    
   
    private int errorCode;    

    private Error (int errorCode) {
        this.errorCode=errorCode;
    }

    public int getErrorCode () {
        return errorCode;
    }
}
