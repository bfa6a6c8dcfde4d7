/*
 * Brings up the virtual controller and publishes each step to statusFlow. connect first tries an
 * existing helper socket; if there is none, it starts the helper through ADB and retries, falls
 * back to Shizuku, or publishes an error. A helper session goes to createController, which sends
 * the controller identity and either attaches the helper output channel or fetches a diagnostic.
 * onHelperLost tears the session down and schedules a reconnect with back-off. The shared static
 * fields enabled, helper, mode and retryCount carry state between these steps, and appContext must
 * be set before connect runs.
 */
package pad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.adb.AdbActivator;
import app.adb.NamedThreadFactory;
import app.adb.NotActivatedException;
import app.core.SessionState;
import kotlin.Result.Failure;
import callbacks.SessionCallback;
import com.lansalia.helper.HelperMain;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import overlay.ProfileStore;
import shizuku.ShizukuManager;
import shizuku.ShizukuStatus;
import sysprops.HelperClient;
import tasks.ListenerTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Connects the virtual controller through the helper or Shizuku and publishes its status. */
public final class PadController {
    public static final PadController INSTANCE = new PadController();
    /**
     * Starts as Idle; every status change in this file and in StatusReducer is written here with
     * setValue.
     */
    public static final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(IdleStatus.INSTANCE);
    /**
     * The same flow object as statusFlow under a second name.
     */
    public static final MutableStateFlow statusRef = statusFlow;
    /**
     * connect does nothing while this is false and checks it again after its blocking steps;
     * onHelperLost reconnects only while it is true.
     */
    public static volatile boolean enabled = false;
    /**
     * The session in use, which onHelperLost compares against so that a loss reported for an older
     * session is ignored.
     */
    public static volatile SessionState helper = null;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Consecutive reconnect attempts; it sets the back-off delay and is reset to 0 once a
     * controller is created.
     */
    public static int retryCount = 0;
    /**
     * Must be set before connect; if it is unset, connect throws an uninitialized-property
     * exception naming "app".
     */
    public static Context appContext;
    public static final CoroutineScope scope;
    public static volatile ControllerMode mode;

    /**
     * Blocking: a short connect attempt (timeout 800), then, if ADB is usable, a helper start and
     * a longer attempt (1500).
     */
    public final void connect() {
        if (enabled) {
            SessionState session = HelperClient.connect(ProfileStore.getHelperPort(), 800, ProfileStore.getHelperToken());
            boolean needsActivation = false;
            String message = null;
            if (session == null) {
                AdbActivator activator = AdbActivator.instance;
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // The helper is started only when ADB can be used; otherwise message stays null
                // and control falls through to Shizuku or the error.
                if (AdbActivator.canUseAdb(context)) {
                    MutableStateFlow status = statusFlow;
                    PadStatus starting = new StartingStatus("Starting the controller helper…");
                    status.getClass();
                    status.setValue(starting);
                    Context startContext = appContext;
                    if (startContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("app");
                        throw null;
                    }
                    Object result = AdbActivator.startHelper(startContext);
                    // startHelper returns a boxed Kotlin Result; on Failure, its exception
                    // supplies the message and decides needsActivation, and no second connect is
                    // made.
                    if (result instanceof Failure) {
                        Throwable error = ((Failure) result).exception;
                        message = error != null ? error.getMessage() : null;
                        needsActivation = ((Failure) result).exception instanceof NotActivatedException;
                    } else {
                        session = HelperClient.connect(ProfileStore.getHelperPort(), 1500, ProfileStore.getHelperToken());
                    }
                }
            }
            // enabled may have been cleared during the blocking steps, so any session just opened
            // is closed instead of being used.
            if (!enabled) {
                if (session != null) {
                    session.closeSocket();
                    return;
                }
                return;
            }
            if (session != null) {
                AdbActivator activator = AdbActivator.instance;
                AdbActivator.setConnected(true);
                helper = session;
                mode = ControllerMode.HELPER;
                createController(session);
                return;
            }
            AdbActivator activator = AdbActivator.instance;
            AdbActivator.setConnected(false);
            MutableStateFlow shizukuStatus = ShizukuManager.status;
            // mode is set to SHIZUKU first because StatusReducer publishes Shizuku states only
            // while that mode is active.
            if (ShizukuManager.checkStatus() == ShizukuStatus.READY) {
                mode = ControllerMode.SHIZUKU;
                mainHandler.post(new ListenerTask(7));
                return;
            }
            mode = ControllerMode.NONE;
            MutableStateFlow status = statusFlow;
            // Example: when ADB is unusable, message stays null, so the default activation text is
            // shown with needsActivation true.
            PadStatus failed = new ErrorStatus(needsActivation || message == null, message == null ? "LansaLia is not activated yet. Open Activation to set it up (one time)." : message);
            status.getClass();
            status.setValue(failed);
        }
    }

