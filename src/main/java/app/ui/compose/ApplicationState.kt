/*
 * Adapts one single-argument function to many callers: the kind fixed at construction picks a
 * branch in invoke, which casts the incoming value, filters or reshapes it and hands it to the
 * wrapped delegate. Most branches return Unit and drop the delegate's answer, while kinds 2, 15,
 * 16, 20 and 24 upward return a value. Kinds 15 and 16 both change fields of L0.m_2 while holding
 * the lock on L0.m_2.b. Any kind outside 0 to 28 falls to the last branch.
 */
package app.ui.compose

import I1.*
import L0.d
import L0.j
import h.a
import h.b
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import app.calendar.SuggestionHolder
import app.checkout.models.Country
import app.analytics.CountryStat
import app.model.CoTraveler
import app.model.RequestedDocument
import app.passport.capture.SearchQueryChanged
import app.passport.capture.SelectCountry
import app.visa.CountrySelectedEvent
import app.visa.SearchQueryEvent
import app.visa.residence.SearchQueryEvent as ResidenceQueryChanged
import app.visa.residence.SelectCountryEvent
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import java.util.regex.Pattern

/**
 * kind is read on every call and never changes, so one instance always takes the same branch;
 * passing a value whose type differs from what that branch casts to makes the cast throw.
 */
class ApplicationState(val kind: Int, val delegate: (Any?) -> Any?) : (Any?) -> Any? {

