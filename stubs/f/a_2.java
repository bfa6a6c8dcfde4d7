/*
 * Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts under its minified name f.a_2:
 * kind 0 is RequestMultiplePermissions, 1 RequestPermission, 2 StartActivityForResult; it holds the real contract.
 */
package f;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class a_2 {
    @SuppressWarnings("rawtypes")
    public final ActivityResultContract real;

    public a_2(int kind) {
        this.real = kind == 0 ? new ActivityResultContracts.RequestMultiplePermissions()
                : kind == 1 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartActivityForResult();
    }
}
