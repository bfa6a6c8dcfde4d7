/*
 * Names how the controller is currently driven: not at all, helper or Shizuku.
 */
package pad;

public enum ControllerMode {
    NONE,
    HELPER,
    SHIZUKU,
}
