/*
 * Answers access and permission questions for a caller's package, using ServiceUtil to look up
 * service versions and to tell whether the device is a seatback.
 */
package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

public class PrivilegeChecker {
    private ServiceUtil serviceUtil;

    public PrivilegeChecker(Context context) {
        serviceUtil = new ServiceUtil(context);
    }

    public boolean checkIfeServiceAccessibility(String packageName) {
        // Access is granted only when the reported service version is greater than zero.
        return serviceUtil.getServiceVersion(packageName, IfeService.class) > 0 ?
                true : false;
    }

    public boolean checkIfeIcoreServiceAccessibility(String packageName) {
        return serviceUtil.getServiceVersion(packageName, "IfeIcoreService") > 0 ?
                true : false;
    }

    /**
     * If either argument is null, both become empty strings before the native check. Off a
     * seatback device no check is made, and every call returns true.
     */
    public boolean checkPermission(String permission, String packageToCheck) {
        String pkg = packageToCheck, perm = permission;
        if(pkg == null || perm == null) {
            pkg = "";
            perm = "";
        }
        if (ServiceUtil.isOnSeatback()) {
            return NativePermission.check(perm, pkg);
        }
        return true;
    }
}
