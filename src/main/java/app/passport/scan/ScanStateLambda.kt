/*
 * Renders a passport page's content area according to its navigation target. Kind 0 emits a
 * centred box node and then two AnimatedVisibility blocks. One shows ResultContentLambda while the
 * target is a ScanResultNavTarget; the other shows LauncherContentLambda while it is a
 * PassportScanNavTarget. Any other kind wraps a new kind 0 instance with the same fields in
 * SharedComposables.container, so both kinds end up showing the same content.
 */
package app.passport.scan

import app.core.*
import androidx.compose.animation.AnimatedVisibilityKt
import facade.SizeKt
import androidx.compose.runtime.Composer
import app.animation.Transitions
import shared.SharedComposables
import app.content.LauncherContentLambda
import app.core.Applier
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.lambda.dispatch.ComposeUiNode
import app.launcher.PermissionLauncher
import app.layout.BoxPolicies
import app.ixtarel.ComposableLambdaFactory
import app.predicate.Alignments
import app.predicate.EmptyModifier
import app.predicate.ModifierMaterializer
import app.result.ResultContentLambda
import app.shared.SharedHelpers

/**
 * Composable lambda for scan state
 */
class ScanStateLambda(
    val state: PassportPageSpec,
    val onAction: () -> Unit,
    val index: Int,
    val modifier: PermissionLauncher,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    // Kind 0 shows the result or capture content for the current target; any other kind wraps kind 0 in a container.
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips the whole box when the masked flags equal 0b0010 and the composer is
                // skipping. Otherwise the box node is built.
                if ((flags and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val boxModifier = SizeKt.defaultMinSize(EmptyModifier.INSTANCE, 0.0f, 62f, 1)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val factory = ComposeUiNode.Constructor
                    // An applier of the wrong type calls invalidApplier and then throws
                    // NullPointerException, before any node is touched.
                    if (impl.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Creates the box node when inserting, otherwise reuses the existing one.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUtils.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.setNodeValue(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        SharedHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerUtils.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)

                    // Both visibility calls are emitted on every pass, with only the boolean
                    // changing, so their enter and exit transitions can run. A target of neither
                    // type leaves both blocks hidden.
                    val showResult = state.target is ScanResultNavTarget
                    AnimatedVisibilityKt.AnimatedVisibility(
                        showResult,
                        null,
                        Transitions.enterTransition(null, 0.0f, 3),
                        Transitions.exitTransition(null, 3),
                        null,
                        ComposableLambdaFactory.create(-1437384558, composer, ResultContentLambda(index, 3, onAction)),
                        composer,
                        200064,
                        18
                    )

                    val showCapture = state.target is PassportScanNavTarget
                    AnimatedVisibilityKt.AnimatedVisibility(
                        showCapture,
                        null,
                        Transitions.enterTransition(null, 0.0f, 3),
                        Transitions.exitTransition(null, 3),
                        null,
                        ComposableLambdaFactory.create(-28698743, composer, LauncherContentLambda(modifier, 19)),
                        composer,
                        200064,
                        18
                    )
                    // Closes the box node opened above. The two visibility blocks are its
                    // children.
                    impl.end(true)
                }
            }
            else -> {
                // The same skip rule as kind 0 applies before the container is emitted.
                if ((flags and 0b1011) == 0b0010 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The kind 0 copy shares state, onAction, index and modifier, so the container
                    // holds exactly what kind 0 renders.
                    SharedComposables.container(
                        null,
                        0.0f,
                        ComposableLambdaFactory.create(
                            -802058316,
                            composer,
                            ScanStateLambda(state, onAction, index, modifier, 0)
                        ),
                        composer,
                        384,
                        3
                    )
                }
            }
        }
    }
}
