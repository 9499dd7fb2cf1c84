/*
 * Models the outcome of a push registration as one of two nested subclasses: Success carries the
 * device token, and Failed carries nothing.
 */
package com.quavalor.msl.push.register;

public abstract class RegisterPushResult {

    public static class Success extends RegisterPushResult {

        private String deviceToken;

        public Success(String deviceToken) {
            this.deviceToken = deviceToken;
        }

        public String getDeviceToken() {
            return deviceToken;
        }
    }

    public static class Failed extends RegisterPushResult {}

}
