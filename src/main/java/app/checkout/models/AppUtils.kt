/*
 * Collects stateless top-level helpers for Android screens: navigation entry points, saving
 * Base64, bitmap and content-URI data to files or the shared Downloads collection, and money, date
 * and duration formatting. The legacy date helpers pin SimpleDateFormat to UTC, while the
 * java.time helpers convert between UTC instants and the device's default zone, so callers must
 * pick the pair that matches how a value was stored. The remaining helpers host Compose content in
 * fragments, start the Freshchat support chat with user properties, convert dp and px through
 * system density, and add minutes while skipping weekend days.
 */
package app.checkout.models

import app.tree.*
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.core.location.LocationManagerCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.log2.ErrorLogger
import com.calvitra.android.R
import app.tree.H_2
import app.tree.K_2
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLConnection
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import navigation.NavigationHelpers
import Z.o0_2
import Z.a

/**
 * Compose arrangement that splits free space equally before, between and after children.
 */
val evenSpacing = Arrangement.SpaceEvenly

fun H_2.navigateWithDefaults(actionId: Int, args: Bundle? = null) {
    navigate(actionId, args, null)
}

/**
 * Walks the ContextWrapper chain through baseContext until a FragmentActivity appears; a context
 * that is neither throws instead of returning null.
 */
