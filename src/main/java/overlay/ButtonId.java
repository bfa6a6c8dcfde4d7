package overlay;

/**
 * The on-screen controls; a profile stores each by name() under "c". q, o, n, m, s, t, u and v are the
 * names saved profiles already hold. label is the editor's title for the selected control.
 */
public enum ButtonId {
    q("LT"),
    o("LB"),
    RB("RB"),
    RT("RT"),
    LS("Left stick"),
    DPAD("D-pad"),
    RS("Right stick"),
    n("Y"),
    m("X"),
    B("B"),
    A("A"),
    s("Back"),
    t("Guide"),
    u("Start"),
    v("L3"),
    R3("R3");

    public final String label;

    ButtonId(String label) {
        this.label = label;
    }
}
