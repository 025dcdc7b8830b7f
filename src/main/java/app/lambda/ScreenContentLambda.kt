/*
 * Stores one captured set of arguments (an owner, a callbackState, an extraArg and changed flags)
 * and, on invoke, casts them to the parameter types of the composable chosen by switchId and calls
 * it with the given Composer. The secondary constructors either fix the id to 10, 11 or 16 or take
 * it from the caller, and they differ in which field each argument lands in, so a branch only
 * works with the constructor that filled its fields in the order it casts them. Most branches just
 * forward; ids 10, 11 and 16 lay out content themselves and can skip when their inputs are
 * unchanged.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE")

package app.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavBackStackEntry
import app.address.AddressScreens
import app.afc.info.Employee
import app.appointment.SelectApptScreens
import app.auth.AuthenticationScreens
import app.auth.model.AuthenticationPendingPage
import app.home.ConstrainBlock
import app.country.CountryScreens
import app.country.CountrySheets
import app.checkout.models.Country
import app.details.DetailsState
import app.form.FormState
import app.header.TitleBlocks
import app.items.ListItemsLambda
import app.layout.KeyedContent
import app.layout.LayoutSlots
import app.layoutblocks.ConstrainBlocks
import app.list.LazyLists
import app.lazylist.Button2
import app.navigation.EntryOwners
import app.node.NodeUpdates
import app.panel.PanelScreens
import app.panel.model.PanelState
import app.payment.ui.PaymentComposables
import app.scopes.ConstraintScopes
import app.screens.ScreensKt
import app.sections.SectionState
import app.selection.SelectionConstrainBlock
import app.sheet.SheetLayouts
import app.state.StateProvider
import app.surface.SurfaceShape
import app.surface.SurfaceState
import app.team.SupportMember
import app.visa.VisaConstraints
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import app.hashing.Z_2
import app.hashing.i0_2

/**
 * Restartable composable lambda bodies selected by [switchId]; each forwards its captured arguments to a composable.
 */
