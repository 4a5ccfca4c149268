/*
 * Holds a coroutine context as a chain in which each node keeps one element and the rest of the
 * context in left, ending in a plain Element. Lookup, removal, size and equality walk this chain
 * from the outer node inward, and plus goes to Helpers.plusContext.
 */
package app.coroutine.context

import androidx.compose.ui.platform.ContextLambdas
import app.functions.Combiner
import util.Helpers
import java.io.Serializable

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun minusKey(key: Key): CoroutineContext {
        // If this node's element has the key, removing it leaves just left.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When removal leaves nothing on the left, the chain shrinks to the bare element
            // instead of wrapping it.
            newLeft === EmptyCoroutineContext.INSTANCE -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Equal sizes plus every element of this being found in other make equality ignore the
        // order of the chain.
        return other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is not a CombinedContext, so it is checked as a single Element.
                return contains(next as Element)
            }
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    // counts the elements by walking the chain of left contexts
    private fun size(): Int {
        var cur = this
        // Starts at 2 for this node and its tail. Example: a, then b, then c gives one step to 3,
        // and the next left is not combined, so 3 is returned.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = element.hashCode() + left.hashCode()

    override fun fold(initial: Any?,
    operation: Combiner): Any? =
        operation.apply2(left.fold(initial, operation),element)

    override fun plus(context: CoroutineContext): CoroutineContext = Helpers.plusContext(this,context)

    override fun get(key: Key): Element? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail answers for the key itself, giving null when nothing matches.
                return next[key]
            }
        }
    }

    override fun toString(): String {
        return "[" + fold("", ContextLambdas.joinElements) + "]"
    }
}
