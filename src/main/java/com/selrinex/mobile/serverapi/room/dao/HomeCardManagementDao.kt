/*
 * Room data access for per-user home card rows, filtered by userDigitalId and homeCardType, each
 * with a default position, a user-given position and a 0/1 dismissed flag. Reads return Maybe
 * results, either card type strings or whole rows, ordered by one of the two positions. Reordering
 * and insertion run as transactions that first shift neighbouring positions with bulk UPDATE
 * statements and then write the moved or new card, so that a card does not land on a position
 * another card already holds.
 */
package com.selrinex.mobile.serverapi.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity
import io.reactivex.Maybe

@Dao
abstract class HomeCardManagementDao {

    /**
     * REPLACE overwrites an existing row that conflicts on a unique key, and the result holds one
     * row id per inserted entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeCard(homeCards: List<HomeCardManagementEntity>): List<Long>

    @Query("SELECT * FROM homecardmanagement WHERE userDigitalId = :digitalId")
    abstract fun selectAllUserHomeCards(digitalId: Long): Maybe<List<HomeCardManagementEntity>>

    @Query("SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = :digitalId ORDER BY defaultCardPosition ASC")
    abstract fun getAllHomeCardsOrderInDefaultSortOrder(digitalId: Long): Maybe<List<String>>

    @Query("SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = :digitalId AND isCardDismissed = 0 ORDER BY userGivenCardPosition ASC")
    abstract fun getUndismissedHomeCardsOrderInUserSortOrder(digitalId: Long): Maybe<List<String>>

    @Query("SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = :digitalId AND isCardDismissed = 0 ORDER BY defaultCardPosition ASC")
    abstract fun getUndismissedHomeCardsOrderInDefaultSortOrder(digitalId: Long): Maybe<List<String>>

    @Query("SELECT * FROM homecardmanagement WHERE userDigitalId = :digitalId AND isCardDismissed = 1 ORDER BY userGivenCardPosition ASC")
    abstract fun getDismissedCards(digitalId: Long): Maybe<List<HomeCardManagementEntity>>

    @Query("UPDATE homecardmanagement SET isCardDismissed = 1 WHERE userDigitalId = :digitalId AND homeCardType = :cardType")
    abstract fun setCardDismissed(digitalId: Long, cardType: String): Int

    @Query("UPDATE homecardmanagement SET isCardDismissed = 0 WHERE userDigitalId = :digitalId AND homeCardType = :cardType")
    abstract fun setCardUnDismissed(digitalId: Long, cardType: String): Int

    /**
     * Counts the user's cards at that position; newCardAddition treats the slot as taken only when
     * this count is exactly one.
     */
    @Query("SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = :digitalId AND userGivenCardPosition = :fromRank")
    abstract fun peekUserPosition(digitalId: Long, fromRank: Int): Int

    @Query("SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = :digitalId AND defaultCardPosition = :fromRank")
    abstract fun peekDefaultPosition(digitalId: Long, fromRank: Int): Int

    /**
     * Because of LIMIT 1, the list holds at most one row even though the return type is a list.
     */
    @Query("SELECT * FROM homecardmanagement WHERE userDigitalId = :digitalId AND homeCardType = :cardType LIMIT 1")
    abstract fun getSpecificCardInfo(
        digitalId: Long,
        cardType: String
    ): Maybe<List<HomeCardManagementEntity>>

    @Query("SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = :digitalId")
    abstract fun peekDefaultSortOrder(digitalId: Long): Maybe<Int>

    /**
     * Adds one to each user position in [toRank, fromRank). For fromRank 5 and toRank 2, positions
     * 2, 3 and 4 become 3, 4 and 5, which frees 2; the card at 5 is outside the range and is not
     * changed.
     */
    @Query("UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition + 1 WHERE (userGivenCardPosition >= :toRank AND userGivenCardPosition < :fromRank) AND userDigitalId = :digitalId")
    abstract fun incrementRank(fromRank: Int, toRank: Int, digitalId: Long): Int

    @Query("UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition + 1 WHERE userGivenCardPosition >= :fromRank  AND userDigitalId = :digitalId")
    abstract fun incrementUserRankForCardAddition(fromRank: Int, digitalId: Long): Int

    /**
     * Mirror of incrementRank over (fromRank, toRank]. For fromRank 2 and toRank 5, positions 3, 4
     * and 5 become 2, 3 and 4, which frees 5.
     */
    @Query("UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition - 1 WHERE (userGivenCardPosition <= :toRank AND userGivenCardPosition > :fromRank) AND userDigitalId = :digitalId ")
    abstract fun decrementRank(fromRank: Int, toRank: Int, digitalId: Long): Int

    @Query("UPDATE homecardmanagement SET defaultCardPosition = defaultCardPosition + 1 WHERE defaultCardPosition >= :fromRank  AND userDigitalId = :digitalId")
    abstract fun incrementDefaultRankForCardAddition(fromRank: Int, digitalId: Long): Int

    @Query("UPDATE homecardmanagement SET userGivenCardPosition = :rank WHERE userDigitalId = :digitalId AND homeCardType = :cardType")
    abstract fun updateRank(rank: Int, digitalId: Long, cardType: String): Int

    @Transaction
    open fun moveCardDown(fromRank: Int, toRank: Int, digitalId: Long, cardType: String) {
        // The shift has to come before updateRank: if it ran afterwards, the moved card would
        // already sit at toRank, fall inside the range and be decremented as well.
        decrementRank(fromRank, toRank, digitalId)
        updateRank(toRank, digitalId, cardType)
    }

    @Transaction
    open fun moveCardUp(fromRank: Int, toRank: Int, digitalId: Long, cardType: String) {
        incrementRank(fromRank, toRank, digitalId)
        updateRank(toRank, digitalId, cardType)
    }

    @Transaction
    open fun newCardAddition(
        digitalId: Long,
        homecard: HomeCardManagementEntity,
        increaseDefaultRank: Boolean
    ) {
        if (increaseDefaultRank) {
            // When exactly one card already holds the new card's default position, that card and
            // every card after it move back one slot before the insert.
            if (peekDefaultPosition(digitalId, homecard.defaultCardPosition) == 1) {
                incrementDefaultRankForCardAddition(homecard.defaultCardPosition, digitalId)
            }
        }
        if (peekUserPosition(digitalId, homecard.userGivenCardPosition) == 1) {
            incrementUserRankForCardAddition(homecard.userGivenCardPosition, digitalId)
        }

        // The insert comes last, so the positions it claims have already been freed by the shifts
        // above.
        insertHomeCard(listOf(homecard))
    }
}
