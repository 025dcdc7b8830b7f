package app.visa.flow

/** What the visa application host shows: progress while loading, or the application's steps. */
interface VisaState
