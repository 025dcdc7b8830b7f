/*
 * Runs the branch picked by kind against target and returns its result. Kinds 0 to 28 each have a
 * branch, and any other kind falls through to a keyed lookup. Each branch casts target to the type
 * it expects, so a mismatched pair throws ClassCastException when invoked. Some branches compute
 * values, such as supertypes, certificates, a map hash or a restored bundle. Others cause effects,
 * such as refreshing, toggling, launching IO work or closing a sheet, and return Unit.
 */
package app.cyvatec

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import authenticators.AuthenticatorRegistry
import cache.BundleCache
import callbacks.ClosedEvent
import callbacks.SheetHost
import checker.CapturedTypeConstructor
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import com.calvitra.android.application.review.travelDate.SelectTravelDateViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetAuthenticators
import components.ComponentHolder
import connection.TlsConnection
import entries.LookupEntry
import errortypes.ErrorKind
import errortypes.ErrorTypes
import formatting.ValueFormatter
import androidx.compose.runtime.ValueHolder
import inputs.FormatSource
import keys.LookupKeys
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lookup.KeyedLookup
import prefs.PrefsRepository
import prefs.SelectionState
import reflection.Property0
import reflection.Property0Getter
import reflection.Property1
import reflection.Property1Getter
import reflection.Property2
import reflection.Property2Getter
import reflection.ReflectCallable
import reflection.ReflectType
import reflection.ReflectTypeParameter
import reflection.ReflectUtils
import registry.ComponentLookup
import services.RegisteredComponent
import sheet.EntryFilter
import sheet.PendingUpdates
import sheet.SheetController
import sheet.StateOwner
import source.DataProvider
import state.StateContainer
import toggle.ExpandableState
import types.StarTypeProjection
import types.SupertypeSet
import types.TypeConstructorBase
import types.TypeProjections
import types.UpperBoundEraser
import java.security.cert.X509Certificate
import java.util.Date

