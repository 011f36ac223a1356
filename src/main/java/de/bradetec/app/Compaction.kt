package de.bradetec.app

/**
 * Realm's compact-on-launch callback (CompactOnLaunchCallback.shouldCompact), which initRealm
 * passes as Compaction::shouldCompact. It compacts a database file larger than 50 MB of which less than
 * half is in use, as Realm's default callback does.
 */
object Compaction {
    private const val THRESHOLD_SIZE = 50L * 1024 * 1024

    fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean =
        totalBytes > THRESHOLD_SIZE && usedBytes.toDouble() / totalBytes < 0.5
}
