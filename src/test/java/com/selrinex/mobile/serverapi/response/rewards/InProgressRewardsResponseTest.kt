package com.selrinex.mobile.serverapi.response.rewards

import android.os.Parcel
import com.google.gson.Gson
import com.selrinex.mobile.selrinex.activity.rewards.model.DollarEarnRequirement
import com.selrinex.mobile.selrinex.activity.rewards.model.MccProgram
import com.selrinex.mobile.selrinex.activity.rewards.model.PharmacyProgram
import com.selrinex.mobile.selrinex.activity.rewards.model.PointEarnRequirement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InProgressRewardsResponseTest {

    private val json = """
        {"rewards": [
            {"selrinexOfferId": 1, "progress": 12.5, "progressTarget": 50, "progressType": "Dollars"},
            {"selrinexOfferId": 2, "progress": 2.5, "progressTarget": 10, "progressType": "points"}],
         "mCard": {"enrollmentStatus": "OPTED_OUT_WITHIN_48_HOURS", "progress": 40, "progressTarget": 100},
         "pharmacy": {"credits": 1, "prescriptionsFilled": 3, "prescriptionsPerCredit": 10,
            "rewards": [{"selrinexOfferId": 7, "creditCost": 2}],
            "expiringCredits": [{"quantity": 1}]}}
    """

    @Test
    fun rewardsReadTheirProgressAsDollarsOrWholePoints() {
        val response = Gson().fromJson(json, InProgressRewardsResponse::class.java)
        val (dollars, points) = response.rewards!!

        assertEquals(DollarEarnRequirement(12.5f, 50f), dollars.earnRequirement)
        assertEquals(PointEarnRequirement(3, 10), points.earnRequirement)
        assertEquals(MccProgram.EnrollmentStatus.OPTED_OUT_WITHIN_48_HOURS, response.mcc!!.enrollmentStatus)
        assertEquals(true, response.mcc!!.enrollmentStatus!!.shouldShowInProgress())
        assertEquals(DollarEarnRequirement(40f, 100f), response.mcc!!.earnRequirement)
    }

    @Test
    fun pharmacyProgramComesBackFromAParcelWithItsRewardsAndExpiringCredits() {
        val pharmacy = Gson().fromJson(json, InProgressRewardsResponse::class.java).pharmacy!!
        val parcel = Parcel.obtain()
        pharmacy.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = PharmacyProgram.CREATOR.createFromParcel(parcel)

        assertEquals(pharmacy, read)
        assertEquals(1, read.expiringCredits!!.single().credits)
        assertEquals(PointEarnRequirement(3, 10), read.earnRequirement)
    }
}
