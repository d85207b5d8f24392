/*
 * Stores and reads beacon region rows in the beacon_regions table through Room; each row holds a
 * UUID, optional major and minor numbers, the id of the order it belongs to, and its own id.
 * Writes go through statement adapters built once in the constructor, and each write runs in its
 * own transaction. Reads either run once on the calling thread or return LiveData whose query
 * Room's invalidation tracker runs again whenever an observed table changes. The joined read loads
 * every order, fetches their beacon regions with batched IN queries and attaches each list to its
 * order, all inside one transaction. One RoomConverters instance does the UUID and timestamp text
 * conversion for every bind and every read.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Room implementation of BeaconRegionDao. It holds no per-call state beyond the reusable
 * statements, so one instance can serve all callers of the database it was built with.
 */
public final class BeaconRegionDao_Impl implements BeaconRegionDao {
  /**
   * Database every statement, transaction and invalidation tracker in this class goes through; it
   * is fixed at construction.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insertAll; Room compiles it lazily
   * and reuses it.
   */
  private final EntityInsertionAdapter<BeaconRegion> __insertionAdapterOfBeaconRegion;

  /**
   * Delete-by-id statement used by delete; only the region's id is ever bound, so the other fields
   * of the passed region have no effect.
   */
  private final EntityDeletionOrUpdateAdapter<BeaconRegion> __deletionAdapterOfBeaconRegion;

