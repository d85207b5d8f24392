/*
 * Lists three origins for a clip: customer, system auto-claim or call-center agent.
 */
package com.selrinex.mobile.mperks.networking.domain.models

internal enum class ClipSource {
    Customer,
    SystemAutoClaim,
    CallCenterAgent
}
