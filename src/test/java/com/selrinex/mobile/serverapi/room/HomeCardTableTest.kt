package com.selrinex.mobile.serverapi.room

import com.selrinex.mobile.selrinex.dagger.AppProvidersModule
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeCardTableTest {

    private val dao = AppProvidersModule.provideHomeCardManagementDao(
        AppProvidersModule.provideSelrinexRoomDatabase(RuntimeEnvironment.getApplication())
    )

    private fun <T : Any> onIo(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    private fun card(type: String, digitalId: Long, userPosition: Int) =
        HomeCardManagementEntity(type, digitalId, type, userPosition, false, userPosition)

    @Test
    fun aDismissedCardLeavesTheShoppersOrderUntilItIsShownAgain() {
        onIo {
            dao.insertHomeCard(
                listOf(card("WeeklyAd", 7, 2), card("ClippedCoupons", 7, 0), card("EarnedRewards", 7, 1), card("WeeklyAd", 8, 0))
            )
        }

        onIo { dao.setCardDismissed(7, "ClippedCoupons") }

        assertEquals(listOf("EarnedRewards", "WeeklyAd"), onIo { dao.getUndismissedHomeCardsOrderInUserSortOrder(7).blockingGet() })
        assertEquals(listOf("ClippedCoupons"), onIo { dao.getDismissedCards(7).blockingGet().map { it.homeCardType } })

        onIo { dao.setCardUnDismissed(7, "ClippedCoupons") }
        assertEquals(
            listOf("ClippedCoupons", "EarnedRewards", "WeeklyAd"),
            onIo { dao.getUndismissedHomeCardsOrderInUserSortOrder(7).blockingGet() }
        )
    }
}
