/*
 * Emits Compose layout nodes by hand for the calendar and the application list. A private
 * constructor takes a mode plus two untyped slots, and each public constructor fixes which types
 * those slots hold. invoke casts them back according to the mode, so a slot only works with the
 * constructor that filled it. The clickable mode creates a ConstraintLayout and passes its scope
 * into a new instance built with the row-body constructor. That instance then places its icon,
 * texts and trailing mark against references made from that shared scope.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package calendar

import actionlambdas.CallbackLambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import applicationrow.RowConstraints
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.calvitra.android.domain.model.VisaApplication
import composelambdas.MeasurerLambda
import composelambdas.TwoRefLambda
import constraintpolicy.ConstraintPolicies
import constraintsupport.ConstraintHelpers
import icons.AppIcons
import kotlin.jvm.internal.Lambda
import layoutlambdas.ThreeRefLambda
import theme.AppColors
import theme.AppTypography

// Mode 0 lays out the week grid of a month, mode 1 the content of an application row,
// any other mode the clickable application row around it.
class CalendarPanelLambda private constructor(
    @JvmField val mode: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val flag: Boolean,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * Selects mode 1: the ConstraintLayout scope goes into primary and the application into
     * secondary, and flag later chooses the trailing mark.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        application: VisaApplication,
        flag: Boolean,
    ) : this(1, scope, application, flag)

    /**
     * Selects mode 2: the click callback goes into primary and the application into secondary, and
     * both are handed on, with flag, to the nested row body.
     */
    constructor(
        onClick: () -> Unit,
        marker: Int,
        application: VisaApplication,
        flag: Boolean,
    ) : this(2, onClick, application, flag)

    /**
     * Selects mode 0: the month goes into primary and the per-day slot into secondary. fill
     * chooses between weighted and wrapped height for the column and for each week row.
     */
    constructor(
        fill: Boolean,
        month: CalendarMonth,
        dayContent: Function4<BoxScope, CalendarDay, Composer, Int, Unit>,
    ) : this(0, month, dayContent, fill)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (mode) {
            0 -> {
                // When the masked bits equal 2 and the composer is skipping, the whole month is
                // skipped and the nodes emitted earlier stay in place; each of the three modes
                // uses the same check.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With flag set, the column gets weight 1f through ColumnScopeInstance;
                    // otherwise it wraps its content height.
                    val columnModifier = Modifier.fillMaxWidth(1f).then(
                        if (flag) with(ColumnScopeInstance) { Modifier.weight(1f) } else Modifier.wrapContentHeight(),
                    )
                    // Every startReplaceableGroup and startReusableNode here is matched by an end
                    // call in reverse order after the loops. Adding or removing one side alone
                    // leaves the composer's groups unbalanced.
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.consume(LocalDensity)
                    val layoutDirection = composer.consume(LocalLayoutDirection)
                    val viewConfiguration = composer.consume(LocalViewConfiguration)
                    val columnFactory = ComposeUiNode.Constructor
                    val columnMaterializer = materializerOf(columnModifier)
                    // The applier check is done once and its result is reused for every row and
                    // box node emitted below.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition useNode takes the node already at this position.
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    composer.disableReusing()
                    // Updater.set writes a value only for a new node or when it differs from the
                    // value remembered for it, so unchanged policy, density, direction and
                    // configuration leave the node alone.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(density, ComposeUiNode.SetDensity)
                    Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetLayoutDirection)
                    Updater<ComposeUiNode>(composer).set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
                    composer.enableReusing()
                    // Applies the column modifier to the node that was just created or reused,
                    // before its children are emitted.
                    columnMaterializer(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    composer.startReplaceableGroup(605106740)
                    // Each week becomes one row node holding one box per day. For example, a month
                    // with five weeks of seven days emits one column, five rows and 35 boxes.
                    for (week in (primary as CalendarMonth).weekDays) {
                        // When flag is set, each week row takes weight 1f inside the column, so
                        // the weeks share its height equally; with five weeks each row gets a
                        // fifth.
                        val rowModifier = Modifier.fillMaxWidth(1f).then(
                            if (flag) with(ColumnScopeInstance) { Modifier.weight(1f) } else Modifier.wrapContentHeight(),
                        )
                        composer.startReplaceableGroup(693286680)
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        composer.startReplaceableGroup(-1323940314)
                        val rowDensity = composer.consume(LocalDensity)
                        val rowLayoutDirection = composer.consume(LocalLayoutDirection)
                        val rowViewConfiguration = composer.consume(LocalViewConfiguration)
                        val rowFactory = ComposeUiNode.Constructor
                        val rowMaterializer = materializerOf(rowModifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        composer.disableReusing()
                        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowDensity, ComposeUiNode.SetDensity)
                        Updater<ComposeUiNode>(composer).set(rowLayoutDirection, ComposeUiNode.SetLayoutDirection)
                        Updater<ComposeUiNode>(composer).set(rowViewConfiguration, ComposeUiNode.SetViewConfiguration)
                        composer.enableReusing()
                        rowMaterializer(SkippableUpdater(composer), composer, 0)
                        composer.startReplaceableGroup(2058660585)
                        composer.startReplaceableGroup(-385807697)
                        for (day in week) {
                            // Each day box has weight 1f in its row, so the days split the row
                            // width equally, a seventh each for a seven-day week.
                            val boxModifier = with(RowScopeInstance) { Modifier.weight(1f) }
                            composer.startReplaceableGroup(733328855)
                            // The box aligns its content to the top start and is built with
                            // propagateMinConstraints set to false.
                            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                            composer.startReplaceableGroup(-1323940314)
                            val boxDensity = composer.consume(LocalDensity)
                            val boxLayoutDirection = composer.consume(LocalLayoutDirection)
                            val boxViewConfiguration = composer.consume(LocalViewConfiguration)
                            val boxFactory = ComposeUiNode.Constructor
                            val boxMaterializer = materializerOf(boxModifier)
                            if (!hasApplier) {
                                invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(boxFactory)
                            } else {
                                composer.useNode()
                            }
                            composer.disableReusing()
                            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(boxDensity, ComposeUiNode.SetDensity)
                            Updater<ComposeUiNode>(composer).set(boxLayoutDirection, ComposeUiNode.SetLayoutDirection)
                            Updater<ComposeUiNode>(composer).set(boxViewConfiguration, ComposeUiNode.SetViewConfiguration)
                            composer.enableReusing()
                            boxMaterializer(SkippableUpdater(composer), composer, 0)
                            // Inside this group the day slot is called with BoxScopeInstance as
                            // receiver, the current day and a fixed mask of 6, so the caller's
                            // content is drawn inside the box.
                            composer.startReplaceableGroup(2058660585)
                            (secondary as Function4<BoxScope, CalendarDay, Composer, Int, Unit>)
                                .invoke(BoxScopeInstance, day, composer, 6)
                            // Closing runs in reverse of the opening: inner group, node, then the
                            // two outer groups. The same order repeats for each box, each row and
                            // finally the column.
                            composer.endReplaceableGroup()
                            composer.endNode()
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All four references come from the scope stored in primary, which the
                    // clickable mode shares with its measure policy, so the constraints below
                    // resolve within one layout.
                    val refScope = ConstraintHelpers.references(primary as ConstraintLayoutScope).scope
                    val iconRef = refScope.createRef()
                    val nameRef = refScope.createRef()
                    val datesRef = refScope.createRef()
                    val trailingRef = refScope.createRef()
                    val iconModifier = with(refScope) {
                        Modifier.size(24.dp).constrainAs(iconRef, RowConstraints.icon)
                    }
                    // Leading 24dp image with no content description, placed by
                    // RowConstraints.icon.
                    Image(painterResource(2131231761, composer, 0), null, iconModifier, null, null, 0f, null, composer, 56, 120)

                    val namePadding = Modifier.padding(start = 12.dp)
                    // The name constraint block depends on iconRef and trailingRef. It is rebuilt
                    // only when one of them changed or nothing has been remembered yet, and
                    // otherwise the remembered block is reused.
                    val nameChanged = composer.changed(iconRef) or composer.changed(trailingRef)
                    var nameConstraints = composer.rememberedValue()
                    if (nameChanged || nameConstraints == Composer.Empty) {
                        nameConstraints = TwoRefLambda(iconRef, trailingRef, 11)
                        composer.updateRememberedValue(nameConstraints)
                    }
                    val nameModifier = with(refScope) {
                        namePadding.constrainAs(nameRef, nameConstraints as ConstrainScope.() -> Unit)
                    }
                    val application = secondary as VisaApplication
                    val applicationName = application.applicationName
                    // A null application name is shown as empty text rather than skipping the
                    // Text.
                    val nameText = if (applicationName == null) "" else applicationName
                    Text(
                        nameText, nameModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                        AppTypography.titleStyle, composer, 0, 1575984, 54780,
                    )

                    // With travel present, the label is the departure and return dates joined by "
                    // - ". Without it, a fixed message is shown.
                    val dateRange = if (application.travel != null) {
                        "${application.travel!!.departureDate} - ${application.travel!!.returnDate}"
                    } else {
                        "Travel dates not selected"
                    }
                    val datesPadding = Modifier.padding(start = 12.dp, top = 2.dp)
                    // The dates block depends on all three other references, so a change to any of
                    // them rebuilds it.
                    val datesChanged = composer.changed(iconRef) or composer.changed(nameRef) or composer.changed(trailingRef)
                    var datesConstraints = composer.rememberedValue()
                    if (datesChanged || datesConstraints == Composer.Empty) {
                        datesConstraints = ThreeRefLambda(iconRef, nameRef, trailingRef, 1)
                        composer.updateRememberedValue(datesConstraints)
                    }
                    val datesModifier = with(refScope) {
                        datesPadding.constrainAs(datesRef, datesConstraints as ConstrainScope.() -> Unit)
                    }
                    Text(
                        dateRange, datesModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 2, false, 1, 0, null,
                        AppTypography.subtitleStyle, composer, 0, 1575984, 54780,
                    )

                    // flag chooses the trailing mark: the selected icon tinted with the theme's
                    // primary color, or an empty 22dp circle outlined in AppColors.outline. The
                    // two branches use different group keys, which keeps their slots apart when
                    // flag flips.
                    if (flag) {
                        composer.startReplaceableGroup(47285792)
                        val trailingModifier = with(refScope) {
                            Modifier.constrainAs(trailingRef, RowConstraints.trailingIcon)
                        }
                        Icon(AppIcons.selectedIcon(), null, trailingModifier, composer.consume(LocalColors).primary, composer, 48, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(47286246)
                        val trailingModifier = with(refScope) {
                            Modifier.constrainAs(trailingRef, RowConstraints.trailingBox)
                        }
                        Box(trailingModifier.border(2.dp, AppColors.outline, CircleShape).size(22.dp), composer, 0)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fullWidth = Modifier.fillMaxWidth(1f)
                    val onClick = primary as () -> Unit
                    val clickChanged = composer.changed(onClick)
                    var clickAction = composer.rememberedValue()
                    // The click handler wraps onClick in a CallbackLambda and is remembered. It is
                    // rebuilt only when the onClick instance changes, so clickable receives the
                    // same function across recompositions.
                    if (clickChanged || clickAction == Composer.Empty) {
                        clickAction = CallbackLambda(15, onClick)
                        composer.updateRememberedValue(clickAction)
                    }
                    val clickableModifier = fullWidth.clickable(onClick = clickAction as () -> Unit)
                    // Padding is applied after clickable, so the 12dp horizontal and 8dp vertical
                    // padding lies inside the clickable area.
                    val paddedModifier = clickableModifier.padding(12.dp, 8.dp, 12.dp, 8.dp)
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    // The measurer, layout scope and remeasure flag are each remembered in their
                    // own group. They are created only on first composition and reused afterwards,
                    // so the nested row body keeps working against the same scope.
                    val storedMeasurer = composer.rememberedValue()
                    val measurer = (
                        if (storedMeasurer == Composer.Empty) ConstraintHelpers.newMeasurer(composer) else storedMeasurer
                    ) as Measurer
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-3687241)
                    val storedScope = composer.rememberedValue()
                    val layoutScope = (
                        if (storedScope == Composer.Empty) ConstraintHelpers.newScope(composer) else storedScope
                    ) as ConstraintLayoutScope
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-3687241)
                    var remeasureState = composer.rememberedValue()
                    if (remeasureState == Composer.Empty) {
                        remeasureState = mutableStateOf(false, structuralEqualityPolicy())
                        composer.updateRememberedValue(remeasureState)
                    }
                    composer.endReplaceableGroup()
                    // The returned pair gives the measure policy for the layout and a second value
                    // that is passed into the nested row-body constructor.
                    val policyPair = ConstraintPolicies.rememberMeasurePolicy(
                        layoutScope,
                        remeasureState as MutableState<Boolean>,
                        measurer,
                        composer,
                    )
                    val measurePolicy = policyPair.first
                    val onHelpersChanged = policyPair.second
                    // The layout's content is a mode-1 CalendarPanelLambda wrapped by
                    // composableLambda under a fixed key. Its semantics are built with
                    // mergeDescendants false and a MeasurerLambda over the shared measurer.
                    MultiMeasureLayout(
                        paddedModifier.semantics(false, MeasurerLambda(measurer, 26)),
                        composableLambda(
                            composer,
                            -819894182,
                            true,
                            CalendarPanelLambda(layoutScope, onHelpersChanged, secondary as VisaApplication, flag),
                        ),
                        measurePolicy,
                        composer,
                        48,
                        0,
                    )
                    // Closes the outer group opened before the remembered measurer, so the groups
                    // stay balanced on both composition paths.
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
