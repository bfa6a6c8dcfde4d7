package tasks;

import app.hid.HidManager;
import app.hid.HidPhase;
import app.hid.Status;

import com.lansalia.ui.ControllerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** ControllerActivity's status line: collects HidManager.state into the activity's statusView. */
public final class PanelStatusTask implements Function2<Object, Object, Object>, FlowCollector<Object> {
    public final ControllerActivity activity;

    public PanelStatusTask(ControllerActivity activity, Continuation<?> completion, int kind) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object scope, Object completion) {
        return ((StateFlow<Object>) HidManager.state).collect(this, (Continuation<? super Unit>) completion);
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> completion) {
        Status status = (Status) value;
        String text;
        if (status.phase == HidPhase.CONNECTED) {
            text = "Connected to " + status.host;
        } else if (status.phase == HidPhase.READY) {
            text = "Waiting for a host";
        } else if (status.phase == HidPhase.STARTING || status.phase == HidPhase.CONNECTING) {
            text = "Connecting…";
        } else {
            text = "Not connected";
        }
        activity.statusView.setText(text);
        return Unit.INSTANCE;
    }
}
