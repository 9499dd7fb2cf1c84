package com.quavalor.msl.authentication;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int generic_error_message = 0x7f120415;

    private string() {
    }
  }
}