fun Context.findActivity(): FragmentActivity {
    var context = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * requireActivity throws when the fragment is not attached, so call this only between attach and
 * detach.
 */
fun Fragment.findNavController(): H_2 {
    val hostActivity: FragmentActivity = requireActivity()
    return NavigationHelpers.findNavController(hostActivity)
}

fun saveBase64ToFile(file: File?, base64: String) {
    try {
        // Strips a data-URI prefix such as "data:application/pdf;base64," when present; without
        // the marker the whole string is decoded.
        val cleanBase64 = base64.substringAfter("base64,", base64)
        val bytes = Base64.decode(cleanBase64, Base64.DEFAULT)
        FileOutputStream(file).use { output ->
            output.write(bytes)
        }
    } catch (e: Exception) {
        // Decoding errors, a null file and write failures are all only printed, so the caller
        // cannot tell whether the file was written.
        e.printStackTrace()
    }
}

/**
 * Returns false when the MediaStore insert yields no URI or any step throws; MediaStore.Downloads
 * requires API 29 or later.
 */
fun saveFileToDownloads(context: Context, fileName: String, sourceFile: File): Boolean {
    return try {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            // The MIME type is guessed from the file name first, then asked of the resolver for
            // the file's URI; either may be null.
            put(
                MediaStore.Downloads.MIME_TYPE,
                URLConnection.guessContentTypeFromName(sourceFile.name) ?: context.contentResolver.getType(
                    sourceFile.toUri()
                )
            )
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: return false

        resolver.openOutputStream(uri)?.use { output ->
            FileInputStream(sourceFile).use { input ->
                input.copyTo(output)
            }
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Quality 100 keeps maximum JPEG quality; unlike the Base64 helper, I/O errors propagate to the
 * caller.
 */
fun saveBitmapAsJpeg(bitmap: Bitmap, file: File) {
    FileOutputStream(file).use { output ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
    }
}

fun BottomSheetDialogFragment.addOnShowListener() {
    val dialog = dialog
    // Does nothing while the fragment has no dialog, for example before it has been created.
    if (dialog != null) dialog.setOnShowListener(BottomSheetShowListener(this))
}

fun View.showSnackbar(
    message: String,
    duration: Int,
    anchorView: View?,
    actionText: String,
    actionListener: () -> Unit,
): Snackbar {
    val snackbar = Snackbar.make(this, message, duration)
    val click = View.OnClickListener {
        actionListener()
    }
    snackbar.setAction(actionText, click)
    // A null anchor leaves the snackbar at its default position.
    snackbar.setAnchorView(anchorView)
    snackbar.show()
    return snackbar
}

/**
 * Negative amounts put the sign before the symbol: -1234.5f with "$" gives "- $1,234.5".
 */
fun formatCurrencyAmount(amount: Float, currencySymbol: String): String {
    return if (amount < 0) {
        "- ${currencySymbol}${amount?.let { formatAmount(abs(it)) }}"
    } else {
        "$currencySymbol${amount?.let { formatAmount(it) }}"
    }
}

fun formatAmount(value: Float): String {
    // Groups thousands and keeps at most two decimals, dropping trailing zeros: 1234.567f gives
    // "1,234.57" and 5f gives "5".
    val formatter = DecimalFormat("#,###.##")
    return formatter.format(value)
}

fun formatCurrency(amount: Float, currencyCode: String): String {
    return try {
        // Uses the default locale's currency layout but the given currency; with a US English
        // default, "USD" and 1234.6f give "$1,235".
        val format = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 0
            currency = Currency.getInstance(currencyCode)
        }
        var formatted = format.format(abs(amount)) // Format the absolute value
        if (amount < 0) {
            formatted = "- $formatted" // Add negative sign outside format
        }
        formatted
    } catch (e: IllegalArgumentException) {
        // Currency.getInstance throws IllegalArgumentException for an unknown code, so the raw
        // float text is returned instead.
        amount.toString()
    }
}


fun formatMillis(
    millis: Long,
    pattern: String,
    timeZone: TimeZone
): String {
    // A new formatter is built on each call, since SimpleDateFormat instances are not thread-safe;
    // English month and day names do not depend on the device locale.
    val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
    sdf.timeZone = timeZone
    val calendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }
    return sdf.format(calendar.time)
}

fun formatMillisUtc(millis: Long, pattern: String): String {
    return formatMillis(millis, pattern, TimeZone.getTimeZone("UTC"))
}

/**
 * Reads the text as UTC; a parse failure or a bad pattern gives null rather than throwing.
 */
fun String.parseToEpochMillis(pattern: String): Long? {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.parse(this)?.time
    } catch (e: Exception) {
        null
    }
}

fun String.convertDateFormat(
    oldFormat: String,
    newFormat: String
): String? {
    val oldDateFormat = SimpleDateFormat(oldFormat, Locale.ENGLISH)
    val newDateFormat = SimpleDateFormat(newFormat, Locale.ENGLISH)
    // Both sides use UTC, so reformatting never shifts the day through a zone offset.
    oldDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    newDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    var date: Date? = null
    date = try {
        oldDateFormat.parse(this)
    } catch (e: ParseException) {
        // Unparseable text is logged with the offending value and gives null.
        ErrorLogger.instance.logError(e, "$this date parse exception")
        null
    }
    return if (date == null) null else newDateFormat.format(date)
}

/**
 * Moves the day before the month name, keeping the year last; null when the text does not fit "MMM
 * dd, yyyy".
 */
fun String.toDayFirstDate(): String? {
    return this.convertDateFormat(
        "MMM dd, yyyy",
        "dd MMM, yyyy"
    )
}

fun String.toMonthFirstDate(): String? {
    return this.convertDateFormat(
        "dd MMM, yyyy",
        "MMM dd, yyyy"
    )
}

/**
 * Instant.parse expects ISO-8601 UTC text ending in Z and throws DateTimeParseException otherwise.
 */
fun String.parseInstantToLocal(): LocalDateTime {
    return Instant.parse(this)
        .atZone(ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}

/**
 * Inverse of toEpochMillis: both use the system default zone, so a round trip keeps the value
 * except across DST gaps or overlaps.
 */
fun fromEpochMillis(millis: Long): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
}

fun LocalDateTime.toEpochMillis(): Long {
    return this
        .atZone(ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
}

fun String.parseLocalDateTime(pattern: String): LocalDateTime {
    return LocalDateTime.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
}

fun String.parseLocalDate(pattern: String): LocalDate {
    return LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
}


fun LocalDateTime.formatLocalDateTime(pattern: String): String {
    return this.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
}


fun LocalDate.formatLocalDate(pattern: String): String {
    return this.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
}


/**
 * Treats the receiver as a UTC wall-clock time and returns the same instant as device-local time.
 */
fun LocalDateTime.toSystemZone(): LocalDateTime {
    return ZonedDateTime.of(this, ZoneId.of("UTC"))
        .withZoneSameInstant(ZoneId.systemDefault())
        .toLocalDateTime()
}


/**
 * Needs an attached fragment, as requireContext throws otherwise.
 */
fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    val composeView = ComposeView(requireContext())
    composeView.setViewCompositionStrategy(
        n1.r0_2.b
    )
    composeView.setContent {
        content()
    }
    return composeView
}


@Composable
fun themedContent(content: @Composable () -> Unit) {
    CompositionLocalProvider(o0_2.a.a(null)) {
        content()
    }
}

/**
 * Overwrites the file; when the resolver returns no stream nothing is written and the file is left
 * as it was.
 */
fun Uri.copyUriToFile(context: Context, file: File) {
    context.contentResolver.openInputStream(this)?.use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}


/**
 * Only builds a uniquely named path in the cache directory; the file is created on disk when first
 * written.
 */
fun createTempPdfFile(context: Context): File {
    val fileName = "${UUID.randomUUID()}.pdf"
    return File(context.cacheDir, fileName)
}


fun createTempJpegFile(context: Context): File {
    val fileName = "${UUID.randomUUID()}.jpg"
    return File(context.cacheDir, fileName)
}


/**
 * Splits on single spaces and upper-cases the first character of each piece, keeping the rest:
 * "visa  form" becomes "Visa  Form", with the double space kept.
 */
fun String.limitWords(): String {
    return split(" ")
        .joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
}


/**
 * Linear, case-insensitive scan that returns the first match or null.
 */
fun findCountryByCode(alpha2Code: String): Country? {
    val countries = Country.values()
    for (country in countries) {
        if (country.alpha2Code.equals(alpha2Code, ignoreCase = true)) {
            return country
        }
    }
    return null
}

fun detectCountry(context: Context): Country? {
    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // Uses the registered network's country code, upper-cased to match alpha2Code.
    val simCountryIso = tm.networkCountryIso.uppercase()
    return findCountryByCode(simCountryIso)
}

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
    isGodModeActive: Boolean
) {

    // godmode block
    if (isGodModeActive) {
        context.showToast(
            Toast.LENGTH_LONG,
            "Not allowed in god mode"
        )
        // Returns before any chat setup, so no user data is sent in this mode.
        return
    }


    val config = FreshchatConfig(
        "YOUR_FRESHCHAT_APP_ID",
        "YOUR_FRESHCHAT_APP_KEY"
    )
    config.domain = "msdk.in.freshchat.com"
    config.isCameraCaptureEnabled = true
    config.isGallerySelectionEnabled = true
    config.isResponseExpectationEnabled = true
    config.isTeamMemberInfoVisible = true
    config.isUserEventsTrackingEnabled = true
    config.isFileSelectionEnabled = true
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    var phoneNumber: PhoneNumber? = null
    phoneNumber = try {
        // An empty default region makes parsing succeed only for numbers in international "+"
        // form; anything else throws and leaves phoneNumber null.
        phoneNumberUtil.parse(phone ?: "", "")
    } catch (e: NumberParseException) {
        null
    }
    // Both strings are built even for a null number but are used only when parsing succeeded.
    val countryCode = "+" + phoneNumber?.countryCode
    val phoneWithoutCountryCode: String = phoneNumber?.nationalNumber.toString()
    val freshchat = Freshchat.getInstance(context)
    val user = freshchat.user
    user.setEmail(email)
    if (phoneNumber != null) user.setPhone(countryCode, phoneWithoutCountryCode)
    // The user record and identity are set before init and before the custom properties are sent.
    freshchat.user = user
    freshchat.identifyUser(userId, identifyHint)
    freshchat.init(config)
    freshchat.setUserProperty("cf_purpose", "")
    // Values may be null, as purpose is stored even when absent; the other optional fields are
    // added only when present.
    val properties: MutableMap<String, String?> = HashMap()
    properties["cf_userid"] = userId
    properties["cf_application_id_label"] = applicationId
    properties["cf_purpose"] = purpose
    if (residence != null) properties["cf_residence"] = residence
    if (destination != null) properties["cf_destination_country_label"] = destination
    if (destinationCountryName != null) properties["cf_destination_country_name"] =
        destinationCountryName
    properties["cf_purpose"] = purpose
    if (cadenceLink != null) properties["cf_cadence_link"] = cadenceLink
    freshchat.setUserProperties(properties)
    Freshchat.showConversations(context)
}

