/*
 * Stand-in for the old Fabric SDK's CommonUtils (no registry serves it): only the root check that
 * the terms screen calls. A device counts as rooted when an su binary stands on one of the usual
 * paths.
 */
package io.fabric.sdk.android.services.common;

import android.content.Context;
import java.io.File;

public final class CommonUtils {
  private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/system/xbin/su", "/system/bin/su", "/sbin/su"};

  private CommonUtils() {}

  public static boolean isRooted(Context context) {
    for (String path : SU_PATHS) {
      if (new File(path).exists()) {
        return true;
      }
    }
    return false;
  }
}
