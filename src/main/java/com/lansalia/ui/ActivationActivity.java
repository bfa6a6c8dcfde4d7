/*
 * Compose host screen: onCreate enables edge-to-edge and sets its content. Each onResume refreshes
 * the Shizuku status and then increments a resume counter. The counter is snapshot int state, so
 * any composition that reads it is invalidated each time the user returns.
 */
package com.lansalia.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.setup.ActivationContentLambda;

import shizuku.ShizukuManager;

public final class ActivationActivity extends ComponentActivity {
    public static int initialValue;
    // Incremented on every resume
    public final h0.d1_2 resumeCount = new h0.d1_2(SnapshotIntStateKt.mutableIntStateOf(0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivationContentLambda content = new ActivationContentLambda(this, 0);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new p0.a_2(1576008514, content, true).real);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShizukuManager.checkStatus();
        MutableIntState mutableIntState = this.resumeCount.real;
        // A plain read-then-write; lifecycle callbacks run on the main thread, so no increments
        // interleave.
        mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
    }
}
