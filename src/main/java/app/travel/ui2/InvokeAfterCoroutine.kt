package app.travel.ui2

import app.lazylist.B2_2
import app.lazylist.c

// Waits for the sheet call to finish, then runs the block.
internal suspend fun invokeAfter(scrollState: B2_2, block: () -> Unit) {
    // block runs only after c() returns. If c() throws, block is skipped.
    scrollState.c()
    block()
}
