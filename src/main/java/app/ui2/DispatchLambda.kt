/*
 * Wraps a two-argument function in one class whose mode field picks what invoke does with it:
 * checking a list before saving it, forwarding header values, passing on two dates, or running it
 * as composable content inside a theme, surface, text style, content color or Box layout.
 * Composable modes nest by building new instances around the same block. For example, mode 3 calls
 * appTheme around mode 2, which calls a surface around mode 1, which finally calls block. Every
 * composable mode first tests the changed flags in p2 and may skip its group. Apart from mode 0,
 * invoke returns Unit.
 */
package app.ui2

import app.predicate.*
import app.core.*
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.layoutId
import app.core.Applier
import app.core.ComposerImpl
import app.core.RuntimeFunctions
import app.core.SkippableUpdater
import app.core.internal.ComposableLambdas
import app.dimens.ComponentSizes
import app.foundation.BoxMeasurePolicies
import app.http.HeaderRules
import app.material.ContentColors
import app.material.TextStyleProviders
import app.material.Typographies
import app.material.Typography
import app.material.components.Surfaces
import app.palette.ThemeColors
import app.predicate.Alignment
import app.predicate.ModifierCompanion
import app.text.Strings
import app.theme.AppThemes
import app.lambda.dispatch.ComposeNodeCompanion
import app.ui.layout.LayoutMaterializer
import app.ui.util.MaterializerCalls
import app.widgets.CompositeKeyHashes
import io.ktor.utils.io.ContentHost
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * block is the wrapped function and mode selects the branch of invoke. Any mode outside 0 to 16
 * falls into the else branch, which builds a Box with layout id Container. The Lambda(2) base
 * records arity 2, matching invoke's two parameters.
 */
