package com.quavalor.support.version;

public final class R {
  private R() {
    // Avoid implicit constructor definition.
  }

  public static final class string {
    public static final int app_name = 2131886267;

    public static final int generic_error_message = 2131887125;

    private string() {
      // Avoid implicit constructor definition.
    }
  }
}
