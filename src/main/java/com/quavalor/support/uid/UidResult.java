/*
 * Outcome of a UID lookup: UidSuccess holds the UID string, UidFailed marks any failure without
 * detail, and callers branch on the subclass.
 */
package com.quavalor.support.uid;

public abstract class UidResult
{

    public static class UidSuccess extends UidResult
    {
        private final String uid;

        public UidSuccess(String uid)
        {
            this.uid = uid;
        }

        public String getUid()
        {
            return uid;
        }
    }

    public static class UidFailed extends UidResult
    {
    }
}
