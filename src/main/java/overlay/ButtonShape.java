/*
 * Enumerates two button shapes, CIRCLE and PILL.
 */
package overlay;

public enum ButtonShape {
    CIRCLE,
    PILL,
}
