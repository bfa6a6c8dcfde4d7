/*
 * Connects a host view to the platform autofill service. It stores the view and listener, looks up
 * AutofillManager through the view's context, fails at once if none is found, and marks the view
 * as important for autofill.
 */
package autofill;

import android.view.View;
import android.view.autofill.AutofillManager;

import host.HostView;

public final class AutofillController implements AutofillHandler {
    public final HostView view;
    public final AutofillListener listener;
    public final AutofillManager autofillManager;

    public AutofillController(HostView view, AutofillListener listener) {
        this.view = view;
        this.listener = listener;
        AutofillManager service = (AutofillManager) view.getContext().getSystemService(AutofillManager.class);
        if (service == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        }
        this.autofillManager = service;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
