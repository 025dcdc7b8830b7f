/*
 * Builds the traveler detail pieces as replayable (Composer, Int) lambdas: a form header, a
 * co-traveler row inside a ConstraintLayout, an upload column with a manual-upload button, and an
 * upload dialog call. Each public constructor fixes a kind and stores its arguments in the same
 * few untyped slots, so a slot means something different per kind, and invoke casts the slots
 * back. The co-traveler row emits its layout nodes directly on the Composer, repeating a
 * create-or-reuse, set-properties, end-node sequence for each Box and Row. It keeps its constraint
 * and click lambdas in remembered slots, so they are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.traveler.ui

import U0.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalColors
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.cotraveler.CoTravelerConstraints
import app.cotraveler.CoTravelerIcons
import app.documents.DocumentUploadState
import app.form.FormController
import app.launcher.ResultLauncher
import app.model.CoTraveler
import app.style.TypographyDefaults
import app.traveler.model.TravelerFormConfig
import app.ui.buttons.Buttons
import app.ui.icons.AppIcons
import app.ui.lambdas.ActionLambda
import app.ui.lambdas.PairConstraintLambda
import app.ui.lambdas.RefConstraintLambda
import app.ui.lambdas.StateActionLambda
import app.ui.text.LabelTexts
import app.upload.UploadSections
import app.upload.callback.UploadResultCallback
import kotlin.jvm.internal.Lambda

/**
 * enabled carries isSelf for kind 1; state, label, traveler and viewModel carry, per kind, the
 * values mapped by the constructors below.
 */
