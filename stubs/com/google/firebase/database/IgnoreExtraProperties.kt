// Stand-in for firebase-database (not served): IgnoreExtraProperties, a marker the in-memory database does not need to act on (unknown keys are skipped anyway).
package com.google.firebase.database

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
