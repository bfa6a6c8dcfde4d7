package overlay;

/**
 * The on-screen controls; a profile stores each by name() under "c". q, o, n, m, s, t, u and v are the
 * names saved profiles already hold. label is the editor's title for the selected control; kind and
 * shape say how GamepadView reads and draws it; bit is its button bit in PadState.buttons (-1: none).
 */
public enum ButtonId {
    q("LT", ControlKind.TRIGGER, ButtonShape.PILL, -1),
    o("LB", ControlKind.BUTTON, ButtonShape.PILL, 6),
    RB("RB", ControlKind.BUTTON, ButtonShape.PILL, 7),
    RT("RT", ControlKind.TRIGGER, ButtonShape.PILL, -1),
    LS("Left stick", ControlKind.STICK, ButtonShape.CIRCLE, -1),
    DPAD("D-pad", ControlKind.DPAD, ButtonShape.CIRCLE, -1),
    RS("Right stick", ControlKind.STICK, ButtonShape.CIRCLE, -1),
    n("Y", ControlKind.BUTTON, ButtonShape.CIRCLE, 4),
    m("X", ControlKind.BUTTON, ButtonShape.CIRCLE, 3),
    B("B", ControlKind.BUTTON, ButtonShape.CIRCLE, 1),
    A("A", ControlKind.BUTTON, ButtonShape.CIRCLE, 0),
    s("Back", ControlKind.BUTTON, ButtonShape.PILL, 10),
    t("Guide", ControlKind.BUTTON, ButtonShape.CIRCLE, 12),
    u("Start", ControlKind.BUTTON, ButtonShape.PILL, 11),
    v("L3", ControlKind.BUTTON, ButtonShape.CIRCLE, 13),
    R3("R3", ControlKind.BUTTON, ButtonShape.CIRCLE, 14);

    public final String label;
    public final ControlKind kind;
    public final ButtonShape shape;
    public final int bit;

    ButtonId(String label, ControlKind kind, ButtonShape shape, int bit) {
        this.label = label;
        this.kind = kind;
        this.shape = shape;
        this.bit = bit;
    }
}
