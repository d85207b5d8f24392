/*
 * Holds a Queue-it token as typed fields, built by parse, which also keeps the raw string.
 */
package com.selrinex.mobile.selrinex.queueing

import org.threeten.bp.Instant

// Parses the Queue-It token into a structured Kotlin object
data class QueueToken(
    val event: String,
    val userId: String,
    val createdAt: Instant,
    val ce: Boolean,
    val rt: String,
    val hash: String,
    val rawToken: String,
) {

    companion object {
        fun parse(token: String): QueueToken =
            token.split("~").map { it.split("_") }.map { it[0] to it[1] }.toMap().let {
                QueueToken(
                    event = it["e"]!!,
                    userId = it["q"]!!,
                    createdAt = Instant.ofEpochSecond(it["ts"]!!.toLong()),
                    ce = it["ce"].toBoolean(),
                    rt = it["rt"]!!,
                    hash = it["h"]!!,
                    rawToken = token,
                )
            }
    }
}
