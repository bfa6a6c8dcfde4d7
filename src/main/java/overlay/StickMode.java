/*
 * Enumerates two stick modes, FIXED and FLOATING.
 */
package overlay;

public enum StickMode {
    FIXED,
    FLOATING,
}
