package com.quavalor.msl.versionconfig;

public final class R {
    private R() {
    }
}
