/*
 * Compares dotted numeric version strings segment by segment.
 */
package de.bradetec.ui.force_update

import kotlin.math.max

object VersionHelper {

    private fun versionToTypedArray(version: String): Array<String> {
        // dropLastWhile removes trailing empty parts, so "1.2." yields just 1 and 2.
        return version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    internal fun compareVersions(version1: String, version2: String): Int {
        val v1Segments = versionToTypedArray(version1)
        val v2Segments = versionToTypedArray(version2)

        val loopCount = max(v1Segments.size, v2Segments.size)

        // Missing segments count as 0. "1.2" against "1.2.1" compares 0 with 1 in the third pass
        // and returns a negative value. Non-numeric segments make toInt throw
        // NumberFormatException.
        for (i in 0 until loopCount) {
            val v1 = if (i < v1Segments.size) v1Segments[i].toInt() else 0
            val v2 = if (i < v2Segments.size) v2Segments[i].toInt() else 0
            val compare = v1.compareTo(v2)
            if (compare != 0) return compare
        }
        return 0
    }
}
