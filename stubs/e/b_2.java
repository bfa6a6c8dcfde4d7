/* Stand-in for androidx.activity.result.ActivityResult under its minified name e.b_2: holds the real result. */
package e;

public final class b_2 {
    public final androidx.activity.result.ActivityResult real;

    public b_2(androidx.activity.result.ActivityResult real) {
        this.real = real;
    }
}
