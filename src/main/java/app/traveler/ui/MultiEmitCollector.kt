/*
 * Routes flow values to one of ten behaviours chosen by an index fixed at construction: mandate
 * text, bounded inner collection, latest-only transforms, country lookup, interaction tracking,
 * email lookup, text input start and stop, country details, resume info and calendar month
 * selection. The four untyped constructor fields hold different objects for each index and are
 * cast only when a value arrives, so the caller must pass them in the order that branch expects.
 * Some branches keep state across emissions in Ref holders or job fields supplied by the caller.
 */
package app.traveler.ui

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.tormedor.ClickHandler
import app.calendar.MonthCalendar
import app.chatsdk.CountryRepository
import app.chatsdk.VisaEtaResult
import app.checkout.models.CheckoutInfo
import app.checkout.models.Country
import app.country.model.formatDate
import app.explore.ResumeApplInfo
import app.flows.ChannelCollector
import app.flows.InnerCollectTask
import app.flows.LatestTransformFlow
import app.flows.LatestTransformTask
import app.lambda.dispatch.NodeUtils
import app.mandate.updateMandate
import app.model.Passport
import app.model.startInput
import app.model.stopInput
import app.request.JobDisposable
import app.signup.EmailLookupTask
import app.text.EditorState
import app.text.input.ImeSettings
import app.text.input.InputService
import app.util3.AppHelpers
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * A field of the wrong type for the index fails with ClassCastException at the first emission, not
 * at construction.
 */
