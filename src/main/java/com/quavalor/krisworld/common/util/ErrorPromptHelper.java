/*
 * Holds one app-wide boolean flag marking whether an error prompt is active; callers set and read
 * it without synchronization.
 */
package com.quavalor.krisworld.common.util;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ErrorPromptHelper {

    private boolean isErrorPrompt;

    @Inject
    public ErrorPromptHelper() {
    }

    public boolean isErrorPrompt() {
        return isErrorPrompt;
    }

    public void setErrorPrompt(boolean errorPrompt) {
        isErrorPrompt = errorPrompt;
    }
}
