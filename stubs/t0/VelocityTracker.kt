// Stand-in for Jetpack Compose ui pointer input: R8 names of VelocityTracker (d_2: a/b = the x and y trackers, c = the time of the last sample)
// and VelocityTracker1D (c_2: d = the ring of samples, e = the next slot, b(max) = calculateVelocity(maximumVelocity)).
package t0

/** One position (px) at one time (ms). */
class DataPointAtTime(@JvmField val time: Long, @JvmField val value: Float)

class c_2 {
    @JvmField val d = arrayOfNulls<DataPointAtTime>(20)
    @JvmField var e = 0

    /** px/s from the oldest to the newest sample of the last 100 ms, kept within ±maximumVelocity; 0 with fewer than two samples. */
    fun b(maximumVelocity: Float): Float {
        val newest = d[(e + d.size - 1) % d.size] ?: return 0f
        var oldest = newest
        for (back in 2..d.size) {
            val sample = d[(e + d.size - back) % d.size] ?: break
            if (newest.time - sample.time > 100) break
            oldest = sample
        }
        val millis = newest.time - oldest.time
        if (millis == 0L) return 0f
        return ((newest.value - oldest.value) * 1000f / millis).coerceIn(-maximumVelocity, maximumVelocity)
    }
}

class d_2 {
    @JvmField val a = c_2()
    @JvmField val b = c_2()
    @JvmField var c = 0L
}
