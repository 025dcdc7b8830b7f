package app.predicate

import kotlinx.coroutines.Job

/** One run of [LatestValueCollector]: the job it runs in and the value its block produced. */
class ApplicationState<T>(val job: Job?, val value: T)
