/*
 * Stand-in for androidx.compose.material3.SegmentedButtonKt under its minified name e0.s2_2: b is
 * SingleChoiceSegmentedButtonRow (SingleChoiceSegmentedButtonRow-uFdPcIQ). R8 dropped the default mask: the callers
 * leave space at its default.
 */
package e0;

public final class s2_2 {
    private s2_2() {
    }

    public static void b(Object modifier, float space, p0.a_2 content, h0.p_2 c, int changed) {
        Material3Bridge.singleChoiceSegmentedButtonRow(d4_2.modifier(modifier), space, d4_2.scoped(content), c.real,
                changed, 2);
    }
}
