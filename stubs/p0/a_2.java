/*
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name p0.a_2: holds the real
 * ComposableLambdaImpl. Its block is the app's lambda seen through an adapter: when real Compose calls it, each real
 * Composer and scope that has a stand-in is handed on in it. f(c, n) and c(scope, c, n) are invoke; there each stand-in is
 * handed on as the real object it holds.
 */
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class a_2 implements l4.e_2, l4.f_2 {
    public final ComposableLambda real;

    public a_2(int key, Object block, boolean tracked) {
        this(new ComposableLambdaImpl(key, tracked, new Block(block)));
    }

    a_2(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object f(Object c, Object changed) {
        return ((kotlin.jvm.functions.Function2) real).invoke(unwrap(c), changed);
    }

    @Override
    public Object c(Object scope, Object c, Object changed) {
        return ((kotlin.jvm.functions.Function3) real).invoke(unwrap(scope), unwrap(c), changed);
    }

    /** A stand-in argument as the real object it holds. */
    static Object unwrap(Object value) {
        if (value instanceof h0.p_2) {
            return ((h0.p_2) value).real;
        }
        if (value instanceof r.a1_2) {
            return ((r.a1_2) value).real;
        }
        if (value instanceof r.s_2) {
            return ((r.s_2) value).real;
        }
        if (value instanceof s.c_2) {
            return ((s.c_2) value).real;
        }
        return value;
    }

    /** A real Compose argument in its stand-in. */
    static Object arg(Object value) {
        if (value instanceof Composer) {
            return h0.p_2.of((Composer) value);
        }
        if (value instanceof androidx.compose.foundation.layout.FlowRowScope) {
            // Also a RowScope: FlowRow content takes the real scope.
            return value;
        }
        if (value instanceof androidx.compose.foundation.layout.RowScope) {
            return new r.a1_2((androidx.compose.foundation.layout.RowScope) value);
        }
        if (value instanceof androidx.compose.foundation.layout.ColumnScope) {
            return new r.s_2((androidx.compose.foundation.layout.ColumnScope) value);
        }
        if (value instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new s.c_2((androidx.compose.foundation.lazy.LazyItemScope) value);
        }
        return value;
    }

    /**
     * The app's lambda as the block of the real ComposableLambdaImpl. Its arity is that of the app's lambda, since
     * Kotlin's casts to a function type check the arity of a FunctionBase.
     */
    static final class Block implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
            kotlin.jvm.internal.FunctionBase<Object> {
        final Object app;

        Block(Object app) {
            this.app = app;
        }

        @Override
        public int getArity() {
            return app instanceof kotlin.jvm.functions.Function2 ? 2
                    : app instanceof kotlin.jvm.functions.Function3 ? 3 : 4;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object p1, Object p2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) app).invoke(arg(p1), p2);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) app).invoke(arg(p1), arg(p2), p3);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) app).invoke(arg(p1), arg(p2), arg(p3), p4);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).app.equals(app);
        }

        @Override
        public int hashCode() {
            return app.hashCode();
        }
    }
}
