/* Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its minified name s.c_2: holds the real scope. */
package s;

public final class c_2 {
    public final androidx.compose.foundation.lazy.LazyItemScope real;

    public c_2(androidx.compose.foundation.lazy.LazyItemScope real) {
        this.real = real;
    }
}
