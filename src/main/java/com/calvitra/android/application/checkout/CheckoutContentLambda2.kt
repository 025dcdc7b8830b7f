/*
 * Stores a checkout UI state and eleven callbacks, and renders CheckoutContent with them when
 * invoked.
 */
package com.calvitra.android.application.checkout

import androidx.compose.runtime.Composable

class CheckoutContentLambda2(
    private val state: CheckoutUiState,
    private val onBack: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpen: () -> Unit,
    private val onClose: () -> Unit,
    private val onDone: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onToggle: (Any?) -> Unit,
    private val onLinkClick: (Any?) -> Unit,
    private val onValueChange: (Any?, Any?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The constructor's order differs from CheckoutContent's, so the callbacks are re-mapped
        // here by position; because most share a type, a mismatch would compile unnoticed.
        CheckoutContent(
            state,
            onBack,
            onConfirm,
            onDismiss,
            onRetry,
            onSelect,
            onValueChange,
            onToggle,
            onOpen,
            onClose,
            onLinkClick,
            onDone
        )
    }
}
