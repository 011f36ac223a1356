package time

public object MonotonicTimeSource {
    // Clock reading taken when this source is first loaded.
    val startNanos: Long = System.nanoTime()

    /**
     * Names the clock being read rather than the recorded start value.
     */
    override fun toString(): String {
        return "TimeSource(System.nanoTime())"
    }
}
