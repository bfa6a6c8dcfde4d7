/* Calls of real shape functions whose JVM names Java cannot write (Dp parameters); used by the w stand-ins. */
@file:JvmName("ShapeBridge")

package w

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
