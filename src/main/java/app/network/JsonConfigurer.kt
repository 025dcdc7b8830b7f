package app.network

import dl.g_2
import dl.c
import dl.d

// Options applied inside the Json { } builder
val JsonConfigurer: (g_2) -> Unit = {
    it.c = true
    it.d = true
}
