package com.quavalor.alipay;

public final class R {
  private R() {}
}