  /**
   * Reusable DELETE FROM beacon_regions statement; callers must acquire it and then release it,
   * which deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter instance shared by every bind and cursor read here, so UUID and Instant text
   * always round-trip through the same conversion rules.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Sets up the three write statements against the given database; none of them touches the
   * database until first use.
   */
  public BeaconRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new EntityInsertionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below (uuid 1 through id 5). nullif(?, 0) turns
        // an id of 0 into NULL, so a region that was never saved is inserted without an explicit
        // key and the key is left to the database. OR REPLACE means a row that hits an existing
        // key or unique constraint replaces the old row rather than failing.
        return "INSERT OR REPLACE INTO `beacon_regions` (`uuid`,`major`,`minor`,`order_id`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        // The UUID is stored as text; a null result from the converter is bound as SQL NULL,
        // because bindString would not accept null.
        final String _tmp = __roomConverters.uuidToString(value.getUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Major and minor are nullable Integers, so each is tested before unboxing; calling
        // bindLong on a null Integer would throw NullPointerException.
        if (value.getMajor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMinor());
        }
        // Order id and id are bound unconditionally as primitives; an id of 0 becomes NULL through
        // the nullif in the query.
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfBeaconRegion = new EntityDeletionOrUpdateAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Matches on the key column alone, so two regions with the same id delete the same row.
        return "DELETE FROM `beacon_regions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the whole table, for every order.
        final String _query = "DELETE FROM beacon_regions";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BeaconRegion... region) {
    // Room guard that throws if a blocking DAO call is made while a coroutine-style suspending
    // transaction is open, where the blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the varargs insert in one transaction makes it all-or-nothing: if binding or
    // inserting any region throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back the rows already inserted.
    __db.beginTransaction();
    try {
      // Inserts each array element in order with the same compiled statement; an empty array
      // inserts nothing and still commits an empty transaction.
      __insertionAdapterOfBeaconRegion.insert(region);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BeaconRegion region) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one region; its affected-row count is dropped, so deleting
      // a region that is not in the table finishes without error.
      __deletionAdapterOfBeaconRegion.handle(region);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released only after
    // endTransaction, so another caller cannot reuse it while this delete is in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Row count returned by the delete is not used; an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even if the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BeaconRegion>> getAll() {
    final String _sql = "SELECT * FROM beacon_regions";
    // The query object is created once and kept for the whole life of the returned LiveData,
    // because every re-run of the callable below reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs the callable whenever beacon_regions is invalidated by a write while the
    // LiveData is observed; false means the read is not wrapped in a transaction. The callable
    // runs on Room's query executor, not on the caller's thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        // A fresh cursor is opened on each run; false means Room is not asked to copy the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so a change in the table's
          // column order does not break reading; a missing column throws instead of returning -1.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UUID _tmpUuid;
            final String _tmp;
            // A NULL uuid column is passed to the converter as null instead of calling getString
            // on it.
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            // Major and minor stay null when the column is NULL; reading them with getInt alone
            // would not tell NULL from 0.
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion _item;
            // The constructor takes only uuid, major, minor and order id, so the row id has to be
            // set afterwards; skipping setId would leave the region with its default id and make a
            // later delete or replace miss this row.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run even when mapping throws, but the query object stays
          // open for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object can only be released once nothing can run the callable again, which is
        // when the callable itself is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BeaconRegion>> getBeaconRegionsForOrder(final int orderId) {
    // Same mapping as getAll, narrowed to one order's regions.
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The order id is bound once, here, so every re-run of the LiveData query keeps reading the
    // same order; observing another order needs another call.
    _statement.bindLong(_argIndex, orderId);
    // Only beacon_regions is observed, so changes to the orders table alone do not trigger a new
    // read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An order with no regions yields an empty list rather than null.
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UUID _tmpUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion _item;
            // The row id is set after construction, just as in getAll.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, for the same reason as in getAll.
        _statement.release();
      }
    });
  }

  @Override
  public List<BeaconRegion> findBeaconRegionsForOrder(final int orderId) {
    // One-shot, blocking version of getBeaconRegionsForOrder: the query runs on the calling thread
    // and returns a plain list.
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderId);
    // The guard runs after the arguments are bound, but before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Empty list, not null, when the order has no regions or does not exist.
      final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UUID _tmpUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpUuid = __roomConverters.fromString(_tmp);
        final Integer _tmpMajor;
        if (_cursor.isNull(_cursorIndexOfMajor)) {
          _tmpMajor = null;
        } else {
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
        }
        final Integer _tmpMinor;
        if (_cursor.isNull(_cursorIndexOfMinor)) {
          _tmpMinor = null;
        } else {
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
        }
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final BeaconRegion _item;
        // Row id applied after construction for the same reason as in getAll.
        _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is used only once here, so it is released right after the cursor is
      // closed, in the same finally block.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OrderAndBeaconRegions>> getOrderAndBeaconRegions() {
    // Selects every order; the matching beacon regions are loaded separately below and stitched
    // onto each order by order id.
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so a change to either an order or a beacon region re-runs the
    // read; true tells the tracker that the callable does its work in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions","orders"}, true, new Callable<List<OrderAndBeaconRegions>>() {
      @Override
      public List<OrderAndBeaconRegions> call() throws Exception {
        // The orders query and the relation query run in one transaction, so the regions attached
        // always belong to the same database state as the orders just read.
        __db.beginTransaction();
        try {
          // true asks Room to copy the cursor when needed, because this cursor is walked twice:
          // once to collect keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are taken from an alias of the same cursor; the alias changes nothing
            // about which rows are read.
            final Cursor _cursorIndexes = _cursor;
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "updatedAt");
            final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "redeemedAt");
            final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customerState");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "state");
            final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "etaAt");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "partnerIdentifier");
            final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "redemptionCode");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customerId");
            final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pickupType");
            final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customerRatingValue");
            final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customerRatingComments");
            final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pushToken");
            final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "alwaysShowVehicleInfoFields");
            final int _cursorIndexOfCustomerNameEditingEnabled = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customerNameEditingEnabled");
            final int _cursorIndexOfPickupTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pickupTypeSelectionEnabled");
            final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "requireVehicleInfoIfVisible");
            final int _cursorIndexOfCurbsideLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "curbsideLocalizedString");
            final int _cursorIndexOfPickupLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pickupLocalizedString");
            final int _cursorIndexOfLocationTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "locationTrackingEnabled");
            final int _cursorIndexOfProjectAccentColor = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "projectAccentColor");
            final int _cursorIndexOfProjectAccentTextColor = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "projectAccentTextColor");
            // Embedded objects are stored flattened with a prefix: pickup_window_ for the pickup
            // window, site_ for the site, site_geofence_ for the site's geofence, customer_ for
            // the customer info.
            final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pickup_window_start");
            final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "pickup_window_end");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_id");
            final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_name");
            final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_phone");
            final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_streetAddress");
            final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_fullAddress");
            final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_locality");
            final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_region");
            final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_country");
            final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_postalCode");
            final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_latitude");
            final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_longitude");
            final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_coverPhotoUrl");
            final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_iconUrl");
            final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_instructions");
            final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_description");
            final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_partnerIdentifier");
            // The site has its own site_latitude and site_longitude columns, so the geofence
            // coordinates use separate index variables with a 1 suffix.
            final int _cursorIndexOfSiteLatitude1 = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_geofence_latitude");
            final int _cursorIndexOfSiteLongitude1 = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_geofence_longitude");
            final int _cursorIndexOfSiteRadius = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "site_geofence_radius");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customer_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customer_phone");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customer_carType");
            final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customer_carColor");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursorIndexes, "customer_licensePlate");
            // Maps each order id to the list that will receive its beacon regions; a
            // LongSparseArray keeps the ids as primitive long keys without boxing.
            final LongSparseArray<ArrayList<BeaconRegion>> _collectionBeaconRegions = new LongSparseArray<ArrayList<BeaconRegion>>();
            // First pass: register one empty list per order id. A repeated id reuses the list
            // already stored, so each id is queried only once.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection = _collectionBeaconRegions.get(_tmpKey);
              if (_tmpBeaconRegionsCollection == null) {
                _tmpBeaconRegionsCollection = new ArrayList<BeaconRegion>();
                _collectionBeaconRegions.put(_tmpKey, _tmpBeaconRegionsCollection);
              }
            }
            // Rewinds to before the first row so the second pass starts again at row 0; without
            // this the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the lists stored in the map in place; the second pass below reads them back
            // out of the same map.
            __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_collectionBeaconRegions);
            final List<OrderAndBeaconRegions> _result = new ArrayList<OrderAndBeaconRegions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderAndBeaconRegions _item;
              final Order _tmpOrder;
              // The order is null only when every one of its columns, including the embedded site,
              // pickup window and customer columns, is NULL; one non-null column is enough to
              // build an Order.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfArrivedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfRedeemedAt) && _cursor.isNull(_cursorIndexOfCustomerState) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfEtaAt) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayDetail) && _cursor.isNull(_cursorIndexOfPartnerIdentifier) && _cursor.isNull(_cursorIndexOfRedemptionCode) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPickupType) && _cursor.isNull(_cursorIndexOfCustomerRatingValue) && _cursor.isNull(_cursorIndexOfCustomerRatingComments) && _cursor.isNull(_cursorIndexOfPushToken) && _cursor.isNull(_cursorIndexOfAlwaysShowVehicleInfoFields) && _cursor.isNull(_cursorIndexOfCustomerNameEditingEnabled) && _cursor.isNull(_cursorIndexOfPickupTypeSelectionEnabled) && _cursor.isNull(_cursorIndexOfRequireVehicleInfoIfVisible) && _cursor.isNull(_cursorIndexOfCurbsideLocalizedString) && _cursor.isNull(_cursorIndexOfPickupLocalizedString) && _cursor.isNull(_cursorIndexOfLocationTrackingEnabled) && _cursor.isNull(_cursorIndexOfProjectAccentColor) && _cursor.isNull(_cursorIndexOfProjectAccentTextColor) && _cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier) && _cursor.isNull(_cursorIndexOfSiteLatitude1) && _cursor.isNull(_cursorIndexOfSiteLongitude1) && _cursor.isNull(_cursorIndexOfSiteRadius) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate))) {
                final int _tmpId;
                // The order id is read as int for the constructor, although the map key was read
                // as long in the first pass.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final Instant _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamps are stored as text and turned into Instant by the converter; a NULL
                // column is passed to it as null.
                _tmpCreatedAt = __roomConverters.toInstant(_tmp);
                final Instant _tmpArrivedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
                }
                _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
                final Instant _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
                final Instant _tmpRedeemedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
                }
                _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
                final String _tmpCustomerState;
                if (_cursor.isNull(_cursorIndexOfCustomerState)) {
                  _tmpCustomerState = null;
                } else {
                  _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final Instant _tmpEtaAt;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEtaAt)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
                }
                _tmpEtaAt = __roomConverters.toInstant(_tmp_4);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayDetail;
                if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
                  _tmpDisplayDetail = null;
                } else {
                  _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
                }
                final String _tmpPartnerIdentifier;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
                  _tmpPartnerIdentifier = null;
                } else {
                  _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
                }
                final String _tmpRedemptionCode;
                if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
                  _tmpRedemptionCode = null;
                } else {
                  _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpCustomerId = null;
                } else {
                  _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                final String _tmpPickupType;
                if (_cursor.isNull(_cursorIndexOfPickupType)) {
                  _tmpPickupType = null;
                } else {
                  _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
                }
                // The rating value keeps NULL as null, while the flag columns below are read with
                // getInt and no null check.
                final Integer _tmpCustomerRatingValue;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
                  _tmpCustomerRatingValue = null;
                } else {
                  _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
                }
                final String _tmpCustomerRatingComments;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
                  _tmpCustomerRatingComments = null;
                } else {
                  _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
                }
                final String _tmpPushToken;
                if (_cursor.isNull(_cursorIndexOfPushToken)) {
                  _tmpPushToken = null;
                } else {
                  _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                }
                final boolean _tmpAlwaysShowVehicleInfoFields;
                final int _tmp_5;
                // Booleans are stored as integers: any nonzero value reads as true and 0 as false.
                _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
                _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
                final boolean _tmpCustomerNameEditingEnabled;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
                _tmpCustomerNameEditingEnabled = _tmp_6 != 0;
                final boolean _tmpPickupTypeSelectionEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
                _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
                final boolean _tmpRequireVehicleInfoIfVisible;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
                _tmpRequireVehicleInfoIfVisible = _tmp_8 != 0;
                final String _tmpCurbsideLocalizedString;
                if (_cursor.isNull(_cursorIndexOfCurbsideLocalizedString)) {
                  _tmpCurbsideLocalizedString = null;
                } else {
                  _tmpCurbsideLocalizedString = _cursor.getString(_cursorIndexOfCurbsideLocalizedString);
                }
                final String _tmpPickupLocalizedString;
                if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
                  _tmpPickupLocalizedString = null;
                } else {
                  _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
                }
                final boolean _tmpLocationTrackingEnabled;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
                _tmpLocationTrackingEnabled = _tmp_9 != 0;
                final String _tmpProjectAccentColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
                  _tmpProjectAccentColor = null;
                } else {
                  _tmpProjectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
                }
                final String _tmpProjectAccentTextColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
                  _tmpProjectAccentTextColor = null;
                } else {
                  _tmpProjectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
                }
                final PickupWindow _tmpPickupWindow;
                // The pickup window is left null only when both start and end are NULL; if just
                // one is present the window is still built, with the missing bound converted from
                // a null string.
                if (!(_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd))) {
                  final Instant _tmpStart;
                  final String _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfPickupWindowStart);
                  }
                  _tmpStart = __roomConverters.toInstant(_tmp_10);
                  final Instant _tmpEnd;
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
                  }
                  _tmpEnd = __roomConverters.toInstant(_tmp_11);
                  _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
                } else {
                  _tmpPickupWindow = null;
                }
                final Site _tmpSite;
                // The site is left null only when every site_ column, geofence included, is NULL.
                if (!(_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier) && _cursor.isNull(_cursorIndexOfSiteLatitude1) && _cursor.isNull(_cursorIndexOfSiteLongitude1) && _cursor.isNull(_cursorIndexOfSiteRadius))) {
                  final int _tmpId_1;
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSiteName);
                  }
                  final String _tmpPhone;
                  if (_cursor.isNull(_cursorIndexOfSitePhone)) {
                    _tmpPhone = null;
                  } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
                  }
                  final String _tmpStreetAddress;
                  if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
                    _tmpStreetAddress = null;
                  } else {
                    _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
                  }
                  final String _tmpFullAddress;
                  if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
                    _tmpFullAddress = null;
                  } else {
                    _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
                  }
                  final String _tmpLocality;
                  if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
                    _tmpLocality = null;
                  } else {
                    _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
                  }
                  final String _tmpRegion;
                  if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
                    _tmpRegion = null;
                  } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
                  }
                  final String _tmpCountry;
                  if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
                    _tmpCountry = null;
                  } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
                  }
                  final String _tmpPostalCode;
                  if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
                    _tmpPostalCode = null;
                  } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
                  }
                  // Site latitude and longitude are kept as text here, unlike the geofence
                  // coordinates, which are read as doubles.
                  final String _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
                  }
                  final String _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
                  }
                  final String _tmpCoverPhotoUrl;
                  if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
                    _tmpCoverPhotoUrl = null;
                  } else {
                    _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
                  }
                  final String _tmpIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
                    _tmpIconUrl = null;
                  } else {
                    _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
                  }
                  final String _tmpInstructions;
                  if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
                    _tmpInstructions = null;
                  } else {
                    _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
                  }
                  final String _tmpPartnerIdentifier_1;
                  if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
                    _tmpPartnerIdentifier_1 = null;
                  } else {
                    _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
                  }
                  final CircularRegion _tmpGeofence;
                  // The geofence is built unless all three of its columns are NULL; latitude and
                  // longitude come back as doubles and the radius as a float.
                  if (!(_cursor.isNull(_cursorIndexOfSiteLatitude1) && _cursor.isNull(_cursorIndexOfSiteLongitude1) && _cursor.isNull(_cursorIndexOfSiteRadius))) {
                    final double _tmpLatitude_1;
                    _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfSiteLatitude1);
                    final double _tmpLongitude_1;
                    _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfSiteLongitude1);
                    final float _tmpRadius;
                    _tmpRadius = _cursor.getFloat(_cursorIndexOfSiteRadius);
                    _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
                  } else {
                    _tmpGeofence = null;
                  }
                  _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence);
                } else {
                  _tmpSite = null;
                }
                final CustomerInfo _tmpCustomer;
                // The customer info is left null only when all five customer_ columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate))) {
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPhone_1;
                  if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone_1 = null;
                  } else {
                    _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone);
                  }
                  final String _tmpCarType;
                  if (_cursor.isNull(_cursorIndexOfCarType)) {
                    _tmpCarType = null;
                  } else {
                    _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
                  }
                  final String _tmpCarColor;
                  if (_cursor.isNull(_cursorIndexOfCarColor)) {
                    _tmpCarColor = null;
                  } else {
                    _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
                  }
                  final String _tmpLicensePlate;
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null;
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                  }
                  _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
                } else {
                  _tmpCustomer = null;
                }
                // The argument order follows Order's constructor, not the column order above; for
                // example, the pickup window comes after the customer id and the site and customer
                // come before the rating fields, so a new column must be inserted at its matching
                // constructor position.
                _tmpOrder = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpCurbsideLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor);
              } else {
                _tmpOrder = null;
              }
              // The lookup uses the same long id that keyed the first pass, so it finds the list
              // filled by the relation fetch.
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection_1 = _collectionBeaconRegions.get(_cursor.getLong(_cursorIndexOfId));
              // Falls back to a fresh empty list so an order never ends up with a null beacon
              // region list.
              if (_tmpBeaconRegionsCollection_1 == null) {
                _tmpBeaconRegionsCollection_1 = new ArrayList<BeaconRegion>();
              }
              _item = new OrderAndBeaconRegions();
              // order is set as a field and the list through a setter; an order whose columns were
              // all NULL still produces an entry, with a null order.
              _item.order = _tmpOrder;
              _item.setBeaconRegions(_tmpBeaconRegionsCollection_1);
              _result.add(_item);
            }
            // Marked successful before returning, so endTransaction in the outer finally commits;
            // if mapping throws, this is skipped and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because the inner finally runs first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage collected, since every re-run of this LiveData
        // reuses the query.
        _statement.release();
      }
    });
  }

  /**
   * Loads every beacon region whose order_id is a key of the map and appends it to that key's
   * list. Lists are filled in place, so the caller sees results through its own map.
   */
  private void __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(
      final LongSparseArray<ArrayList<BeaconRegion>> _map) {
    // No keys means no query at all; an IN clause with no values could not be built.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters one statement may hold, so a larger key set is split
    // into chunks of at most RoomDatabase.MAX_BIND_PARAMETER_CNT keys, each fetched by a recursive
    // call.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<BeaconRegion>> _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as the outer map, so regions appended while a
        // chunk is processed land in the caller's lists. For example, with a limit of 999 and 2100
        // keys, the chunks are 999, 999 and 102 keys.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // A full chunk is fetched at once and a new inner map is started; the recursive call
          // takes the direct query path because the chunk is never larger than the limit.
          __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty query is issued.
      if(_tmpIndex > 0) {
        __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
      }
      // Every chunk has been handled by the recursive calls, so the direct query below must not
      // run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is named explicitly rather than using *, so the indexes looked up below
    // always refer to these five columns.
    _stringBuilder.append("SELECT `uuid`,`major`,`minor`,`order_id`,`id` FROM `beacon_regions` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key separated by commas; for example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN placeholders are the only parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map index order starting at index 1, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; with no order_id column the rows cannot be
      // matched to orders, so the method returns and leaves every list as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY, and
      // each list keeps that order.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose order_id is not a key in this map; the IN clause normally prevents
        // that.
        final ArrayList<BeaconRegion> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UUID _item_1;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUuid);
          }
          _item_1 = __roomConverters.fromString(_tmp);
          final Integer _tmpMajor;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmpMajor = null;
          } else {
            _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          }
          final Integer _tmpMinor;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmpMinor = null;
          } else {
            _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          }
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final BeaconRegion _item_2;
          _item_2 = new BeaconRegion(_item_1,_tmpMajor,_tmpMinor,_tmpOrderId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          // The row id is set after construction, as in the other reads, so regions attached to an
          // order can later be deleted or replaced by id.
          _item_2.setId(_tmpId);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      // The cursor is closed even on an early return or a mapping error, but the query object is
      // not released here.
      _cursor.close();
    }
  }

  /**
   * Returns an empty list, meaning no converter instances have to be supplied to the database
   * builder for this DAO; the class creates its own RoomConverters in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
