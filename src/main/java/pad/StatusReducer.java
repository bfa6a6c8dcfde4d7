/*
 * Collects flow values and maps them onto PadController's statusFlow, with kind choosing the
 * behavior: 0 mirrors Shizuku connection states, and any other kind turns a string into a progress
 * message. Both write only while the controller is enabled, and each checks the current mode so it
 * does not overwrite status published by another path. The two shared instances cover the two
 * kinds.
 */
package pad;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import shizuku.ConnectingState;
import shizuku.ErrorState;
import shizuku.IdleState;
import shizuku.ReadyState;
import shizuku.ShizukuState;

public final class StatusReducer implements FlowCollector<Object> {
    public static final StatusReducer stateReducer = new StatusReducer(0);
    public static final StatusReducer messageReducer = new StatusReducer(1);
    public final int kind;

    public StatusReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0:
                ShizukuState shizukuState = (ShizukuState) obj;
                Unit unit = Unit.INSTANCE;
                // Shizuku states are reflected only while Shizuku is the active mode and the
                // controller is enabled; in any other mode the value is dropped.
                if (PadController.mode == ControllerMode.SHIZUKU && PadController.enabled) {
                    MutableStateFlow statusFlow = PadController.statusFlow;
                    PadStatus padStatus;
                    if (shizukuState instanceof ReadyState) {
                        padStatus = new ReadyStatus(((ReadyState) shizukuState).name, "Shizuku");
                    } else if (shizukuState instanceof ErrorState) {
                        padStatus = new ErrorStatus(false, ((ErrorState) shizukuState).message);
                    } else if (Intrinsics.areEqual(shizukuState, ConnectingState.INSTANCE)) {
                        padStatus = new StartingStatus("Connecting through Shizuku…");
                    } else {
                        if (!Intrinsics.areEqual(shizukuState, IdleState.INSTANCE)) {
                            // The four handled ShizukuState kinds are expected to cover every
                            // value; any other instance throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        padStatus = IdleStatus.INSTANCE;
                    }
                    statusFlow.getClass();
                    statusFlow.setValue(padStatus);
                }
                return unit;
            default:
                String str = (String) obj;
                // A string becomes a progress message only while no mode has been chosen; null
                // strings are ignored.
                if (str != null && PadController.enabled && PadController.mode == ControllerMode.NONE) {
                    MutableStateFlow statusFlow = PadController.statusFlow;
                    StartingStatus starting = new StartingStatus(str);
                    statusFlow.getClass();
                    statusFlow.setValue(starting);
                }
                return Unit.INSTANCE;
        }
    }
}
