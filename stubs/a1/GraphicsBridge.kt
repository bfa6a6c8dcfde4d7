/*
 * Calls of real ui-graphics and ui-geometry members whose JVM names Java cannot write (Color, Size, Offset and
 * StrokeCap parameters), and of material3's internal colour tokens; used by the a1, c1, z0 and g0 stand-ins.
 * Color, Size and Offset travel as their JVM long.
 */
@file:JvmName("GraphicsBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a1

import androidx.compose.material3.tokens.ColorDarkTokens
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

private fun c(v: Long) = Color(v.toULong())
private fun Color.bits() = value.toLong()

fun white(): Long = Color.White.bits()
fun unspecified(): Long = Color.Unspecified.bits()

/** Color.copy(alpha = alpha). */
fun copyAlpha(color: Long, alpha: Float): Long = c(color).copy(alpha = alpha).bits()

fun compositeOver(color: Long, background: Long): Long = c(color).compositeOver(c(background)).bits()

fun minDimension(size: Long): Float = Size(size).minDimension

fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

fun offsetPlus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

fun size(scope: DrawScope): Long = scope.size.packedValue
fun center(scope: DrawScope): Long = scope.center.packedValue

/** DrawScope.drawCircle(color, radius, center, style = style); mask bit 2 leaves center, bit 4 style at its default. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(c(color), radius, if (mask and 4 != 0) scope.center else Offset(center),
        style = if (mask and 16 != 0 || style == null) Fill else style)

/** Stroke(width, miter, cap, join); mask bits 1 to 3 leave miter, cap and join at their defaults. */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    if (mask and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join)
)

fun darkTokens(): LongArray = listOf(
    ColorDarkTokens.InverseOnSurface, ColorDarkTokens.InversePrimary, ColorDarkTokens.InverseSurface,
    ColorDarkTokens.OnTertiary, ColorDarkTokens.OnTertiaryContainer, ColorDarkTokens.Scrim,
    ColorDarkTokens.SurfaceBright, ColorDarkTokens.SurfaceContainerLow, ColorDarkTokens.SurfaceContainerLowest,
    ColorDarkTokens.SurfaceDim, ColorDarkTokens.Tertiary, ColorDarkTokens.TertiaryContainer
).map { it.bits() }.toLongArray()
