package aero.panasonic.inflight.services.data.iicore.datasource;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a configuration value of the seatback's core content provider, a run of brace groups
 * such as "{1,2,10.0.0.5,LEFT}{1,3,10.0.0.6,RIGHT}", into its groups, braces kept.
 */
final class IICoreConfigParser {

    private IICoreConfigParser() {
    }

    /**
     * @return the groups in order; empty for null or a value without a complete group
     */
    static List<String> parseConfig(String config) {
        List<String> groups = new ArrayList<>();
        if (config == null) {
            return groups;
        }
        int start = config.indexOf('{');
        while (start >= 0) {
            int end = config.indexOf('}', start);
            if (end < 0) {
                break;
            }
            groups.add(config.substring(start, end + 1));
            start = config.indexOf('{', end);
        }
        return groups;
    }
}
