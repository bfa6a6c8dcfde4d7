/* Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name m4.s_2: d is element. */
package m4;

public final class s_2 {
    public int d;
}
