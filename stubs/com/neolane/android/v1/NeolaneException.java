package com.neolane.android.v1;

/**
 * Stand-in for the Adobe Campaign (Neolane) SDK's error type, named by the tracking callbacks.
 */
public class NeolaneException extends Exception {
}
