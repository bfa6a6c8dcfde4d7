/* Calls of real material3 functions whose JVM names Java cannot write (Color, Dp and TextUnit parameters); used by the e0 stand-ins. */
@file:JvmName("MaterialBridge")

package e0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

private fun c(v: Long) = Color(v.toULong())

fun colorScheme(v: LongArray): ColorScheme = ColorScheme(
    primary = c(v[0]),
    onPrimary = c(v[1]),
    primaryContainer = c(v[2]),
    onPrimaryContainer = c(v[3]),
    inversePrimary = c(v[4]),
    secondary = c(v[5]),
    onSecondary = c(v[6]),
    secondaryContainer = c(v[7]),
    onSecondaryContainer = c(v[8]),
    tertiary = c(v[9]),
    onTertiary = c(v[10]),
    tertiaryContainer = c(v[11]),
    onTertiaryContainer = c(v[12]),
    background = c(v[13]),
    onBackground = c(v[14]),
    surface = c(v[15]),
    onSurface = c(v[16]),
    surfaceVariant = c(v[17]),
    onSurfaceVariant = c(v[18]),
    surfaceTint = c(v[19]),
    inverseSurface = c(v[20]),
    inverseOnSurface = c(v[21]),
    error = c(v[22]),
    onError = c(v[23]),
    errorContainer = c(v[24]),
    onErrorContainer = c(v[25]),
    outline = c(v[26]),
    outlineVariant = c(v[27]),
    scrim = c(v[28]),
    surfaceBright = c(v[29]),
    surfaceDim = c(v[30]),
    surfaceContainer = c(v[31]),
    surfaceContainerHigh = c(v[32]),
    surfaceContainerHighest = c(v[33]),
    surfaceContainerLow = c(v[34]),
    surfaceContainerLowest = c(v[35])
)

fun colorValues(s: ColorScheme): LongArray = listOf(
    s.primary, s.onPrimary, s.primaryContainer, s.onPrimaryContainer, s.inversePrimary, s.secondary, s.onSecondary,
    s.secondaryContainer, s.onSecondaryContainer, s.tertiary, s.onTertiary, s.tertiaryContainer,
    s.onTertiaryContainer, s.background, s.onBackground, s.surface, s.onSurface, s.surfaceVariant,
    s.onSurfaceVariant, s.surfaceTint, s.inverseSurface, s.inverseOnSurface, s.error, s.onError, s.errorContainer,
    s.onErrorContainer, s.outline, s.outlineVariant, s.scrim, s.surfaceBright, s.surfaceDim, s.surfaceContainer,
    s.surfaceContainerHigh, s.surfaceContainerHighest, s.surfaceContainerLow, s.surfaceContainerLowest
).map { it.value.toLong() }.toLongArray()

/** lightColorScheme with the 23 colours the callers give; the others keep their defaults. */
fun lightScheme(v: LongArray): ColorScheme = lightColorScheme(
    primary = c(v[0]), onPrimary = c(v[1]), primaryContainer = c(v[2]), onPrimaryContainer = c(v[3]),
    secondary = c(v[4]), onSecondary = c(v[5]), secondaryContainer = c(v[6]), onSecondaryContainer = c(v[7]),
    background = c(v[8]), onBackground = c(v[9]), surface = c(v[10]), onSurface = c(v[11]),
    surfaceVariant = c(v[12]), onSurfaceVariant = c(v[13]), error = c(v[14]), onError = c(v[15]),
    errorContainer = c(v[16]), onErrorContainer = c(v[17]), outline = c(v[18]), outlineVariant = c(v[19]),
    surfaceContainer = c(v[20]), surfaceContainerHigh = c(v[21]), surfaceContainerHighest = c(v[22])
)
