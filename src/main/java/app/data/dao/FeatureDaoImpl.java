/*
 * Stores station feature rows in the Features table and reads them back by country code through
 * Room. The constructor builds one insertion adapter, and insertFeatures reuses it for every
 * batch. getFeaturesByLanguage binds its argument once, then hands Room a callable that rebuilds
 * the full list each time the table changes. Both work on the RoomDatabase passed in.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import storage.RoomStationFeature;

@SuppressWarnings("unchecked")
public final class FeatureDaoImpl implements StationFeatureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomStationFeature> __insertionAdapterOfRoomStationFeature;

  public FeatureDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // A row that clashes with a stored one on a unique key replaces it instead of failing, so
    // inserting the same features again acts as an upsert.
    this.__insertionAdapterOfRoomStationFeature = new EntityInsertionAdapter<RoomStationFeature>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Features` (`code`,`countryCode`,`displayText`,`imageName`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomStationFeature value) {
        // Placeholders are 1-based and follow the INSERT column order. The int code is widened to
        // a long. Each text column binds SQL NULL when its getter returns null, because bindString
        // rejects null.
        stmt.bindLong(1, value.getCode());
        if (value.getCountryCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountryCode());
        }
        if (value.getDisplayText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayText());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageName());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
      }
    };
  }

  /**
   * The list is empty, so Room has to supply no outside converter instances for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertFeatures(final List<RoomStationFeature> features) {
    // Nothing touches the database until the Completable is subscribed, and each subscription runs
    // the whole batch again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row, so a list of 50 features lands all or
        // none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoomStationFeature.insert(features);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<List<RoomStationFeature>> getFeaturesByLanguage(String countryCode) {
    // A null countryCode binds SQL NULL, and countryCode = NULL is never true, so the observable
    // then only emits empty lists.
    final String _sql = "SELECT * FROM Features WHERE countryCode = ?";
    // The statement comes from Room's pool with one argument slot. It is bound once and reused by
    // every rerun of the callable, so it is released in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // Room reruns the callable and emits a fresh list after each committed write to Features. The
    // false flag means the query is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"Features"}, new Callable<List<RoomStationFeature>>() {
      @Override
      public List<RoomStationFeature> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run, before the loop. A missing column throws
          // rather than reading a wrong index.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "displayText");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is presized to the row count, so adding rows never grows it again. Zero rows
          // gives an empty list, not null.
          final List<RoomStationFeature> _result = new ArrayList<RoomStationFeature>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomStationFeature _item;
            final int _tmpCode;
            _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpDisplayText;
            if (_cursor.isNull(_cursorIndexOfDisplayText)) {
              _tmpDisplayText = null;
            } else {
              _tmpDisplayText = _cursor.getString(_cursorIndexOfDisplayText);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new RoomStationFeature(_tmpCode,_tmpCountryCode,_tmpDisplayText,_tmpImageName,_tmpType);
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
}