@Suppress("UNCHECKED_CAST")
class MultiEmitCollector(
    val `$continuation`: Any?,
    val `$listener`: Any?,
    val `$closed`: Any?,
    val `$this_collectAsState$inlined`: Any?,
    val `$index`: Int,
) : FlowCollector<Any?> {

    // Takes a semaphore permit before launching the collection of the inner flow.
    suspend fun launchCollect(value: Flow<Any?>) {
        (`$continuation` as Job?)?.ensureActive()
        // The cancellation check above throws if the outer job is already cancelled, so no permit
        // is taken for a dead collection; a null job skips the check.
        val semaphore: Semaphore = `$listener` as Semaphore
        // acquire suspends while no permit is free, which caps how many inner flows run at once;
        // this method never releases the permit and passes the semaphore on to InnerCollectTask.
        semaphore.acquire()
        (`$closed` as ProducerScope<*>).launch(
            block = InnerCollectTask(value, `$this_collectAsState$inlined` as ChannelCollector, semaphore),
        )
    }

    override suspend fun emit(value: Any?) {
        when (this.`$index`) {
            0 -> {
                val isSaveForFutureUseSelected: Boolean = value as Boolean
                val merchantName: String = (`$continuation` as CheckoutViewModel).merchantName()
                val arguments: FormArguments = `$closed` as FormArguments
                val isDisabled: Boolean = !arguments.isEnabled
                val context: Context = `$listener` as Context
                // Example: an unselected flag on an enabled form picks the first string; a
                // selected flag or a disabled form picks the second, formatted with the merchant
                // name.
                val string: String = if (!isSaveForFutureUseSelected && !isDisabled) {
                    context.getString(2132018180)
                } else {
                    context.getString(2132018181, merchantName)
                }
                // The placeholder tag pair becomes an HTML anchor, so the terms wording renders as
                // a link.
                val mandateText: String = string
                    .replace("<terms>", "<a href=\"https://stripe.com/ach-payments/authorization\">")
                    .replace("</terms>", "</a>")
                // The screen state is read at this emission, so each update uses the current form
                // state.
                updateMandate(
                    arguments,
                    context,
                    (`$this_collectAsState$inlined` as State<BankFormScreenState>).value,
                    mandateText,
                    merchantName,
                )
            }
            1 -> launchCollect(value as Flow<Any?>)
            2 -> {
                // The Ref is shared across emissions and holds the one transform job still
                // running, or null before the first value.
                val previousJob: Ref.ObjectRef<Job?> = `$continuation` as Ref.ObjectRef<Job?>
                // Cancelling and joining before the next launch means two transforms never overlap
                // and an old one cannot emit after a newer value arrives.
                previousJob.element?.let {
                    it.cancel(ChildCancelledException())
                    it.join()
                }
                // UNDISPATCHED runs the new task on the current thread up to its first suspension,
                // so it has started before emit returns.
                previousJob.element = (`$listener` as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformTask(
                        `$closed` as LatestTransformFlow,
                        `$this_collectAsState$inlined` as FlowCollector<Any?>,
                        value,
                    ),
                )
            }
            3 -> {
                val code: String = value as String
                val collector: FlowCollector<Any?> = `$continuation` as FlowCollector<Any?>
                val result = (`$listener` as CountryRepository).lookup(
                    `$closed` as String,
                    `$this_collectAsState$inlined` as String,
                    code,
                )
                // Whatever the lookup returns for this code is passed downstream unchanged.
                collector.emit(result)
            }
            4 -> {
                // Counts the active press, hover and focus interactions and redraws when one state flips.
                val interaction: Interaction = value as Interaction
                val focusCount: Ref.IntRef = `$closed` as Ref.IntRef
                val hoverCount: Ref.IntRef = `$listener` as Ref.IntRef
                val pressCount: Ref.IntRef = `$continuation` as Ref.IntRef
                // Release and Cancel both end a press, so each Press is balanced by one of them;
                // other interaction types change no counter.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                // A state is active while its counter is above zero: Press, Press, Release leaves
                // 1, so pressed stays true.
                val pressed: Boolean = pressCount.element > 0
                val hovered: Boolean = hoverCount.element > 0
                val focused: Boolean = focusCount.element > 0
                val activity: NodeUtils = `$this_collectAsState$inlined` as NodeUtils
                var changed = false
                if (activity.isPressed != pressed) {
                    activity.isPressed = pressed
                    changed = true
                }
                if (activity.isHovered != hovered) {
                    activity.isHovered = hovered
                    changed = true
                }
                if (activity.isFocused != focused) {
                    activity.isFocused = focused
                    changed = true
                }
                // Redrawing only when a flag flipped means repeated events of the same kind
                // trigger no extra draw.
                if (changed) {
                    AppHelpers.invalidateDraw(activity)
                }
            }
            5 -> {
                val email: String? = value as String?
                val viewModel: JobDisposable = `$continuation` as JobDisposable
                // Any lookup still running for an older email is cancelled first, so only the
                // newest value can report back.
                viewModel.job?.cancel(null)
                val onStateChange = `$closed` as (ClickHandler) -> Unit
                // A null email skips the lookup and switches the state to InputtingEmail.
                if (email != null) {
                    // The new job is stored so that the next emission can cancel it.
                    viewModel.job = (`$listener` as CoroutineScope).launch(
                        block = EmailLookupTask(
                            onStateChange,
                            `$this_collectAsState$inlined` as (Any?) -> Unit,
                            email,
                        ),
                    )
                } else {
                    onStateChange.invoke(ClickHandler.InputtingEmail)
                }
            }
            6 -> {
                val enabled: Boolean = value as Boolean
                val fieldState: Passport = `$continuation` as Passport
                // Input starts only when the value is true and the field has focus; losing either
                // one stops it.
                if (enabled && fieldState.hasFocus()) {
                    val editor: EditorState = `$closed` as EditorState
                    // Text and offset mapping are read now, so input starts from the editor's
                    // current contents.
                    val currentValue = editor.currentValue()
                    val offsetMapping = editor.offsetMapping
                    startInput(
                        `$listener` as InputService,
                        fieldState,
                        currentValue,
                        `$this_collectAsState$inlined` as ImeSettings,
                        offsetMapping,
                    )
                } else {
                    stopInput(fieldState)
                }
            }
            7 -> {
                val it: Country = value as Country
                val model: CountryDetailViewModel = `$listener` as CountryDetailViewModel
                val repository: CountryRepository = model.countryRepository
                // The lookup gets both the selected country's code and the emitted country's code,
                // plus the base URL and nationality from the view model.
                val selectedCode: String = (`$this_collectAsState$inlined` as Country).code
                val code: String = it.code
                val collector: FlowCollector<Any?> = `$continuation` as FlowCollector<Any?>
                // getOrNull turns a failed load into null, and that null is still emitted.
                val result = repository.loadDetails(
                    `$closed` as String,
                    model.baseUrl,
                    model.nationality,
                    selectedCode,
                    code,
                ).getOrNull()
                collector.emit(result)
            }
            8 -> {
                val eta: VisaEtaResult? = value as VisaEtaResult?
                val expiresAt = eta?.expiresAt
                // A missing ETA or expiry leaves no formatted text.
                val formattedExpiry: String? = if (expiresAt != null) {
                    formatDate("MMM dd, 'at' h:mm a", expiresAt)
                } else {
                    null
                }
                val sessionData: Country? = `$closed` as Country?
                var applicationData: ResumeApplInfo? = null
                // Resume info is built only when session data and a formatted expiry both exist;
                // otherwise null is emitted, so downstream always gets a value.
                if (sessionData != null) {
                    // hasCheckoutUrl is true whenever checkout info is present, whatever it
                    // contains.
                    val hasCheckoutUrl: Boolean = (`$this_collectAsState$inlined` as CheckoutInfo?) != null
                    if (formattedExpiry != null) {
                        applicationData = ResumeApplInfo(
                            `$listener` as VisaApplication,
                            sessionData,
                            hasCheckoutUrl,
                            formattedExpiry,
                        )
                    }
                }
                (`$continuation` as FlowCollector<Any?>).emit(applicationData)
            }
            else -> {
                (value as Number).toInt()
                // The emitted number is only cast; the month comes from the list's first visible
                // item, with one item per month and twelve per year.
                val state: LazyListState = `$continuation` as LazyListState
                val yearOffset: Int = state.firstVisibleItemIndex / 12
                // Example: item 27 gives a year offset of 2 and month 27 % 12 + 1 = 4, so the year
                // is the range's first value plus 2.
                val monthNumber: Int = state.firstVisibleItemIndex % 12 + 1
                val year: Int = (`$this_collectAsState$inlined` as IntRange).first + yearOffset
                // The callback receives the start millis of that month.
                val startMillis: Long = (`$closed` as MonthCalendar).month(year, monthNumber).startMillis
                (`$listener` as (Long) -> Unit).invoke(startMillis)
            }
        }
    }
}
