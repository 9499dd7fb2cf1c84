package com.quavalor.support.formvalidation;

public final class R {
    private R() {
    }
}
