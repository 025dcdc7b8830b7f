package app.compose.util2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.util2.ScreenHelpers
import com.calvitra.android.application.photo.host.PhotoViewModel
import e0.compose
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import app.model.Paragraph
import app.model.TextMark
import theme.AppTypography

/** The visa form's screens under the object name the decompiled lambdas call them by, with their composer. */
object VisaFormComposables {
    /**
     * The photo step: the camera or gallery pick, then the preview of the photo taken. Retake goes
     * back to the camera; [onClose] runs once the photo is submitted.
     */
    fun PhotoScreenEntry(onClose: () -> Unit, composer: Composer, changed: Int) = composer.compose {
        val viewModel: PhotoViewModel = hiltViewModel()
        var showPreview by remember { mutableStateOf(false) }
        if (showPreview) {
            ScreenHelpers.PhotoScreen(viewModel, onComplete = onClose, onRetakeClick = { showPreview = false })
        } else {
            photoScreen(viewModel, onShowPreview = { showPreview = true }, onComplete = onClose)
        }
    }

    /**
     * A paragraph's runs in their marks (bold, italic, underline, strike-through), nested paragraphs
     * on their own lines; a run with a hyperlink opens it when [linksEnabled], else it is only
     * underlined.
     */
    fun RichTextWithLinks(modifier: Modifier?, linksEnabled: Boolean, paragraph: Paragraph, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        fun AnnotatedString.Builder.appendRuns(p: Paragraph) {
            p.texts.forEach { run ->
                val style = SpanStyle(
                    fontWeight = if (TextMark.Bold in run.style) FontWeight.Bold else null,
                    fontStyle = if (TextMark.Italic in run.style) FontStyle.Italic else null,
                    textDecoration = when {
                        (TextMark.Underline in run.style || run.hyperlink != null) && TextMark.StrikeThrough in run.style ->
                            TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
                        TextMark.Underline in run.style || run.hyperlink != null -> TextDecoration.Underline
                        TextMark.StrikeThrough in run.style -> TextDecoration.LineThrough
                        else -> null
                    },
                )
                val link = run.hyperlink
                if (link != null && linksEnabled) withLink(LinkAnnotation.Url(link)) { withStyle(style) { append(run.text) } }
                else withStyle(style) { append(run.text) }
            }
            p.nestedContent.filterIsInstance<Paragraph>().forEach { append("\n"); appendRuns(it) }
        }
        Text(buildAnnotatedString { appendRuns(paragraph) }, modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier, style = AppTypography.body)
    }
}
