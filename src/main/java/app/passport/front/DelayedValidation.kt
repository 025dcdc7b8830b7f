/*
 * Suspends for 500 ms and then validates; if the coroutine is cancelled during the wait,
 * validation is skipped.
 */
package app.passport.front

import app.form.field.SelectableDateState
import kotlinx.coroutines.delay

/**
 * Delays validation by 500 ms.
 */
class DelayedValidation(private val validator: SelectableDateState) {
    suspend operator fun invoke() {
        delay(500)
        validator.validate()
    }
}