class DispatchLambda(
    val block: (Any?, Any?) -> Any?,
    val mode: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 treats p1 as the saver scope and p2 as the value to save, and block turns
                // them into the list that is checked below.
                val scope = p1 as SaverScope
                val list = block(scope, p2) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    // Null items are never checked, so a list holding only nulls passes and scope
                    // is never cast to SaveableHolder.
                    if (item != null) {
                        val registry = (scope as SaveableHolder).registry
                        // With no registry every item is accepted; with one, the first item it
                        // rejects aborts the whole save with IllegalArgumentException.
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // Returns a new ArrayList copy, so later changes to block's list do not reach the
                // saved value; an empty list yields null rather than an empty copy.
                if (!list.isEmpty()) ArrayList(list) else null
            }

            1 -> {
                val composer = p1 as Composer
                // Skip test used by the composable modes 1 to 3 and 6 to 11. For p2 = 2 or 6, p2
                // and 0xb is 2, so a skipping composer jumps to the group end. For p2 = 0 or 10
                // the masked value is 0 or 10, and the content always runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    // Returning here bypasses block entirely, so nothing inside it is composed on
                    // this pass.
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Innermost step of the theme chain: block receives the composer and 0 as its own
                // changed flags.
                block(composer, 0)
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The surface's content is a new mode 1 instance over the same block, passed
                // through rememberComposableLambda with a fixed key.
                Surfaces.surface(
                    null, null, 0L, 0L, null, 0.0f,
                    ComposableLambdas.rememberComposableLambda(-560032490, composer, DispatchLambda(block, 1)),
                    composer, 1572864, 63
                )
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 3 is the outer entry of the chain: appTheme gets false and a mode 2
                // instance, so block ends up inside a surface inside the theme.
                AppThemes.appTheme(
                    false,
                    ComposableLambdas.rememberComposableLambda(167583194, composer, DispatchLambda(block, 2)),
                    composer, 48, 1
                )
                Unit
            }

            4 -> {
                // Mode 4 only casts both arguments to LocalDate before passing them on. Null or
                // any other type throws, and block's result is discarded.
                block(p1 as LocalDate, p2 as LocalDate)
                Unit
            }

            5 -> {
                val key = p1 as String
                val values = p2 as List<*>
                // Content-Length and Content-Type never reach block. The comparison is exact, so
                // the same names in other letter cases pass through.
                if ("Content-Length" != key && "Content-Type" != key) {
                    // Headers in separatelySentHeaders get one block call per value, so an empty
                    // value list produces no call at all.
                    if (HeaderRules.separatelySentHeaders.contains(key)) {
                        @Suppress("UNCHECKED_CAST")
                        for (value in values as List<String>) {
                            block(key, value)
                        }
                    } else {
                        // All other headers are merged into one call. Cookie values a=1 and b=2
                        // become "a=1; b=2", while Accept values x and y become "x,y". An empty
                        // list is sent as an empty string.
                        val separator = if ("Cookie" == key) "; " else ","
                        block(key, values.joinToString(separator))
                    }
                }
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 6 reads the current Typography from the composition and provides its
                // primaryTextStyle around block.
                val typographyLocal = Typographies.localTypography
                TextStyleProviders.provideTextStyle(
                    ((composer as ComposerImpl).consume(typographyLocal) as Typography).primaryTextStyle,
                    block,
                    composer,
                    0
                )
                Unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 7 provides the theme's content color and nests a mode 6 instance, so block
                // sees both that color and the primary text style.
                RuntimeFunctions.compositionLocalProvider(
                    ContentColors.localContentColor.provides(ThemeColors.contentColor(composer, 6)),
                    ComposableLambdas.rememberComposableLambda(770166432, composer, DispatchLambda(block, 6)),
                    composer,
                    56
                )
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 8 mirrors mode 6 but provides secondaryTextStyle.
                val typographyLocal = Typographies.localTypography
                TextStyleProviders.provideTextStyle(
                    ((composer as ComposerImpl).consume(typographyLocal) as Typography).secondaryTextStyle,
                    block,
                    composer,
                    0
                )
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 9 pairs the alternate content color with a mode 8 instance, the secondary
                // counterpart of mode 7.
                RuntimeFunctions.compositionLocalProvider(
                    ContentColors.localContentColor.provides(ThemeColors.alternateContentColor(composer, 6)),
                    ComposableLambdas.rememberComposableLambda(2115920639, composer, DispatchLambda(block, 8)),
                    composer,
                    56
                )
                Unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 10 provides the content color directly around block, without the text style
                // step that mode 7 adds.
                RuntimeFunctions.compositionLocalProvider(
                    ContentColors.localContentColor.provides(ThemeColors.contentColor(composer, 6)),
                    block,
                    composer,
                    8
                )
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 11 hands block and the composer to ContentHost.content with 0 as flags.
                ContentHost.content(block, composer, 0)
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                // Modes 12 to 16 and else mask with 3 instead of 0xb. So p2 = 10 can skip here (10
                // and 3 is 2), but not in the modes above (10 and 0xb is 10).
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 12 just calls block; it differs from mode 1 only in the mask above.
                block(composer, 0)
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                if (!(1.0f > 0.0)) {
                    val message = Strings.concat("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // Mode 13 builds a top-start Box whose modifier is a LayoutWeightElement of weight
                // 1.0, with true as its second argument.
                val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                // Box layout around the content
                val impl = composer as ComposerImpl
                // Box sequence shared by modes 13 to 16 and else. It opens two replaceable groups,
                // remembers the measure policy between them, then starts or reuses the layout
                // node.
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, false, impl, 0)
                impl.startReplaceableGroup(-1323940314)
                // The key hash and composition-local map are captured before startReusableNode and
                // stored into the node once it exists.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeNodeCompanion.nodeFactory
                val materializer = LayoutMaterializer.modifierMaterializerOf(element)
                // Any applier that is not an Applier is reported through
                // RuntimeFunctions.invalidApplier before a node is touched.
                if (impl.applier !is Applier<*>) {
                    RuntimeFunctions.invalidApplier()
                }
                impl.startReusableNode()
                // While the composer is inserting, a new node is made from nodeFactory; otherwise
                // the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(impl, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from keyHash, so an unchanged position skips the write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                }
                // Runs the materializer built from this branch's modifier for the node before
                // block composes the children.
                MaterializerCalls.invokeMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                // block composes the Box's children with 0 as their changed flags.
                block(impl, 0)
                // The four end calls close, innermost first, what this branch left open. end(true)
                // closes the node from startReusableNode, and the last two close the replaceable
                // groups, so dropping or reordering one leaves the group stack unbalanced.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 14 aligns its content bottom-start and uses the bare modifier, so the Box
                // adds no size, weight or layout id.
                val alignment = Alignment.bottomStart
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment, false, impl, 6)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeNodeCompanion.nodeFactory
                val materializer = LayoutMaterializer.modifierMaterializerOf(ModifierCompanion.instance)
                if (impl.applier !is Applier<*>) {
                    RuntimeFunctions.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(impl, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                block(impl, 0)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 15 fixes the Box to ComponentSizes.width by ComponentSizes.height and
                // centers its content.
                val modifier = ModifierCompanion.instance.size(ComponentSizes.width, ComponentSizes.height)
                val alignment = Alignment.center
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment, false, impl, 6)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeNodeCompanion.nodeFactory
                val materializer = LayoutMaterializer.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    RuntimeFunctions.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(impl, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                block(impl, 0)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Mode 16 fills all available space at fraction 1.0 and centers its content.
                val modifier = ModifierCompanion.instance.fillMaxSize(1.0f)
                val alignment = Alignment.center
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(alignment, false, impl, 6)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeNodeCompanion.nodeFactory
                val materializer = LayoutMaterializer.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    RuntimeFunctions.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(impl, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                block(impl, 0)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Fallback for every unlisted mode: a top-start Box tagged with layout id
                // Container. It is the only Box here that passes true to rememberBoxMeasurePolicy.
                val modifier = ModifierCompanion.instance.layoutId("Container")
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(733328855)
                val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.topStart, true, impl, 48)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeNodeCompanion.nodeFactory
                val materializer = LayoutMaterializer.modifierMaterializerOf(modifier)
                if (impl.applier !is Applier<*>) {
                    RuntimeFunctions.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.setNodeValue(impl, measurePolicy, ComposeNodeCompanion.setMeasurePolicy)
                RuntimeFunctions.setNodeValue(impl, localMap, ComposeNodeCompanion.setCompositionLocalMap)
                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, impl, keyHash, setKeyHash)
                }
                MaterializerCalls.invokeMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                block(impl, 0)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
                Unit
            }
        }
    }
}
