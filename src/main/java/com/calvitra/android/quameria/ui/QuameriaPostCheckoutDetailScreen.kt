package com.calvitra.android.quameria.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.screens.QuameriaPostCheckoutRoute

/** The fragment's screen: its view model is scoped to [fragment], and back leaves the fragment. */
@Composable
fun QuameriaPostCheckoutDetailScreen(fragment: QuameriaPostCheckoutFragment) {
    QuameriaPostCheckoutRoute(
        model = hiltViewModel<QuameriaPostCheckoutViewModel>(fragment),
        onBackClick = { fragment.findNavController().navigateUp() },
    )
}
