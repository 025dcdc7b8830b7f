/*
 * Puts seven Compose UI bodies and one download trigger behind a single three-argument function,
 * and the integer variant picks which body runs. The fields first, second and third hold that
 * body's captured inputs and are cast on every call. The composable bodies get a scope or padding
 * in p1, the Composer in p2 and a change bitmask in p3, and may skip when nothing changed. They
 * cache click or content lambdas with rememberedValue and updateRememberedValue and rebuild them
 * only when the inputs that feed them change. Variant 4 instead gets three strings and starts a
 * background download.
 */
package app.compose.screen

import text.*
import app.predicate.*
import app.core.*
import actions.NavigationActionLambda
import address.AddressScreenModel
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import appbar.TitleContentLambda
import callbacks.AddressChangeLambda
import cards.CardItem
import checkout.Dialogs
import chips.ChipClickLambda
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import components.SchengenComponents
import constraint.ConstraintLayoutScope
import constraint.Measurer
import constraints.ConstraintContentLambda
import coroutines.Builders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import downloads.DownloadLambda
import flows.FlowStates
import graphics.ColorConstants
import graphics.GraphicsShapes
import groups.GroupHelpers
import lambdas.ComposableLambdas
import layout.ActionsRowLambda
import layout.Arrangement
import layout.BoxPolicies
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import layout.PaddingValuesImpl
import layout.RowPolicies
import androidx.compose.foundation.layout.RowScope
import layout.Spacers
import lazylists.LazyColumns
import lists.LazyContentLambda
import loading.LoadingViews
import material.AppBarModifiers
import material.ContentAlphaLocals
import material.TextStyles
import material.Typography
import material.TypographyLocals
import material3.Texts
import measure.Layouts
import androidx.compose.ui.layout.MeasurePolicy
import menus.Menus
import androidx.navigation.Navigator
import node.NodeSetters
import policies.ConstraintPolicies
import postcheckout.PostCheckoutContent
import postcheckout.PostCheckoutStatus
import postcheckout.PostCheckoutUiState
import properties.PropertiesLambda
import references.ViewModelReference
import remembers.RememberHelpers
import app.core.Applier
import runtime.ComposeRuntime
import runtime.ComposerCompanion
import runtime.ComposerImpl
import app.core.MutableState
import runtime.SharedObject
import androidx.compose.runtime.SkippableUpdater
import runtime.State
import selection.SelectItemLambda
import semantics.SemanticsModifiers
import shapes.Shapes
import shared.CompositeKeys
import support.ContentAlphas
import androidx.compose.ui.text.TextStyle
import texts.TextContentLambda
import theme.AppColors
import theme.AppTextStyles
import ui.Alignments
import ui.ComposedModifiers
import app.predicate.ModifierCompanion
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambda bodies in one class; [variant] selects which body runs.
 */
class QuameriaScreenLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 to 6 each have their own branch, and any other value, such
     * as the 7 set by the address constructor, runs the last one.
     */
    @JvmField
    val variant: Int

    /**
     * The three captured inputs. Their types depend on variant: for variant 0, first is the
     * LazyListState, second the SendPassportGuideUiState and third a State. Each branch casts
     * them, so a wrong type only fails with ClassCastException when invoke runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * For composable variants p1 is the receiver scope or padding, p2 the Composer and p3 the
     * changed bitmask. For variant 4 all three are strings.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the 0xe bits of changed are zero, the composer is asked about paddingValues
                // and 4 (changed) or 2 (same) is ORed in. The body is skipped only when the result
                // masked with 0x5b equals 18. For example, changed 16 with the same padding gives
                // 16 | 2 = 18 and skips if the composer is skipping, while new padding gives 20
                // and the body runs.
                if ((((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.instance, paddingValues)
                    val horizontal = 24f
                    val bottom = 32f
                    // 24 is passed for both horizontal slots and 32 for the bottom. The same 32
                    // also spaces the list items apart.
                    val contentPadding = PaddingValuesImpl(horizontal, 0f, horizontal, bottom)
                    val verticalArrangement = Arrangement.spacedBy(bottom)
                    val composerImpl = composer as ComposerImpl
                    val uiState = second as SendPassportGuideUiState
                    val uiStateChanged = composerImpl.changed(uiState)
                    val selectedState = third as State
                    // The content lambda is rebuilt when uiState or selectedState changed, or when
                    // the slot still holds the empty marker on the first pass. Otherwise the
                    // cached instance is reused, so LazyColumn receives the same lambda object.
                    val invalid = uiStateChanged or composerImpl.changed(selectedState)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === ComposerCompanion.empty) {
                        content = LazyContentLambda(uiState, selectedState, 28)
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<*, *>
                    // first is cast to LazyListState and drives this column's scroll position, so
                    // whoever passed it in can read that position.
                    LazyColumns.lazyColumn(
                        modifier, first as LazyListState, contentPadding, false, verticalArrangement,
                        null, null, false, listContent, composerImpl, 24576, 232
                    )
                }
            }

            1 -> {
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Here p1 is not checked: the body is skipped only when changed masked with 0x51
                // equals 16 and the composer is skipping. For example, 16 can skip, while 17 or 0
                // always runs the body.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // One chip per entry of first, in the Set's iteration order. Entries also
                    // present in second get the selected background and text colours, the rest get
                    // the unselected ones.
                    for (option in (first as Set<String>)) {
                        val contains = (second as Set<*>).contains(option)
                        val chipModifier = androidx.compose.foundation.a_2.b(
                            android.support.v4.media.session.b_2.s(
                                androidx.compose.foundation.layout.a_2.o(ModifierCompanion.instance, 4f, 0f, 2),
                                Shapes.rounded
                            ),
                            if (contains) AppColors.selectedChip else AppColors.unselectedChip,
                            GraphicsShapes.rectangle
                        )
                        val composerImpl = composer as ComposerImpl
                        val onSelect = third as Function1<*, *>
                        // The click handler is cached per chip and recreated only when the
                        // onSelect callback or the option string changed, so each ChipClickLambda
                        // always carries the current option.
                        val invalid = composerImpl.changed(onSelect) or composerImpl.changed(option)
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === ComposerCompanion.empty) {
                            onClick = ChipClickLambda(onSelect, option)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        // The label colour follows contains through a copy of the chipLabel style,
                        // matching the chip background chosen above.
                        Texts.text(
                            option,
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.a_2.d(chipModifier, false, null, onClick as Function0<*>, 7),
                                8f, 5f
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null,
                            TextStyle.copy(
                                AppTextStyles.chipLabel,
                                if (contains) ColorConstants.selectedText else ColorConstants.defaultText,
                                0L, null, null, 0L, null, 0, 0L, null, null, 16777214
                            ),
                            composerImpl, 0, 0, 65532
                        )
                    }
                }
            }

            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, 1f), 16f, 14f
                    )
                    val composerImpl = composer as ComposerImpl
                    // Opens groups and reads a remembered slot. When that slot holds the empty
                    // marker, a Measurer comes from RememberHelpers.newMeasurer; otherwise the
                    // stored one is reused.
                    val rememberedMeasurer = GroupHelpers.startGroupsAndRemembered(composerImpl, -270267587, -3687241)
                    val empty = ComposerCompanion.empty
                    val measurerValue = if (rememberedMeasurer === empty) RememberHelpers.newMeasurer(composerImpl) else rememberedMeasurer
                    // Each remembered read sits inside its own replaceable group closed by
                    // end(false), so the Measurer, the scope and the remeasure flag are read in
                    // the same order on every pass.
                    composerImpl.end(false)
                    val measurer = measurerValue as Measurer
                    composerImpl.startReplaceableGroup(-3687241)
                    val rememberedScope = composerImpl.rememberedValue()
                    val scopeValue = if (rememberedScope === empty) RememberHelpers.newScope(composerImpl) else rememberedScope
                    composerImpl.end(false)
                    val scope = scopeValue as ConstraintLayoutScope
                    composerImpl.startReplaceableGroup(-3687241)
                    var remeasureRequester = composerImpl.rememberedValue()
                    // The remeasure flag starts as false and is created only while the slot is
                    // empty. It is then stored with updateRememberedValue, so later passes get the
                    // same MutableState.
                    if (remeasureRequester === empty) {
                        remeasureRequester = ComposeRuntime.mutableStateOf(false, SharedObject.statePolicy)
                        composerImpl.updateRememberedValue(remeasureRequester)
                    }
                    composerImpl.end(false)
                    // Returns a pair: the measure policy for the layout and a callback for when
                    // constraint helpers change. The callback goes into the content lambda below.
                    val pair = ConstraintPolicies.rememberMeasurePolicy(scope, remeasureRequester as MutableState<Any?>, measurer, composerImpl)
                    val measurePolicy = pair.first as MeasurePolicy
                    val onHelpersChanged = pair.second as Function0<*>
                    val semanticsModifier = SemanticsModifiers.semantics(modifier, false, PropertiesLambda(measurer, 19))
                    val subtitle = third as String
                    val item = first as CardItem
                    val title = second as String
                    // first is the CardItem, second the title and third the subtitle, and all
                    // three are handed to ConstraintContentLambda together with the scope.
                    Layouts.multiMeasureLayout(
                        semanticsModifier,
                        ComposableLambdas.composableLambda(
                            -819894182, composerImpl,
                            ConstraintContentLambda(scope, onHelpersChanged, item, title, subtitle)
                        ),
                        measurePolicy, composerImpl, 48, 0
                    )
                    composerImpl.end(false)
                }
            }

            3 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1f), paddingValues
                    )
                    // Children of this node are aligned top-start by the measure policy set on the
                    // node below.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    // If the composer's applier is not an Applier, ComposeRuntime.invalidApplier
                    // runs and a NullPointerException ends the body, so no node is started.
                    if (composerImpl.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // While the composer is inserting, a new node is created from the factory; on
                    // recomposition the existing node is reused. In both cases the measure policy,
                    // locals, key hash and modifier are then set on it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion or when the remembered value differs
                    // from the current hash, so a later pass with the same key skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The collected state is handled in one of four ways, each in its own
                    // replaceable group key: failed shows an error view with retry, loading shows
                    // a spinner, PostCheckoutContent shows the content, and anything else,
                    // including null, gets an empty group.
                    val viewModel = first as QuameriaPostCheckoutViewModel
                    // uiState is collected as Compose state, so each new emission recomposes this
                    // body. The value is cast to the nullable PostCheckoutUiState.
                    val value = FlowStates.collectAsState(viewModel.uiState, composer).value as PostCheckoutUiState?
                    if (value == PostCheckoutStatus.failed) {
                        composerImpl.startReplaceableGroup(-2011239264)
                        // The reference points at the view model's retry method; its descriptor
                        // (Z)V marks a single Boolean parameter and no return value.
                        SchengenComponents.errorView(
                            48, 1, null, composer, "Failed to get application details.\nPlease try again",
                            ViewModelReference(0, viewModel, QuameriaPostCheckoutViewModel::class.java, "retry", "retry(Z)V", 0, 4)
                        )
                        composerImpl.end(false)
                    } else if (value == PostCheckoutStatus.loading) {
                        composerImpl.startReplaceableGroup(-2011239010)
                        LoadingViews.loadingIndicator(0, 7, null, composer, null, null)
                        composerImpl.end(false)
                    } else if (value is PostCheckoutContent) {
                        composerImpl.startReplaceableGroup(-2011238921)
                        // second is the Navigator and third the back callback. Both go into
                        // NavigationActionLambda, and the navigator is also passed on directly.
                        val navigator = second as Navigator
                        val onBack = third as Function0<*>
                        SchengenComponents.postCheckoutContent(
                            null, value, viewModel, NavigationActionLambda(navigator, onBack, 14), navigator,
                            composer, 33344, 1
                        )
                        composerImpl.end(false)
                    } else {
                        // Any other state still opens and closes a group, so this position always
                        // holds a group whatever the state is.
                        composerImpl.startReplaceableGroup(-2011238629)
                        composerImpl.end(false)
                    }
                    // end(true) closes the node started with startReusableNode, after the state
                    // branches have emitted its children.
                    composerImpl.end(true)
                }
            }

            4 -> {
                // Not composable: the three strings are passed through unchanged to
                // DownloadLambda, which also captures the scope, the host and the view model.
                val storagePath = p1 as String
                val configKey = p2 as String
                val label = p3 as String
                // The progress dialog is shown on first before the coroutine is launched, on the
                // calling thread.
                Dialogs.showProgress(first as androidx.fragment.app.K_2, 0, "Downloading...")
                val dispatcher = Dispatchers.background
                val viewModel = third as QuameriaPostCheckoutViewModel
                val scope = second as CoroutineScope
                val host = first as androidx.fragment.app.K_2
                // Launched in second, cast to CoroutineScope, on Dispatchers.background. The 0 and
                // 2 are passed to Builders.launch as given.
                Builders.launch(scope, dispatcher, 0, DownloadLambda(scope, host, viewModel, storagePath, configKey, label, null), 2)
            }

            5 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val items = first as List<*>
                    // One dropdown item per entry of first. Each cast to String, so a non-String
                    // entry throws.
                    items.forEachIndexed { index, item ->
                        val text = item as String
                        // The index is boxed so that composer.changed can compare it as an object.
                        val boxedIndex: Any = index
                        val composerImpl = composer as ComposerImpl
                        val onSelect = second as Function1<*, *>
                        val onSelectChanged = composerImpl.changed(onSelect)
                        val indexChanged = composerImpl.changed(boxedIndex) or onSelectChanged
                        val expanded = third as MutableState<Any?>
                        // The click handler is rebuilt when the index, the onSelect callback or
                        // the expanded state changed.
                        val invalid = indexChanged or composerImpl.changed(expanded)
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === ComposerCompanion.empty) {
                            // SelectItemLambda receives the item's index rather than its text,
                            // together with the expanded state.
                            onClick = SelectItemLambda(onSelect, index, expanded, 3)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        Menus.dropdownMenuItem(
                            onClick as Function0<*>, null, false, null, null,
                            ComposableLambdas.composableLambda(-136197061, composerImpl, TextContentLambda(text, 13)),
                            composerImpl, 196608, 30
                        )
                        // Divider between items, not after the last one
                        if (index != items.lastIndex) {
                            // For example, three items get dividers after indices 0 and 1 only. 16
                            // is passed as the inset on both horizontal sides.
                            val modifier = androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, 1f)
                            val horizontalPadding = 16f
                            Spacers.spacer(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.d_2.g(
                                        androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0f, horizontalPadding, 0f, 10),
                                        1f
                                    ),
                                    AppColors.divider, GraphicsShapes.rectangle
                                ),
                                composerImpl
                            )
                        }
                    }
                }
            }

            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The same skip test as variant 0, but checking rowScope: changed 16 with the same
                // scope gives 18 and skips while the composer is skipping.
                if ((((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2) else changed) and 0x5b) == 18)
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val centerVertically = Alignments.centerVertically
                    // With no navigation icon, only a spacer sized by titleInsetWithoutIcon is
                    // emitted. Otherwise the icon gets its own row node, composed with high
                    // content alpha.
                    val navigationIcon = first as Function2<*, *, *>?
                    if (navigationIcon == null) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-512812154)
                        Spacers.spacer(AppBarModifiers.titleInsetWithoutIcon, composerImpl)
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceableGroup(-512812095)
                        val iconModifier = AppBarModifiers.titleIconModifier
                        composerImpl.startReplaceableGroup(693286680)
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
                        composerImpl.startReplaceableGroup(-1323940314)
                        val keyHash = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentCompositionLocalMap()
                        val factory = NodeSetters.nodeFactory
                        val materializer = Layouts.materializerOf(iconModifier)
                        // The same applier check and node create-or-reuse steps as variant 3, here
                        // for the icon row.
                        if (composerImpl.applier !is Applier) {
                            ComposeRuntime.invalidApplier()
                            throw NullPointerException()
                        }
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeRuntime.setNodeValue(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
                        ComposeRuntime.setNodeValue(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            CompositeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        GroupHelpers.invokeMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                        // The icon lambda itself is run inside this provider, so it sees
                        // localContentAlpha at the high value.
                        ComposeRuntime.compositionLocalProvider(
                            ContentAlphaLocals.localContentAlpha.provides(ContentAlphas.high(composerImpl, 6)),
                            navigationIcon, composerImpl, 8
                        )
                        GroupHelpers.endGroups(composerImpl, false, true, false, false)
                        composerImpl.end(false)
                    }
                    // Weight 1 with fill true makes the title row take the width left over by its
                    // unweighted siblings in rowScope.
                    val titleModifier = rowScope.weight(
                        androidx.compose.foundation.layout.d_2.c(ModifierCompanion.instance, 1f), 1f, true
                    )
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(693286680)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composerImpl, 48)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val factory = NodeSetters.nodeFactory
                    val materializer = Layouts.materializerOf(titleModifier)
                    if (composerImpl.applier !is Applier) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeRuntime.setNodeValue(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composerImpl, localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositeKeys.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    GroupHelpers.invokeMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    // The title style is h6 from the Typography currently provided, read through
                    // consume.
                    val titleStyle = (composerImpl.consume(TypographyLocals.localTypography) as Typography).h6
                    val title = second as Function2<*, *, *>
                    // The title is composed inside provideTextStyle, so it inherits h6 unless it
                    // sets its own style.
                    TextStyles.provideTextStyle(
                        titleStyle,
                        ComposableLambdas.composableLambda(-1654084516, composerImpl, TitleContentLambda(title, 10)),
                        composerImpl, 48
                    )
                    GroupHelpers.endGroups(composerImpl, false, true, false, false)
                    // The actions row is composed with localContentAlpha at the medium value,
                    // while the icon used the high value.
                    val provided = ContentAlphaLocals.localContentAlpha.provides(ContentAlphas.medium(composerImpl, 6))
                    val actions = third as Function3<*, *, *, *>
                    ComposeRuntime.compositionLocalProvider(
                        provided,
                        ComposableLambdas.composableLambda(2129753671, composerImpl, ActionsRowLambda(actions, 1)),
                        composerImpl, 56
                    )
                }
            }

            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Reached for variant 7 from the address constructor, and for any variant
                    // above 6. Nothing is emitted when the address details text is null.
                    val screenModel = first as AddressScreenModel
                    val value = screenModel.formState.address?.details?.text
                    if (value != null) {
                        val selectionState = third as State
                        // Passes the selection flag from third and the flag from second as
                        // nullable Booleans, plus the text and an AddressChangeLambda built from
                        // the screen model and the selection state.
                        io.ktor.utils.io.x_2.d(
                            null, null, selectionState.value as Boolean?, value, (second as State).value as Boolean?,
                            AddressChangeLambda(screenModel, selectionState, 25), composer, 0, 3
                        )
                    }
                }
            }
        }
        // Every branch, the download included, yields Unit.
        return Unit
    }

    constructor(first: Any?, second: Any?, third: Any?, extra: Int, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes variant 7, so invoke runs the address branch. The selection state goes into third and
     * the enabled state into second, which is the order that branch reads them in.
     */
    constructor(screenModel: AddressScreenModel, selectionState: MutableState<Any?>, enabledState: MutableState<Any?>) : super(3) {
        variant = 7
        first = screenModel
        third = selectionState
        second = enabledState
    }
}
