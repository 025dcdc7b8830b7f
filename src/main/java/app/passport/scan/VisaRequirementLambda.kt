/*
 * Fills the scan screen inside the padding it is given. A centered headline names the destination
 * country and the passport page required. Below it, a box shows content chosen by the current
 * state in PassportScanUiState. In the scan state it shows ScanSideInstruction, passing a
 * remembered ToggleStateLambda over scanState as the success callback and onScanned as the failure
 * callback. With an OCR result it shows ListSection. Any other state leaves the box empty.
 */
package app.passport.scan

import app.ui.travel.ToggleStateLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.passport.nav.CameraFacing
import scanresult.ListSection
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * requirement is read on every invoke, so a new PassportScanUiState instance is needed for new
 * text or a new box branch.
 */
internal class VisaRequirementLambda(
    private val requirement: PassportScanUiState,
    private val scanContent: @Composable () -> Unit,
    private val scanState: MutableState<Boolean>,
    private val onScanned: () -> Unit,
) : Function<Unit> {
    /**
     * The padding given by the caller is applied to the whole column, so the headline and the box
     * share one inset.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = buildAnnotatedString {
                    append("The ")
                    // A null destCountry adds nothing, which leaves two spaces in "The  government
                    // requires".
                    append(requirement.destCountry?.countryName ?: "")
                    append(" government requires ")
                    // Only the page words get the highlight color. For example, with "Chile" and
                    // FRONT the text reads "The Chile government requires front page of your
                    // passport ID", with "front page " highlighted.
                    withStyle(SpanStyle(color = ColorPalette.highlight)) {
                        // Any scanType other than FRONT shows "back page ".
                        if (requirement.scanType == CameraFacing.FRONT) {
                            append("front page ")
                        } else {
                            append("back page ")
                        }
                    }
                    append("of your passport ID")
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                textAlign = TextAlign.Center,
                style = TypographyDefaults.headlineSmall
            )
            Box(
                modifier = Modifier.fillMaxHeight().padding(top = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The first two branches compare the state by equality with those objects. The
                // OcrResultState branch is a type check whose result is cast again before it is
                // used.
                when (requirement.state) {
                    // The result target passes NoArgActionLambda.NO_OP_FIRST and uses none of this
                    // class's fields.
                    ScanResultNavTarget -> io.ktor.utils.io.p_2.s(NoArgActionLambda.NO_OP_FIRST)

                    // No modifier is passed, so ScanSideInstruction uses its default. The success
                    // lambda is kept across recompositions until a different scanState object is
                    // supplied.
                    PassportScanNavTarget -> ScanSideInstruction(
                        side = requirement.scanType,
                        ocrSettings = requirement.passportOcrSettings,
                        content = scanContent,
                        onSuccess = remember(scanState) { ToggleStateLambda(scanState, 26) },
                        onFailure = onScanned,
                    )

                    is OcrResultState -> ListSection(
                        result = (requirement.state as OcrResultState).result,
                        isOcrRunning = requirement.isOcrRunning
                    )

                    else -> Unit
                }
            }
        }
    }
}
