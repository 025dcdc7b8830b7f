package outcomes

import app.checkout.models.ErrorResult
import app.checkout.models.SuccessResult

/** Gives the uid that takes precedence over the signed-in user's (the settings store's debug uid). */
interface UserIdProvider {
    fun userId(): String?
}

/** A database write or read that went through; carries its value. */
typealias Success = SuccessResult<Any?>

/** A database write or read that did not go through; carries an optional message. */
typealias Failure = ErrorResult<Any?>
