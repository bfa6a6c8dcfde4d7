/*
 * Builds a CheckRow body whose button runs DeferredAction(1, context, launcher), with
 * devOptionsEnabled as the third argument of e2_2.d and label content from ButtonLabelLambda. The
 * action is kept through G()/Z() and rebuilt when either the Context or the launcher changes.
 */
package app.setup;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;

import e0.e2_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button content for the pairing row. The label comes from pairingDone through
 * ButtonLabelLambda.
 */
public final class PermissionCheckRow implements l4.f_2 {
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final boolean devOptionsEnabled;
    public final boolean pairingDone;

    public PermissionCheckRow(Context context, ManagedActivityResultLauncher launcher, boolean devOptionsEnabled, boolean pairingDone) {
        this.context = context;
        this.launcher = launcher;
        this.devOptionsEnabled = devOptionsEnabled;
        this.pairingDone = pairingDone;
    }

    @Override
    public final Object c(Object row, Object composer, Object composerFlags) {
        r.a1_2 scope = (r.a1_2) row;
        h0.p_2 composerObj = (h0.p_2) composer;
        int flags = (Integer) composerFlags;
        Intrinsics.checkNotNullParameter(scope, "$this$CheckRow");
        // The body runs unless bit 0x10 is set, bit 0x01 is clear and x() is true. For example,
        // flags 16 with x() true go to L(), while flags 17 always render.
        if ((flags & 0x11) != 16 || !composerObj.x()) {
            Context ctx = this.context;
            boolean invalidate = composerObj.h(ctx);
            ManagedActivityResultLauncher reqLauncher = this.launcher;
            // Unlike ||, |= evaluates both h() calls on every pass, so the launcher is still
            // checked even when the Context has already changed.
            invalidate |= composerObj.h(reqLauncher);
            Object context = composerObj.G();
            if (invalidate || context == h0.l_2.a) {
                context = new DeferredAction(1, ctx, reqLauncher);
                composerObj.Z(context);
            }
            l4.a_2 callback = (l4.a_2) context;

            // devOptionsEnabled is fixed at construction, so a change needs a new PermissionCheckRow.
            boolean isEnabled = this.devOptionsEnabled;

            // Label content is built under key 1603001337 from pairingDone, which, like
            // devOptionsEnabled, is fixed at construction.
            p0.a_2 buttonContent = p0.f_2.b(1603001337, new ButtonLabelLambda(0, pairingDone), composerObj);

            e2_2.d(callback, null, isEnabled, null, null, null, null, buttonContent, composerObj, 805306368, 506);
        } else {
            composerObj.L();
        }
        return y3.l_2.a;
    }
}
