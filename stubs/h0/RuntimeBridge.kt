/* Calls of real Compose runtime functions whose JVM names Java cannot write (inline-class members); used by the h0 stand-ins. */
@file:JvmName("RuntimeBridge")

package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set (Updater.set-impl): writes value to the node through block when it is new. */
fun updaterSet(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
    Updater<Any?>(composer).set(value) { v -> block(this, v) }
}
