/*
 * Wraps a single object held in target and exposes it through many unrelated interfaces. Each
 * method casts target to the one type it needs, so a method only works on an instance built from
 * the matching constructor; any other call fails with a ClassCastException. The largest group
 * reads notification parameters out of a Bundle: getRawString is the base lookup, and the typed
 * getters parse its string, logging and returning null on bad input. Other groups cover preference
 * reset after restore, AES key derivation, lazy-list scroll metrics, pointer change merging,
 * ContentInfo building, pending-request resumption, and referral HTTP calls.
 */
package app.support

import analytics.AnalyticsEventReceiver
import app.network.ApiService
import arrayvisitors.ArrayValueVisitor
import breadcrumbs.BreadcrumbSource
import bytes.ByteConversions
import contentapi.ContentInfoApi
import contentinfo.ContentInfoHolder
import contextdirs.ContextDirs
import crypto.ProviderHolder
import drawables.LazyDrawableResource
import elements.Element
import engine.Resource
import events.BreadcrumbHandler
import events.BreadcrumbTask
import events.PointerEventBatch
import fonts.TypefaceCallback
import functions.ValueFunction
import futures.AsyncFunction
import futures.FutureCallback
import futures.Futures
import app.imaging.DynamicHolder
import http.Call
import http.ApiCallback as Callback
import http.RemoteUsUkSchengenVisa
import impls.Api28Impl
import itementries.ItemEntry
import itemhost.ItemHost
import itemlisteners.ItemListener
import itemstore.ItemStore
import legacy.LegacyImpl
import listlayout.ListItemInfo
import lazylist.d
import lazylist.h
import lazylist.k
import lazylist.spacing
import lazylist.visibleItems
import http.body
import http.raw
import literals.ClassLiteral
import app.log2.ErrorLogger
import longmaps.LongMap
import names.ClassIdentifier
import names.Name
import nodes.NodeCoordinator
import options.DecodeOptions
import pending.PendingResult
import androidx.compose.ui.input.pointer.PointerInputChange
import pointer.PointerInputData
import pointer.PointerRecord
import pointer.PositionCalculator
import app.chatsdk.RefererInfo
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.UiUtils
import waiters.Request
import responses.GenericResponse
import scrolling.AnimatedScrollScope
import search.SearchBarView
import searchevents.QueryChangeEvent
import searchevents.QuerySubmitEvent
import texthelpers.TypefaceTextHelper
import transcoding.ResourceTranscoder
import vectors.ObjectVector
import visitors.ArgumentVisitor
import visitors.ArrayArgumentVisitor
import waiters.CancellableWaiter
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import androidx.appcompat.widget.e1_2
import androidx.compose.foundation.lazy.LazyListState
import com.google.gson.JsonIOException
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.util.IntegerOverflowException
import com.stripe.android.view.StripeEditText
import com.stripe.android.view.v1_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.MissingFormatArgumentException
import java.util.concurrent.CancellationException
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MessagingWrapper : ResourceTranscoder, FutureCallback, e1_2, AsyncFunction, ItemStore, TypefaceCallback, ArgumentVisitor, BreadcrumbSource, AnalyticsEventReceiver, androidx.core.view.c_2, Callback, com.google.gson.internal.p_2, v1_2, AnimatedScrollScope {
  /**
   * Public and mutable. registerReceiver overwrites it after construction, so whatever cast a
   * later call makes depends on the last assignment, not only on the constructor.
   */
  @JvmField
  var target: Any? = null

  constructor(target: Any?) {
    this.target = target
  }

  constructor(backUpTarget: StripeEditText) {
    target = backUpTarget
  }

  // Selects the wrapped object by variant
  constructor(kind: Int) {
    // Later methods rely on this mapping. The ProviderHolder is read by deriveAesKey, the
    // ObjectVector by cancelRequests and resumeAll, and the LongMap by mergeEntries as per-pointer
    // history. Any unlisted kind picks an implementation by SDK level, with API 28 as the cut-off.
    target = when (kind) {
      4 -> ArrayList<Any?>()
      18 -> ProviderHolder(2)
      20 -> ObjectVector(arrayOfNulls<Request>(16))
      29 -> LongMap()
      else -> if (Build.VERSION.SDK_INT >= 28) Api28Impl() else LegacyImpl(1)
    }
  }

  constructor(a: Bundle?) {
    // Fails fast with an NPE named "data" instead of wrapping null. Every notification getter
    // would otherwise fail later inside getRawString.
    if (a == null) {
      throw NullPointerException("data")
    }
    // Stores a copy, so later edits to the caller's Bundle do not change the parameters read here,
    // and filterBundle's removals cannot reach the caller.
    this.target = Bundle(a)
  }

  constructor(a: ClipData, b: Int) {
    target = ContentInfoApi.newBuilder(a, b)
  }

  constructor()

  constructor(context: Context) {
    val prefs = context.getSharedPreferences("com.google.android.gms.appid", 0)
    this.target = prefs
    // A newly created no-backup marker with existing preferences means the app was restored
    val dir = ContextDirs.getNoBackupFilesDir(context)
    val flag = File(dir, "com.google.android.gms.appid-no-backup")
    if (!flag.exists()) {
      try {
        // createNewFile returns true only when this call created the marker, so the restore check
        // runs at most once per marker file.
        if (flag.createNewFile()) {
          // Reads the preferences under the same monitor that clearPreferences holds, because that
          // method is @Synchronized on this instance.
          val empty = synchronized(this) { prefs.all.isEmpty() }
          if (!empty) {
            Log.i("FirebaseMessaging", "App restored, clearing state")
            clearPreferences()
          }
        }
      } catch (e: IOException) {
        // A failure to create the marker is only logged, at debug level, and construction still
        // succeeds with the preferences left untouched.
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
          Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun hasNotificationFlag(data: Bundle): Boolean {
      // Accepts the flag under either the short key "gcm.n.e" or its long "gcm.notification."
      // form. Only the exact string "1" counts; a missing key yields false.
      return ("1".equals(data.getString("gcm.n.e"))
        || "1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))))
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun bundleToEventJson(data: Bundle, eventName: String): String {
      val logData = JSONObject()
      val parameters = JSONObject()
      for (key in data.keySet()) {
        parameters.put(key, data[key])
      }
      logData.put("name", eventName)
      logData.put("parameters", parameters)
      return logData.toString()
    }

    @JvmStatic
    fun stripNotificationPrefix(key: String): String {
      return when {
        // Used only to shorten keys in log messages. For example, "gcm.n.title" becomes "title",
        // while a key already in "gcm.notification." form is returned unchanged.
        key.startsWith("gcm.n.") -> key.substring(6)
        else -> key
      }
    }
  }

  @Synchronized
  fun clearPreferences() {
    val prefs = target as SharedPreferences
    // commit() writes synchronously, so the file is cleared before the constructor returns. It
    // needs a target from the Context constructor.
    prefs.edit().clear().commit()
  }

  override val firstItemScroll: Int
    get() {
      return (target as LazyListState).d.a()
    }

  // Concat KDF over SHA-256, cut to a 256-bit AES key
  @Throws(JOSEException::class)
  fun deriveAesKey(
      aesKey: SecretKeySpec, apu: ByteArray, apv: ByteArray, pub1Inf: ByteArray,
      pub2Inf: ByteArray, prvInf: ByteArray
    ): SecretKeySpec {
      val out = io.ktor.utils.io.D_2.o(apu, apv, pub1Inf, pub2Inf, prvInf)
      val stream = ByteArrayOutputStream()
      // A null provider falls back to the platform's default SHA-256 implementation.
      val provider = (target as ProviderHolder).provider as Provider?
      val digest: MessageDigest = try {
        if (provider == null) MessageDigest.getInstance("SHA-256") else MessageDigest.getInstance("SHA-256", provider)
      } catch (e: NoSuchAlgorithmException) {
        throw JOSEException("Couldn't get message digest for KDF: " + e.message, e)
      }
      var i = 1
      while (true) {
        // With SHA-256, digestLength is 32, giving 256 bits. The loop then runs while i <= (256 +
        // 255) / 256 = 1, so exactly one round of counter, secret and other info is hashed.
        val bitLength = digest.digestLength * 8L
        val bits = bitLength.toInt()
        // Guards the Long-to-Int narrowing of the bit length before it is used in the round count.
        if (bits.toLong() != bitLength) {
          throw IntegerOverflowException()
        }
        if (i > (bits + 255) / bits) {
          break
        }
        // Each round hashes the big-endian round counter, then the encoded input key, then the
        // value built from the five info arrays when it is non-null. digest() also resets the
        // MessageDigest for the next round.
        digest.update(ByteConversions.intToBytes(i))
        digest.update(aesKey.encoded)
        if (out != null) digest.update(out)
        try {
          stream.write(digest.digest())
          i++
        } catch (e: IOException) {
          throw JOSEException("Couldn't write derived key: " + e.message, e)
        }
      }
      val derived = stream.toByteArray()
      // A single SHA-256 round already yields 32 bytes and is used as is. Any other length is
      // first cut down through D_2.A.
      return if (derived.size == 32) SecretKeySpec(derived, "AES")
      else SecretKeySpec(io.ktor.utils.io.D_2.A(derived, 0, 32), "AES")
    }

  fun getBooleanParam(paramName: String): Boolean {
    val rawString = getRawString(paramName)
    // Boolean.parseBoolean ignores case, so "1", "true" and "TRUE" give true. A missing key or any
    // other text gives false.
    return "1" == rawString || java.lang.Boolean.parseBoolean(rawString)
  }

  fun getIntegerParam(paramName: String): Int? {
    val param = getRawString(paramName)
    // Returns null for a missing or empty value. A value such as "1.5" fails toInt, is logged with
    // its shortened key, and also yields null.
    if (!TextUtils.isEmpty(param)) {
      try {
        return param!!.toInt()
      } catch (e: NumberFormatException) {
        Log.w("NotificationParams", "Couldn\'t parse value of " + stripNotificationPrefix(paramName) + "(" + param + ") into an int")
      }
    }
    return null
  }

  fun getJsonArrayParam(paramName: String): JSONArray? {
    val rawString = getRawString(paramName)
    if (!TextUtils.isEmpty(rawString)) {
      try {
        // A malformed array is treated like a missing one, so callers only need to check for null.
        return JSONArray(rawString)
      } catch (e: JSONException) {
        Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(paramName) + ": " + rawString + ", falling back to default")
        return null
      }
    }
    return null
  }

  fun getLightSettings(): IntArray? {
    val lightJson = getJsonArrayParam("gcm.n.light_settings")
    if (lightJson == null) {
      return null
    }
    val lightSettings = IntArray(3)
    try {
      // Requires exactly three entries. For example, ["#FF0000", 100, 200] gives [0xFFFF0000, 100,
      // 200], while a two-entry array is logged and returns null.
      if (lightJson.length() != 3) {
        throw JSONException("lightSettings don\'t have all three fields")
      }
      // Color.parseColor throws IllegalArgumentException for an unknown color string, and the
      // catch below turns that into null. A parsed value equal to Color.BLACK is rejected the same
      // way.
      val lightArgb = Color.parseColor(lightJson.optString(0))
      if (lightArgb == Color.BLACK) {
        throw IllegalArgumentException("Transparent color is invalid")
      }
      lightSettings[0] = lightArgb
      // optInt yields 0 when the entry is not a number, so only the color entry is strictly
      // checked.
      lightSettings[1] = lightJson.optInt(1)
      lightSettings[2] = lightJson.optInt(2)
    } catch (e: JSONException) {
      Log.w("NotificationParams", "LightSettings is invalid: $lightJson. Skipping setting LightSettings")
      return null
    } catch (e: IllegalArgumentException) {
      Log.w("NotificationParams", "LightSettings is invalid: " + lightJson + ". " + e.message + ". Skipping setting LightSettings")
      return null
    }
    return lightSettings
  }

  fun getLocalizationArgs(prefix: String): Array<String?>? {
    val locArgs = getJsonArrayParam(prefix + "_loc_args")
    if (locArgs == null) {
      return null
    }
    val outputArgs = arrayOfNulls<String>(locArgs.length())
    for (i in outputArgs.indices) {
      // optString turns each element into text, so ["a", 2] becomes ["a", "2"]. These strings are
      // the format arguments passed to getString in getLocalizedString.
      outputArgs[i] = locArgs.optString(i)
    }
    return outputArgs
  }

  fun getLocalizationKey(paramName: String): String? {
    // For "gcm.n.title" this looks up "gcm.n.title_loc_key", which getRawString also finds under
    // the "gcm.notification." form.
    return getRawString(paramName + "_loc_key")
  }

  fun getEventTime(): Long? {
    val eventTime = getRawString("gcm.n.event_time")
    if (!TextUtils.isEmpty(eventTime)) {
      try {
        // Same rules as getIntegerParam, but parsed as a Long.
        return eventTime!!.toLong()
      } catch (e: NumberFormatException) {
        Log.w("NotificationParams", "Couldn\'t parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long")
      }
    }
    return null
  }

  fun getLocalizedString(resources: Resources, packageName: String, paramName: String): String? {
    val string = getRawString(paramName)
    // A literal value takes priority. The localization key is consulted only when the raw string
    // is missing or empty.
    if (!TextUtils.isEmpty(string)) {
      return string
    }

    val locKey = getLocalizationKey(paramName)
    if (TextUtils.isEmpty(locKey)) {
      return null
    }
    // Looks up the string resource by name in the given package. A result of 0 means no such
    // resource exists.
    val resId = resources.getIdentifier(locKey, "string", packageName)
    if (resId == 0) {
      Log.w("NotificationParams", stripNotificationPrefix(paramName + "_loc_key") + " resource not found: " + paramName + " Default value will be used.")
      return null
    }

    val locArgs = getLocalizationArgs(paramName)
    return if (locArgs == null) {
      resources.getString(resId)
    } else {
      try {
        // Formats the resource with the string arguments. Only MissingFormatArgumentException is
        // caught here and turned into null.
        resources.getString(resId, *locArgs)
      } catch (e: MissingFormatArgumentException) {
        Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(paramName) + ": " + locArgs.contentToString() + " Default value will be used.", e)
        null
      }
    }
  }

  fun getRawString(key: String): String? {
    // Keys with the short "gcm.n." prefix fall back to the "gcm.notification." form
    var keyToQuery = key
    val baseBundle: BaseBundle = target as Bundle
    if (!baseBundle.containsKey(keyToQuery) && keyToQuery.startsWith("gcm.n.")) {
      // For example, when "gcm.n.title" is absent but "gcm.notification.title" exists, the long
      // key is read. If neither exists, the original key is queried and null results.
      val fallbackKey = if (!keyToQuery.startsWith("gcm.n.")) keyToQuery else keyToQuery.replace("gcm.n.", "gcm.notification.")
      if (baseBundle.containsKey(fallbackKey)) {
        keyToQuery = fallbackKey
      }
    }
    // Bundle.getString returns null both for a missing key and for a value that is not a String.
    return baseBundle.getString(keyToQuery)
  }

  @JvmName("fetchReferral")
  suspend fun fetchReferral(): Result<RefererInfo?> {
    try {
      // Any exception in this block is logged and returned as a failure, including JSON errors, a
      // null body and cast errors.
      val httpResult = (target as ApiService).getReferralReferee()
      val responseBody = (httpResult as RemoteUsUkSchengenVisa).body!! as GenericResponse
      val json = JSONObject(responseBody.string())
      val referralObject = json.getJSONObject("referral")
      val countryCode = UiUtils.getStringOrNull("country", referralObject)
      // A missing or JSON-null "used" field counts as unused. Only an explicit true blocks the
      // referral.
      val isUsed = if (referralObject.has("used") && !referralObject.isNull("used")) referralObject.getBoolean("used") else null
      val isInviteUsed = isUsed ?: false
      // Matches the country code case-insensitively against alpha2Code. An unknown or missing code
      // leaves country null, which turns the result into a failure.
      val country = Country.values().firstOrNull { it.alpha2Code.equals(countryCode, ignoreCase = true) }
      val referrerObject = referralObject.getJSONObject("referrer")
      val referrerId = UiUtils.getStringOrNull("id", referrerObject)
      val referrerName = UiUtils.getStringOrNull("firstName", referralObject.getJSONObject("referrer"))
      val referrerFirstName = referrerName?.let { AppUtils.limitWords(it) }
      // Succeeds only when the invite is unused and the country, referrer id and trimmed first
      // name are all present.
      return if (!isInviteUsed && country != null && referrerId != null && referrerFirstName != null) {
        Result.success(RefererInfo(referrerId, referrerFirstName, country))
      } else {
        Result.failure(Exception("Failed to get referral invite"))
      }
    } catch (e: Exception) {
      ErrorLogger.e(e)
      return Result.failure(e)
    }
  }

  fun getVibrateTimings(): LongArray? {
    val timingsJson = getJsonArrayParam("gcm.n.vibrate_timings")
    if (timingsJson == null) {
      return null
    }
    return try {
      // At least two entries are required. For example, [0, 500, 200] gives a three-element
      // LongArray, while [500] is logged and returns null.
      if (timingsJson.length() <= 1) {
        throw JSONException("vibrateTimings have invalid length")
      }
      val length = timingsJson.length()
      val timings = LongArray(length)
      for (i in 0 until length) {
        // optLong gives 0 for a non-numeric entry rather than throwing.
        timings[i] = timingsJson.optLong(i)
      }
      timings
    } catch (e: JSONException) {
      Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timingsJson + ". Skipping setting vibrateTimings.")
      null
    } catch (e: NumberFormatException) {
      Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + timingsJson + ". Skipping setting vibrateTimings.")
      null
    }
  }

  fun deleteLastCharacter() {
    val stripeEditText = target as StripeEditText
    val text: Editable? = stripeEditText.text
    var currentText = text?.toString()

    if (text == null || currentText == null) {
      currentText = ""
    }
    // Removes one character only while more than one remains. For example, "1234" becomes "123",
    // but "1" is left as is.
    if (currentText.length > 1) {
      val newText = currentText.substring(0, currentText.length - 1)
      stripeEditText.setText(newText)
    }

    // Focus and cursor placement run even when the text is unchanged, so the caret always ends
    // after the last character.
    stripeEditText.requestFocus()
    stripeEditText.setSelection(stripeEditText.length())
  }

  fun scaleMatrix(scale: Float, focalX: Float, focalY: Float) {
    val s = target as ZoomAttacher
    // Zooming in stops once the current scale reaches maxScale, but any factor below 1 is always
    // applied. At max scale, 1.2 is ignored while 0.8 still shrinks the matrix.
    if (s.getScale() < s.maxScale || scale < 1f) {
      s.matrix.postScale(scale, scale, focalX, focalY)
      s.updateMatrix()
    }
  }

  override fun apply(input: Any?): PendingResult {
    // Runs the function synchronously and returns an already-completed result.
    return Futures.immediate((target as ValueFunction).apply(input))
  }

  fun filterBundle(): Bundle {
    val messageInformation = target as Bundle

    val finalBundle = Bundle(messageInformation)

    for (root in messageInformation.keySet()) {
      // Keeps only keys starting with "google.c.a." plus "from". For example, {from, google.c.a.e,
      // title} becomes {from, google.c.a.e}.
      if (!root.startsWith("google.c.a.") && root != "from") {
        finalBundle.remove(root)
      }
    }

    return finalBundle
  }

  /**
   * This and the other item methods below forward to the list from ItemHost.items() without checks
   * of their own.
   */
  override fun insertAt(index: Int, e: Element) {
    (target as ItemHost).items().insertAt(index, e)
  }

  fun mergeEntries(event: PointerEventBatch, calculator: PositionCalculator): DynamicHolder {
    val pointers = event.pointers as List<*>
    val size = pointers.size
    val changes = LongMap(size)
    for (i in 0 until pointers.size) {
      val data = pointers[i] as PointerInputData
      val pointerId = data.id
      // The LongMap from the kind-29 constructor holds the last record of each pointer across
      // calls, so the order in which batches are passed matters.
      val previousStates = target as LongMap
      val previous = previousStates.get(pointerId) as PointerRecord?
      val previousUptime: Long
      val previousPosition: Long
      val previousDown: Boolean
      // A pointer with no record is treated as new: its previous uptime and position equal the
      // current ones, and previousDown is false.
      if (previous == null) {
        previousUptime = data.uptime
        previousPosition = data.position
        previousDown = false
      } else {
        // Records keep screen positions and are converted to local coordinates now, so the
        // previous position matches the current coordinate space.
        previousPosition = (calculator as NodeCoordinator).screenToLocal(previous.screenPosition)
        previousUptime = previous.uptime
        previousDown = previous.down
      }
      changes.put(
        data.id,
        PointerInputChange(
          data.id,
          data.uptime,
          data.position,
          data.down,
          data.pressure,
          previousUptime,
          previousPosition,
          previousDown,
          data.type,
          data.historical,
          data.scrollDelta,
          data.originalPosition
        )
      )

      // remember the last state only of pointers that are still down
      if (data.down) {
        previousStates.put(
          data.id,
          PointerRecord(
            data.uptime,
            data.screenPosition,
            data.down
          )
        )
      } else {
        // Dropping a pointer once it is up means the next press with the same id starts as new.
        previousStates.remove(data.id)
      }
    }
    return DynamicHolder(changes, event)
  }

  override fun createSession(classId: ClassIdentifier, name: Name): ArgumentVisitor? {
    // Returns no nested visitor, so nested annotation sessions are skipped.
    return null
  }

  override fun c(uri: Uri) {
    // c, s, setExtras and build all need the ContentInfo.Builder created by the ClipData
    // constructor.
    ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
  }

  override fun onTransition(name: Name, classId: ClassIdentifier, entry: Name) {

  }

  override fun s(flags: Int) {
    ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
  }

  override fun getCurrentIndex(): Int {
    // Gives the index of the last visible item, or 0 when nothing is visible.
    val position = (target as LazyListState).h().visibleItems.lastOrNull() as ListItemInfo?
    return if (position != null) position.index else 0
  }

  override fun createListener(name: Name): ArrayArgumentVisitor? {
    // Only an argument named "b" gets an array visitor. Every other name is skipped by returning
    // null.
    if ("b" == name.asString()) {
      return ArrayValueVisitor(this, 2)
    } else {
      return null
    }
  }

  override fun setExtras(extras: Bundle) {
    ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
  }

  override fun scrollToPosition(currentIndex: Int, offset: Int) {
    (target as LazyListState).k(currentIndex, offset)
  }

  override fun onSetValue(name: Name, value: Any?) {

  }

  override fun l(): Any? {
    // Never returns normally; it always throws, with target as the message.
    throw JsonIOException(target as String)
  }

  override fun onClassLiteral(name: Name, value: ClassLiteral) {

  }

  override fun build(): androidx.core.view.f_2 {
    // Builds the ContentInfo and wraps it in a ContentInfoHolder before handing it to f_2.
    return androidx.core.view.f_2(ContentInfoHolder((target as ContentInfo.Builder).build()))
  }

  override fun getTotalScroll(): Int {
    return (target as LazyListState).d.b()
  }

  override fun onReset() {

  }

  override fun onSuccess(result: Any?) {
    (target as Runnable).run()
  }

  fun cancelRequests(cause: CancellationException) {
    val vector = target as ObjectVector
    val size = vector.size
    // Collects every continuation before cancelling any of them. The check below expects the
    // cancellations to empty the vector, so iterating the live vector would shift under the loop.
    val waiters = Array(size) { (vector.content[it] as Request).continuation }
    for (i in 0 until size) {
      waiters[i].cancel(cause)
    }
    // Throws IllegalStateException if any request is still present after all cancellations.
    check(vector.isEmpty()) { "uncancelled requests present" }
  }

  override fun getVisibleItemCount(): Int {
    // Returns the layout's totalItemsCount, not the size of the visible item list.
    return (target as LazyListState).h().totalItemsCount
  }

  override fun distanceTo(currentIndex: Int): Float {
    val layoutInfo = (target as LazyListState).h()
    // With no visible items there is nothing to measure from, so the distance is 0.
    if (layoutInfo.visibleItems.isEmpty()) return 0f
    val visibleItemInfo = layoutInfo.visibleItems.find { (it as ListItemInfo).index == currentIndex } as ListItemInfo?
    return if (visibleItemInfo == null) {
      // Estimates an off-screen target. For example, visible sizes 100 and 120 with spacing 10
      // give 110 + 10 = 120. Then currentIndex 10, firstItemScroll 2 and getTotalScroll 30 give 8
      // * 120 - 30 = 930.
      val averageSize = layoutInfo.visibleItems.sumOf { (it as ListItemInfo).size } / layoutInfo.visibleItems.size + layoutInfo.spacing
      ((currentIndex - firstItemScroll) * averageSize).toFloat() - getTotalScroll()
    } else {
      // A visible target uses its exact offset rather than the estimate.
      visibleItemInfo.offset.toFloat()
    }
  }

  override fun onQueryTextChange(query: String?): Boolean {
    val searchView = target as SearchBarView
    val key = searchView.surfaceId
    val id = searchView.id
    // Forwards the query with the view's surfaceId and id. Returning true reports the change as
    // handled.
    searchView.dispatchEvent(QueryChangeEvent(key, id, query))

    return true
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    val searchView = target as SearchBarView
    val key = searchView.surfaceId
    val id = searchView.id
    searchView.dispatchEvent(QuerySubmitEvent(key, id, query))

    return true
  }

  override fun getItemAt(index: Int): ItemEntry {
    return (target as ItemHost).items().getItemAt(index)
  }

  override fun registerReceiver(analyticsConnector: BreadcrumbHandler) {
    // Replaces the previous target, so the object must be used only for breadcrumbs afterwards;
    // logBreadcrumb casts target to this handler.
    this.target = analyticsConnector
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
    }
  }

  override fun onResponse(call: Call, response: RemoteUsUkSchengenVisa) {
    (target as CancellableWaiter).resumeWith(Result.success(response))
  }

  override fun onFailure(call: Call, t: Throwable) {
    (target as CancellableWaiter).resumeWith(Result.failure(t))
  }

  /**
   * Failures of the future are ignored; only onSuccess acts, by running the Runnable.
   */
  override fun onFailure(t: Throwable) {
  }

  override fun applyTypeface(typeface: Typeface?) {
    val textHelper = target as TypefaceTextHelper
    // Recalculation runs only when updateTypeface reports a change.
    if (textHelper.updateTypeface(typeface)) {
      textHelper.recalculate(false)
    }
  }

  override fun removeItemAt(index: Int) {
    (target as ItemHost).items().removeItemAt(index)
  }

  override fun logBreadcrumb(data: Bundle, event: String) {
    val analytics = target as BreadcrumbHandler?
    if (analytics != null) {
      try {
        // Adds a fixed marker to the event JSON. For event "view" with {item: "x"}, the JSON part
        // is {"name":"view","parameters":{"item":"x"}}.
        val breadcrumb = "\$A\$:" + bundleToEventJson(data, event)
        val core = analytics.core
        // Breadcrumb time is measured in milliseconds since core.startTime, not as wall-clock
        // time.
        val elapsed = System.currentTimeMillis() - core.startTime
        val controller = core.controller
        val task = BreadcrumbTask(controller, elapsed, breadcrumb)
        // The task is queued on the controller's worker, so the breadcrumb is written
        // asynchronously.
        controller.worker.submit(task)
      } catch (e: JSONException) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
      }
    }
  }

  override fun removeListener(listener: ItemListener) {
    (target as ItemHost).items().removeListener(listener)
  }

  override fun setItemAt(index: Int, e: Element) {
    (target as ItemHost).items().setItemAt(index, e)
  }

  override fun addListener(listener: ItemListener) {
    (target as ItemHost).items().addListener(listener)
  }

  override fun wrapResource(resource: Resource?, options: DecodeOptions): Resource? {
    // Passes a null resource through unchanged; otherwise it wraps the resource with the Resources
    // held in target.
    return if (resource == null) null else LazyDrawableResource(target as Resources, resource)
  }

  fun resumeAll() {
    val vector = target as ObjectVector
    // An empty vector gives IntRange(0, -1), which is empty, so no continuation runs.
    for (
    c in IntRange(
      0,
      vector.size - 1
    )
    ) {
      (vector.content[c] as Request).continuation.resumeWith(Result.success(Unit))
    }
    // Clears after every continuation has been resumed, so each waiter is resumed once and then
    // forgotten.
    vector.clear()
  }

  @JvmName("createReferralLink")
  suspend fun createReferralLink(referralId: String?, phone: String?, name: String?): Result<String?> {
    try {
      val httpResult =
          (target as ApiService).inviteReferral(mapOf("referralId" to referralId, "phone" to phone, "firstName" to name))
      val responseBody = (httpResult as RemoteUsUkSchengenVisa).body!! as GenericResponse
      val json = JSONObject(responseBody.string())
      val inviteObject = json.getJSONObject("invite")
      val link = UiUtils.getStringOrNull("link", inviteObject)
      // The body is parsed before the status is checked. A failed response without an "invite"
      // object therefore throws and is returned as that exception rather than the generic failure.
      return if (httpResult.raw.isSuccessful) {
        // Success may carry a null link when the invite has no "link" string.
        Result.success(link)
      } else {
        Result.failure(Exception("Failed to create referral invite"))
      }
    } catch (e: Exception) {
        ErrorLogger.e(e)
        return Result.failure(e)
    }
  }
}
