/*
 * Holds one composable lambda whose output is fixed by kind and query at construction. Kinds 0 and
 * any value outside 0–13 wrap caller-supplied content and add placeholder text when query is null
 * or blank. Kinds 1–11 draw a padded LabeledValueRow with query as its value, and each of these
 * kinds uses its own label string resource. Kinds 12 and 13 render query itself as text.
 */
package app.contacts.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose2.LabeledValueRow
import androidx.compose.ui.res.stringResource
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Composable content shared by several call sites; [kind] selects which variant is drawn.
 */
internal class SearchContentLambda(
    private val kind: Int,
    private val query: String?,
) {
    /**
     * The lambda is built once per instance, so a new query needs a new SearchContentLambda. p1 is
     * used only by kind 0 and the else branch; the other kinds ignore it.
     */
    val content: @Composable (Any?) -> Unit = { p1 ->
        when (kind) {
            0 -> {
                // The unchecked cast requires callers of kind 0 to pass a composable no-argument
                // lambda. Any other argument throws ClassCastException.
                val contentInput = p1 as @Composable () -> Unit
                // The hint text is drawn only for a null, empty or whitespace-only query, for
                // example "  ". With a query of "ann", only the wrapped content is drawn.
                if (query == null || query.isBlank()) {
                    r0.b(
                        text = "Search contacts by name or number",
                        style = TypographyDefaults.labelLarge,
                        color = ColorPalette.placeholderText,
                    )
                }
                // The wrapped content is drawn in every case, after the hint when the hint is
                // shown.
                contentInput()
            }
            1 -> {
                // Kinds 1 through 11 differ only in the label resource id. All use 20 dp
                // horizontal padding and pass query as the value, even when query is null.
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017417,
                    ),
                    value = query,
                )
            }
            2 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017787,
                    ),
                    value = query,
                )
            }
            3 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017868,
                    ),
                    value = query,
                )
            }
            4 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017424,
                    ),
                    value = query,
                )
            }
            5 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017786,
                    ),
                    value = query,
                )
            }
            6 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017677,
                    ),
                    value = query,
                )
            }
            7 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017873,
                    ),
                    value = query,
                )
            }
            8 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017872,
                    ),
                    value = query,
                )
            }
            9 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017871,
                    ),
                    value = query,
                )
            }
            10 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017198,
                    ),
                    value = query,
                )
            }
            11 -> {
                LabeledValueRow(
                    modifier = Modifier.padding(
                        horizontal = 20.dp,
                    ),
                    label = stringResource(
                        id = 2132017891,
                    ),
                    value = query,
                )
            }
            12 -> {
                // The non-null assertion throws NullPointerException if a kind 12 instance is
                // built with a null query.
                z0.b(
                    text = query!!,
                    style = TypographyDefaults.captionLarge,
                    color = ColorPalette.messageText,
                )
            }
            13 -> {
                // Kind 13 also asserts that query is non-null. It uses body styling with 1 dp of
                // padding above and below.
                r0.b(
                    text = query!!,
                    style = TypographyDefaults.bodyLarge,
                    modifier = Modifier.padding(
                        top = 1.dp,
                        bottom = 1.dp,
                    ),
                )
            }
            else -> {
                // The fallback for negative kinds and kinds above 13 mirrors kind 0, but its hint
                // comes from a string resource in a muted style. It has the same cast requirement
                // on p1.
                val contentInput = p1 as @Composable () -> Unit
                if (query == null || query.isBlank()) {
                    r0.b(
                        text = stringResource(
                            id = 2132017347,
                        ),
                        style = TypographyDefaults.bodyMediumMuted,
                    )
                }
                // The wrapped content is drawn whether or not the hint appeared.
                contentInput()
            }
        }
    }
}
