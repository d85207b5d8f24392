package responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressCleansingResultMessage(
    @Json(name = "type") val type: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "text") val text: String? = null
)
