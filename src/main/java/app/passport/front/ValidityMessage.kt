/*
 * Supplies a fixed passport validity message as a no-argument function object.
 */
package app.passport.front

object ValidityMessage : () -> String {
    override fun invoke(): String {
        return "Validity of at least 6 months required"
    }
}