/**
 * Uses system-wide display density rather than a particular context's resources; at density 2.0,
 * 20f becomes 10f.
 */
fun Float.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
val Float.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Float.dpToPixels: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Keeps only entries with non-null values.
 */
fun withoutNullValues(map: Map<String, String?>): Map<String, String> {
    return map.mapNotNull { (key, value) ->
        if (value != null) Pair(key, value) else null
    }.toMap()
}

/** The entries whose value is not null. */
@Suppress("UNCHECKED_CAST")
@JvmName("withoutNullEntries")
fun <K, V : Any> Map<K, V?>.withoutNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>


fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun hide(view: View) {
    // GONE also removes the view from layout, unlike INVISIBLE.
    view.visibility = View.GONE
}

fun Context.showToast(duration: Int, message: String?) {
    Toast.makeText(this, message, duration).show()
}

fun isValidEmail(email: String): Boolean {
    // Blank input is rejected before the regex runs.
    return !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

// Navigates only while the applications screen is the current destination
fun H_2.navigate(actionId: Int, args: Bundle?, options: K_2?) {
    // When j() returns null nothing happens; otherwise p is called with the same three arguments
    // only if its h equals R.id.fragmentApplications.
    j()?.apply {
        val onFragment = h == R.id.fragmentApplications
        if (onFragment) {
            this@navigate.p(actionId, args, options)
        }
    }
}

fun Int.hoursToDays(): Int {
    // Rounds to the nearest whole day, halves up: 36 hours gives 2, 12 gives 1, 11 gives 0.
    return (this.toFloat() / 24).roundToInt()
}

fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * The receiver counts hours; the branches run from smallest unit to largest.
 */
fun Int.formatDuration(): String {
    // Hours become minutes: 0 hours gives 0, hence "1 minute", and 1 hour gives 60, hence "60
    // minutes".
    val minutes: Int = TimeUnit.HOURS.toMinutes(this.toLong()).toInt()
    val days: Int = this.hoursToDays()
    // Years are rounded like days: 9000 hours is about 1.03 years, giving "1 year".
    val years: Int = (((this / 365f) / 24)).roundToInt()
    return when {
        minutes <= 1 -> {
            "1 minute"
        }

        minutes <= 60 -> {
            "$minutes minutes"
        }

        this <= 1 -> {
            "$this hour"
        }

        this < 24 -> {
            "$this hours"
        }

        // Reached from 24 hours up: 30 hours rounds to 1 day, 48 hours to "2 days".
        days <= 1 -> {
            "$days day"
        }

        days < 365 -> {
            "$days days"
        }

        // Rounding can skip the days branch early: 8750 hours rounds to 365 days, so it shows as
        // "1 year".
        years <= 1 -> {
            "$years year"
        }

        else -> {
            "$years years"
        }
    }
}

// Adds minutes in blocks of at most one day; each block ending on a weekend day adds another day
fun addMinutesSkippingWeekends(minutes: Int, startMillis: Long): Long {
    var remaining = minutes
    val calendar = Calendar.getInstance().apply {
        timeInMillis = startMillis
    }
    // Zero or negative minutes return the start time unchanged; arithmetic uses the device's
    // default time zone.
    while (remaining > 0) {
        val blockMinutes =
            if (remaining > 1440) 1440 else remaining
        remaining -= blockMinutes
        calendar.add(Calendar.MINUTE, blockMinutes)
        val day = calendar[Calendar.DAY_OF_WEEK]
        if (day == Calendar.SATURDAY) remaining += 1440
        if (day == Calendar.SUNDAY) remaining += 1440
    }
    return calendar.timeInMillis
}
