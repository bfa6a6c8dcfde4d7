/*
 * Library code cut verbatim from src/main/java/com/lansalia/adb/PairingService.java: R8 had inlined
 * androidx.core.app.RemoteInput.Builder.build, NotificationCompat.Action.Builder.build with addAction, and
 * ServiceCompat.startForeground there; those calls now stand in their place.
 * Not compiled: the real library carries this code.
 */
import app.bridge.TextStyle;
import notifications.NotificationAction;
import notifications.ServiceStarter;
import notifications.TextInput;
        HashSet allowedTypes = new HashSet();
        Bundle inputExtras = new Bundle();
        TextInput input = new TextInput(inputExtras, allowedTypes);
        IconCompat icon = IconCompat.a(R.drawable.ic_pencil);
        Bundle b = new Bundle();
        CharSequence label = NotificationBuilder.asText("Enter code");
        ArrayList arr = new ArrayList();
        arr.add(input);
        ArrayList a2 = new ArrayList();
        ArrayList a3 = new ArrayList();
        // Every input is copied into a3 and so becomes the action's remote-input array; a2 stays
        // empty, so its array is null.
        int l = arr.size();
        int m = 0;
        while (m < l) {
            Object item = arr.get(m);
            m++;
            TextInput ri = (TextInput) item;
            a3.add(ri);
        }
        TextInput[] ofArray = a2.isEmpty() ? null : (TextInput[]) a2.toArray(new TextInput[a2.size()]);
        TextInput[] allowedArray = a3.isEmpty() ? null : (TextInput[]) a3.toArray(new TextInput[a3.size()]);
        NotificationAction action = new NotificationAction(icon, label, codePi, b, allowedArray, ofArray);
        nb.actions.add(action);
            if (Build.VERSION.SDK_INT >= 34) {
                ServiceStarter.startForeground34(this, NOTIF_ID, n, fgType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ServiceStarter.startForeground29(this, NOTIF_ID, n, fgType);
            } else {
                startForeground(NOTIF_ID, n);
            }
