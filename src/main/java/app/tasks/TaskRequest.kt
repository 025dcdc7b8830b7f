package app.tasks

/** A piece of work to be launched in a coroutine scope. */
class TaskRequest(val work: suspend () -> Unit)
