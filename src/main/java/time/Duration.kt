/*
 * Any comparison of two Durations, including sorting them, throws NotImplementedError.
 */
package time

class Duration : Comparable<Duration> {

    override fun compareTo(other: Duration): Int {
        throw NotImplementedError()
    }

}
