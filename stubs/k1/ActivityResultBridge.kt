/*
 * Calls of real Compose functions for the k1 and x stand-ins: rememberLauncherForActivityResult with the launcher
 * remembered in its c.h_2 stand-in, and KeyboardOptions
 * (KeyboardType parameter).
 */
@file:JvmName("ActivityResultBridge")

package k1

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun rememberLauncher(contract: ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, Any?>): c.h_2 {
    val launcher = rememberLauncherForActivityResult(contract) { onResult(it) }
    return remember(launcher) { c.h_2(launcher) }
}

fun numberKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
