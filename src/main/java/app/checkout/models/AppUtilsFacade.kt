package app.checkout.models

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import events.PaymentSuccess
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TimeZone

/**
 * The helpers of AppUtils.kt under the one name and parameter order that the screens call them by.
 */
object AppUtils {
    @JvmStatic fun findActivity(context: Context): FragmentActivity = context.findActivity()

    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic fun getNavController(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic fun navControllerOf(fragment: Fragment): NavController = findNavController(fragment)

    @JvmStatic
    fun navigate(navController: NavController, actionId: Int, args: Bundle?, options: NavOptions?) =
        navController.navigate(actionId, args, options)

    @JvmStatic
    @JvmOverloads
    fun navigateWithDefaults(navController: NavController, actionId: Int, args: Bundle? = null) =
        navController.navigateWithDefaults(actionId, args)

    // The destination is left alone when the controller is no longer on a screen that has it.
    @JvmStatic
    fun navigateSafely(navController: NavController, actionId: Int, args: Bundle?) {
        val destination = navController.currentDestination ?: return
        if (destination.getAction(actionId) != null || navController.graph.findNode(actionId) != null) {
            navController.navigate(actionId, args, null)
        }
    }

    @JvmStatic fun showToast(context: Context, duration: Int, message: String?) = context.showToast(duration, message)

    @JvmStatic
    fun showSnackbar(
        layout: View,
        message: String?,
        duration: Int,
        anchorView: View?,
        actionText: String?,
        actionListener: (() -> Unit)?,
    ) = layout.showSnackbar(message.orEmpty(), duration, anchorView, actionText.orEmpty(), actionListener ?: {})

    @JvmStatic fun addOnShowListener(fragment: BottomSheetDialogFragment) = fragment.addOnShowListener()

    @JvmStatic fun setupFragment(fragment: BottomSheetDialogFragment) = fragment.addOnShowListener()

    /** The Stripe publishable key the app is configured with (setting `calvitra.stripe.key`). */
    @JvmStatic val stripePublishableKey: String get() = System.getProperty("calvitra.stripe.key").orEmpty()

    /**
     * Each successful payment that the host activity reports (MainActivity posts PaymentSuccess when
     * Razorpay calls back), for as long as the flow is collected.
     */
    @JvmStatic
    fun paymentResults(context: Context): Flow<PaymentSuccess> = callbackFlow {
        val subscriber = PaymentSuccessSubscriber { trySend(it) }
        EventBus.getDefault().register(subscriber)
        awaitClose { EventBus.getDefault().unregister(subscriber) }
    }

    class PaymentSuccessSubscriber(private val onSuccess: (PaymentSuccess) -> Unit) {
        @Subscribe fun onPaymentSuccess(event: PaymentSuccess) = onSuccess(event)
    }

    @JvmStatic fun show(view: View) = app.checkout.models.show(view)

    @JvmStatic fun hide(view: View) = app.checkout.models.hide(view)

    @JvmStatic fun dpToPixels(dp: Int): Float = dp.toFloat().dpToPixels

    @JvmStatic fun dpToPixels(dp: Float): Float = dp.dpToPixels

    @JvmStatic
    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        fragment.createComposeView(content)

    @JvmStatic
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView = fragment.createComposeView(content)

    @JvmStatic
    @JvmName("createComposeViewOf")
    fun createComposeView(fragment: Fragment, content: Function2<Composer, Int, Unit>): ComposeView =
        fragment.createComposeView { content.invoke(currentComposer, 0) }

    @JvmStatic fun createTempJpegFile(context: Context): File = app.checkout.models.createTempJpegFile(context)

    @JvmStatic fun copyUriToFile(uri: Uri, context: Context, file: File) = uri.copyUriToFile(context, file)

    @JvmStatic fun saveBitmapAsJpeg(bitmap: Bitmap, file: File) = app.checkout.models.saveBitmapAsJpeg(bitmap, file)

    @JvmStatic fun saveBase64ToFile(file: File?, base64: String) = app.checkout.models.saveBase64ToFile(file, base64)

    @JvmStatic
    fun saveFileToDownloads(context: Context, fileName: String, sourceFile: File): Boolean =
        app.checkout.models.saveFileToDownloads(context, fileName, sourceFile)

    @JvmStatic
    fun formatCurrencyAmount(amount: Float, currencySymbol: String): String =
        app.checkout.models.formatCurrencyAmount(amount, currencySymbol)

    @JvmStatic
    fun formatCurrency(amount: Float, currencyCode: String): String =
        app.checkout.models.formatCurrency(amount, currencyCode)

    @JvmStatic fun formatDuration(hours: Int): String = hours.formatDuration()

    @JvmStatic fun hoursToDays(hours: Int): Int = hours.hoursToDays()

    @JvmStatic fun formatLocalDate(pattern: String, date: LocalDate): String = date.formatLocalDate(pattern)

    @JvmStatic
    fun formatLocalDateTime(pattern: String, dateTime: LocalDateTime): String = dateTime.formatLocalDateTime(pattern)

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String, timeZone: TimeZone): String =
        app.checkout.models.formatMillis(millis, pattern, timeZone)

