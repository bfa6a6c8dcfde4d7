/*
 * Enumerates four control kinds: STICK, DPAD, BUTTON and TRIGGER.
 */
package overlay;

public enum ControlKind {
    STICK,
    DPAD,
    BUTTON,
    TRIGGER,
}