@Suppress("UNCHECKED_CAST")
class TravelerDetailLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val enabled: Boolean,
    private val label: Any?,
    private val traveler: Any?,
    private val viewModel: Any?,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    constructor(
        config: TravelerFormConfig,
        enabled: Boolean,
        label: String,
        subtitle: String,
        controller: FormController,
        onAction: () -> Unit,
        changedFlags: Int,
    ) : this(0, config, enabled, label, subtitle, controller, onAction, changedFlags)

    /**
     * Stores scope in state, isSelf in enabled and removeState in viewModel for the kind 1 row.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onChange: () -> Unit,
        label: String,
        changedFlags: Int,
        traveler: CoTraveler,
        isSelf: Boolean,
        onAction: () -> Unit,
        removeState: MutableState<*>,
    ) : this(1, scope, isSelf, label, traveler, removeState, onAction, changedFlags)

    /**
     * Stores onUploadManually in state, launcher in traveler and onResult in viewModel, all read
     * by the kind 2 column.
     */
    constructor(
        label: String,
        enabled: Boolean,
        onAction: () -> Unit,
        changedFlags: Int,
        onUploadManually: () -> Unit,
        launcher: ResultLauncher,
        onResult: () -> Unit,
    ) : this(2, onUploadManually, enabled, label, launcher, onResult, onAction, changedFlags)

    /**
     * Stores uploadState in state, the two change callbacks in label and traveler, and onDismiss
     * in viewModel.
     */
    constructor(
        uploadState: DocumentUploadState,
        enabled: Boolean,
        onFirstChange: Function1<*, *>,
        onSecondChange: Function1<*, *>,
        onAction: () -> Unit,
        onDismiss: () -> Unit,
        changedFlags: Int,
    ) : this(3, uploadState, enabled, onFirstChange, onSecondChange, onDismiss, onAction, changedFlags)

    /**
     * Kinds 1 and 2 honour skipping through the changed argument; kinds 0 and 3 ignore it and
     * rebuild flags from changedFlags with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                // Forwards the config, label, subtitle (held in traveler) and controller to
                // TravelerScreens.header.
                val controller = viewModel as FormController
                TravelerScreens.header(
                    state as TravelerFormConfig,
                    enabled,
                    label as String,
                    traveler as String,
                    controller,
                    onAction,
                    composer,
                    updatedFlags,
                )
            }

            1 -> {
                // (changed and 0xb) xor 2 is zero exactly when the masked bits equal 2, the same
                // test kind 2 writes with ==.
                if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = state as ConstraintLayoutScope
                    // Four references are created, for the label, the name box, the status icon
                    // and the action row; each constrainAs below ties one modifier to one of them.
                    val (labelRef, nameRef, iconRef, actionsRef) = scope.createRefs()
                    val modifier = Modifier
                    val nameRefChanged = composer.changed(nameRef)
                    // The label's constraint lambda is remembered and rebuilt only when nameRef
                    // differs from the last run or the slot is still empty, so the same instance
                    // reaches constrainAs across recompositions.
                    var labelConstraint = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (nameRefChanged || labelConstraint == empty) {
                        labelConstraint = RefConstraintLambda(nameRef, 5)
                        composer.updateRememberedValue(labelConstraint)
                    }
                    val labelModifier = with(scope) {
                        modifier.constrainAs(labelRef, labelConstraint as ConstrainScope.() -> Unit)
                    }
                    // The label's flag word takes changedFlags shifted down by 6 and masked with
                    // 0x70; for changedFlags = 0x400 this gives 0x10.
                    LabelTexts.label((changedFlags shr 6) and 0x70, 0, labelModifier, composer, label as String)
                    // Uses or rather than || so both changed calls always run; each call reads and
                    // updates a slot, and short-circuiting would shift the slots read later.
                    val neighboursChanged = composer.changed(labelRef) or composer.changed(iconRef)
                    var nameConstraint = composer.rememberedValue()
                    if (neighboursChanged || nameConstraint == empty) {
                        nameConstraint = PairConstraintLambda(labelRef, iconRef, 3)
                        composer.updateRememberedValue(nameConstraint)
                    }
                    val nameModifier = with(scope) {
                        modifier.constrainAs(nameRef, nameConstraint as ConstrainScope.() -> Unit)
                    }

                    // Box(contentAlignment = Alignment.CenterStart)
                    val nameBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
                    // For the name Box, the key hash, composition locals and materialized modifier
                    // are captured before the node starts, because they are written into it
                    // afterwards.
                    val nameBoxHash = composer.compoundKeyHash
                    val nameBoxLocals = composer.currentCompositionLocalMap
                    val nameBoxModifier = composer.materializeModifier(nameModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // The applier check is done once and its result reused for every node in this
                    // branch; invalidApplier runs when the applier is not an Applier.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and Updater.set writes a value only when inserting or when
                    // it differs from the stored one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(nameBoxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(nameBoxLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is applied only when inserting or when it differs
                    // from the remembered hash, which avoids an apply on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != nameBoxHash) {
                        composer.updateRememberedValue(nameBoxHash)
                        composer.apply(nameBoxHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(nameBoxModifier, setModifier)

                    val coTraveler = traveler as CoTraveler
                    val isSelf = enabled
                    // For the signed-in traveler the name gets the suffix " (You)", so a fullName
                    // of "Sam" shows as "Sam (You)".
                    val name = if (isSelf) coTraveler.fullName + " (You)" else coTraveler.fullName
                    val centerVertically = Alignment.CenterVertically
                    if (name != null) {
                        // Replace groups keep the slot layout consistent when the name row and the
                        // Application Pending badge replace each other.
                        composer.startReplaceGroup(125857684)

                        // Row(verticalAlignment = Alignment.CenterVertically)
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                        val rowHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = composer.materializeModifier(modifier)
                        if (!hasApplier) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            composer.updateRememberedValue(rowHash)
                            composer.apply(rowHash, setCompositeKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
                        val nameStyle = TypographyDefaults.caption
                        Text(
                            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            nameStyle, composer, 0, 1575984, 55294,
                        )
                        // An inner replace group wraps the optional Pending badge, so the group
                        // structure stays the same whether or not the badge is shown.
                        composer.startReplaceGroup(125858012)
                        // The badge appears only when isCompleted is false; for the signed-in
                        // traveler it has alpha 0, so it is invisible but still takes its width in
                        // the row.
                        if (!coTraveler.isCompleted) {
                            Text(
                                "Pending",
                                android.support.v4.media.session.b_2.s(
                                    modifier.alpha(if (isSelf) 0.0f else 1.0f).padding(start = 5.dp),
                                    RoundedCornerShape(12.dp),
                                ).background(Color(0xFFFFB800).copy(alpha = 0.7f))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                nameStyle, composer, 6, 1572864, 65532,
                            )
                        }
                        // Closing mirrors opening: the badge group ends first, then the Row node,
                        // then the outer replace group, while the enclosing Box node ends after
                        // the if/else.
                        composer.endReplaceGroup()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Reached when name is null: a single tinted Application Pending badge
                        // takes the place of the name row.
                        composer.startReplaceGroup(125858658)
                        Text(
                            "Application Pending",
                            android.support.v4.media.session.b_2.s(modifier, RoundedCornerShape(12.dp))
                                .background(Color(0xFFFFB800).copy(alpha = 0.7f))
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TypographyDefaults.caption, composer, 6, 1572864, 65532,
                        )
                        composer.endReplaceGroup()
                    }
                    // Ends the name Box node opened before the if/else, on both branches.
                    composer.endNode()
                    coTraveler.isCompleted

                    val clippedIcon = android.support.v4.media.session.b_2.s(modifier.alpha(0.0f), CircleShape)
                    val iconSize = 16.dp
                    // The status icon sits in a 16 dp box whose background colour comes from the
                    // LocalColors read through the composer.
                    val iconBackground = clippedIcon.size(iconSize)
                        .background((composer.consume(LocalColors) as Colors).g())
                    val actionsRefChanged = composer.changed(actionsRef)
                    var iconConstraint = composer.rememberedValue()
                    // Remembered like the label constraint, but keyed on actionsRef.
                    if (actionsRefChanged || iconConstraint == empty) {
                        iconConstraint = RefConstraintLambda(actionsRef, 6)
                        composer.updateRememberedValue(iconConstraint)
                    }
                    val iconModifier = with(scope) {
                        iconBackground.constrainAs(iconRef, iconConstraint as ConstrainScope.() -> Unit)
                    }

                    // Box(contentAlignment = Alignment.Center)
                    val iconBoxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val iconBoxHash = composer.compoundKeyHash
                    val iconBoxLocals = composer.currentCompositionLocalMap
                    val iconBoxModifier = composer.materializeModifier(iconModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(iconBoxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(iconBoxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != iconBoxHash) {
                        composer.updateRememberedValue(iconBoxHash)
                        composer.apply(iconBoxHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(iconBoxModifier, setModifier)
                    val iconSizeModifier = modifier.size(iconSize)
                    // The icon uses the same 16 dp as its box.
                    Icon(AppIcons.statusIcon(), null, iconSizeModifier, U0.v_2.f, composer, 3504, 0)
                    composer.endNode()

                    // For the signed-in traveler the action row is drawn with alpha 0 and keeps
                    // its space in the layout; its constraints come from
                    // CoTravelerConstraints.actionsRow, not from a remembered lambda.
                    val actionsModifier = with(scope) {
                        modifier.alpha(if (isSelf) 0.0f else 1.0f)
                            .constrainAs(actionsRef, CoTravelerConstraints.actionsRow)
                    }

                    // Row(verticalAlignment = Alignment.CenterVertically)
                    val actionsPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val actionsHash = composer.compoundKeyHash
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsRowModifier = composer.materializeModifier(actionsModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(actionsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(actionsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsHash) {
                        composer.updateRememberedValue(actionsHash)
                        composer.apply(actionsHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(actionsRowModifier, setModifier)
                    val editAction = onAction
                    val editActionChanged = composer.changed(editAction)
                    var editClick = composer.rememberedValue()
                    // The edit click wrapper is remembered and rebuilt only when onAction changes,
                    // so IconButton keeps getting the same lambda.
                    if (editActionChanged || editClick == empty) {
                        editClick = ActionLambda(22, editAction)
                        composer.updateRememberedValue(editClick)
                    }
                    IconButton(editClick as () -> Unit, modifier, false, null, CoTravelerIcons.edit, composer, 24624, 12)
                    val removeModifier = modifier.padding(start = 0.dp)
                    val removeState = viewModel as MutableState<*>
                    val removeStateChanged = composer.changed(removeState)
                    var removeClick = composer.rememberedValue()
                    // The remove click wrapper is keyed on removeState, the MutableState that the
                    // kind 1 constructor stored in viewModel.
                    if (removeStateChanged || removeClick == empty) {
                        removeClick = StateActionLambda(removeState, 11)
                        composer.updateRememberedValue(removeClick)
                    }
                    IconButton(
                        removeClick as () -> Unit, removeModifier, false, null, CoTravelerIcons.remove, composer,
                        24624, 12,
                    )
                    // Ends the action Row node; every node opened in this branch has been closed
                    // by now.
                    composer.endNode()
                }
            }

            2 -> {
                // Skips the column when the bits of changed masked by 0xb equal 2 and skipping is
                // allowed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier

                    // Column(horizontalAlignment = Alignment.Start)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    val horizontalPadding = 32.dp
                    val uploadModifier = modifier.padding(start = horizontalPadding, top = 24.dp, end = horizontalPadding)
                    // The result callback pairs the launcher and onResult from the kind 2
                    // constructor and is built again on each run of this branch.
                    val onResult = UploadResultCallback(traveler as ResultLauncher, viewModel as () -> Unit, 1)
                    val flags = changedFlags
                    // The upload section's flags keep bits 0x70 and 0x380 of changedFlags and
                    // shift bits down by 3 into 0xe000; for changedFlags = 0x10000 the result is
                    // 0x2000.
                    UploadSections.uploadSection(
                        uploadModifier,
                        label as String,
                        enabled,
                        onResult,
                        onAction,
                        composer,
                        (flags and 0x70) or (flags and 0x380) or ((flags shr 3) and 0xe000),
                        0,
                    )
                    val buttonModifier = modifier.padding(horizontalPadding, 14.dp, horizontalPadding, 20.dp)
                    val buttonColor = U0.v_2.b
                    // The Upload manually button calls the onUploadManually callback stored in
                    // state; its flags keep bits 0x380000 of changedFlags and add 0xc30, so
                    // 0x80000 becomes 0x80c30.
                    Buttons.outlinedButton(
                        buttonModifier,
                        "Upload manually",
                        TypographyDefaults.button.copy(color = buttonColor),
                        buttonColor,
                        RoundedCornerShape(12.dp),
                        0L,
                        state as () -> Unit,
                        composer,
                        (0x380000 and flags) or 0xc30,
                        32,
                    )
                    // Ends the Column node opened at the top of this branch.
                    composer.endNode()
                }
            }

            else -> {
                // Forwards the upload state, both change callbacks, onAction and onDismiss, with
                // bit 0 set on changedFlags before updateChangedFlags.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val onDismiss = viewModel as () -> Unit
                io.ktor.utils.io.internal.o_2.g(
                    state as DocumentUploadState,
                    enabled,
                    label as Function1<*, *>,
                    traveler as Function1<*, *>,
                    onAction,
                    onDismiss,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
