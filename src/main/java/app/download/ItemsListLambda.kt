/*
 * Renders a list in one of four composable forms chosen by variant. Form 0 shows traveler names as
 * styled text. Form 1 shows user documents as rows with remembered actions. Form 2 shows visa
 * applications as rows labelled with their destination country. Any other variant wraps form 2 in
 * a remembered lambda handed to d_2.e. The list is untyped, so each branch casts every element to
 * the type it needs, and the caller must pair the list with the matching variant.
 */
package app.download

import androidx.compose.runtime.Composer
import app.compose.lambdas.ComposableLambdaFactory
import app.compose.screens3.CardContentLambda
import app.core.ComposerSentinels
import app.core.RuntimeComposer
import app.home.ItemCallbackAction
import app.join.ColumnSpacer
import app.lazylist.Text
import app.model.UserDocument
import app.navigation3.TravelerInfo
import app.predicate.ClickableModifier
import app.review.tasks.ReviewActionLambda
import app.style.TypographyDefaults
import com.calvitra.android.domain.model.VisaApplication
import text.style.ClearAndSetLambda

class ItemsListLambda : (Composer, Int) -> Unit {
    private val variant: Int
    private val items: List<*>
    private val onAction: (Any?) -> Unit

    // This form always renders the document list, whatever variant is passed in.
    constructor(items: List<*>, onAction: (Any?) -> Unit, ignoredVariant: Int) {
        this.variant = 1
        this.items = items
        this.onAction = onAction
    }

    constructor(items: List<*>, onAction: (Any?) -> Unit, variant: Int, marker: Byte) {
        this.variant = variant
        this.items = items
        this.onAction = onAction
    }

    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Masking flags with 0xb and getting 2 means the caller reports no changed input.
                // For example, flags 2 or 6 pass and flags 3 does not. Only then, if the composer
                // is also skipping, is the whole group skipped.
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Each traveler emits one Text, and an empty list emits nothing. The cast
                    // fails with ClassCastException for any element that is not a TravelerInfo.
                    items.forEachIndexed { i, item ->
                        val traveler = item as TravelerInfo
                        val index = i
                        val listener = onAction
                        val content = CardContentLambda(index, listener)
                        val click = ClickableModifier(content)
                        val padding = androidx.compose.foundation.layout.a_2.p(click, 16f, 4f, 16f, 12f)
                        val ls = ClearAndSetLambda(3)
                        val text = traveler.fullName
                        val textStyle = TypographyDefaults.headlineSmall
                        // Only the name, the padded modifier, ClearAndSetLambda(3) and
                        // headlineSmall carry data here. Every other argument before composer is
                        // zero, null or false.
                        Text(
                            text,
                            padding,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            ls,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            0,
                            1572864,
                            65020
                        )
                    }
                }
            }
            1 -> {
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    items.forEachIndexed { i, item ->
                        val doc = item as UserDocument
                        val label = doc.label ?: ""
                        val index = i
                        val runtime = composer as RuntimeComposer
                        val listener = onAction
                        // Boolean or does not short-circuit, so both changed calls always run. The
                        // remembered action is rebuilt when either the listener or the document
                        // differs from the last composition.
                        val changed = runtime.changed(listener) or runtime.changed(doc)
                        var action: Any? = runtime.rememberedValue()
                        // EMPTY marks a slot with nothing remembered yet, so the first composition
                        // always creates the action. Later compositions reuse it until an input
                        // changes.
                        if (changed || action === ComposerSentinels.EMPTY) {
                            action = ReviewActionLambda(listener, doc, 5)
                            runtime.updateRememberedValue(action)
                        }
                        io.ktor.utils.io.r_2.w(null, 0, label, null, action as () -> Unit, runtime, 0, 11)
                        // r_2.v runs between rows but not after the last one. For three documents
                        // it runs after indices 0 and 1.
                        if (index != items.lastIndex) {
                            io.ktor.utils.io.r_2.v(null, runtime, 0, 1)
                        }
                    }
                }
            }
            2 -> {
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    items.forEachIndexed { i, item ->
                        val visaApplication = item as VisaApplication
                        val destination = visaApplication.destinationCountry
                        // A null destination gives an empty name and the label "View  Visa" with
                        // two spaces. A country named France gives "View France Visa".
                        val countryName = destination?.countryName ?: ""
                        val index = i
                        val listener = onAction
                        // Unlike the document branch, this action is built anew on every
                        // composition rather than remembered.
                        val action = ItemCallbackAction(listener, visaApplication, 2)
                        io.ktor.utils.io.r_2.w(
                            null,
                            2131231838,
                            ColumnSpacer.concat("View ", countryName, " Visa"),
                            null,
                            action,
                            composer,
                            0,
                            9
                        )
                        if (index != items.lastIndex) {
                            io.ktor.utils.io.r_2.v(null, composer, 0, 1)
                        }
                    }
                }
            }
            else -> {
                if ((flags and 0xb) == 2 && (composer as RuntimeComposer).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The inner lambda reuses the same items and listener. It is built with the
                    // four-argument constructor, so it keeps variant 2, and items must therefore
                    // be VisaApplication elements here too.
                    val itemsListLambda = ItemsListLambda(items, onAction, 2, 0)
                    com.bumptech.glide.d_2.e(
                        null,
                        null,
                        null,
                        0f,
                        null,
                        0f,
                        null,
                        ComposableLambdaFactory.rememberLambda(-826772265, composer, itemsListLambda),
                        composer,
                        12582912,
                        127
                    )
                }
            }
        }
    }
}
