package app.setup;

import e0.d4_2;
import e0.e2_2;

/**
 * Several lambdas share this class. kind$inlined picks the body and fixes the payload's type, so a
 * mismatched kind and payload fails with ClassCastException.
 */
public final class StatusLambda implements l4.e_2 {
    public final int kind$inlined;
    public final Object payload$inlined;

    public StatusLambda(int i, Object obj) {
        this.kind$inlined = i;
        this.payload$inlined = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind$inlined) {
            case 0: {
                data.SavedItem item = (data.SavedItem) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    d4_2.b(b.b_2.h("Delete \u201c", item.name, "\u201d?"), null, 0L, 0L, null, null, 0L, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return y3.l_2.a;
            }
            case 1: {
                l4.a_2 onClick = (l4.a_2) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    e2_2.g(onClick, null, false, null, null, null, SetupSingletons.buttonLabel, composer, 805306368,
                            510);
                }
                return y3.l_2.a;
            }
            case 2: {
                p0.a_2 content = (p0.a_2) this.payload$inlined;
                h0.p_2 composer = (h0.p_2) obj;
                StatusComponents.ThemedContent(content, composer, h0.d_2.R(7));
                return y3.l_2.a;
            }
            default: {
                // Verifies that each context element matches the collector's context
                // and that emissions come from the collecting coroutine.
                z4.u_2 collector = (z4.u_2) this.payload$inlined;
                int count = (Integer) obj;
                c4.f_2 element = (c4.f_2) obj2;
                c4.g_2 key = element.getKey();
                c4.f_2 collectElement = collector.h.s(key);
                // The job key is not compared by identity, because emissions may come from a scope
                // coroutine nested under the collecting job.
                if (key == v4.q_2.e) {
                    v4.p0_2 collectJob = (v4.p0_2) collectElement;
                    v4.p0_2 parent = (v4.p0_2) element;
                    // Climb through scope-coroutine parents until reaching collectJob, a job that
                    // is not a scope coroutine, or a scope with no parent handle (parent becomes
                    // null).
                    while (true) {
                        if (parent == null) {
                            break;
                        }
                        if (parent == collectJob || !(parent instanceof a5.r_2)) {
                            break;
                        }
                        a5.r_2 scopeCoroutine = (a5.r_2) parent;
                        v4.j_2 parentHandle = (v4.j_2) v4.w0_2.e.get(scopeCoroutine);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                            continue;
                        }
                        parent = null;
                    }
                    if (parent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A job element counts only when the collector also has a job.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // MIN_VALUE keeps the total far below any real element count even after later
                    // increments, so a mismatch can never pass as a match.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }

    /**
     * Always builds kind 2, which reruns ThemedContent with the payload.
     */
    public StatusLambda(p0.a_2 content, int changed) {
        this.kind$inlined = 2;
        this.payload$inlined = content;
    }
}