    // Registers the snapshot produced by the delegate as open.
    private fun openSnapshot(x: Any?): Any? {
        val invalid = x as L0.k_2
        val snapshot = delegate(invalid) as L0.g_2
        synchronized(L0.m_2.b) {
            // Replaces the shared L0.m_2.c with its j result on snapshot.d() under the same lock
            // kind 15 holds, so the two branches never change L0.m_2 at the same time.
            L0.m_2.c = L0.m_2.c.j(snapshot.d())
        }
        return snapshot
    }

    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> {
            val result = x as LocationResult
            val locations = result.locations
            // Only the element W0 returns is used; when it returns null the delegate is not
            // called.
            val location = Zi.n_2.W0(locations) as Location?
            if (location != null) {
                delegate(LatLng(location.latitude, location.longitude))
            }
            Unit
        }
        1 -> {
            val uri = x as Uri?
            if (uri != null) {
                delegate(uri)
            }
            Unit
        }
        // Integer division truncates, so 2,500,000 becomes 2 and anything below 1,000,000 becomes
        // 0; the delegate's result is returned.
        2 -> delegate((x as Number).toLong() / 1000000L)
        3 -> {
            val value = x as Boolean
            delegate(value)
            Unit
        }
        4 -> {
            val s = x as String
            delegate(s.trim())
            Unit
        }
        5 -> {
            val s = x as String
            // An empty string is reported as 0 rather than skipped.
            if (s.length == 0) {
                delegate(0)
            } else {
                val pattern = Pattern.compile("^\\d*\\.?\\d{0,2}$")
                if (pattern.matcher(s).matches()) {
                    // The pattern accepts up to two decimal places, but toIntOrNull rejects any
                    // dot, so "42" reaches the delegate as 42 while "4.5" and "4." pass the
                    // pattern and go nowhere.
                    val number = s.toIntOrNull()
                    if (number != null) {
                        delegate(number)
                    }
                }
            }
            Unit
        }
        6 -> {
            val result = x as LocationResult
            val locations = result.locations
            val location = Zi.n_2.W0(locations) as Location?
            if (location != null) {
                delegate(LatLng(location.latitude, location.longitude))
            }
            Unit
        }
        7 -> {
            val s = x as String
            delegate(SearchQueryChanged(s.trim()))
            Unit
        }
        8 -> {
            val country = x as CountryStat
            delegate(SelectCountry(country))
            Unit
        }
        9 -> {
            val s = x as String
            // A string of seven or more characters, such as "1234567", leaves the delegate
            // uncalled.
            if (s.length <= 6) {
                delegate(s)
            }
            Unit
        }
        10 -> {
            val s = x as String
            delegate(SearchQueryEvent(s.trim()))
            Unit
        }
        11 -> {
            val country = x as CountryStat
            delegate(CountrySelectedEvent(country))
            Unit
        }
        12 -> {
            val result = x as h.a_2
            // The Intent is forwarded only when field a equals -1 and b is non-null.
            if (result.a == -1) {
                val data: Intent? = result.b
                if (data != null) {
                    delegate(data)
                }
            }
            Unit
        }
        13 -> {
            val s = x as String
            delegate(ResidenceQueryChanged(s.trim()))
            Unit
        }
        14 -> {
            val country = x as CountryStat
            delegate(SelectCountryEvent(country))
            Unit
        }
        15 -> {
            val invalid = x as L0.k_2
            // Post-increment yields the old counter, so the first call gets d's starting value and
            // each later call a higher one; the lock keeps concurrent calls from getting the same
            // number.
            val id = synchronized(L0.m_2.b) { L0.m_2.d++ }
            L0.f_2(id, invalid, delegate)
        }
        16 -> openSnapshot(x)
        17 -> {
            // A view with no tag under this id yields null, and the cast to the non-null type then
            // throws.
            val binding = (x as View).getTag(2131361963) as A3.a_2
            delegate(binding)
            Unit
        }
        18 -> {
            val binding = (x as View).getTag(2131361963) as A3.a_2
            delegate(binding)
            Unit
        }
        19 -> {
            val traveler = x as CoTraveler
            val id = traveler.id
            if (id != null) {
                delegate(id)
            }
            Unit
        }
        // This branch returns the holder's value, not Unit.
        20 -> (delegate((x as Number).toInt()) as SuggestionHolder).value
        21 -> {
            val day = x as CalendarDay
            delegate(day)
            Unit
        }
        22 -> {
            val s = x as String
            delegate(s)
            Unit
        }
        23 -> {
            val document = x as RequestedDocument
            delegate(document)
            Unit
        }
        24 -> {
            // Maps the high 32 bits, keeps the low 32 bits.
            val packed = (x as I1.j_2).a
            // Example: packed 0x0000000300000005 sends 3 to the delegate; if it answers 7, j
            // receives 7 and 5.
            val mapped = bc.v0.j((delegate((packed shr 32).toInt()) as Number).toInt(), (packed and 0xffffffffL).toInt())
            I1.j_2(mapped)
        }
        25 -> {
            // Keeps the high 32 bits, maps the low 32 bits.
            val packed = (x as I1.j_2).a
            val mapped = bc.v0.j((packed shr 32).toInt(), (delegate((packed and 0xffffffffL).toInt()) as Number).toInt())
            I1.j_2(mapped)
        }
        26 -> {
            val packed = (x as I1.j_2).a
            // Same steps as kind 24.
            val mapped = bc.v0.j((delegate((packed shr 32).toInt()) as Number).toInt(), (packed and 0xffffffffL).toInt())
            I1.j_2(mapped)
        }
        27 -> {
            val packed = (x as I1.j_2).a
            // Same steps as kind 25.
            val mapped = bc.v0.j((packed shr 32).toInt(), (delegate((packed and 0xffffffffL).toInt()) as Number).toInt())
            I1.j_2(mapped)
        }
        28 -> {
            val high = ((x as I1.j_2).a shr 32).toInt()
            // Only the high half goes through the delegate and the low argument to l is 0, so
            // packed 0x0000000200000009 with an identity delegate gives l(2, 0).
            I1.h_2(a.a_2.l((delegate(high) as Number).toInt(), 0))
        }
        else -> {
            // Mirror of kind 28: the low half is mapped and the high argument is 0.
            val low = ((x as I1.j_2).a and 0xffffffffL).toInt()
            I1.h_2(a.a_2.l(0, (delegate(low) as Number).toInt()))
        }
    }
}
