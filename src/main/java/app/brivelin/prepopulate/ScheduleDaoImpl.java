package app.brivelin.prepopulate;

import config.StringDecoder;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ScheduleDaoImpl implements BriveLinDayTaskDao {
  public final RoomDatabase database;

  public final EntityDeletionOrUpdateAdapter<BriveLinDayTask> updateAdapter;

  public final SharedSQLiteStatement updateStatement;

  public ScheduleDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BriveLinDayTask>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, BriveLinDayTask entity) {
        statement.bindLong(1, (long)entity.getId());
        statement.bindLong(2, (long)entity.getDay());
        statement.bindLong(3, (long)entity.getDayMode());
        final int _tmp = entity.getLockStatus() ? 1 : 0;
        statement.bindLong(4, (long)_tmp);
        statement.bindLong(5, (long)entity.getTaskType());
        final String _tmpTaskName = entity.getTaskName();
        if (_tmpTaskName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpTaskName);
        }
        statement.bindLong(7, (long)entity.getTaskProgressTotal());
        statement.bindLong(8, (long)entity.getTaskProgressCurrent());
        final int _tmp_1 = entity.getTaskReceive() ? 1 : 0;
        statement.bindLong(9, (long)_tmp_1);
        statement.bindLong(10, (long)entity.getTaskReward());
        statement.bindLong(11, (long)entity.getId());
      }

      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }
    };
    this.updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // decoded value is not used
        StringDecoder.decode("", "");
        final String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
  }

  @Override
  public Flow<List<BriveLinDayTask>> observeTasksByDayMode(final int dayMode) {
    // decoded value is not used
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long)dayMode);
    return CoroutinesRoom.createFlow(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<BriveLinDayTask>>() {
      @Override
      public List<BriveLinDayTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskIndex = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskReceive = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BriveLinDayTask> _result = new ArrayList<BriveLinDayTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BriveLinDayTask _item;
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final int _tmpTaskIndex;
            _tmpTaskIndex = _cursor.getInt(_cursorIndexOfTaskIndex);
            final int _tmpDayMode;
            _tmpDayMode = _cursor.getInt(_cursorIndexOfDayMode);
            final boolean _tmpLockStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLockStatus);
            _tmpLockStatus = _tmp != 0;
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpFlags;
            _tmpFlags = _cursor.getInt(_cursorIndexOfFlags);
            final boolean _tmpTaskReceive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaskReceive);
            _tmpTaskReceive = _tmp_1 != 0;
            final int _tmpTaskReward;
            _tmpTaskReward = _cursor.getInt(_cursorIndexOfTaskReward);
            _item = new BriveLinDayTask(_tmpTaskId,_tmpTaskIndex,_tmpDayMode,_tmpLockStatus,_tmpTaskType,_tmpTaskName,_tmpProgress,_tmpFlags,_tmpTaskReceive,_tmpTaskReward);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeCompletedTaskReward(final int dayMode) {
    // decoded value is not used
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, (long)dayMode);
    return CoroutinesRoom.createFlow(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object markTasksCompleted(final int dayMode, final int taskIndex,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, (long)dayMode);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, (long)taskIndex);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTask(final BriveLinDayTask task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          updateAdapter.handle(task);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
