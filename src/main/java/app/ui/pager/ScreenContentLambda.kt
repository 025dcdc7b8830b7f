/*
 * Stores the arguments of one of four screen composables and replays them when invoked with a
 * Composer, choosing the callee by variant: 0 calls showInviteScreen, 1 calls DownloadBanner, 2
 * calls DocumentsPanel and any other value calls CountryDetailScaffold. The private primary
 * constructor keeps every argument in loosely typed slots. Each public constructor fills those
 * slots, and invoke casts them back to the types its callee expects. The slot names do not track
 * their contents; for example, passport holds UserAnalytics in one constructor and a function in
 * the others.
 */
package app.ui.pager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.ComposerUtils.updateChangedFlags
import app.download.DownloadBanner
import app.model.Passport
import app.navigation3.AppComponent
import app.navigation3.DocItem
import app.navigation3.NavigationItem
import app.explore.countrydetail.CountryDetailScaffold
import app.explore.countrydetail.CountryDetailState
import app.ui.support2.ComposeScreenHelpers.showInviteScreen
import app.checkout.models.Country
import analytics.UserAnalytics
import app.navigation3.DocumentsPanel

// Restart lambda that re-invokes one of four screen composables with the
// captured arguments and the caller's changed and default flags.
class ScreenContentLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val first: Any?,
    private val second: Any?,
    private val onSelect: Function<*>,
    private val onContinue: (Any) -> Unit,
    private val onDismiss: Function<*>,
    private val country: Any?,
    private val passport: Any?,
    private val flags: Int,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes the variant from the caller, so it serves variants 1 and 2. Although onDismiss is
     * declared before onContinue here, the delegation passes both by name into their own slots.
     */
    constructor(
        modifier: Modifier,
        first: NavigationItem,
        second: Function3<*, *, *, *>,
        onSelect: Function2<Composer, Int, Unit>,
        onDismiss: Function2<Composer, Int, Unit>,
        onContinue: (Any) -> Unit,
        country: (Any) -> Unit,
        passport: Function3<*, *, *, *>,
        flags: Int,
        changed: Int,
        variant: Int,
    ) : this(variant, modifier, first, second, onSelect, onContinue, onDismiss, country, passport, flags, changed)

    /**
     * Fixes variant 0, for showInviteScreen, with a Passport in first and a List in second.
     */
    constructor(
        modifier: Modifier,
        first: Passport,
        second: List<*>,
        onSelect: () -> Unit,
        onContinue: (Any) -> Unit,
        onDismiss: () -> Unit,
        country: Country,
        passport: UserAnalytics,
        flags: Int,
        changed: Int,
    ) : this(0, modifier, first, second, onSelect, onContinue, onDismiss, country, passport, flags, changed)

    /**
     * Fixes variant 3, which invoke routes to CountryDetailScaffold. The callback declared as
     * second is stored in the second slot and passed back after onDismiss, which restores the
     * order that CountryDetailScaffold takes.
     */
    constructor(
        modifier: Modifier,
        first: CountryDetailState,
        onSelect: () -> Unit,
        onContinue: (Any) -> Unit,
        onDismiss: () -> Unit,
        second: (Any) -> Unit,
        country: (Any) -> Unit,
        passport: () -> Unit,
        flags: Int,
        changed: Int,
    ) : this(3, modifier, first, second, onSelect, onContinue, onDismiss, country, passport, flags, changed)

    override fun invoke(composer: Composer, changedValue: Int) {
        // Sets the lowest bit of the captured flags, runs the result through updateChangedFlags
        // and passes it on. The captured changed goes last in every call, and changedValue from
        // the caller is not passed on.
        val updated = updateChangedFlags(flags or 1)
        when (variant) {
            0 -> showInviteScreen(
                modifier,
                first as Passport?,
                second as List<*>?,
                onSelect as () -> Unit,
                onContinue,
                onDismiss as () -> Unit,
                country as Country?,
                passport as UserAnalytics?,
                composer, updated, changed,
            )
            // Casts first to AppComponent even though the matching public constructor declares it
            // as a NavigationItem.
            1 -> DownloadBanner(
                modifier,
                first as AppComponent?,
                second as Function3<*, *, *, *>?,
                onSelect as Function2<Composer, Int, Unit>,
                onDismiss as Function2<Composer, Int, Unit>,
                onContinue,
                country as ((Any) -> Unit)?,
                passport as Function3<*, *, *, *>?,
                composer, updated, changed,
            )
            // Shares the slot layout of variant 1, but reads first as a DocItem.
            2 -> DocumentsPanel(
                modifier,
                first as DocItem?,
                second as Function3<*, *, *, *>?,
                onSelect as Function2<Composer, Int, Unit>,
                onDismiss as Function2<Composer, Int, Unit>,
                onContinue,
                country as ((Any) -> Unit)?,
                passport as Function3<*, *, *, *>?,
                composer, updated, changed,
            )
            else -> CountryDetailScaffold(
                modifier,
                first as CountryDetailState?,
                onSelect as () -> Unit,
                onContinue,
                onDismiss as () -> Unit,
                second as ((Any) -> Unit)?,
                country as ((Any) -> Unit)?,
                passport as (() -> Unit)?,
                composer, updated, changed,
            )
        }
    }
}
