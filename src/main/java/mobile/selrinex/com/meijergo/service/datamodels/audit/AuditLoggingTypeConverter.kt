/*
 * Converts the audit request Type enum to and from its constant name for Room storage.
 */
package mobile.selrinex.com.meijergo.service.datamodels.audit

import androidx.room.TypeConverter

object AuditLoggingTypeConverter {

    @TypeConverter
    @JvmStatic
    fun fromEnumType(type: AuditLoggingBaseRequest.Type): String {
        return type.name
    }

    @TypeConverter
    @JvmStatic
    fun toTypeEnum(typeString: String): AuditLoggingBaseRequest.Type {
        // valueOf throws IllegalArgumentException for a stored name with no matching constant.
        return AuditLoggingBaseRequest.Type.valueOf(typeString)
    }
}
