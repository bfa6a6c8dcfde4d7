/* The overlay card's button contents: SettingsScreenKt.stopOverlayLabel, startOverlayLabel, editLayoutLabel and testInputLabel (icon and label) drawn in the button's row. */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.setup.SettingsScreenKt

@Composable
private fun RowScope.label(content: p0.a_2) {
    content.c(this, currentComposer, 0)
}

/** "Stop overlay" with its icon. */
@Composable
fun RowScope.StopOverlayLabel(text: String) = label(SettingsScreenKt.stopOverlayLabel)

/** "Start overlay" with its icon. */
@Composable
fun RowScope.StartOverlayLabel(text: String) = label(SettingsScreenKt.startOverlayLabel)

/** "Edit layout" with its icon. */
@Composable
fun RowScope.EditLayoutLabel() = label(SettingsScreenKt.editLayoutLabel)

/** "Test input" with its icon. */
@Composable
fun RowScope.TestInputLabel() = label(SettingsScreenKt.testInputLabel)
