/*
 * Click listener that runs a stored action. Index 0 first reads ControllerActivity.initialValue;
 * any other index just runs the action.
 */
package app.setup;

import android.view.View;

import com.lansalia.ui.ControllerActivity;

import kotlin.jvm.functions.Function0;

    public final class IndexedClickListener implements View.OnClickListener {
        public final int index;
        public final Function0 action;

        /**
         * The action comes first in the argument list and the index second, the reverse of the
         * field order.
         */
        public IndexedClickListener(Function0 value, int index) {
            this.index = index;
            this.action = value;
        }

        @Override
        public final void onClick(View view) {
            int index = this.index;
            Function0 action = this.action;
            switch (index) {
                case 0: {
                    // Reading a static field makes sure ControllerActivity is initialized.
                    int initialValue = ControllerActivity.initialValue;
                    action.invoke();
                    return;
                }
                default: {
                    action.invoke();
                    return;
                }
            }
        }
    }
