package com.velterex.newapp.utils

/**
 * Snowflake ids: 41 bits of milliseconds since EPOCH, 5 bits of datacenter id, 5 bits of worker id
 * and a 12-bit sequence within the same millisecond.
 */
class SnowflakeIdWorker(private val workerId: Long, private val datacenterId: Long) {
    private var sequence = 0L
    private var lastTimestamp = -1L

    init {
        require(workerId in 0..MAX_ID) { "workerId must be between 0 and $MAX_ID" }
        require(datacenterId in 0..MAX_ID) { "datacenterId must be between 0 and $MAX_ID" }
    }

    @Synchronized
    fun nextId(): Long {
        var timestamp = System.currentTimeMillis()
        check(timestamp >= lastTimestamp) { "Clock moved backwards by ${lastTimestamp - timestamp} ms" }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) and SEQUENCE_MASK
            // The sequence ran out in this millisecond: wait for the next one.
            if (sequence == 0L) {
                while (timestamp <= lastTimestamp) timestamp = System.currentTimeMillis()
            }
        } else {
            sequence = 0L
        }
        lastTimestamp = timestamp
        return ((timestamp - EPOCH) shl 22) or (datacenterId shl 17) or (workerId shl 12) or sequence
    }

    fun nextIdStr(): String = nextId().toString()

    companion object {
        // 2020-01-01 00:00:00 UTC
        private const val EPOCH = 1577836800000L
        private const val MAX_ID = 31L
        private const val SEQUENCE_MASK = 4095L
    }
}
