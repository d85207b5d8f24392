/*
 * Turns an AuditLoggingBaseRequest into a JSON object with its id and type properties dropped.
 * Gson calls serialize once this class is registered for that type; the object is first converted
 * by plain reflection, then the two keys are removed from the resulting tree.
 */
package mobile.selrinex.com.meijergo.utils

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import mobile.selrinex.com.meijergo.service.datamodels.audit.AuditLoggingBaseRequest

/**
 * Custom serializer to remove unwanted fields - type and id - from audit request builder objects
 **/
class AuditLoggingRequestSerializer : JsonSerializer<AuditLoggingBaseRequest> {
    override fun serialize(
        src: AuditLoggingBaseRequest?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // This Gson instance has no adapters registered, so converting src here does not call this
        // serializer again.
        val gson = GsonBuilder().create()
        // src must be non-null, because a null src gives JsonNull and this cast then throws
        // ClassCastException.
        val root = gson.toJsonTree(src) as JsonObject

        root.remove("id")
        root.remove("type")

        return root
    }
}
