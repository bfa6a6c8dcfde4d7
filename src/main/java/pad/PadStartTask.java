package pad;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

import app.adb.AdbActivator;
import shizuku.ShizukuManager;

/**
 * The controller scope's collectors: kind 0 feeds ShizukuManager's status to StatusReducer.stateReducer,
 * kind 1 feeds AdbActivator's progress to StatusReducer.messageReducer.
 */
public final class PadStartTask implements Function2<Object, Object, Object> {
    public final int kind;

    public PadStartTask(int arity, Continuation<?> completion, int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object completion) {
        if (kind == 0) {
            return ((StateFlow<Object>) ShizukuManager.statusView).collect(StatusReducer.stateReducer, (Continuation<?>) completion);
        }
        return ((StateFlow<Object>) AdbActivator.progress).collect(StatusReducer.messageReducer, (Continuation<?>) completion);
    }
}
