/*
 * Immutable holder for a client secret, integer outcome code, optional source fields and account
 * id.
 */
package app.stripe.payment

import jf.D1_2

internal data class Validated(
    public val clientSecret: String,
    public val flowOutcome: Int,
    public val canCancelSource: Boolean,
    public val sourceId: String?,
    public val source: D1_2?,
    public val stripeAccountId: String?,
)
