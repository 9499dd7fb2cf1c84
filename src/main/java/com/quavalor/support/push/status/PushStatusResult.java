/*
 * Result of a push status query; its one subclass, Status, wraps a PushStatus that callers read
 * back through getPushStatus().
 */
package com.quavalor.support.push.status;

public abstract class PushStatusResult
{

    public static class Status extends PushStatusResult
    {

        PushStatus pushStatus;

        public Status(PushStatus pushStatus)
        {
            this.pushStatus = pushStatus;
        }

        public PushStatus getPushStatus()
        {
            return pushStatus;
        }
    }
}
