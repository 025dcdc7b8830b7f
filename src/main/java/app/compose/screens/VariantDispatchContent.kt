/*
 * Stores the arguments for one of three row composables and replays that call each time it is
 * invoked. Each constructor fills the same fields but fixes key to a different value. The
 * constructors differ only in parameter order, so the argument types at the call site decide which
 * row invoke later runs. invoke switches on key and forwards the stored values, with the low bit
 * of changedFlags forced on.
 */
package app.compose.screens

import app.predicate.*
import androidx.compose.runtime.Composer
import choices.ChoiceRows
import kotlin.jvm.internal.Lambda
import resources.ResourceComposables
import app.core.ComposerUtils
import settings.SettingRows
import app.predicate.Modifier2

/**
 * Recomposition lambda that calls one of three row composables, chosen by [key].
 */
class VariantDispatchContent : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Set only by the constructors: 1 by the first, 0 by the second, 2 by the third.
     */
    @JvmField val key: Int
    @JvmField val modifier: Modifier2
    @JvmField val text: Int
    @JvmField val label: String
    @JvmField val selected: Boolean
    @JvmField val onClick: () -> Unit
    @JvmField val changedFlags: Int
    @JvmField val defaultFlags: Int

    /**
     * Parameter order Int, String, Boolean gives key 1, which selects the settingRow branch.
     */
    constructor(
        modifier: Modifier2,
        text: Int,
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.key = 1
        this.modifier = modifier
        this.text = text
        this.label = label
        this.selected = selected
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The changed argument is not read; each row instead gets flags derived from changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (key) {
            0 -> {
                // The low bit is forced on first, so changedFlags 6 becomes 7 before
                // updateChangedFlags; every branch makes the same adjustment.
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                ChoiceRows.choiceRow(text, flags, defaultFlags, modifier, composer, label, onClick, selected)
            }
            1 -> {
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                SettingRows.settingRow(text, flags, defaultFlags, modifier, composer, label, onClick, selected)
            }
            else -> {
                // Any key other than 0 or 1 lands here; only the third constructor produces such a
                // key, the value 2.
                val flags = ComposerUtils.updateChangedFlags(changedFlags or 1)
                ResourceComposables.resourceRow(text, flags, defaultFlags, modifier, composer, label, onClick, selected)
            }
        }
    }

    /**
     * Putting Boolean before text and label gives key 0, which selects the choiceRow branch.
     */
    constructor(
        modifier: Modifier2,
        selected: Boolean,
        text: Int,
        label: String,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.key = 0
        this.modifier = modifier
        this.selected = selected
        this.text = text
        this.label = label
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Putting onClick before text and label gives key 2, which selects the resourceRow branch.
     */
    constructor(
        modifier: Modifier2,
        selected: Boolean,
        onClick: () -> Unit,
        text: Int,
        label: String,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.key = 2
        this.modifier = modifier
        this.selected = selected
        this.onClick = onClick
        this.text = text
        this.label = label
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }
}
