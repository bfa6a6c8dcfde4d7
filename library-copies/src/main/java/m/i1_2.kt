/*
 * Tracks one transition from a current state (a.b) to a target (d), holding the segment between
 * them (e), a play-time clock (g), its animations (i) and its child transitions (j). During
 * composition a() calls l() to record a new target and, when a change is pending, stores an effect
 * built from a1.q_2(14, scope, this). h() moves every unfinished animation and child to a play
 * time and calls i() once all have finished; i() then makes the target the current state and
 * resets the clocks down the tree. While k is set by k(), a() leaves the target alone, and k()
 * forces the initial and target states itself.
 */
package m

import e0.o2_2

import app.recompose.g2_2

class i1_2(
    @JvmField val a: p0_2,
    @JvmField val b: i1_2?,
    label: String?
) {
    @JvmField
    val c: String? = label

    /**
     * Starts equal to the current state, so a new transition has nothing to animate.
     */
    @JvmField
    val d: h0.g1_2 = h0.d_2.H(c(), h0.t0_2.i)

    /**
     * Starts as a segment from the current state to itself; l() and k() replace it whenever the
     * target changes.
     */
    @JvmField
    val e: h0.g1_2 = h0.d_2.H(f1_2(c(), c()), h0.t0_2.i)

    /**
     * Start time, read from the root by e(); i() resets it to 0 only on a transition with no
     * parent.
     */
    @JvmField
    val f: h0.e1_2 = h0.e1_2(0L)

    // Long.MIN_VALUE while no play time has been set.
    @JvmField
    val g: h0.e1_2 = h0.e1_2(Long.MIN_VALUE)

    /**
     * Set by l() when the target changes before any play time exists; it keeps a() on the effect
     * path even when the target equals the current state.
     */
    @JvmField
    val h: h0.g1_2 = h0.d_2.H(false, h0.t0_2.i)

    @JvmField
    val i: r0.q_2 = r0.q_2()

    @JvmField
    val j: r0.q_2 = r0.q_2()

    /**
     * The seeking flag that g() returns: k() sets it, and while it is true a() skips both l() and
     * the effect.
     */
    @JvmField
    val k: h0.g1_2 = h0.d_2.H(false, h0.t0_2.i)

    init {
        h0.d_2.A(l.e_2(this, 1))
    }

    fun a(targetState: Any?, composer: h0.p_2, changed: Int) {
        composer.R(-1493585151)
        var dirty = changed
        // When bits 0x6 of changed are clear, the composer compares targetState itself, with f()
        // or with h() when bit 8 is set; the result gives dirty 4 if it changed and 2 if not.
        if ((changed and 6) == 0) {
            val stateChanged = if ((changed and 8) == 0) composer.f(targetState) else composer.h(targetState)
            dirty = (if (stateChanged) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.f(this)) 32 else 16
        }
        // Skips only if both inputs were reported unchanged and the composer allows skipping.
        // Example: dirty = 2 | 16 = 18, and 18 and 0x13 = 18, so L() is called.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else if (!g()) {
            composer.Q(1822507602)
            l(targetState)
            val startTime = g
            // The effect is left out only when the target equals the current state, no play time
            // is set and h is false.
            if (targetState == c() &&
                (r0.m_2.t(startTime.e, startTime) as g2_2).c == Long.MIN_VALUE &&
                !(h.value as Boolean)
            ) {
                composer.Q(1823982427)
                composer.p(false)
            } else {
                composer.Q(1822738893)
                // h0.l_2.a marks an empty remembered slot; the scope is created through h0.d_2.w
                // once and reused on later compositions.
                var scopeHolder = composer.G()
                val empty = h0.l_2.a
                if (scopeHolder == empty) {
                    val newScope = h0.d_2.w(composer)
                    val holder = h0.x_2(newScope)
                    composer.Z(holder)
                    scopeHolder = holder
                }
                val scope = (scopeHolder as h0.x_2).d
                // The block is rebuilt when the scope differs, or when bits 0x70 equal 32, meaning
                // this transition itself was reported changed.
                val blockInvalid = composer.h(scope) or ((dirty and 0x70) == 32)
                var block = composer.G()
                if (blockInvalid || block == empty) {
                    block = a1.q_2(14, scope, this)
                    composer.Z(block)
                }
                val effectBlock = block as l4.c_2
                val effectInvalid = composer.f(scope) or composer.f(this)
                val effect = composer.G()
                if (effectInvalid || effect == empty) {
                    composer.Z(h0.e0_2(effectBlock))
                }
                composer.p(false)
            }
            composer.p(false)
        } else {
            composer.Q(1823992347)
            composer.p(false)
        }
        val restartScope = composer.r()
        if (restartScope != null) {
            restartScope.d = o2_2(changed, 4, this, targetState)
        }
    }

    /**
     * Returns the largest value read through r0.m_2.t from the animations' m_3 and, recursively,
     * from the children. It returns 0 with neither. Example: animations of 300 and 500 and a child
     * returning 700 give 700.
     */
    fun b(): Long {
        val animations = this.i
        val size = animations.size
        var maxValue = 0L
        var childIndex = 0
        for (index in 0 until size) {
            val duration = (animations[index] as g1_2).m_3
            maxValue = Math.max(maxValue, (r0.m_2.t(duration.e, duration) as g2_2).c)
        }
        val children = this.j
        val childCount = children.size
        while (childIndex < childCount) {
            maxValue = Math.max(maxValue, (children[childIndex] as i1_2).b())
            childIndex++
        }
        return maxValue
    }

    fun c(): Any? {
        return a.b.value
    }

    fun d(): Boolean {
        val children: List<*> = this.j
        val size = children.size
        for (index in 0 until size) {
            if ((children[index] as i1_2).d()) {
                return true
            }
        }
        return false
    }

    /**
     * Walks up to the root, so every transition in a tree reports the root's start time.
     */
    fun e(): Long {
        val parent = this.b
        if (parent != null) {
            return parent.e()
        }
        val startTime = this.f
        return (r0.m_2.t(startTime.e, startTime) as g2_2).c
    }

    fun f(): f1_2 {
        return e.value as f1_2
    }

    fun g(): Boolean {
        return k.value as Boolean
    }

    // Moves every animation and child transition to the given play time.
    fun h(playTime: Long, useAnimationDuration: Boolean) {
        val state = this.a
        val running = state.a
        val startTime = this.g
        // On the first call the play time is recorded and a.a is set true. Later calls only set
        // a.a if it was cleared.
        if ((r0.m_2.t(startTime.e, startTime) as g2_2).c == Long.MIN_VALUE) {
            startTime.g(playTime)
            state.a.value = true
        } else if (!(running.value as Boolean)) {
            running.value = true
        }
        this.h.value = false
        val animations = this.i
        val size = animations.size
        var allFinished = true
        for (index in 0 until size) {
            val animation = animations[index] as g1_2
            val finished = animation.h
            if (!(finished.value as Boolean)) {
                // With useAnimationDuration each animation is sampled at its own duration c()
                // rather than at playTime.
                val time = if (useAnimationDuration) {
                    animation.a().c()
                } else {
                    playTime
                }
                val value = animation.a().b(time)
                animation.k.value = value
                animation.l = animation.a().f(time)
                if (animation.a().g(time)) {
                    finished.value = true
                }
            }
            if (!(finished.value as Boolean)) {
                allFinished = false
            }
        }
        val children = this.j
        val childCount = children.size
        for (index in 0 until childCount) {
            val child = children[index] as i1_2
            // A child is advanced only while its target differs from its current state. After the
            // child commits in i(), the two match and it is skipped.
            if (child.d.value != child.c()) {
                child.h(playTime, useAnimationDuration)
            }
            if (child.d.value != child.c()) {
                allFinished = false
            }
        }
        // Commits the target only after every animation reports finished and every child has
        // caught up.
        if (allFinished) {
            i()
        }
    }

    fun i() {
        g.g(Long.MIN_VALUE)
        val value = d.value
        val state = this.a
        // The target becomes the current state, and play time goes back to Long.MIN_VALUE, so the
        // next l() starts a fresh run.
        state.b.value = value
        if (b == null) {
            f.g(0L)
        }
        state.a.value = false
        val children = this.j
        val size = children.size
        for (index in 0 until size) {
            (children[index] as i1_2).i()
        }
    }

    /**
     * Called from l() on every target change. It passes -2.0f to h on each animation's i and
     * repeats this through all children.
     */
    fun j() {
        val animations = this.i
        val size = animations.size
        var childIndex = 0
        for (index in 0 until size) {
            (animations[index] as g1_2).i.h(-2.0f)
        }
        val children = this.j
        val childCount = children.size
        while (childIndex < childCount) {
            (children[childIndex] as i1_2).j()
            childIndex++
        }
    }

    fun k(initialState: Any?, targetState: Any?) {
        this.g.g(Long.MIN_VALUE)
        val state = this.a
        state.a.value = false
        val running = g()
        val target = this.d
        // Play time and a.a are reset on every call, but the states and segment are rewritten only
        // when not already seeking or when either state differs.
        if (!running || c() != initialState || target.value != targetState) {
            if (c() != initialState) {
                state.b.value = initialState
            }
            target.value = targetState
            k.value = true
            val segment = f1_2(initialState, targetState)
            e.value = segment
        }
        val children = this.j
        val size = children.size
        var animationIndex = 0
        for (index in 0 until size) {
            val child = children[index] as i1_2
            // Children are re-seeked only if they are seeking themselves, using their own current
            // and target states.
            if (child.g()) {
                child.k(child.c(), child.d.value)
            }
        }
        val animations = this.i
        val animationCount = animations.size
        while (animationIndex < animationCount) {
            (animations[animationIndex] as g1_2).c()
            animationIndex++
        }
    }

    fun l(targetState: Any?) {
        val target = this.d
        // Returns without doing anything when the target is unchanged.
        if (target.value != targetState) {
            // The new segment starts from the old target. If the current state lagged behind, it
            // jumps there. Example: current A, target B, new target C gives current B and segment
            // B→C.
            val segment = f1_2(target.value, targetState)
            e.value = segment
            if (c() != target.value) {
                val value = target.value
                a.b.value = value
            }
            target.value = targetState
            val startTime = this.g
            if ((r0.m_2.t(startTime.e, startTime) as g2_2).c == Long.MIN_VALUE) {
                h.value = true
            }
            j()
        }
    }

    override fun toString(): String {
        val animations = this.i
        val size = animations.size
        var result = "Transition animation values: "
        for (index in 0 until size) {
            // Each entry is followed by ", ", including the last one.
            result = result + (animations[index] as g1_2) + ", "
        }
        return result
    }
}
