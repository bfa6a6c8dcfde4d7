/* Stand-in for the ComposeUiNode constructor (kotlin Function0) under its minified name s1.i_2. */
package s1;

public final class i_2 {
    public final kotlin.jvm.functions.Function0<?> real;

    i_2(kotlin.jvm.functions.Function0<?> real) {
        this.real = real;
    }
}