// Each kind selects one of several small deferred computations on the target.
public final class ProviderLambda(public val target: Any?, public val kind: Int) : Lambda<Any?>(0), () -> Any? {
  /**
   * Covers the unchecked cast to Map<String, Any> in the hashing branch.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (kind) {
    0 -> {
      (target as CyvaTecViewModel).refresh()
      // Branches that only cause effects return Unit, so every call still yields a value.
      Unit
    }
    1 -> (target as ValueHolder).value
    2 -> SupertypeSet((target as TypeConstructorBase).computeSupertypes())
    3 -> TypeProjections.starType((target as StarTypeProjection).typeParameter)
    4 -> ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (target as UpperBoundEraser).toString())
    5 -> ValueFormatter.format((target as FormatSource).value)
    6 -> {
      // Starts as an empty map, so a disabled flag or any reflection failure returns empty rather
      // than null.
      var authenticators: Map<*, *> = emptyMap<Any, Any>()
      if ((target as AuthenticatorRegistry).includePaymentSheetAuthenticators) {
        try {
          // Reads the Kotlin object's static INSTANCE field, then calls its get method on that
          // instance by reflection.
          val instance = PaymentSheetAuthenticators::class.java.getDeclaredField("INSTANCE").get(null)
          authenticators = instance.javaClass.getDeclaredMethod("get").invoke(instance) as Map<*, *>
        } catch (e: Exception) {
          // Falls back to an empty map when the authenticators are unavailable.
        }
      }
      authenticators
    }
    // Returns null when no supertypes computation is set, and the cast throws if the computation
    // returns something other than a list.
    7 -> (target as CapturedTypeConstructor).supertypesComputation?.invoke() as List<*>?
    8 -> (target as StateContainer).current
    // The !! throws NullPointerException when the connection has no handshake.
    9 -> (target as TlsConnection).handshake!!.peerCertificates.map { it as X509Certificate }
    10 -> {
      val model = target as SelectTravelDateViewModel
      val date = model.selectedDate.value
      // Saves only when both the date and the application id are present; otherwise nothing is
      // launched.
      if (date != null) {
        val applicationId = model.applicationId.value
        if (applicationId != null) {
          // Runs in viewModelScope on the IO dispatcher, so the save is cancelled if the view
          // model is cleared.
          model.viewModelScope.launch(Dispatchers.IO) {
            model.saveTravelDate(date, applicationId)
          }
        }
      }
      Unit
    }
    11 -> {
      // Throws if the holder has no container.
      val container = (target as ComponentHolder).container as ComponentLookup?
      container!!.lookup(RegisteredComponent::class.java)
    }
    12 -> ReflectUtils.computeAnnotations((target as ReflectCallable).descriptor)
    13 -> Property0Getter(target as Property0)
    14 -> Property1Getter(target as Property1)
    15 -> Property2Getter(target as Property2)
    16 -> (target as ReflectTypeParameter).descriptor.upperBounds.map { ReflectType(it, null) }
    17 -> {
      val model = target as AddressViewModel
      model.viewModelScope.launch(Dispatchers.IO) {
        model.loadAddress()
      }
      Unit
    }
    18 -> {
      // Sum of (127 * name hash) xor value hash, using content hashes for arrays.
      var hash = 0
      for ((key, value) in target as Map<String, Any>) {
        // Arrays hash by content, so two arrays with equal elements give the same hash, which
        // plain hashCode on arrays does not guarantee.
        val valueHash = when (value) {
          is BooleanArray -> value.contentHashCode()
          is CharArray -> value.contentHashCode()
          is ByteArray -> value.contentHashCode()
          is ShortArray -> value.contentHashCode()
          is IntArray -> value.contentHashCode()
          is FloatArray -> value.contentHashCode()
          is LongArray -> value.contentHashCode()
          is DoubleArray -> value.contentHashCode()
          is Array<*> -> value.contentHashCode()
          else -> value.hashCode()
        }
        // Multiplication binds tighter than xor. For example, a key hash of 1 and a value hash of
        // 2 add 127 xor 2 = 125. Plain addition wraps on overflow and ignores iteration order, and
        // an empty map gives 0.
        hash += 127 * key.hashCode() xor valueHash
      }
      hash
    }
    19 -> {
      val toggle = target as ExpandableState
      toggle.expanded.value = !toggle.expanded.value
      Unit
    }
    // Mode 0 is Context.MODE_PRIVATE.
    20 -> (target as PrefsRepository).context.getSharedPreferences("DefaultPrefsRepository", 0)
    21 -> (target as DataProvider).get().snapshot()
    22 -> {
      val state = target as SelectionState
      // A missing details, options or items link counts as zero items. Two items with enabled true
      // give true; one item gives false.
      val hasMultiple = (state.config.details?.options?.items?.size ?: 0) > 1
      state.enabled && hasMultiple
    }
    23 -> {
      val model = target as PaymentOptionsViewModel
      model.reportCancelled()
      model.closeSheet()
      Unit
    }
    24 -> (target as StateOwner).state.controller.currentValue()
    25 -> {
      // Converts 125 dp to pixels with the attached density, so a density of 2.0 gives 250f.
      val density = (target as SheetController).density
        ?: throw IllegalArgumentException("SheetState did not have a density attached. Are you using SheetState with BottomSheetScaffold or ModalBottomSheet component?")
      with(density) { 125.dp.toPx() }
    }
    26 -> {
      val updates = target as PendingUpdates
      // Entries are removed and the scope invalidated only while an update is pending; otherwise
      // the call does nothing.
      if (updates.pending != null) {
        updates.entries.removeAll(EntryFilter(1, 22))
        updates.scope?.invalidate()
      }
      Unit
    }
    27 -> {
      val callbacks = (target as SheetHost).callbacks
      // The safe call makes a missing callback a no-op.
      callbacks.onEvent?.invoke(ClosedEvent)
      Unit
    }
    28 -> {
      // Restores the cached bundle if it has not expired, then clears the cache.
      val cache = target as BundleCache
      // Stays empty when the cache has expired, has no stored string, or cannot be read back as a
      // bundle.
      var bundle = Bundle()
      val prefs = cache.prefs as SharedPreferences
      // A missing expire key reads as 0, which always counts as expired.
      if (prefs.getLong("expire", 0L) > Date().time) {
        val encoded = prefs.getString("bundle", null)
        if (encoded != null) {
          // Flag 0 is Base64.DEFAULT.
          val bytes = Base64.decode(encoded, 0)
          val parcel = Parcel.obtain()
          parcel.unmarshall(bytes, 0, bytes.size)
          // unmarshall leaves the position at the end of the data, so it must be rewound before
          // readBundle.
          parcel.setDataPosition(0)
          val restored = parcel.readBundle(null)
          // The parcel goes back to the pool here and must not be touched after this.
          parcel.recycle()
          if (restored != null) {
            bundle = restored
          }
        }
      }
      // The prefs are cleared after every read that does not throw, expired or not, so a stored
      // bundle is returned at most once.
      prefs.edit().clear().apply()
      bundle
    }
    else -> ((target as KeyedLookup).get(LookupKeys.DEFAULT) as LookupEntry).value
  }
}
