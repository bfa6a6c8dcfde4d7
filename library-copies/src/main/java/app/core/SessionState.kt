/*
 * Library members cut verbatim from src/main/java/app/core/SessionState.kt, where R8 merged them with the app's
 * helper session (the (primary, secondary, current) constructor, closeSocket, sendRequest). They are Compose
 * SnapshotThreadLocal, UiApplier, HitPathTracker, NestedScrollDispatcher seekInRange/seekAt, CanvasDrawScope
 * drawContext, KeyboardActionRunner, TypefaceDirtyTracker, SaveableStateRegistryImpl entry and emoji2
 * EmojiProcessor. With their imports. Not compiled: the real libraries carry these bodies.
 */
import a1.m0_2
import app.bridge.a0_2
import app.core.c_2
import f3.s_2
import f3.t_2
import g2.r_2
import app.recompose.o2_2
import j.h0_2
import j.n_2
import j.u_2
import j.y_2
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import n2.k_2
import n2.o_2
import q1.q_2
import s1.d0_2
import s1.f1_2
import t0.p_2
import x.k0_2
    constructor(kind: Int) {
        when (kind) {
            5 -> current = m0_2(11)
            7 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                current = WeakHashMap<Any?, Any?>()
            }
            8 -> secondary = a0.g_2(11, this)
            else -> {
                primary = AtomicReference(p0.f_2.a)
                secondary = Any()
            }
        }
    }

    constructor(graph: r_2, parent: SessionState?) {
        primary = graph
        secondary = parent
        current = graph.d
    }

    constructor(node: d0_2) {
        primary = node
        secondary = ArrayList<Any?>()
        current = node
    }

    constructor()
    fun updateTree(rootId: Long, nodes: List<*>, watchGlobalFocus: Boolean) {
        val root = secondary as m1.h_2
        val map = current as u_2

        // Zeroed before map.f is recomputed, so map.f gets the whole of h0_2.c(map.d).
        map.e = 0
        if (map.a !== h0_2.a) {
            val bits = map.a
            z3.j_2.L(bits)
            val idx = map.d
            // Sets the control byte at position map.d to 0xFF. For example, map.d = 13 ORs 0xFF
            // into bits 40..47 of word 1.
            bits[idx shr 3] = bits[idx shr 3] or (255L shl (idx and 7 shl 3))
        }
        z3.j_2.I(0, map.d, null, map.c)

        map.f = h0_2.c(map.d) - map.e

        var parent: m1.h_2 = root
        var direct = true

        for (idx in nodes.indices) {
            val data = nodes[idx] as p_2
            var matched: m1.g_2? = null

            // Once a node has been created below the parent, later nodes are no longer looked up
            // among existing children, and the rest of the path is built from new nodes.
            if (direct) {
                val children = parent.a
                val n = children.f
                if (n > 0) {
                    val arr = children.d
                    for (k in 0 until n) {
                        val child = arr[k] as m1.g_2
                        if (child.b == data) {
                            matched = child
                            break
                        }
                    }
                }
            }

            // Only newly created nodes are attached to their parent.
            val isNew = matched == null
            val child: m1.g_2
            if (matched != null) {
                matched.h = true
                child = matched
            } else {
                child = m1.g_2(data)
                direct = false
            }

            child.c.a(rootId)
            // Every node on the path, matched or new, is appended to the one list kept for rootId,
            // which is created on first use.
            var slot = map.b(rootId)
            if (slot == null) {
                slot = y_2()
                map.d(rootId, slot)
            }
            (slot as y_2).a(child)

            if (isNew) {
                parent.a.b(child)
            }
            parent = child
        }

        if (watchGlobalFocus) {
            val graph = map.b
            val pending = map.c
            val arr = map.a
            val n = arr.size - 2

            // Visit every occupied slot of the map and hand its key and list to the root's children.
            outerLoop@ for (idx in 0..n) {
                var bits = arr[idx]
                // Skips a group of eight control bytes when none has its high bit clear. Only
                // bytes below 128 mark occupied slots, and a slot's number is the group index
                // times eight plus the byte position.
                if (((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 7 for the last group (idx == n) and 8 for every earlier one, so the
                    // top byte of the last word is never read as a slot.
                    var bit = 8 - (idx - n).inv().ushr(31)
                    var j = 0
                    while (j < bit) {
                        if ((bits and 0xFF) < 128L) {
                            val nodeId = idx shl 3 or j
                            val id = graph[nodeId]
                            val node = pending[nodeId]
                            val node2 = node as y_2
                            val set = root.a
                            val cnt = set.f
                            if (cnt > 0) {
                                val arr2 = set.d
                                for (m in 0 until cnt) {
                                    val g = arr2[m] as m1.g_2
                                    g.i(id, node2)
                                }
                            }
                        }
                        bits = bits shr 8
                        j++
                    }
                    // Only the last group yields a count other than 8, so the scan ends after it.
                    if (bit != 8) break@outerLoop
                }
            }
        }
    }

    fun clearStack() {
        (secondary as ArrayList<*>).clear()
        current = primary
        (primary as d0_2).L()
    }
    /** Dispatch an event through this subtree; returns true if it was consumed. */
    fun dispatchEvent(event: a0_2, direct: Boolean): Boolean {
        val root = secondary as m1.h_2
        var consumed: Boolean
        // Both passes visit every child even after one has consumed the event, because each
        // handler runs before the OR. root.c(event) always follows once root.a has accepted the
        // event.
        if (root.a(event.e as n_2, primary as q_2, event, direct)) {
            val set = root.a
            val n = set.f
            consumed = false
            if (n > 0) {
                val arr = set.d
                for (i in 0 until n) {
                    val node = arr[i] as m1.g_2
                    val handled = node.h(event, direct)
                    if (handled || consumed) consumed = true
                }
            }
            val set2 = root.a
            val n2 = set2.f
            if (n2 > 0) {
                val arr2 = set2.d
                for (i in 0 until n2) {
                    val node2 = arr2[i] as m1.g_2
                    val handled2 = node2.g(event)
                    if (handled2 || consumed) consumed = true
                }
            }
            root.c(event)
        } else {
            consumed = false
        }
        return consumed
    }

    suspend fun seekInRange(targetMs: Long, windowMs: Long): o_2 {
        val node = primary as l1.e_2?
        val target = if (node != null && node.p_3) {
            s1.f_2.k(node) as l1.e_2?
        } else {
            null
        }
        val result = if (target == null) {
            0L
        } else {
            target.A0(targetMs, windowMs).a
        }
        return o_2(result)
    }

    suspend fun seekAt(targetMs: Long): o_2 {
        val node = primary as l1.e_2?
        val target = if (node != null && node.p_3) {
            s1.f_2.k(node) as l1.e_2?
        } else {
            null
        }
        val result = if (target == null) {
            0L
        } else {
            target.C0(targetMs).a
        }
        return o_2(result)
    }

    /**
     * push saves current on the stack. pop restores the last saved value, and clearStack drops
     * them all and resets current to primary.
     */
    fun push(c: Any?) {
        (secondary as ArrayList<Any?>).add(current)
        current = c
    }

    /** Read the value stored for the current thread. */
    fun getPerThread(): Any? {
        // The thread whose id equals h0.b_2.a reads the current field directly, with no table or
        // lock.
        val t = Thread.currentThread().id
        if (t == h0.b_2.a) {
            return current
        }
        // Read without locking. A thread that never stored a value gets null.
        val table = (primary as AtomicReference<p0.e_2>).get()
        val index = table.a(t)
        return if (index >= 0) table.c[index] else null
    }

    fun getTypeface(): a1.u_2 {
        return (current as c_2).d.c
    }

    fun getCurrent(): Any? {
        return current
    }

    fun getKeyboardActions(): k0_2 {
        val actions = secondary as k0_2?
        if (actions == null) {
            m4.j_2.i("keyboardActions")
            throw NullPointerException()
        }
        return actions
    }

    fun getScrollOffset(): Long {
        return (current as c_2).d.d
    }

    fun hasGlyphs(text: CharSequence, start: Int, end: Int, font: f3.u_2): Boolean {
        // The low two bits of font.c cache the result: 0 unknown, 1 missing, 2 present. Bit value
        // 4 is kept. For example, c = 4 with a glyph becomes 6, and 6 and 3 == 2.
        if ((font.c and 3) == 0) {
            val fontFamily = current as f3.f_2
            val fontFile = font.b()
            val byteVector = fontFile.a(8)
            if (byteVector != 0) {
                fontFile.b.getShort(byteVector + fontFile.a)
            }
            val glyphChecker = fontFamily as f3.c_2
            val cache = f3.c_2.b
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val sb = cache.get() as StringBuilder
            // The builder is reused, so it must be emptied before text[start, end) is copied in.
            sb.setLength(0)
            var i = start
            while (i < end) {
                sb.append(text[i])
                i++
            }
            val paint = glyphChecker.a
            val text2 = sb.toString()
            w2.d_2.a
            val has = paint.hasGlyph(text2)
            val cached = font.c and 4
            font.c = if (has) cached or 2 else cached or 1
        }
        return (font.c and 3) == 2
    }

    /**
     * Returns false only when primary's value is the very object in current and no ready
     * SessionState is chained through secondary. The check recurses down that chain.
     */
    fun isReady(): Boolean {
        if ((primary as o2_2).value === current) {
            val other = secondary as SessionState?
            if (other == null || !other.isReady()) {
                return false
            }
        }
        return true
    }

    fun flushLayout() {
        val owner: f1_2? = (primary as d0_2).l
        if (owner != null) {
            (owner as t1.u_2).v()
        }
    }
    fun segmentGraphemes(text: CharSequence, start: Int, end: Int, max: Int, allNotdef: Boolean, callback: f3.o_2): Any? {
        var index = start
        val state = f2.b_2((secondary as t_2).f as s_2)
        var codePoint = Character.codePointAt(text, index)
        var found = 0
        var keepGoing = true
        outer@ while (true) {
            val segmentStart = index
            while (index < end && found < max && keepGoing) {
                val children = (state.f as s_2).a
                val node = if (children == null) null else children.get(codePoint) as s_2?
                // 1: no match, restart after the segment start; 2: keep matching; 3: a sequence ended
                val action: Int
                if (state.b != 2) {
                    if (node == null) {
                        state.d()
                        action = 1
                    } else {
                        state.b = 2
                        state.f = node
                        state.d = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.f = node
                    state.d++
                    action = 2
                } else if (codePoint == 65038) {
                    state.d()
                    action = 1
                } else if (codePoint != 65039) {
                    val currentNode = state.f as s_2
                    if (currentNode.b != null) {
                        // A one-code-point match counts only when state.e() holds. Longer matches
                        // count whenever the node carries a value.
                        if (state.d == 1) {
                            if (!state.e()) {
                                state.d()
                                action = 1
                            } else {
                                state.g = state.f as s_2
                                state.d()
                                action = 3
                            }
                        } else {
                            state.g = currentNode
                            state.d()
                            action = 3
                        }
                    } else {
                        state.d()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.c = codePoint
                when (action) {
                    1 -> {
                        // After a failed match, scanning restarts one code point past
                        // segmentStart, so every start position gets tried.
                        index = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                        continue@outer
                    }
                    2 -> {
                        index = Character.charCount(codePoint) + index
                        if (index < end) {
                            codePoint = Character.codePointAt(text, index)
                        }
                    }
                    3 -> {
                        // Unless allNotdef is set, sequences that hasGlyphs reports as drawable
                        // are dropped and don't count toward max.
                        if (!allNotdef && hasGlyphs(text, segmentStart, index, (state.g as s_2).b)) {
                            continue@outer
                        }
                        keepGoing = callback.g(text, segmentStart, index, (state.g as s_2).b)
                        found++
                        continue@outer
                    }
                }
            }
            // Reports a match that is still open when the range end, max or the callback stops the
            // loop, under the same rules as action 3.
            if (state.b == 2 && (state.f as s_2).b != null && (state.d > 1 || state.e()) && found < max && keepGoing
                && (allNotdef || !hasGlyphs(text, segmentStart, index, (state.f as s_2).b))) {
                callback.g(text, segmentStart, index, (state.f as s_2).b)
            }
            return callback.a()
        }
    }

    /** Store a value for the current thread, keyed by its thread id. */
    fun setPerThread(c: Any?) {
        val t = Thread.currentThread().id
        if (t == h0.b_2.a) {
            current = c
        } else {
            // Requires the kind constructor's default branch, the only one that sets primary to an
            // AtomicReference and secondary to a lock object. Writes from other threads serialize
            // here, and a thread not yet in the table gets the table from table.b stored back into
            // the reference.
            synchronized(secondary!!) {
                val ref = primary as AtomicReference<p0.e_2>
                val table = ref.get()
                val index = table.a(t)
                if (index >= 0) {
                    table.c[index] = c
                } else {
                    ref.set(table.b(t, c))
                }
            }
        }
    }

    fun setTypeface(c: a1.u_2) {
        (current as c_2).d.c = c
    }

    fun setStyle(n: n2.b_2) {
        (current as c_2).d.a = n
    }

    fun setListener(k2: k_2) {
        (current as c_2).d.b = k2
    }

    fun setScrollOffset(f: Long) {
        (current as c_2).d.d = f
    }

    fun removeListener() {
        val map = (primary as q0.k_2).c
        val name = secondary as String
        val list = map.remove(name) as MutableList<Any>?
        if (list != null) {
            list.remove(current as a0.g_2)
        }
        if (list != null && !list.isEmpty()) {
            map[name] = list
        }
    }

    fun pop() {
        val stack = secondary as ArrayList<Any?>
        if (stack.isEmpty()) {
            h0.d_2.Q("empty stack")
        }
        current = stack.removeAt(stack.size - 1)
    }
