package com.quavalor.msl.common;

public final class R {
    private R() {
    }
}
