/*
 * Timestamp pattern with a numeric zone offset such as -0500.
 */
package mobile.selrinex.com.meijergo.service.datamodels.nextgenpos

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The getter builds a new formatter on every access.
 */
object AuditDateTime { val auditFormatter: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
}