    /**
     * Checking and clearing helper under the lock lets only the first call for the current session
     * go on; a repeated or stale call returns without closing anything.
     */
    public final void onHelperLost(SessionState session) {
        synchronized (this) {
            if (helper != session) {
                return;
            }
            helper = null;
        }
        // Clearing the sender stops the helper output channel from sending reports to the dead
        // session.
        PadOutputs.helperOutput.sender = null;
        session.closeSocket();
        mode = ControllerMode.NONE;
        if (enabled) {
            MutableStateFlow status = statusFlow;
            PadStatus reconnecting = new StartingStatus("Reconnecting…");
            status.getClass();
            status.setValue(reconnecting);
            int i = retryCount;
            // Delay is 500 shifted by the retry count, capped at 4: retries 0, 1, 2, 3 and 4+ give
            // 500, 1000, 2000, 4000 and 8000; the cap keeps the shift small.
            long delay = Math.min(500 * (1 << Math.min(i, 4)), 8000);
            retryCount = i + 1;
            mainHandler.postDelayed(new ListenerTask(8), delay);
        }
    }

    public final void createController(SessionState session) {
        ControllerType identity = ProfileStore.getIdentity();
        MutableStateFlow status = statusFlow;
        PadStatus creating = new StartingStatus("Creating " + identity.description + "…");
        status.getClass();
        status.setValue(creating);
        int result;
        try {
            // An IOException is treated as a lost helper, so onHelperLost schedules the reconnect.
            result = session.sendRequest(identity);
        } catch (IOException e) {
            onHelperLost(session);
            return;
        }
        boolean isRoot = true;
        // A result of 0 means the controller was created; resetting retryCount makes the next loss
        // start again at a 500 delay.
        if (result == 0) {
            retryCount = 0;
            // attach sets the sender and queues the last encoded state, so the new session
            // receives the current pad at once.
            PadOutputs.helperOutput.attach(new SessionCallback(2, session));
            String str = identity.displayName;
            // The label reads "root helper" only when the helper mode string is exactly "root".
            if (!ProfileStore.getHelperMode().equals("root")) {
                isRoot = false;
            }
            PadStatus ready = new ReadyStatus(str, isRoot ? "root helper" : "built-in helper");
            status.getClass();
            status.setValue(ready);
            return;
        }
        String detail;
        // Holding the session monitor keeps OP_DIAG and its reply paired against other code that
        // locks the session.
        synchronized (session) {
            try {
                ((DataOutputStream) session.output).write(HelperMain.OP_DIAG);
                ((DataOutputStream) session.output).flush();
                detail = ((DataInputStream) session.input).readUTF();
                Intrinsics.checkNotNull(detail);
            } catch (Throwable th) {
                // Any failure while fetching the diagnostic becomes the detail text itself, so an
                // error status is still published.
                detail = th.toString();
            }
        }
        // Example: result 3 gives "Could not create the controller (error 3). " followed by the
        // detail.
        String str2 = "Could not create the controller (error " + result + "). " + detail;
        ErrorStatus failed = new ErrorStatus(false, str2);
        status.getClass();
        status.setValue(failed);
    }

    static {
        // A SupervisorJob on the main dispatcher, so one failing child coroutine does not cancel
        // the others; mode starts as NONE.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        mode = ControllerMode.NONE;
    }
}