class ScreenContentLambda private constructor(
    val switchId: Int,
    val owner: Any?,
    val callbackState: Any?,
    val extraArg: Any?,
    val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Fixes id 10: the constraint scope becomes owner, onClick goes to callbackState and items to
     * extraArg, which is where that branch reads the header callback and the list.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onBack: () -> Unit,
        onClick: () -> Unit,
        changed: Int,
        items: List<*>,
    ) : this(10, scope, onClick, items, changed)

    /**
     * Fixes id 16: the scope is owner, the SupportMember goes to callbackState and
     * onSelectionChange to extraArg, matching the casts in that branch.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onBack: () -> Unit,
        state: SupportMember,
        onSelectionChange: (Any?) -> Unit,
        changed: Int,
    ) : this(16, scope, state, onSelectionChange, changed)

    /**
     * Takes the id from the caller and stores argument in callbackState and function in extraArg,
     * so a branch that casts extraArg to a composable body receives it from function here.
     */
    constructor(
        owner: Any?,
        argument: Any?,
        function: Function<*>,
        changed: Int,
        switchId: Int,
    ) : this(switchId, owner, argument, function, changed)

    /**
     * Stores function in callbackState and content in extraArg, the reverse of the previous
     * constructor; because content is typed Function2, overload resolution picks this one whenever
     * the second argument is statically a Function2.
     */
    constructor(
        owner: Any?,
        content: Function2<*, *, *>,
        function: Function<*>,
        changed: Int,
        switchId: Int,
    ) : this(switchId, owner, function, content, changed)

    /**
     * Fixes id 11: the optional Employee is owner, title goes to callbackState and subtitle to
     * extraArg, and that branch hands both to the title block in this order.
     */
    constructor(
        receiver: Employee?,
        changed: Int,
        title: String,
        subtitle: String,
    ) : this(11, receiver, title, subtitle, changed)

    /**
     * Only ids 10, 11 and 16 read the changed argument; every other branch ignores it and forwards
     * updateChangedFlags(changedFlags or 1), which sets the lowest bit of the captured flags
     * first. Every cast depends on the id alone, so a field holding another type fails with
     * ClassCastException at the first call.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (switchId) {
            0 -> {
                val composer = composer as Composer
                EntryOwners.provideOwners(
                    owner as NavBackStackEntry,
                    callbackState as SaveableStateHolder,
                    extraArg as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            1 -> {
                val composer = composer as Composer
                // Passes extraArg, the composable body, ahead of the callbackState callback, the
                // reverse of the field order.
                PanelScreens.panel(
                    owner as PanelState,
                    extraArg as Function2<Composer, Int, Unit>,
                    callbackState as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            2 -> {
                val composer = composer as Composer
                ScreensKt.formScreen(
                    owner as FormState,
                    callbackState as (Any?) -> Unit,
                    extraArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            3 -> {
                val composer = composer as Composer
                (owner as StateProvider).provide(
                    callbackState,
                    extraArg as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            4 -> {
                val composer = composer as Composer
                SelectApptScreens.selectApptScreen(
                    owner as SelectApptViewModel,
                    callbackState as () -> Unit,
                    extraArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            5 -> {
                val composer = composer as Composer
                LayoutSlots.slot(
                    owner as Modifier,
                    callbackState as SurfaceShape,
                    extraArg as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            6 -> {
                val composer = composer as Composer
                // The key array is copied before forwarding, so each call hands the callee a fresh
                // array of the same length and writes to it never reach the captured one.
                val keys = callbackState as Array<Any?>
                val keyCopy = Arrays.copyOf(keys, keys.size)
                (owner as KeyedContent).content(
                    keyCopy,
                    extraArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            7 -> {
                val composer = composer as Composer
                io.ktor.utils.io.x_2.m(
                    owner as DetailsState,
                    callbackState as () -> Unit,
                    extraArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            8 -> {
                val composer = composer as Composer
                i0_2.a(
                    owner as m1.h0_2,
                    callbackState as Z_2,
                    extraArg as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            9 -> {
                val composer = composer as Composer
                CountryScreens.countryList(
                    owner as Country,
                    callbackState as () -> Unit,
                    extraArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            10 -> {
                // changed and 0xb keeps bits 0, 1 and 3; the XOR with 2 is zero only for exactly
                // 2, so a set bit 0 or bit 3 makes the layout run, e.g. changed 3 never skips.
                val composer = composer as Composer
                // Skips when the inputs are unchanged and the composer is skipping.
                if ((((changed as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Header and list refs are created in this order on every run, and the list
                    // constraints below are keyed on headerRef.
                    val scope = ConstraintScopes.prepare(owner as ConstraintLayoutScope).scope as ConstraintLayoutScope
                    val headerRef = scope.createRef()
                    val listRef = scope.createRef()
                    val headerModifier = with(scope) { Modifier.constrainAs(headerRef, ConstrainBlocks.header) }
                    // Only bits 4 to 6 of the captured flags are passed on (mask 0x70); e.g.
                    // changedFlags 0x35 gives 0x30.
                    io.ktor.utils.io.z_2.q(changedFlags and 0x70, 0, headerModifier, composer, callbackState as () -> Unit)

                    // The list constraint block depends on headerRef, so it is cached in the
                    // composition slot and rebuilt only when the ref changed or, on first
                    // composition, when the slot still holds Composer.Empty. changed must stay
                    // before rememberedValue, since each call reads the next slot.
                    val headerChanged = composer.changed(headerRef)
                    var listConstraints = composer.rememberedValue()
                    if (headerChanged || listConstraints === Composer.Empty) {
                        listConstraints = ConstrainBlock(headerRef, 26)
                        composer.updateRememberedValue(listConstraints)
                    }
                    val listModifier = with(scope) {
                        Modifier.constrainAs(listRef, listConstraints as (ConstrainScope.() -> Unit))
                    }
                    // Content padding is 16 dp on start, top and end and 32 dp at the bottom, with
                    // 18 dp between items; the items lambda receives the captured list from
                    // extraArg.
                    val edge = 16.dp
                    LazyLists.lazyColumn(
                        listModifier,
                        null,
                        PaddingValues(edge, edge, edge, 32.dp),
                        false,
                        Arrangement.spacedBy(18.dp),
                        null, null, false,
                        ListItemsLambda(extraArg as List<*>, 14),
                        composer, 24576, 234,
                    )
                }
                return Unit
            }
            11 -> {
                val composer = composer as Composer
                // Comparing the masked value with 2 directly is the same test as the XOR form used
                // by ids 10 and 16: both pass only when changed and 0xb equals 2.
                if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val gap = 12.dp
                    val columnModifier = Modifier.padding(horizontal = gap, vertical = 16.dp)
                    // The column uses top arrangement and start alignment inside 12 dp horizontal
                    // and 16 dp vertical padding; its measure policy, locals and modifier are all
                    // resolved before the node is opened.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor

                    // Column layout node emitted inline.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // On first composition (inserting) a new ComposeUiNode is created from the
                    // factory, otherwise the existing node is reused; everything emitted until
                    // endNode becomes a child of this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value to the node only on insertion or when it differs
                    // from the stored one, so unchanged recompositions leave the node untouched.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule by hand: it is written on insertion or
                    // when the remembered hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // The optional header sits in its own replaceable group, so its presence or
                    // absence does not disturb the slots that follow; the group must be closed by
                    // the endReplaceableGroup below even when header is null.
                    composer.startReplaceableGroup(-1093964660)
                    val header = owner as Employee?
                    val flags = changedFlags
                    if (header != null) {
                        // ((flags shl 3) and 0x380) or 0x30 moves bits 4 to 6 of the captured
                        // flags to bits 7 to 9 and sets bits 4 and 5; e.g. flags 0x10 gives 0x80
                        // or 0x30 = 0xB0.
                        PaymentComposables.paymentHeader(null, true, header, composer, ((flags shl 3) and 0x380) or 0x30, 1)
                        val dividerModifier = Modifier.padding(top = gap)
                        Button2.horizontalDivider(0f, 390, 2, Color(4292796387L), dividerModifier, composer)
                    }
                    composer.endReplaceableGroup()

                    val titleGap = 28.dp
                    TitleBlocks.titleBlock(
                        2131231672,
                        (flags and 0x1c00) or ((flags and 0x380) or 6),
                        0,
                        Modifier.padding(top = titleGap, bottom = 0.dp),
                        composer,
                        callbackState as String,
                        extraArg as String,
                    )
                    val bottomDividerModifier = Modifier.padding(top = titleGap)
                    // The closing divider is padded by titleGap (28 dp) above it, while the header
                    // divider uses gap (12 dp).
                    Button2.horizontalDivider(0f, 390, 2, Color(4292796387L), bottomDividerModifier, composer)
                    // Closes the node opened by startReusableNode; the header, title and both
                    // dividers are its children.
                    composer.endNode()
                }
                return Unit
            }
            12 -> {
                val composer = composer as Composer
                CountrySheets.countrySheet(
                    owner as Country,
                    callbackState as (Any?) -> Unit,
                    extraArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            13 -> {
                val composer = composer as Composer
                io.ktor.utils.io.z_2.g(
                    owner as SurfaceState,
                    callbackState as Alignment,
                    extraArg as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            14 -> {
                val composer = composer as Composer
                SheetLayouts.sheetContent(
                    owner as e0.w_2,
                    extraArg as Function2<Composer, Int, Unit>,
                    callbackState as Function2<Composer, Int, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            15 -> {
                val composer = composer as Composer
                AuthenticationScreens.pendingPage(
                    owner as AuthenticationPendingPage,
                    callbackState as () -> Unit,
                    extraArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            16 -> {
                val composer = composer as Composer
                // Same skip test as id 10: runs unless changed and 0xb is exactly 2 and the
                // composer is skipping.
                if ((((changed as Number).toInt() and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three refs are created in a fixed order, title, subtitle, list, and each
                    // later block is constrained relative to the one before it.
                    val scope = ConstraintScopes.prepare(owner as ConstraintLayoutScope).scope as ConstraintLayoutScope
                    val titleRef = scope.createRef()
                    val subtitleRef = scope.createRef()
                    val listRef = scope.createRef()
                    val horizontal = 24.dp
                    val bottom = 8.dp

                    io.ktor.utils.io.r_2.p(
                        with(scope) {
                            // Padding is applied before constrainAs, so it sits inside the
                            // constrained bounds of the title.
                            Modifier.padding(start = horizontal, end = horizontal, bottom = bottom)
                                .constrainAs(titleRef, VisaConstraints.title)
                        },
                        "Delete previous pending visa applications",
                        null,
                        composer, 48, 4,
                    )

                    val subtitlePadding = Modifier.padding(bottom = bottom)
                    // Subtitle constraints depend only on titleRef and list constraints only on
                    // subtitleRef; each pair of changed and rememberedValue calls consumes slots
                    // in this fixed order, and the empty marker is compared by identity for both.
                    val titleChanged = composer.changed(titleRef)
                    var subtitleConstraints = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (titleChanged || subtitleConstraints === empty) {
                        subtitleConstraints = SelectionConstrainBlock(titleRef, 2)
                        composer.updateRememberedValue(subtitleConstraints)
                    }
                    io.ktor.utils.io.r_2.o(
                        48, 0,
                        with(scope) {
                            subtitlePadding.constrainAs(subtitleRef, subtitleConstraints as (ConstrainScope.() -> Unit))
                        },
                        composer,
                        "Select visa applications to delete",
                    )

                    val subtitleChanged = composer.changed(subtitleRef)
                    var listConstraints = composer.rememberedValue()
                    if (subtitleChanged || listConstraints === empty) {
                        listConstraints = SelectionConstrainBlock(subtitleRef, 3)
                        composer.updateRememberedValue(listConstraints)
                    }
                    val listModifier = with(scope) {
                        Modifier.constrainAs(listRef, listConstraints as (ConstrainScope.() -> Unit))
                    }

                    // Missing applications or selection fall back to empty collections, so the
                    // list renders empty instead of failing on null.
                    val state = callbackState as SupportMember
                    val applications = state.applications
                    val list = applications ?: emptyList<Any?>()
                    val selected = state.selected
                    val set = selected ?: emptySet<Any?>()
                    // Moves bits 4 to 6 of changedFlags to bits 10 to 12 and sets bits 6 and 9;
                    // e.g. changedFlags 0x20 gives 0x800 or 0x240 = 0xA40.
                    val listFlags = ((changedFlags shl 6) and 0x1c00) or 0x240
                    io.ktor.utils.io.internal.o_2.j(
                        listModifier,
                        list,
                        set,
                        extraArg as (Any?) -> Unit,
                        composer,
                        listFlags,
                        0,
                    )
                }
                return Unit
            }
            17 -> {
                val composer = composer as Composer
                AddressScreens.addressScreen(
                    owner as AddressViewModel,
                    callbackState as () -> Unit,
                    extraArg as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
            else -> {
                val composer = composer as Composer
                CountrySheets.sectionSheet(
                    owner as SectionState,
                    callbackState as () -> Unit,
                    extraArg as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
                return Unit
            }
        }
    }
}
