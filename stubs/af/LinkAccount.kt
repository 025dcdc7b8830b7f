// Stand-in: af is stripe-android's Link model (com.stripe.android.link.model, not served): b_2 is LinkAccount, c its account status, a_2 the AccountStatus values.
package af

/** LinkAccount: [c] is its accountStatus. */
class b_2(@JvmField val c: Any?)

/** AccountStatus. */
enum class a_2 { Verified, NeedsVerification, VerificationStarted, SignedOut, Error }
