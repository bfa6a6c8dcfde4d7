/*
 * Library branch cut verbatim from src/main/java/app/setup/StatusLambda.java, where R8 merged it with the
 * app's composable bodies (kinds 0-2): kotlinx.coroutines SafeCollector.checkContext fold.
 * Not compiled: the real library carries this body.
 */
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
