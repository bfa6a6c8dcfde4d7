package app.setup

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import pad.ControllerType

private class ChoiceRowContent(
    private val choices: List<Pair<ControllerType, String>>,
    private val enabled: Boolean,
    private val selectedMode: MutableState<ControllerType>
) : @Composable (SingleChoiceSegmentedButtonRowScope) -> Unit {
    @Composable
    override fun invoke(scope: SingleChoiceSegmentedButtonRowScope) {
        val count = choices.size
        choices.forEachIndexed { index, (mode, label) ->
            val selected = selectedMode.value == mode
            // Keyed on mode and enabled so the handler is rebuilt when either changes; it saves the
            // identity, and with enabled restarts a running pad as it.
            val onClick = androidx.compose.runtime.remember(mode, enabled) {
                { IdentitySaveAction(mode, enabled, h0.z0_2(selectedMode)).a(); Unit }
            }
            scope.SegmentedButton(
                selected = selected,
                onClick = onClick,
                shape = when {
                    count == 1 -> SegmentedButtonDefaults.baseShape
                    index == 0 -> SegmentedButtonDefaults.baseShape.copy(
                        topEnd = CornerSize(0f),
                        bottomEnd = CornerSize(0f)
                    )

                    index == count - 1 -> SegmentedButtonDefaults.baseShape.copy(
                        topStart = CornerSize(0f),
                        bottomStart = CornerSize(0f)
                    )

                    else -> androidx.compose.ui.graphics.RectangleShape
                }
            ) {
                StatusLabel(label, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** A one-line label, in the given weight. */
@Composable
private fun StatusLabel(text: String, fontWeight: FontWeight? = null) =
    androidx.compose.material3.Text(text, fontWeight = fontWeight, maxLines = 1)
