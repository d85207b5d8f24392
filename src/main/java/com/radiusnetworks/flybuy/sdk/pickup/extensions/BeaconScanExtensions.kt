/*
 * Translates between beacon regions and BLE scanning using one 23-byte manufacturer-data layout.
 * toScanFilter builds a filter from a region's UUID and optional major and minor.
 * toBeaconIdentifiers parses a scan result back into UUID, major, minor and power.
 * UUID.toByteArray supplies the UUID bytes the filter needs, in the order the parser reads them.
 */
package com.radiusnetworks.flybuy.sdk.pickup.extensions

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.os.Build
import androidx.annotation.RequiresApi
import com.radiusnetworks.flybuy.sdk.data.beacons.BeaconIdentifiers
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion
import java.nio.ByteBuffer
import java.util.UUID

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
internal fun BeaconRegion.toScanFilter(): ScanFilter {
    val builder = ScanFilter.Builder()

    val iBeaconManufacturer: Int = 0x4C
    // Layout: bytes 2–17 UUID, 18–19 major, 20–21 minor, 22 power. Mask bytes left at zero,
    // including 0, 1 and 22, act as wildcards.
    val manufacturerData = ByteArray(23)
    // the UUID bytes are always matched
    var manufacturerDataMask = ByteArray(23).apply { fill(0xFF.toByte(), 2, 18) }

    // UUID Bytes
    uuid.toByteArray().copyInto(manufacturerData, 2, 0, 16)

    // Major and Minor Bytes (if given)
    this.major?.let {
        // Stored big-endian: major 300 gives 300/256 = 1 and 300%256 = 44, written as bytes 0x01
        // 0x2C.
        val majorValue = it.toInt()
        // 2 bytes unsigned int
        manufacturerData[18] = (majorValue / 256).toByte()
        manufacturerData[19] = (majorValue % 256).toByte()
        // match on these bytes as well
        manufacturerDataMask[18] = 0xFF.toByte()
        manufacturerDataMask[19] = 0xFF.toByte()

    }

    // Same encoding as major; a null minor leaves bytes 20–21 unmasked, so any minor matches.
    this.minor?.let {
        val minorValue = it.toInt()
        // 2 bytes unsigned int
        manufacturerData[20] = (minorValue / 256).toByte()
        manufacturerData[21] = (minorValue % 256).toByte()
        // match on these bytes as well
        manufacturerDataMask[20] = 0xFF.toByte()
        manufacturerDataMask[21] = 0xFF.toByte()
    }

    builder.setManufacturerData(
        iBeaconManufacturer,
        manufacturerData,
        manufacturerDataMask)

    return builder.build()
}

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
internal fun ScanResult.toBeaconIdentifiers(): BeaconIdentifiers? {
    val scanRecord = this.scanRecord
    // Takes the first manufacturer-specific entry whatever its manufacturer ID; a missing record
    // or entry yields null.
    val scanRecordBytes = scanRecord?.manufacturerSpecificData?.valueAt(0) as? ByteArray

    scanRecordBytes?.let {
        // Payloads shorter than the layout return null rather than reading out of bounds.
        if (it.size >= 23) {
            val uuidBytes = ByteArray(16)
            System.arraycopy(it, 2, uuidBytes, 0, 16)
            val buffer = ByteBuffer.wrap(uuidBytes)
            val uuid = UUID(buffer.long, buffer.long)
            // Masking with 0xFF reads each byte as unsigned: bytes 0x01 0x2C give 1*256 + 44 =
            // 300.
            val major = (it[18].toInt() and 0xFF) * 256 + (it[19].toInt() and 0xFF)
            val minor = (it[20].toInt() and 0xFF) * 256 + (it[21].toInt() and 0xFF)
            // Power stays a signed Byte, unlike major and minor.
            val power = it[22]

            return BeaconIdentifiers(uuid, major, minor, power)
        }
    }

    return null
}

internal fun UUID.toByteArray(): ByteArray {
    // ByteBuffer defaults to big-endian, so the most significant bits fill bytes 0–7, matching how
    // toBeaconIdentifiers reads them back.
    val buffer = ByteBuffer.wrap(ByteArray(16))
    buffer.putLong(mostSignificantBits)
    buffer.putLong(leastSignificantBits)
    return buffer.array()
}
