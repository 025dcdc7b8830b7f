// Stand-in: treenodes.ChildTreeNode is Glide's package-private tree node over a fragment manager's children.
package treenodes

import androidx.fragment.app.FragmentManager
import app.input.TaggedHandler
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode

/** The descendants are the request managers the handler keeps for the child fragments' lifecycles, at any depth. */
class ChildTreeNode(private val handler: TaggedHandler, private val childFragmentManager: FragmentManager) :
    RequestManagerTreeNode {
    override fun getDescendants(): Set<RequestManager> {
        val result = HashSet<RequestManager>()
        collect(childFragmentManager, result)
        return result
    }

    private fun collect(fragmentManager: FragmentManager, result: MutableSet<RequestManager>) {
        for (fragment in fragmentManager.fragments) {
            collect(fragment.childFragmentManager, result)
            ((handler.primary as Map<*, *>)[fragment.lifecycle] as RequestManager?)?.let { result.add(it) }
        }
    }
}
