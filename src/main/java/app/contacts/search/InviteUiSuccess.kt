/*
 * Holds the loaded invite-screen data and exposes it through Measurable: width reports invites
 * used, height reports the referral total, and shape derives a country from the whole state.
 */
package app.contacts.search

import app.chatsdk.Contact
import app.checkout.models.Country
import app.model.ReferralCountryInfo

/**
 * Loaded state of the invite screen.
 */
public data class InviteUiSuccess(
  public val referralCountry: ReferralCountryInfo?,
  public val searchQuery: String?,
  public val contacts: List<Contact>,
  public val used: Int,
  public val total: Int,
  public val selectedContact: Contact?,
  public val isInviteLoading: Boolean,
  public val invitedContacts: Set<String>,
) : Measurable, InviteScreenState {
  /**
   * With 2 of 5 invites used, width is 2 and height is 5.
   */
  public override fun width(): Int = used

  public override fun height(): Int = total

  public override fun shape(): Country? = countryOf(this)

  /**
   * The text is labelled Success rather than the class name, and lists every field in declaration
   * order.
   */
  override fun toString(): String =
    "Success(referralCountry=" + referralCountry + ", searchQuery=" + searchQuery + ", contacts=" + contacts +
        ", used=" + used + ", total=" + total + ", selectedContact=" + selectedContact +
        ", isInviteLoading=" + isInviteLoading + ", invitedContacts=" + invitedContacts + ")"
}
