/*
 * Stand-in for androidx ConstraintLayout for Compose (constraintlayout-compose is served only by Google's
 * repository, which this machine can't reach), with the members the tree calls: vertical links only.
 * A child linked on both sides is centred between its anchors; Dimension.preferredWrapContent wraps the
 * content but no taller than the room between them. Two children linked to each other (one's bottom to the
 * other's top and back) form a chain: the first sits at the chain's top anchor, the second right under it
 * or at the chain's bottom anchor when there is room left. The layout wraps its children; they sit at the
 * start edge.
 */
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class Dimension private constructor() {
    companion object {
        internal val wrapContent = Dimension()
        val preferredWrapContent = Dimension()
    }
}

class ConstrainedLayoutReference internal constructor() {
    val top = HorizontalAnchor(this, false)
    val bottom = HorizontalAnchor(this, true)
}

class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val atBottom: Boolean)

class HorizontalAnchorable internal constructor() {
    internal var anchor: HorizontalAnchor? = null

    fun linkTo(anchor: HorizontalAnchor) {
        this.anchor = anchor
    }
}

class ConstrainScope internal constructor(internal val ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    val top = HorizontalAnchorable()
    val bottom = HorizontalAnchorable()
    var height: Dimension = Dimension.wrapContent
}

class ConstrainedLayoutReferences internal constructor() {
    operator fun component1() = ConstrainedLayoutReference()
    operator fun component2() = ConstrainedLayoutReference()
}

class ConstraintLayoutScope internal constructor() {
    internal val parent = ConstrainedLayoutReference()

    fun createRefs() = ConstrainedLayoutReferences()

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(ConstrainScope(ref, parent).apply(constrainBlock))
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val n = measurables.size
        val specs = measurables.map { it.layoutId as? ConstrainScope }
        val index = specs.withIndex().filter { it.value != null }.associate { it.value!!.ref to it.index }
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = arrayOfNulls<Placeable>(n)
        fun h(i: Int) = placeables[i]?.height ?: 0
        // next[i]: the chain partner under child i (i's bottom links to its top and its top back to i's bottom)
        val next = IntArray(n) { i ->
            val a = specs[i]?.bottom?.anchor
            val j = a?.let { index[it.ref] }
            val back = j?.let { specs[it]!!.top.anchor }
            if (a != null && j != null && !a.atBottom && back != null && back.ref === specs[i]!!.ref && back.atBottom) j else -1
        }
        val y = arrayOfNulls<Int>(n)
        var parentHeight = 0
        fun pos(a: HorizontalAnchor?): Int? = when {
            a == null -> null
            a.ref === scope.parent -> if (a.atBottom) parentHeight else 0
            else -> index[a.ref]?.let { j -> y[j]?.let { if (a.atBottom) it + h(j) else it } }
        }
        fun resolve(height: Int) {
            parentHeight = height
            y.fill(null)
            repeat(n) {
                for (i in 0 until n) {
                    val s = specs[i]
                    if (y[i] != null || next.contains(i)) continue
                    if (s == null) { y[i] = 0; continue }
                    val up = s.top.anchor
                    val down = s.bottom.anchor
                    val t = pos(up)
                    val j = next[i]
                    if (j >= 0) {
                        val top = t ?: continue
                        y[i] = top
                        y[j] = maxOf(top + h(i), pos(specs[j]!!.bottom.anchor)?.minus(h(j)) ?: 0)
                        continue
                    }
                    val b = pos(down)
                    y[i] = when {
                        up != null && down != null -> if (t == null || b == null) continue else t + (b - t - h(i)) / 2
                        up != null -> t ?: continue
                        down != null -> b?.minus(h(i)) ?: continue
                        else -> 0
                    }
                }
            }
        }
        specs.forEachIndexed { i, s -> if (s?.height != Dimension.preferredWrapContent) placeables[i] = measurables[i].measure(loose) }
        if (constraints.hasBoundedHeight) resolve(constraints.maxHeight)
        for (i in 0 until n) if (placeables[i] == null) {
            val s = specs[i]!!
            val above = next.indexOf(i)
            val room = if (!constraints.hasBoundedHeight) null
                else if (next[i] >= 0) pos(specs[next[i]]!!.bottom.anchor)?.let { b -> pos(s.top.anchor)?.let { b - it - h(next[i]) } }
                else if (above >= 0) pos(s.bottom.anchor)?.let { b -> pos(specs[above]!!.top.anchor)?.let { b - it - h(above) } }
                else pos(s.bottom.anchor)?.let { b -> pos(s.top.anchor)?.let { b - it } }
            placeables[i] = measurables[i].measure(if (room == null) loose else loose.copy(maxHeight = room.coerceAtLeast(0)))
        }
        resolve(0)
        val extent = if (n == 0) 0 else (0 until n).maxOf { (y[it] ?: 0) + h(it) } - (0 until n).minOf { y[it] ?: 0 }
        val height = extent.coerceIn(constraints.minHeight, constraints.maxHeight)
        val width = (placeables.maxOfOrNull { it!!.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        resolve(height)
        layout(width, height) {
            placeables.forEachIndexed { i, p -> p!!.placeRelative(0, y[i] ?: 0) }
        }
    }
}
