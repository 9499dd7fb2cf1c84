package aero.panasonic.inflight.services.security;

/**
 * Stand-in for the seatback platform's native permission check, which PrivilegeChecker asks on a
 * seatback only. There is no seatback platform here, so every permission is refused.
 */
final class NativePermission {

    private NativePermission() {
    }

    static boolean check(String permission, String packageName) {
        return false;
    }
}
