package app.analytics5

import org.koin.dsl.module

/** The analytics singletons, declared by [StartKoinInit.MODULE_DECLARATIONS]. */
val analyticsModule = module { StartKoinInit.MODULE_DECLARATIONS(this) }
