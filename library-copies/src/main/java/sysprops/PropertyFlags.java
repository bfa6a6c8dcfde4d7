/*
 * Answers whether a named boolean flag is set, taking the first non-null value from three sources.
 */
package sysprops;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

// Reads a flag from the security properties, then the per-thread overrides, then the system
// properties; only a case-insensitive "true" counts as set.
public abstract class PropertyFlags {
    /**
     * Holds a per-thread Map from property name to value; a thread that never set one gets null
     * here, and that source is then skipped.
     */
    public static final ThreadLocal threadOverrides = new ThreadLocal();

    public static boolean readBooleanProperty(String key) {
        try {
            // Mode 0 reads the security property, under AccessController.doPrivileged.
            String v = (String) AccessController.doPrivileged(new PropertyReader(key, 0));
            String result;
            if (v != null) {
                result = v;
            } else {
                Map<String, String> map = (Map<String, String>) threadOverrides.get();
                String threadLocalProperty = map != null ? (String) map.get(key) : null;
                if (threadLocalProperty != null) {
                    result = threadLocalProperty;
                } else {
                    result = (String) AccessController.doPrivileged(new PropertyReader(key, 1));
                }
            }
            String value = result;
            // The length check comes first, so "TRUE" and "tRuE" count, while "yes", "1" and "
            // true" do not.
            return value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T') && ((value.charAt(1) == 'r' || value.charAt(1) == 'R') && ((value.charAt(2) == 'u' || value.charAt(2) == 'U') && (value.charAt(3) == 'e' || value.charAt(3) == 'E')));
        } catch (AccessControlException ignored) {
            return false;
        }
    }

}
