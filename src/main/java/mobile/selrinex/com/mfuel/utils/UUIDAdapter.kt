/*
 * Lets Moshi read and write UUIDs as their standard string form; a malformed string makes fromJson
 * throw.
 */
package mobile.selrinex.com.mfuel.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDAdapter {
    @FromJson
    fun fromJson(uuidString: String): UUID = UUID.fromString(uuidString)

    @ToJson
    fun toJson(uuid: UUID): String = uuid.toString()
}
