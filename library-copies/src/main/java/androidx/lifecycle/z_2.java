/*
 * Library branches cut verbatim from androidx.lifecycle.z_2 (now src/main/java/tasks/TargetTask.java), where
 * R8 merged them with the app's runnables (kinds 9, 11, 15 and the toolbar default). Kind 0: ProcessLifecycleOwner
 * pause; 1: fully-drawn executor; 2: back fallback; 3, 5: unknown; 4: keyboard show; 6: emoji2 font load;
 * 7: Compose text input; 8: libadb connection thread; 10: Shizuku service died; 12: hover exit; 13: a11y
 * checker; 14: content capture. With their imports. Not compiled: the real libraries carry these bodies.
 */
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import actions.PendingAction;
import app.bridge.DrawDeferredExecutor;
import activity.HostActivity;
import binding.ServiceBinder;
import binding.ServiceBinding;
import capture.ContentCaptureTracker;
import collect.IntObjectTable;
import app.core.SessionState;
import emoji.EmojiMetadata;
import emoji.FontMetadataLoader;
import fontcompat.TypefaceFactories;
import fonts.FontResult;
import jobs.ScheduledJob;
import lang.Checks;
import lazy.LazyValue;
import loading.LoadCallback;
import semantics.NodeConfig;
import semantics.Properties;
import semantics.PropertyKey;
import semantics.UiNode;
import support.Support;
import text.StyledText;
import textinput.InputCommand;
import textinput.InputServiceAdapter;
import trace.Sections;
import tracing.TraceSupport;
import typeface.TypefaceFactory;
import ui.AccessibilityBridge;
import ui.HostView;
import ui.NodeEntry;
import ui.SemanticsSnapshot;
import util.CollectionUtils;
import util.FileMaps;
import vector.ObjectVector;
import io.github.muntashirakon.adb.AdbConnection;
import java.nio.MappedByteBuffer;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
            case 0:
                {
                    // When field e is zero, f is set and ON_PAUSE is dispatched. Because f is set
                    // before the next check, a run where d is also zero sends ON_STOP right after,
                    // so the registry gets pause before stop. If e is non-zero, ON_STOP can still
                    // follow when d is zero and f is already true from an earlier run.
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.e;
                    LifecycleRegistry registry = owner.i;
                    if (owner.e == 0) {
                        owner.f = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.d == 0 && owner.f) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.g = true;
                    }
                    return;
                }
            case 1:
                {
                    DrawDeferredExecutor executor = (DrawDeferredExecutor) this.e;
                    // The pending runnable runs at most once per posting, because the field is
                    // cleared after the runnable returns. A null field makes this kind a no-op. If
                    // the runnable throws, the field is not cleared.
                    Runnable runnable = executor.pending;
                    if (runnable != null) {
                        runnable.run();
                        executor.pending = null;
                    }
                    return;
                }
            case 2:
                {
                    HostActivity host = (HostActivity) this.e;
                    try {
                        // Only the two exceptions whose message exactly matches the text below are
                        // swallowed, which silently drops the back press in those cases. Any other
                        // message is rethrown.
                        HostActivity.superOnBackPressed(host);
                    } catch (IllegalStateException e) {
                        if (!Checks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw e;
                        }
                    } catch (NullPointerException e) {
                        if (!Checks.areEqual(e.getMessage(),
                                "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                            throw e;
                        }
                    }
                    return;
                }
            case 3:
                ScheduledJob.execute((ScheduledJob) this.e);
                return;
            case 4:
                {
                    View view = (View) this.e;
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                    return;
                }
            case 5:
                PendingAction.perform((PendingAction) this.e);
                return;
            case 6:
                {
                    FontMetadataLoader loader = (FontMetadataLoader) this.e;
                    // A null callback under the lock leaves no one to report to, so the font fetch
                    // is skipped entirely.
                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult font = loader.retrieveFontInfo();
                        // Only result 0 proceeds. Any other code becomes a RuntimeException that
                        // the outer catch routes to onFailed, so fetch errors reach the callback
                        // the same way as decoding errors.
                        int resultCode = font.resultCode;
                        if (resultCode == 2) {
                            synchronized (loader.lock) {}
                        }
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            int level = TraceSupport.level;
                            // Three trace sections are opened: here, for createFromFontInfo and
                            // for MetadataRepo.create. Each has its own finally, so they close in
                            // reverse order even when typeface creation or metadata parsing
                            // throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = loader.context;
                            FontResult[] fonts = new FontResult[]{font};
                            TypefaceFactory factory = TypefaceFactories.impl;
                            Sections.begin("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactories.impl.createFromFontInfo(context, fonts);
                            } finally {
                                Trace.endSection();
                            }
                            // The font file is memory-mapped from the result's uri. A null map or
                            // a null typeface fails the load instead of building metadata from
                            // partial data.
                            MappedByteBuffer buffer = FileMaps.map(loader.context, font.uri);
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, Support.readMetadataList(buffer));
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read and invoked while holding the same lock the early
                        // check used, so the value checked is the value called. cleanUp follows on
                        // both the success and the failure path.
                        synchronized (loader.lock) {
                            LoadCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        loader.cleanUp();
                    } catch (Throwable t) {
                        synchronized (loader.lock) {
                            LoadCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(t);
                            }
                        }
                        loader.cleanUp();
                    }
                    return;
                }
            case 7:
                {
                    InputServiceAdapter adapter = (InputServiceAdapter) this.e;
                    SessionState sessionState = adapter.host;
                    // pendingFrame is cleared before draining and the command vector is emptied
                    // after folding, so each queued command affects exactly one run.
                    adapter.pendingFrame = null;
                    ObjectVector commands = adapter.commands;
                    int size = commands.size;
                    Boolean startInput;
                    Boolean showKeyboard;
                    if (size > 0) {
                        Object[] content = commands.content;
                        int i = 0;
                        startInput = null;
                        showKeyboard = null;
                        // Commands are folded in order and the last relevant one wins. Ordinal 0
                        // sets startInput and showKeyboard true, and ordinal 1 sets both false.
                        // Ordinals 2 and 3 set only showKeyboard, unless input was stopped earlier
                        // in the batch; other ordinals are ignored. For ordinals [1, 2], the
                        // result is startInput false and showKeyboard false. A continue inside
                        // this do-while still advances i through the loop condition.
                        do {
                            InputCommand command = (InputCommand) content[i];
                            int ordinal = command.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    // Keyboard commands are ignored once input has been stopped.
                                    if (ordinal != 2 && ordinal != 3 || Checks.areEqual(startInput, Boolean.FALSE)) {
                                        continue;
                                    }
                                    showKeyboard = command == InputCommand.ShowKeyboard;
                                    continue;
                                }
                                startInput = Boolean.FALSE;
                            } else {
                                startInput = Boolean.TRUE;
                            }
                            showKeyboard = startInput;
                        } while (++i < size);
                    } else {
                        startInput = null;
                        showKeyboard = null;
                    }
                    commands.clear();
                    // When starting, input is restarted before the keyboard change; when stopping,
                    // the keyboard change comes first and the restart after. A batch with neither
                    // ordinal 0 nor ordinal 1 leaves startInput null and skips both restarts.
                    if (Checks.areEqual(startInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) sessionState.inputMethodManager).getValue())
                                .restartInput((View) sessionState.view);
                    }
                    // A null showKeyboard means no command in the batch touched the keyboard, so
                    // the controller is not called.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((c0) ((c0) sessionState.keyboardController).e).x();
                        } else {
                            ((c0) ((c0) sessionState.keyboardController).e).p();
                        }
                    }
                    if (Checks.areEqual(startInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) sessionState.inputMethodManager).getValue())
                                .restartInput((View) sessionState.view);
                    }
                    return;
                }
            case 8:
                AdbConnection.a((AdbConnection) this.e);
                return;
            case 10:
                {
                    ServiceBinding serviceConnection = (ServiceBinding) this.e;
                    // Every registered connection is told the binding's componentName
                    // disconnected. The set is cleared only after the loop, because removing
                    // entries while iterating a HashSet throws ConcurrentModificationException.
                    // Clearing also keeps a later run from notifying the same connections twice.
                    HashSet connections = serviceConnection.connections;
                    for (ServiceConnection connection : (HashSet<ServiceConnection>) connections) {
                        connection.onServiceDisconnected(serviceConnection.componentName);
                    }
                    connections.clear();
                    ServiceBinder.release(serviceConnection);
                    return;
                }
            case 12:
                {
                    HostView view = (HostView) this.e;
                    // The flag is reset before the check, so it is cleared even when the stored
                    // event fails the check and the exception is thrown. Action 10 is
                    // ACTION_HOVER_EXIT, and the stored event is dispatched again through
                    // sendMotionEvent.
                    view.hoverExitReceived = false;
                    MotionEvent event = view.previousMotionEvent;
                    if (event.getActionMasked() != 10) {
                        throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    view.sendMotionEvent(event);
                    return;
                }
            case 13:
                {
                    AccessibilityBridge bridge = (AccessibilityBridge) this.e;
                    // Layout is forced first, so the semantics check compares the tree as it
                    // stands after measuring. Each step runs in its own trace section closed in
                    // finally. semanticsCheckScheduled is reset only after both steps return, so
                    // if either throws it stays true.
                    Trace.beginSection("measureAndLayout");
                    try {
                        bridge.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        bridge.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    bridge.semanticsCheckScheduled = false;
                    return;
                }
            case 14:
                {
                    ContentCaptureTracker tracker = (ContentCaptureTracker) this.e;
                    // When content capture is disabled, nothing is compared, the snapshots stay as
                    // they were and checkingChanges is left unchanged.
                    boolean enabled = tracker.isEnabled();
                    IntObjectTable previousNodes = tracker.previousNodes;
                    HostView rootView = tracker.view;
                    if (enabled) {
                        rootView.measureAndLayout(true);
                        // After a forced layout, the structure and then the properties of the
                        // current root are checked against previousRoot before the per-node text
                        // pass.
                        tracker.checkStructure(rootView.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                        tracker.checkProperties(rootView.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                        IntObjectTable currentNodes = tracker.currentNodes();
                        int[] keys = currentNodes.keys;
                        long[] metadata = currentNodes.metadata;
                        // metadata.length - 2 is the index of the last word to scan. With fewer
                        // than two words the value is negative and the walk is skipped. For a
                        // length of 3, words 0 and 1 are scanned.
                        int lastGroup = metadata.length - 2;
                        // Walks the occupied slots of the table, eight slots per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Words whose masked value equals the constant are skipped without
                                // looking at their slots; any other word is scanned slot by slot
                                // below.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before lastGroup and 7 for
                                    // lastGroup itself. With lastGroup 2, group 0 gives ~(-2) = 1,
                                    // which shifts to 0. Group 2 gives ~0 = -1, which shifts to 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte describes the current slot, and a value
                                        // below 128 marks it occupied. Its key sits at index group
                                        // * 8 + slot, so group 1, slot 3 reads keys[11].
                                        if ((slots & 0xffL) < 128L) {
                                            int id = keys[(group << 3) + slot];
                                            SemanticsSnapshot previous = (SemanticsSnapshot) previousNodes.get(id);
                                            NodeEntry current = (NodeEntry) currentNodes.get(id);
                                            UiNode node;
                                            if (current != null) {
                                                node = current.node;
                                            } else {
                                                node = null;
                                            }
                                            // A key with no node entry in currentNodes makes
                                            // Support.fail run, and the walk ends with a thrown
                                            // exception instead of comparing against a missing
                                            // node.
                                            if (node == null) {
                                                Support.fail("no value for specified key");
                                                throw null;
                                            }
                                            int nodeId = node.id;
                                            NodeConfig config = node.config;
                                            LinkedHashMap props = config.props;
                                            // A node with no snapshot is new, so its text is sent
                                            // unconditionally. An existing node sends text only
                                            // when its first StyledText differs from the
                                            // snapshot's. Only the first item of a text list is
                                            // compared or sent. When the list is absent,
                                            // String.valueOf turns the null into the string
                                            // "null".
                                            if (previous == null) {
                                                for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                    Object key = entry.getKey();
                                                    PropertyKey textKey = Properties.text;
                                                    if (Checks.areEqual(key, textKey)) {
                                                        List texts = (List) props.get(textKey);
                                                        tracker.sendTextUpdate(nodeId, String.valueOf(texts != null
                                                                ? (StyledText) CollectionUtils.firstItem(texts)
                                                                : null));
                                                    }
                                                }
                                            } else {
                                                for (Map.Entry entry : (Iterable<Map.Entry>) config) {
                                                    PropertyKey key = (PropertyKey) entry.getKey();
                                                    PropertyKey textKey = Properties.text;
                                                    if (Checks.areEqual(key, textKey)) {
                                                        List oldTexts = (List) previous.config.props.get(textKey);
                                                        StyledText oldText = oldTexts != null
                                                                ? (StyledText) CollectionUtils.firstItem(oldTexts)
                                                                : null;
                                                        List newTexts = (List) props.get(textKey);
                                                        StyledText newText;
                                                        if (newTexts != null) {
                                                            newText = (StyledText) CollectionUtils.firstItem(newTexts);
                                                        } else {
                                                            newText = null;
                                                        }
                                                        if (!Checks.areEqual(oldText, newText)) {
                                                            tracker.sendTextUpdate(nodeId, String.valueOf(newText));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Shifting moves the next slot's byte into the low bits
                                        // for the occupancy test above.
                                        slots >>= 8;
                                    }
                                    // A short scan happens only on the last word, so it also ends
                                    // the walk.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The comparison above must finish before this clear. previousNodes is
                        // then rebuilt from every occupied slot of the current table, so the next
                        // run compares against this run's tree.
                        previousNodes.clear();
                        IntObjectTable nodes = tracker.currentNodes();
                        int[] nodeKeys = nodes.keys;
                        Object[] values = nodes.values;
                        long[] nodeMetadata = nodes.metadata;
                        int lastIndex = nodeMetadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = nodeMetadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            int index = (group << 3) + slot;
                                            int key = nodeKeys[index];
                                            NodeEntry entry = (NodeEntry) values[index];
                                            // Each snapshot pairs the node from the value array,
                                            // at the same index as its key, with the current node
                                            // table.
                                            previousNodes.set(key, new SemanticsSnapshot(entry.node, tracker.currentNodes()));
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // previousRoot is replaced and checkingChanges reset only on the enabled
                        // path, after both walks.
                        tracker.previousRoot = new SemanticsSnapshot(rootView.getSemanticsOwner().getRootNode(), tracker.currentNodes());
                        tracker.checkingChanges = false;
                    }
                    return;
                }
