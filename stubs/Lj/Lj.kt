// Join: Lj is kotlin-reflect's load.java (v_2 = Jsr305Settings: a = globalLevel, b = migrationLevel, c = userDefinedLevelForSpecificAnnotation; B_2 = ReportLevel: a = description)
package Lj

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias v_2 = Jsr305Settings
typealias B_2 = ReportLevel

val Jsr305Settings.a: ReportLevel get() = globalLevel
val Jsr305Settings.b: ReportLevel? get() = migrationLevel
val Jsr305Settings.c: Map<FqName, ReportLevel> get() = userDefinedLevelForSpecificAnnotation
val ReportLevel.a: String get() = description
