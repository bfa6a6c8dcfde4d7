/*
 * Lists the phases that a Status can report for the Bluetooth HID session.
 */
package app.hid;

public enum HidPhase { OFF, UNSUPPORTED, NO_PERMISSION, BT_DISABLED, STARTING, READY, CONNECTING, CONNECTED, ERROR }
