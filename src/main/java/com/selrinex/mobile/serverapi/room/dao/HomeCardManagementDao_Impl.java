/*
 * Keeps each user's home-screen card rows in the homecardmanagement table in step with two
 * orderings, userGivenCardPosition and defaultCardPosition, through Room on top of the abstract
 * HomeCardManagementDao. The constructor builds one insert adapter and seven reusable update
 * statements for the given database. Each update method acquires its statement, binds arguments,
 * runs it in its own transaction and releases it in a finally block. Rank shifts move a band of a
 * user's rows by one so a card can be moved or inserted. Count lookups run at once on the calling
 * thread, while list and count queries returned as RxJava Maybe sources read the database only
 * when subscribed.
 */
package com.selrinex.mobile.serverapi.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeCardManagementDao_Impl extends HomeCardManagementDao {
  /**
   * Database every statement, query and transaction in this class runs against; the same instance
   * is handed to each adapter and shared statement below.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR REPLACE; used only by insertHomeCard.
   */
  private final EntityInsertionAdapter<HomeCardManagementEntity> __insertionAdapterOfHomeCardManagementEntity;

  /**
   * Each SharedSQLiteStatement field below compiles its SQL once and is reused across calls
   * through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetCardDismissed;

  private final SharedSQLiteStatement __preparedStmtOfSetCardUnDismissed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRank;

  /**
   * Shifts a band of user positions up by one; see the query for the exact bounds.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementRank;

  /**
   * Shifts a band of user positions down by one, the mirror of the increment statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDecrementRank;

  /**
   * Opens a gap in the default ordering at a given position for a card being added.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementDefaultRankForCardAddition;

  /**
   * Opens a gap in the user ordering at a given position for a card being added.
   */
  private final SharedSQLiteStatement __preparedStmtOfIncrementUserRankForCardAddition;

  /**
   * All statements are built here but compiled lazily, so constructing the DAO does no database
   * work.
   */
  public HomeCardManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeCardManagementEntity = new EntityInsertionAdapter<HomeCardManagementEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row that conflicts with an existing one on a key or unique
        // constraint deletes and replaces that row instead of raising an error.
        return "INSERT OR REPLACE INTO `homecardmanagement` (`homeCardType`,`userDigitalId`,`cardTitle`,`userGivenCardPosition`,`isCardDismissed`,`defaultCardPosition`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCardManagementEntity value) {
        // The six placeholders are bound in column order; string fields bind SQL NULL when null,
        // while the numeric fields are always bound as longs.
        if (value.getHomeCardType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHomeCardType());
        }
        stmt.bindLong(2, value.getUserDigitalId());
        if (value.getCardTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardTitle());
        }
        stmt.bindLong(4, value.getUserGivenCardPosition());
        final int _tmp;
        // The boolean is stored as 1 or 0; reading code treats any nonzero value as true.
        _tmp = value.isCardDismissed() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getDefaultCardPosition());
      }
    };
    this.__preparedStmtOfSetCardDismissed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE homecardmanagement SET isCardDismissed = 1 WHERE userDigitalId = ? AND homeCardType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCardUnDismissed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE homecardmanagement SET isCardDismissed = 0 WHERE userDigitalId = ? AND homeCardType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE homecardmanagement SET userGivenCardPosition = ? WHERE userDigitalId = ? AND homeCardType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the lower bound and the second the exclusive upper bound.
        // Example with bounds 2 and 5: rows at positions 2, 3 and 4 become 3, 4 and 5, freeing
        // position 2, while a row at 5 stays put.
        final String _query = "UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition + 1 WHERE (userGivenCardPosition >= ? AND userGivenCardPosition < ?) AND userDigitalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrementRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the increment: rows with position at most the first value and above the second
        // move down. Example with 5 and 2: rows at 3, 4 and 5 become 2, 3 and 4, freeing position
        // 5, and the row at 2 stays put.
        final String _query = "UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition - 1 WHERE (userGivenCardPosition <= ? AND userGivenCardPosition > ?) AND userDigitalId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementDefaultRankForCardAddition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row of the user at or past the given default position moves up one. Example with
        // 3: positions 3, 4 and 5 become 4, 5 and 6, leaving 3 empty for the new card.
        final String _query = "UPDATE homecardmanagement SET defaultCardPosition = defaultCardPosition + 1 WHERE defaultCardPosition >= ?  AND userDigitalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementUserRankForCardAddition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same gap-opening shift as the default-position statement, applied to the user-chosen
        // position column.
        final String _query = "UPDATE homecardmanagement SET userGivenCardPosition = userGivenCardPosition + 1 WHERE userGivenCardPosition >= ?  AND userDigitalId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a String, long, int or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insertHomeCard(final List<HomeCardManagementEntity> homeCardManagementEntities) {
    // Throws if the caller is inside a suspending transaction, where a blocking transaction here
    // cannot run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so if any insert throws, none of the rows are kept.
      // The returned row ids follow the input order; an empty input list gives an empty list.
      List<Long> _result = __insertionAdapterOfHomeCardManagementEntity.insertAndReturnIdsList(homeCardManagementEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void moveCardDown(final int fromRank, final int toRank, final long digitalId,
      final String cardType) {
    // Runs the superclass's moveCardDown inside a transaction so everything it writes commits
    // together or not at all. Transactions begun by this class's update methods, if it calls them,
    // nest inside this one, and nothing commits until the outer endTransaction.
    __db.beginTransaction();
    try {
      HomeCardManagementDao_Impl.super.moveCardDown(fromRank, toRank, digitalId, cardType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void moveCardUp(final int fromRank, final int toRank, final long digitalId,
      final String cardType) {
    // Same transactional wrapping as moveCardDown, for the upward move.
    __db.beginTransaction();
    try {
      HomeCardManagementDao_Impl.super.moveCardUp(fromRank, toRank, digitalId, cardType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void newCardAddition(final long digitalId, final HomeCardManagementEntity homecard,
      final boolean increaseDefaultRank) {
    // Wraps the superclass's card-addition logic in a transaction so the gap-opening shifts and
    // the insert it may perform commit together or not at all.
    __db.beginTransaction();
    try {
      HomeCardManagementDao_Impl.super.newCardAddition(digitalId, homecard, increaseDefaultRank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int setCardDismissed(final long userDigitalId, final String cardTitle) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a fresh one if that one is already in
    // use; the release in the finally block returns it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCardDismissed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userDigitalId);
    // The cardTitle argument is matched against the homeCardType column, not against cardTitle.
    _argIndex = 2;
    // A null value binds SQL NULL, and homeCardType = NULL is never true in SQL, so a null card
    // type updates no rows and the method returns 0.
    if (cardTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardTitle);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 0 when the user has no row of that card type, 1 for a
      // single matching row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, so the statement is handed back
      // only after its write has committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfSetCardDismissed.release(_stmt);
    }
  }

  @Override
  public int setCardUnDismissed(final long userDigitalId, final String cardTitle) {
    // Identical flow to setCardDismissed, but writes 0 so the card counts as shown again in the
    // undismissed queries below.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetCardUnDismissed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userDigitalId);
    _argIndex = 2;
    if (cardTitle == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardTitle);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetCardUnDismissed.release(_stmt);
    }
  }

  @Override
  public int updateRank(final int userPosition, final long userDigitalId,
      final String homeCardType) {
    __db.assertNotSuspendingTransaction();
    // Sets one row's user position directly. Other rows of the user are left unchanged, so two
    // cards can share a position unless the band is shifted with incrementRank or decrementRank.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userDigitalId);
    _argIndex = 3;
    if (homeCardType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, homeCardType);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRank.release(_stmt);
    }
  }

  /**
   * Signature order is new then old, but the binding order below is the reverse.
   */
  @Override
  public int incrementRank(final int newUserPosition, final int oldUserPosition, final long userDigitalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementRank.acquire();
    int _argIndex = 1;
    // oldUserPosition fills the inclusive lower bound and newUserPosition the exclusive upper
    // bound. The call therefore shifts rows only when old is less than new; with equal or reversed
    // values the range is empty and 0 is returned.
    _stmt.bindLong(_argIndex, oldUserPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newUserPosition);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userDigitalId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementRank.release(_stmt);
    }
  }

  @Override
  public int decrementRank(final int newUserPosition, final int oldUserPosition,
      final long userDigitalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrementRank.acquire();
    int _argIndex = 1;
    // oldUserPosition fills the inclusive upper bound and newUserPosition the exclusive lower
    // bound. Rows move only when old is greater than new; otherwise nothing matches and the call
    // returns 0.
    _stmt.bindLong(_argIndex, oldUserPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newUserPosition);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userDigitalId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecrementRank.release(_stmt);
    }
  }

  @Override
  public int incrementDefaultRankForCardAddition(final int newDefaultCardPosition,
      final long userDigitalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementDefaultRankForCardAddition.acquire();
    int _argIndex = 1;
    // The return value is how many of the user's cards were pushed back; 0 means the position was
    // already at or past the end.
    _stmt.bindLong(_argIndex, newDefaultCardPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userDigitalId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementDefaultRankForCardAddition.release(_stmt);
    }
  }

  @Override
  public int incrementUserRankForCardAddition(final int newUserCardPosition,
      final long userDigitalId) {
    __db.assertNotSuspendingTransaction();
    // Same flow as the default-position variant, but only userGivenCardPosition changes, so
    // default order is untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementUserRankForCardAddition.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newUserCardPosition);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userDigitalId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementUserRankForCardAddition.release(_stmt);
    }
  }

  @Override
  public int peekDefaultPosition(final long userDigitalId, final int defaultCardPosition) {
    // Counts the user's rows already holding that default position; 0 means the slot is free, and
    // more than 1 means positions collide.
    final String _sql = "SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = ? AND defaultCardPosition = ?";
    // The query object comes from Room's shared pool sized for two arguments and must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, defaultCardPosition);
    __db.assertNotSuspendingTransaction();
    // The query runs at once on the calling thread, without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback to 0 only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object goes back to the pool, so it must not be
      // touched afterwards.
      _statement.release();
    }
  }

  @Override
  public int peekUserPosition(final long userDigitalId, final int userCardPosition) {
    // Same lookup as peekDefaultPosition, but against the user-chosen position column.
    final String _sql = "SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = ? AND userGivenCardPosition = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userCardPosition);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<Integer> peekDefaultSortOrder(final long userDigitalId) {
    // Counts all of the user's cards, dismissed ones included, and so gives the next free default
    // position when positions run from 0 without gaps.
    final String _sql = "SELECT COUNT(*) FROM homecardmanagement WHERE userDigitalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    // Each subscription re-runs the query on the subscribing thread; a null result would complete
    // the Maybe empty, but COUNT(*) never yields null, so a value is emitted.
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is garbage collected, which lets the
      // same bound query be re-run by repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<HomeCardManagementEntity>> selectAllUserHomeCards(final long userDigitalId) {
    // There is no ORDER BY, so the row order is whatever SQLite returns and must not be relied on
    // for ranking.
    final String _sql = "SELECT * FROM homecardmanagement WHERE userDigitalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    return Maybe.fromCallable(new Callable<List<HomeCardManagementEntity>>() {
      @Override
      public List<HomeCardManagementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfHomeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCardType");
          final int _cursorIndexOfUserDigitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDigitalId");
          final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle");
          final int _cursorIndexOfUserGivenCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userGivenCardPosition");
          final int _cursorIndexOfIsCardDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardDismissed");
          final int _cursorIndexOfDefaultCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardPosition");
          // When the user has no cards the Maybe emits an empty list rather than completing
          // without a value.
          final List<HomeCardManagementEntity> _result = new ArrayList<HomeCardManagementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeCardManagementEntity _item;
            final String _tmpHomeCardType;
            if (_cursor.isNull(_cursorIndexOfHomeCardType)) {
              _tmpHomeCardType = null;
            } else {
              _tmpHomeCardType = _cursor.getString(_cursorIndexOfHomeCardType);
            }
            final long _tmpUserDigitalId;
            _tmpUserDigitalId = _cursor.getLong(_cursorIndexOfUserDigitalId);
            final String _tmpCardTitle;
            if (_cursor.isNull(_cursorIndexOfCardTitle)) {
              _tmpCardTitle = null;
            } else {
              _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
            }
            final int _tmpUserGivenCardPosition;
            _tmpUserGivenCardPosition = _cursor.getInt(_cursorIndexOfUserGivenCardPosition);
            final boolean _tmpIsCardDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCardDismissed);
            // Any nonzero stored value reads back as dismissed.
            _tmpIsCardDismissed = _tmp != 0;
            final int _tmpDefaultCardPosition;
            _tmpDefaultCardPosition = _cursor.getInt(_cursorIndexOfDefaultCardPosition);
            // Constructor arguments follow the table's column order, matching the insert adapter's
            // binding order.
            _item = new HomeCardManagementEntity(_tmpHomeCardType,_tmpUserDigitalId,_tmpCardTitle,_tmpUserGivenCardPosition,_tmpIsCardDismissed,_tmpDefaultCardPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<HomeCardManagementEntity>> getSpecificCardInfo(final long userDigitalId,
      final String cardTitle) {
    // LIMIT 1 caps the list at one element. cardTitle is matched against homeCardType, and a null
    // value matches nothing, giving an empty list.
    final String _sql = "SELECT * FROM homecardmanagement WHERE userDigitalId = ? AND homeCardType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    _argIndex = 2;
    if (cardTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardTitle);
    }
    return Maybe.fromCallable(new Callable<List<HomeCardManagementEntity>>() {
      @Override
      public List<HomeCardManagementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHomeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCardType");
          final int _cursorIndexOfUserDigitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDigitalId");
          final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle");
          final int _cursorIndexOfUserGivenCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userGivenCardPosition");
          final int _cursorIndexOfIsCardDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardDismissed");
          final int _cursorIndexOfDefaultCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardPosition");
          final List<HomeCardManagementEntity> _result = new ArrayList<HomeCardManagementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeCardManagementEntity _item;
            final String _tmpHomeCardType;
            if (_cursor.isNull(_cursorIndexOfHomeCardType)) {
              _tmpHomeCardType = null;
            } else {
              _tmpHomeCardType = _cursor.getString(_cursorIndexOfHomeCardType);
            }
            final long _tmpUserDigitalId;
            _tmpUserDigitalId = _cursor.getLong(_cursorIndexOfUserDigitalId);
            final String _tmpCardTitle;
            if (_cursor.isNull(_cursorIndexOfCardTitle)) {
              _tmpCardTitle = null;
            } else {
              _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
            }
            final int _tmpUserGivenCardPosition;
            _tmpUserGivenCardPosition = _cursor.getInt(_cursorIndexOfUserGivenCardPosition);
            final boolean _tmpIsCardDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCardDismissed);
            _tmpIsCardDismissed = _tmp != 0;
            final int _tmpDefaultCardPosition;
            _tmpDefaultCardPosition = _cursor.getInt(_cursorIndexOfDefaultCardPosition);
            _item = new HomeCardManagementEntity(_tmpHomeCardType,_tmpUserDigitalId,_tmpCardTitle,_tmpUserGivenCardPosition,_tmpIsCardDismissed,_tmpDefaultCardPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getAllHomeCardsOrderInDefaultSortOrder(final long userDigitalId) {
    // Returns only the card-type strings, ordered by default position; rows sharing a position
    // come back in no fixed order relative to each other.
    final String _sql = "SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = ? ORDER BY defaultCardPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A null card type is kept as a null entry, so the list length always equals the row
            // count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getUndismissedHomeCardsOrderInDefaultSortOrder(final long userDigitalId) {
    // Dismissed cards are filtered out before sorting, so the list can skip default positions that
    // dismissed cards still hold.
    final String _sql = "SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = ? AND isCardDismissed = 0 ORDER BY defaultCardPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<String>> getUndismissedHomeCardsOrderInUserSortOrder(final long userDigitalId) {
    // Same filter as the previous query, but sorted by the user-chosen position, which the rank
    // shift statements maintain.
    final String _sql = "SELECT homeCardType FROM homecardmanagement WHERE userDigitalId = ? AND isCardDismissed = 0 ORDER BY userGivenCardPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<HomeCardManagementEntity>> getDismissedCards(final long userDigitalId) {
    // Returns full entities for dismissed cards only, ordered by their user positions, which they
    // keep while hidden.
    final String _sql = "SELECT * FROM homecardmanagement WHERE userDigitalId = ? AND isCardDismissed = 1 ORDER BY userGivenCardPosition ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userDigitalId);
    return Maybe.fromCallable(new Callable<List<HomeCardManagementEntity>>() {
      @Override
      public List<HomeCardManagementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHomeCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "homeCardType");
          final int _cursorIndexOfUserDigitalId = CursorUtil.getColumnIndexOrThrow(_cursor, "userDigitalId");
          final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle");
          final int _cursorIndexOfUserGivenCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "userGivenCardPosition");
          final int _cursorIndexOfIsCardDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isCardDismissed");
          final int _cursorIndexOfDefaultCardPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCardPosition");
          final List<HomeCardManagementEntity> _result = new ArrayList<HomeCardManagementEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeCardManagementEntity _item;
            final String _tmpHomeCardType;
            if (_cursor.isNull(_cursorIndexOfHomeCardType)) {
              _tmpHomeCardType = null;
            } else {
              _tmpHomeCardType = _cursor.getString(_cursorIndexOfHomeCardType);
            }
            final long _tmpUserDigitalId;
            _tmpUserDigitalId = _cursor.getLong(_cursorIndexOfUserDigitalId);
            final String _tmpCardTitle;
            if (_cursor.isNull(_cursorIndexOfCardTitle)) {
              _tmpCardTitle = null;
            } else {
              _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
            }
            final int _tmpUserGivenCardPosition;
            _tmpUserGivenCardPosition = _cursor.getInt(_cursorIndexOfUserGivenCardPosition);
            final boolean _tmpIsCardDismissed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCardDismissed);
            _tmpIsCardDismissed = _tmp != 0;
            final int _tmpDefaultCardPosition;
            _tmpDefaultCardPosition = _cursor.getInt(_cursorIndexOfDefaultCardPosition);
            _item = new HomeCardManagementEntity(_tmpHomeCardType,_tmpUserDigitalId,_tmpCardTitle,_tmpUserGivenCardPosition,_tmpIsCardDismissed,_tmpDefaultCardPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in the other Maybe queries, the pooled query object is returned only when the
        // callable is finalized.
        _statement.release();
      }
    });
  }
}
