/*
 * Writes station rows to the Stations table and reads them back by country through Room. Opening
 * hours and feature codes are stored as text, so the two converter fields serialize them on insert
 * and deserialize them on read. The write methods run at once on the caller's thread, each inside
 * a transaction. getStationsByCountries returns an observable that queries again when Stations
 * changes. replaceStationsInTransaction wraps the inherited logic in one transaction, so its work
 * commits or rolls back as a unit.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.RoomStation;

import app.station2.OpeningHours;

import converters.FeatureCodesConverter;

import converters.OpeningHoursConverter;

@SuppressWarnings("unchecked")
public final class StationDaoImpl extends StationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomStation> __insertionAdapterOfRoomStation;

  /**
   * The insertion adapter and the read callable share this instance, so the text written by
   * serialize is what deserialize later parses.
   */
  private final OpeningHoursConverter __openingHoursConverter = new OpeningHoursConverter();

  private final FeatureCodesConverter __featureCodesConverter = new FeatureCodesConverter();

  public StationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Same upsert rule as for features: a row that clashes on a unique key replaces the stored
    // one.
    this.__insertionAdapterOfRoomStation = new EntityInsertionAdapter<RoomStation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Stations` (`stationId`,`name`,`type`,`phoneNumber`,`email`,`address`,`city`,`postCode`,`countryCode`,`openingHours`,`locationLatitude`,`locationLongitude`,`featureCodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomStation value) {
        // stationId is bound as a long at position 1. The eight text columns after it bind SQL
        // NULL for null values, since bindString rejects null.
        stmt.bindLong(1, value.getStationId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhoneNumber());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCity());
        }
        if (value.getPostCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPostCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountryCode());
        }
        final String _tmp;
        // Column 10 gets the converter's text. If the converter returns null, the column is stored
        // as NULL.
        _tmp = __openingHoursConverter.serialize(value.getOpeningHours());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // The float coordinates are widened to double for binding, and getFloat narrows them again
        // on read. For example, 0.1f is stored as 0.10000000149011612 and comes back as 0.1f.
        stmt.bindDouble(11, (double) value.getLocationLatitude());
        stmt.bindDouble(12, (double) value.getLocationLongitude());
        final String _tmp_1;
        _tmp_1 = __featureCodesConverter.serialize(value.getFeatureCodes());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
      }
    };
  }

  /**
   * The list is empty because both converters are created here as fields rather than supplied by
   * the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertStations(final List<RoomStation> stations) {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All stations in the list are inserted in one transaction, so an error on any row rolls back
    // the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomStation.insert(stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStationsByCountries(List<String> countryCodes) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per code, so the SQL is built on each call. For ["DE",
    // "AT"] it becomes DELETE FROM Stations WHERE countryCode IN  (?,?), with DE bound at 1 and AT
    // at 2.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Stations WHERE countryCode IN  (");
    final int _inputSize = countryCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call because its placeholder count depends on the list
    // size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : countryCodes) {
      // A null entry binds SQL NULL, and NULL never matches inside IN, so it deletes no rows.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only the execution sits inside the transaction. The count of deleted rows that
    // executeUpdateDelete returns is dropped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<RoomStation>> getStationsByCountries(List<String> countryCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Stations WHERE countryCode IN  (");
    final int _inputSize = countryCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument slot per code, and no other parameter comes before the list.
    final int _argCount = 0 + _inputSize;
    // The query is bound once here and reused by every rerun of the callable, so it goes back to
    // the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : countryCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room tracks tables, not rows. Any committed write to Stations, even for countries not asked
    // for, reruns the query and emits the whole matching list.
    return RxRoom.createObservable(__db, false, new String[]{"Stations"}, new Callable<List<RoomStation>>() {
      @Override
      public List<RoomStation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run. A missing column throws rather than
          // shifting reads to the wrong cell.
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postCode");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLatitude");
          final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locationLongitude");
          final int _cursorIndexOfFeatureCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCodes");
          final List<RoomStation> _result = new ArrayList<RoomStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStation _item;
            final long _tmpStationId;
            // stationId and the two coordinates are read without the NULL check that the text
            // columns get.
            _tmpStationId = _cursor.getLong(_cursorIndexOfStationId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPostCode;
            if (_cursor.isNull(_cursorIndexOfPostCode)) {
              _tmpPostCode = null;
            } else {
              _tmpPostCode = _cursor.getString(_cursorIndexOfPostCode);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final OpeningHours _tmpOpeningHours;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningHours)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOpeningHours);
            }
            // When the column is NULL the converter receives null, so its own null handling
            // decides what the entity holds.
            _tmpOpeningHours = __openingHoursConverter.deserialize(_tmp);
            final float _tmpLocationLatitude;
            _tmpLocationLatitude = _cursor.getFloat(_cursorIndexOfLocationLatitude);
            final float _tmpLocationLongitude;
            _tmpLocationLongitude = _cursor.getFloat(_cursorIndexOfLocationLongitude);
            final List<Integer> _tmpFeatureCodes;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFeatureCodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFeatureCodes);
            }
            _tmpFeatureCodes = __featureCodesConverter.deserialize(_tmp_1);
            // The constructor arguments must keep the column order used in the INSERT. Swapping
            // two same-typed strings would compile but store fields in the wrong places.
            _item = new RoomStation(_tmpStationId,_tmpName,_tmpType,_tmpPhoneNumber,_tmpEmail,_tmpAddress,_tmpCity,_tmpPostCode,_tmpCountryCode,_tmpOpeningHours,_tmpLocationLatitude,_tmpLocationLongitude,_tmpFeatureCodes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failed conversion does not leak it. The pooled
          // statement stays open for later reruns.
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
  public void replaceStationsInTransaction(final List<String> countryCodes, final List<RoomStation> stations) {
    // Everything the inherited method writes commits only if it returns normally. If it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it all back.
    __db.beginTransaction();
    try {
      super.replaceStationsInTransaction(countryCodes, stations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