    @JvmStatic fun formatMillisUtc(millis: Long, pattern: String): String = app.checkout.models.formatMillisUtc(millis, pattern)

    @JvmStatic fun fromEpochMillis(millis: Long): LocalDateTime = app.checkout.models.fromEpochMillis(millis)

    @JvmStatic fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.toEpochMillis()

    @JvmStatic fun parseLocalDate(text: String, pattern: String): LocalDate = text.parseLocalDate(pattern)

    @JvmStatic fun parseLocalDateTime(text: String, pattern: String): LocalDateTime = text.parseLocalDateTime(pattern)

    @JvmStatic fun parseToEpochMillis(text: String, pattern: String): Long? = text.parseToEpochMillis(pattern)

    @JvmStatic fun parseDateToMillis(text: String, pattern: String): Long? = text.parseToEpochMillis(pattern)

    @JvmStatic
    fun convertDateFormat(text: String, oldFormat: String, newFormat: String): String? =
        text.convertDateFormat(oldFormat, newFormat)

    @JvmStatic fun toDayFirstDate(text: String): String? = text.toDayFirstDate()

    @JvmStatic fun toMonthFirstDate(text: String): String? = text.toMonthFirstDate()

    @JvmStatic fun limitWords(text: String): String = text.limitWords()

    @JvmStatic fun isValidEmail(email: String): Boolean = app.checkout.models.isValidEmail(email)

    @JvmStatic fun isLocationEnabled(context: Context): Boolean = context.isLocationEnabled()

    @JvmStatic fun findCountryByCode(alpha2Code: String?): Country? = alpha2Code?.let { app.checkout.models.findCountryByCode(it) }

    @JvmStatic fun detectCountry(context: Context): Country? = app.checkout.models.detectCountry(context)

    @JvmStatic
    fun withoutNullValues(map: Map<String, String?>): Map<String, String> = app.checkout.models.withoutNullValues(map)

    @JvmStatic
    @JvmName("withoutNullAnyValues")
    @Suppress("UNCHECKED_CAST")
    fun withoutNullValues(map: Map<String, Any?>): Map<String, Any> = map.filterValues { it != null } as Map<String, Any>

    @JvmStatic
    fun addMinutesSkippingWeekends(minutes: Int, startMillis: Long): Long =
        app.checkout.models.addMinutesSkippingWeekends(minutes, startMillis)

    @JvmStatic
    fun initFreshchat(
        context: Context,
        userId: String,
        applicationId: String,
        email: String?,
        phone: String?,
        residence: String?,
        destination: String?,
        destinationCountryName: String?,
        identifyHint: String?,
        cadenceLink: String?,
        purpose: String?,
        isGodModeActive: Boolean,
    ) = app.checkout.models.initFreshchat(
        context, userId, applicationId, email, phone, residence, destination, destinationCountryName,
        identifyHint, cadenceLink, purpose, isGodModeActive,
    )
}
