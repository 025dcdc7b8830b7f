/*
 * Renders one of many two-callback Compose screens from a single lambda class: invoke switches on
 * `$screen`, and each branch either forwards both callbacks and a flag-adjusted `$$changed` to
 * another composable, or builds buttons, text and column nodes itself. Branches 1 and 17 and the
 * else branch each wrap a new ComposeScreenLambda for screen 0, 16 or 28 inside
 * ContentContainer.Container. Those inner screens are therefore reached through a nested lambda
 * that carries the same callbacks and `$$changed`. Branches that build their own content first
 * check whether the composer may skip the group, and the column-building branches must open a
 * reusable node before updating it and close it with end(true) after their children. All four
 * fields are vals set once at construction.
 */
package app.actions

import app.predicate.*
import app.core.*
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import app.buttongroups.ButtonGroupsKt
import app.buttons.ActionButton
import app.compose.util2.UiHelpers
import app.compose2.ComposeHelpers
import app.compose3.ComposableLambdaFactory
import app.contacts.search.InviteScreensKt
import app.container.ContentContainer
import app.controls.ControlButtons
import app.core.Applier
import app.core.ComposerImpl
import app.core.ComposerUtils
import app.lambda.dispatch.ComposeNodeCompanion
import app.layout.Arrangement
import app.layout.ColumnLayout
import app.layout.SpacerLayout
import app.lazylist.Text
import app.location.LocationPermissionKt
import app.predicate.Alignment
import app.modifier.ComposedModifiers
import app.predicate.ModifierCompanion
import app.permissions.PermissionScreens
import app.compose3.AppComposablesKt
import app.shapes.CornerShapes
import app.sheets.SheetScreens
import app.style.TypographyDefaults
import app.ui6.UiUtils
import kotlin.jvm.internal.Lambda
import app.lambda.dispatch.ComposeSetter

/**
 * Composable lambda shared by several screens; [`$screen`] selects the content that is emitted
 * with the two callbacks.
 */
