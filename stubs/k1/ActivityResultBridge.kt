/*
 * Calls of real Compose functions for the k1 and x stand-ins: rememberLauncherForActivityResult, and KeyboardOptions
 * (KeyboardType parameter).
 */
@file:JvmName("ActivityResultBridge")

package k1

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun rememberLauncher(contract: ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, Any?>): ManagedActivityResultLauncher<Any?, Any?> =
    rememberLauncherForActivityResult(contract) { onResult(it) }

fun numberKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
