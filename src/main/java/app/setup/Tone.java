/*
 * Tones that ToneLabel maps by ordinal to pill colours, so their order matters.
 */
package app.setup;

public enum Tone {
    OK,
    WARN,
    ERROR,
    IDLE
}
