/* Calls of real foundation modifiers whose JVM names Java cannot write (Dp and Color parameters); used by the stand-ins. */
@file:JvmName("ModifierBridge")

package androidx.compose.foundation.layout

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

fun paddingAll(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
fun paddingHV(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
fun heightDp(m: Modifier, height: Float): Modifier = m.height(Dp(height))
fun heightInDp(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(Dp(min), Dp(max))
fun sizeDp(m: Modifier, size: Float): Modifier = m.size(Dp(size))
fun widthDp(m: Modifier, width: Float): Modifier = m.width(Dp(width))
fun backgroundColor(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
