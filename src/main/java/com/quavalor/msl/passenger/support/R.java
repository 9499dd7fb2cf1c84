package com.quavalor.msl.passenger.support;

public final class R {
    private R() {}
}