@Suppress("ktlint:standard:property-naming")
internal class ComposeScreenLambda(
    val `$onPrimaryAction`: () -> Unit,
    val `$$changed`: Int,
    val `$onSecondaryAction`: () -> Unit,
    val `$screen`: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Secondary constructor that takes both callbacks first and then the two Ints, and forwards
     * them to the primary constructor, which keeps `$$changed` between the callbacks. The nested
     * wrappers inside invoke use the primary order: primary callback, `$$changed`, secondary
     * callback, screen. The two overloads differ in parameter types by position, so calls resolve
     * by types, but swapping the two Ints within either order would still compile.
     */
    constructor(
        `$onPrimaryAction`: () -> Unit,
        `$onSecondaryAction`: () -> Unit,
        `$$changed`: Int,
        `$screen`: Int
    ) : this(`$onPrimaryAction`, `$$changed`, `$onSecondaryAction`, `$screen`)

    /**
     * Called with the composer and its flag Int p2. Only branches that build content here read p2;
     * forwarding branches ignore it and pass an adjusted `$$changed` instead. Every branch returns
     * Unit, and any `$screen` outside 0..28 falls to the else branch.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (`$screen`) {
            0 -> {
                val composer = p1
                // Skip when nothing changed and the composer allows skipping.
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    // Reached, for example, when p2 is 2 (2 and 0xb is 2) and isSkipping is true.
                    // A p2 of 3 or 0xA stays 3 or 0xA after the mask, so the buttons are drawn
                    // even if the composer reports skipping.
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val modifier =
                        a_2.o(
                            d_2.e(companion, 1.0f),
                            24.0f,
                            0.0f,
                            2
                        )

                    // Primary button bound to `$onPrimaryAction`. Its second flag Int is 0x30 plus
                    // bits 10–12 of `$$changed` shifted down three places: with `$$changed` =
                    // 0x1C00, shr 3 gives 0x380, the mask keeps 0x380, and OR 0x30 yields 0x3B0.
                    // No other bits of `$$changed` reach this argument.
                    ActionButton.Large(
                        modifier,
                        null,
                        null,
                        0.0f,
                        false,
                        false,
                        0,
                        0,
                        0,
                        0,
                        0.0f,
                        "Confirm Photo",
                        `$onPrimaryAction`,
                        composer,
                        0x6,
                        0x30.or(`$$changed`.shr(0x3).and(0x380)),
                        0x7fe
                    )

                    // Secondary button bound to `$onSecondaryAction`, composed after the primary
                    // one. Its flag lifts bits 13–15 of `$$changed` to bits 22–24: `$$changed` =
                    // 0xE000 shifted left 9 is 0x1C00000, which survives the mask, and OR 0x180000
                    // gives 0x1D80000.
                    ButtonGroupsKt.OutlinedActionButton(
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            24.0f,
                            6.0f,
                            24.0f,
                            0.0f,
                            8
                        ),
                        null,
                        0.0f,
                        0.0f,
                        0,
                        false,
                        "Re-take Photo",
                        `$onSecondaryAction`,
                        composer,
                        0x180000.or(`$$changed`.shl(0x9).and(0x1c00000)),
                        0x3e
                    )
                }
            }

            // Wraps screen 0 in ContentContainer.Container. A new ComposeScreenLambda with
            // `$screen` 0 is built on each run of this branch and handed to composableLambda with
            // a fixed key and this composer, so the two photo buttons are composed inside the
            // container rather than directly in this group.
            1 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Both callbacks and the unchanged `$$changed` travel into the nested lambda,
                    // so branch 0 reads its bit ranges from the same value this branch received.
                    ContentContainer.Container(
                        null,
                        0.0f,
                        ComposableLambdaFactory.composableLambda(
                            37417059,
                            composer,
                            ComposeScreenLambda(`$onPrimaryAction`, `$$changed`, `$onSecondaryAction`, 0)
                        ),
                        composer,
                        0x180,
                        0x3
                    )
                }
            }

            // Forwarding branch: hands both callbacks and the composer to another composable, with
            // bit 0 of `$$changed` set before ComposerUtils.updateChangedFlags sees it (0x30
            // becomes 0x31, and 0x31 stays 0x31). It does no skip check of its own. Branches 3
            // through 12, 14, 18, 20 and 22 through 27 follow this same shape and differ only in
            // the callee.
            2 -> LocationPermissionKt.LocationPermissionContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Calls a second function of LocationPermissionKt with the same argument list as
            // branch 2, keeping the primary callback first.
            3 -> LocationPermissionKt.LocationPermissionButtons(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Screens 4 and 5 call two functions of PermissionScreens with identical arguments;
            // only the callee differs.
            4 -> PermissionScreens.PermissionContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            5 -> PermissionScreens.PermissionButtons(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Branches 6, 7, 8 and 20 pass the same two callbacks, composer and bit-0-set flags as
            // every other forwarding branch.
            6 -> android.support.v4.media.session.b_2.d(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            7 -> com.bumptech.glide.c_2.w(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            8 -> com.bumptech.glide.c_2.x(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Screens 9 and 10 call two UiUtils functions, and screens 11 and 12 call two
            // InviteScreensKt functions, all with the same forwarding arguments.
            9 -> UiUtils.DialogContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            10 -> UiUtils.DialogButtons(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            11 -> InviteScreensKt.InviteContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            12 -> InviteScreensKt.InviteButtons(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Builds its own column instead of forwarding. The column holds a heading, a body
            // text, then two full-width buttons, all composed as children of one column node that
            // is opened and closed within this branch.
            13 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val padded = a_2.n(companion, 16.0f, 24.0f)
                    val measurePolicy =
                        ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and local map are read before startReusableNode, so they are
                    // taken at the position where the node is about to open.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    // The padded modifier is materialized against this composer before the node
                    // starts; the materialized result, not padded itself, is what SetModifier
                    // applies at the end of setup.
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = ComposeNodeCompanion.Constructor
                    // The guard runs before startReusableNode, so an applier of the wrong type is
                    // reported via ComposerUtils.invalidApplier before any node is created or
                    // reused.
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    // Emit the column node and apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    // While inserting, the factory creates a new node; otherwise useNode takes the
                    // existing one, so the updates below apply to whichever node is current.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy and local map go through updateNode on every run, with
                    // the modifier applied last after the key hash.
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs. A remembered 17 against a current hash of 17 skips the write, while
                    // 17 against 42 writes 42. The hash is passed in two argument positions.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeSetter.applyCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeCompanion.SetModifier)

                    // Heading text with the headline style. Its trailing Ints are fixed literals,
                    // so no bit of `$$changed` reaches either text and their flags are the same on
                    // every run.
                    Text.Text(
                        "Apply for a Refund",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyDefaults.headline,
                        composer,
                        6,
                        1572864,
                        65534
                    )

                    // Body text with a modifier from a_2.q and the body style. As with the
                    // heading, its flag arguments 54, 1572864 and 65532 do not depend on
                    // `$$changed`.
                    Text.Text(
                        "We understand the impact this rejection has on your travel plans," +
                            " and want to do the most we can." +
                            " You can apply for a full refund.",
                        a_2.q(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyDefaults.body,
                        composer,
                        54,
                        1572864,
                        65532
                    )

                    val modifier =
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            0.0f,
                            16.0f,
                            0.0f,
                            0.0f,
                            13
                        )

                    // Primary "Get Refund" button. Its flag ORs 0x36 with bits 4–6 of `$$changed`
                    // moved to 7–9: with `$$changed` = 0x70, shl 3 gives 0x380, which the mask
                    // keeps, so the argument is 0x3B6.
                    ActionButton.Large(
                        modifier,
                        null,
                        null,
                        8.0f,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        1.0f,
                        "Get Refund",
                        `$onPrimaryAction`,
                        composer,
                        0xc06,
                        0x36.or(`$$changed`.shl(0x3).and(0x380)),
                        0x3f6
                    )

                    // The Cancel button takes bits 1–3 of `$$changed` into bits 22–24: `$$changed`
                    // = 0xE shifted left 21 is 0x1C00000, and OR 0x180D86 gives 0x1D80D86. In this
                    // branch, the secondary callback's bits come from a lower range than the
                    // primary's.
                    ButtonGroupsKt.OutlinedActionButton(
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            0.0f,
                            8.0f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        null,
                        8.0f,
                        1.0f,
                        0L,
                        false,
                        "Cancel",
                        `$onSecondaryAction`,
                        composer,
                        0x180d86.or(`$$changed`.shl(0x15).and(0x1c00000)),
                        0x32
                    )
                    // Closes the column opened by startReusableNode. It must come after all four
                    // children so that they are composed inside the column; without it the start
                    // and end calls would no longer pair up.
                    composerImpl.end(true)
                }
            }

            // Forwards to SheetScreens.SheetContent with the same bit-0-set flags as the other
            // forwarding branches.
            14 -> SheetScreens.SheetContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // A column of two buttons with no padding on the column itself. Unlike branches 13 and
            // 19, the plain companion is materialized, so spacing comes only from each button's
            // own modifier.
            15 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val measurePolicy =
                        ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(companion, composer)
                    val factory = ComposeNodeCompanion.Constructor
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    // Emit the column node and apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    // Same key-hash rule as branch 13: the hash is written only when inserting or
                    // when the remembered value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeSetter.applyCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeCompanion.SetModifier)

                    val modifier =
                        a_2.p(
                            companion,
                            32.0f,
                            16.0f,
                            32.0f,
                            10.0f
                        )

                    // The "Retry" filled button keeps bits 4–6 of `$$changed` in place and ORs in
                    // 0x6: `$$changed` = 0x75 masks to 0x70, giving 0x76.
                    ControlButtons.FilledButton(
                        modifier,
                        "Retry",
                        null,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        false,
                        0.0f,
                        12.0f,
                        `$onPrimaryAction`,
                        composer,
                        0x30,
                        0x6.or(`$$changed`.and(0x70)),
                        0x3fc
                    )

                    // Bordered button with shape CornerShapes.rounded(12.0f). Its flag moves bits
                    // 7–9 of `$$changed` to 19–21: 0x380 shl 12 is 0x380000, and OR 0x36 gives
                    // 0x380036.
                    ControlButtons.BorderedButton(
                        a_2.q(
                            companion,
                            32.0f,
                            0.0f,
                            32.0f,
                            20.0f,
                            2
                        ),
                        "Upload manually",
                        null,
                        0L,
                        CornerShapes.rounded(12.0f),
                        0L,
                        `$onSecondaryAction`,
                        composer,
                        0x36.or(`$$changed`.shl(0xc).and(0x380000)),
                        0x2c
                    )
                    // Ends the column node after both buttons, pairing with startReusableNode
                    // above.
                    composerImpl.end(true)
                }
            }

            // Emits a Retry button, a spacer and an outlined button straight into the caller's
            // layout, with no column of its own. When reached via branch 17, that caller is the
            // ContentContainer.Container set up there.
            16 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The flag takes bits 1–3 of `$$changed` to bits 28–30: 0xE shl 27 is
                    // 0x70000000, which the mask keeps, and OR 0x6000000 gives 0x76000000.
                    ActionButton.Regular(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        false,
                        false,
                        0.0f,
                        "Retry",
                        `$onPrimaryAction`,
                        composer,
                        0x6000000.or(`$$changed`.shl(0x1b).and(0x70000000)),
                        0xff
                    )
                    val companion = ModifierCompanion.INSTANCE
                    // The spacer, built with d_2.g and 6.0, sits between the buttons only because
                    // it is composed between the two calls.
                    SpacerLayout.Spacer(d_2.g(companion, 6.0f), composer)
                    // The outlined button moves bits 4–6 of `$$changed` to 22–24: 0x70 shl 18 is
                    // 0x1C00000, and OR 0x180006 gives 0x1D80006.
                    ButtonGroupsKt.OutlinedActionButton(
                        a_2.o(
                            d_2.e(companion, 1.0f),
                            24.0f,
                            0.0f,
                            2
                        ),
                        null,
                        0.0f,
                        0.0f,
                        0L,
                        false,
                        "I\u2019ll get it on my own",
                        `$onSecondaryAction`,
                        composer,
                        0x180006.or(`$$changed`.shl(0x12).and(0x1c00000)),
                        0x3e
                    )
                }
            }

            // Same wrapping as branch 1, but it nests screen 16 and uses its own composableLambda
            // key, so the Retry buttons are placed inside the container.
            17 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    ContentContainer.Container(
                        null,
                        0.0f,
                        ComposableLambdaFactory.composableLambda(
                            92592038,
                            composer,
                            ComposeScreenLambda(`$onPrimaryAction`, `$$changed`, `$onSecondaryAction`, 16)
                        ),
                        composer,
                        0x180,
                        0x3
                    )
                }
            }

            // Forwards to AppComposablesKt.ActionSheet; p2 is not consulted.
            18 -> AppComposablesKt.ActionSheet(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Builds the same refund column as branch 13, step for step: same padding, texts,
            // buttons and flag arithmetic. Because the code is repeated rather than shared, a
            // change to one branch's layout does not reach the other.
            19 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE
                    val padded = a_2.n(companion, 16.0f, 24.0f)
                    val measurePolicy =
                        ColumnLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(padded, composer)
                    val factory = ComposeNodeCompanion.Constructor
                    if (composerImpl.applier !is Applier<*>) {
                        ComposerUtils.invalidApplier()
                    }
                    // Emit the column node and apply its measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, locals, key hash and modifier are applied in the same
                    // order as in branch 13, all before any child is composed.
                    ComposerUtils.updateNode(composer, measurePolicy, ComposeNodeCompanion.SetMeasurePolicy)
                    ComposerUtils.updateNode(composer, localMap, ComposeNodeCompanion.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeNodeCompanion.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeSetter.applyCompositeKeyHash(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    ComposerUtils.updateNode(composer, materialized, ComposeNodeCompanion.SetModifier)

                    Text.Text(
                        "Apply for a Refund",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyDefaults.headline,
                        composer,
                        6,
                        1572864,
                        65534
                    )

                    Text.Text(
                        "We understand the impact this rejection has on your travel plans," +
                            " and want to do the most we can." +
                            " You can apply for a full refund.",
                        a_2.q(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypographyDefaults.body,
                        composer,
                        54,
                        1572864,
                        65532
                    )

                    // The flag matches branch 13: 0x36 OR bits 4–6 of `$$changed` moved to 7–9, so
                    // 0x70 gives 0x3B6.
                    ActionButton.Large(
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            0.0f,
                            16.0f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        null,
                        null,
                        8.0f,
                        false,
                        false,
                        0L,
                        0L,
                        0L,
                        0L,
                        1.0f,
                        "Get Refund",
                        `$onPrimaryAction`,
                        composer,
                        0xc06,
                        0x36.or(`$$changed`.shl(0x3).and(0x380)),
                        0x3f6
                    )

                    // The flag matches branch 13: bits 1–3 of `$$changed` go to 22–24, so 0xE
                    // gives 0x1D80D86.
                    ButtonGroupsKt.OutlinedActionButton(
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            0.0f,
                            8.0f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        null,
                        8.0f,
                        1.0f,
                        0L,
                        false,
                        "Cancel",
                        `$onSecondaryAction`,
                        composer,
                        0x180d86.or(`$$changed`.shl(0x15).and(0x1c00000)),
                        0x32
                    )
                    // Pairs with startReusableNode at the top of this branch.
                    composerImpl.end(true)
                }
            }

            // Forwards both callbacks with bit 0 of `$$changed` set, as branch 6 does for a
            // different function of the same holder.
            20 -> android.support.v4.media.session.b_2.j(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Two buttons with no column or container around them: a text button labeled "Change"
            // bound to `$onPrimaryAction`, then a regular "Confirm" button bound to
            // `$onSecondaryAction`.
            21 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The flag ORs 0x30 with bits 7–9 of `$$changed` moved to 13–15: 0x380 shl 6
                    // is 0xE000, giving 0xE030.
                    ButtonGroupsKt.TextActionButton(
                        null,
                        "Change",
                        0L,
                        false,
                        `$onPrimaryAction`,
                        composer,
                        0x30.or(`$$changed`.shl(0x6).and(0xe000)),
                        0xd
                    )

                    // The flag ORs 0x6000006 with bits 10–12 of `$$changed` moved to 28–30: 0x1C00
                    // shl 18 is 0x70000000, giving 0x76000006.
                    ActionButton.Regular(
                        a_2.q(
                            ModifierCompanion.INSTANCE,
                            0.0f,
                            10.0f,
                            0.0f,
                            0.0f,
                            13
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        false,
                        false,
                        0.0f,
                        "Confirm",
                        `$onSecondaryAction`,
                        composer,
                        0x6000006.or(`$$changed`.shl(0x12).and(0x70000000)),
                        0xfe
                    )
                }
            }

            // Forwards to ComposeHelpers.ActionPrompt with the bit-0-set flags.
            22 -> ComposeHelpers.ActionPrompt(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Screens 23 and 24 call two UiHelpers functions with identical forwarding arguments.
            23 -> UiHelpers.PromptContent(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            24 -> UiHelpers.PromptButtons(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Branches 25 to 27 forward to functions of two holders in one package, again with bit
            // 0 of `$$changed` set.
            25 -> io.ktor.utils.io.u_2.q(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            26 -> io.ktor.utils.io.u_2.r(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            27 -> io.ktor.utils.io.p_2.f(
                `$onPrimaryAction`,
                `$onSecondaryAction`,
                p1,
                ComposerUtils.updateChangedFlags(`$$changed`.or(0x1))
            )

            // Same photo buttons as branch 0, with the same labels and modifiers, but the flag
            // arithmetic reads different bits of `$$changed`.
            28 -> {
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = ModifierCompanion.INSTANCE

                    // The primary flag keeps bits 7–9 of `$$changed` in place: 0x380 masks to
                    // 0x380, and OR 0x30 gives 0x3B0, whereas branch 0 fills the same target bits
                    // from bits 10–12.
                    ActionButton.Large(
                        a_2.o(
                            d_2.e(companion, 1.0f),
                            24.0f,
                            0.0f,
                            2
                        ),
                        null,
                        null,
                        0.0f,
                        false,
                        false,
                        0,
                        0,
                        0,
                        0,
                        0.0f,
                        "Confirm Photo",
                        `$onPrimaryAction`,
                        composer,
                        0x6,
                        0x30.or(`$$changed`.and(0x380)),
                        0x7fe
                    )

                    // The secondary flag lifts bits 10–12 of `$$changed` to 22–24: 0x1C00 shl 12
                    // is 0x1C00000, and OR 0x180000 gives 0x1D80000.
                    ButtonGroupsKt.OutlinedActionButton(
                        a_2.q(
                            d_2.e(companion, 1.0f),
                            24.0f,
                            6.0f,
                            24.0f,
                            0.0f,
                            8
                        ),
                        null,
                        0.0f,
                        0.0f,
                        0,
                        false,
                        "Re-take Photo",
                        `$onSecondaryAction`,
                        composer,
                        0x180000.or(`$$changed`.shl(0xc).and(0x1c00000)),
                        0x3e
                    )
                }
            }

            else -> {
                // Catch-all for every `$screen` outside 0..28, including negative values. It wraps
                // screen 28 in ContentContainer.Container, just as branch 1 wraps screen 0, so any
                // unlisted value renders the photo buttons inside the container.
                val composer = p1
                if ((p2 and 0xb) == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The nested lambda gets `$screen` 28 explicitly, so it always takes branch 28
                    // and cannot loop back into this else branch.
                    ContentContainer.Container(
                        null,
                        0.0f,
                        ComposableLambdaFactory.composableLambda(
                            -1340734673,
                            composer,
                            ComposeScreenLambda(`$onPrimaryAction`, `$$changed`, `$onSecondaryAction`, 28)
                        ),
                        composer,
                        0x180,
                        0x3
                    )
                }
            }
        }
    }
}
