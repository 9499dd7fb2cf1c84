package com.quavalor.base;

public final class R {
  private R() {}
}
