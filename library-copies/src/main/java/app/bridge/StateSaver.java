/*
 * Saved-state providers chosen by kind. Kind 0 snapshots the host activity's result registry into
 * a Bundle. It stores the request codes and keys as two parallel lists, the launched keys, and a
 * copy of the pending results. Any other kind asks a SaveableRegistry for its saved map and stores
 * each key's list as a parcelable array list.
 */
package app.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import saveable.SaveableRegistry;
import savedstate.StateProvider;

public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object source;

    public StateSaver(int i, Object obj) { this.kind = i; this.source = obj; }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                ResultRegistry registry = ((HostActivity) this.source).resultRegistry;
                // Throws NullPointerException when the activity has no registry, before any Bundle
                // is built.
                registry.getClass();
                Bundle bundle = new Bundle();
                LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
                // Values and keys come from the same LinkedHashMap in insertion order, so index i
                // of the codes list belongs to index i of the keys list. For example, {"a"→5,
                // "b"→7} saves [5, 7] and ["a", "b"].
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList((Collection) keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
                // The Bundle copy constructor takes a snapshot, so later changes to pendingResults
                // do not alter the saved state.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            default:
                SaveableRegistry saveableRegistry = (SaveableRegistry) this.source;
                Map saved = saveableRegistry.performSave();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry2 : (Set<Map.Entry>) ((LinkedHashMap) saved).entrySet()) {
                    String str = (String) entry2.getKey();
                    List list = (List) entry2.getValue();
                    // An ArrayList is stored as is; any other List is first copied into a new
                    // ArrayList.
                    bundle2.putParcelableArrayList(str, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle2;
        }
    }
}
