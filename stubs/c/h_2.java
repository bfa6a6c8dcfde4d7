/* Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under its minified name c.h_2: d0(input) is launch(input). */
package c;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class h_2 {
    public final ManagedActivityResultLauncher<Object, Object> real;

    public h_2(ManagedActivityResultLauncher<Object, Object> real) {
        this.real = real;
    }

    public void d0(Object input) {
        real.launch(input);
    }
}
