package faq

import androidx.compose.runtime.mutableStateOf

// Creates the state holder, initially true.
object AlwaysTrueProvider :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Each call creates a separate state object that starts as true.
        return mutableStateOf(true)
    }
}
