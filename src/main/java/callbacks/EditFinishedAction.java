package callbacks;

import android.app.Activity;
import android.view.View;

/**
 * What a pad screen does when its layout edit ends (h gets whether it was saved): kind 4 shows
 * ControllerActivity's top bar again, kind 5 closes EditorActivity.
 */
public final class EditFinishedAction implements l4.c_2 {
    public final int kind;
    public final Object target;

    public EditFinishedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object saved) {
        if (kind == 4) {
            ((View) target).setVisibility(View.VISIBLE);
        } else {
            ((Activity) target).finish();
        }
        return y3.l_2.a;
    }
}
