/*
 * Wraps one property lookup as a PrivilegedAction so it can run under
 * AccessController.doPrivileged.
 */
package sysprops;

import java.security.PrivilegedAction;
import java.security.Security;

public final class PropertyReader implements PrivilegedAction {
    public final int mode; // 0 = Security.getProperty, 1 = System.getProperty
    public final String key;

    public PropertyReader(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Object run() {
        // Every mode other than 0 reads the system property.
        return mode == 0 ? Security.getProperty(key) : System.getProperty(key);
    }
}
