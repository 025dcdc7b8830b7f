/*
 * Returns, by kind, the host activity's ViewModelStore (10, 12, 16), its default creation extras
 * (11, 13, 17), or otherwise the fragment itself.
 */
package app.home

import androidx.fragment.app.Fragment

class FragmentStoreProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            10, 12, 16 -> fragment.requireActivity().viewModelStore
            11, 13, 17 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
