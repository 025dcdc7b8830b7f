package app.core

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult

// The result of a repository call, under the names the repositories use.
typealias ApiResult<T> = FormEvent<T>
typealias Success<T> = SuccessResult<T>
typealias Failure<T> = ErrorResult<T>
typealias AppUtils = app.checkout.models.AppUtils
