package db;

import app.chat.GroupMessage;

import config.StringDecoder;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement updateTypeStatement;

    public RecordDao_Impl(RoomDatabase __db) {
        database = __db;
        updateTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                StringDecoder.decode("",
                        "");
                return StringDecoder.decode("",
                        "");
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void updateTypeById(final int id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateTypeStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateTypeStatement.release(statement);
        }
    }

    @Override
    public List<GroupMessage> getMessageById(final int id) {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GroupMessage> list;
        try {
            int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            list = new ArrayList<>(cursor.getCount());
            // SQL NULL columns are passed on as null
            while (cursor.moveToNext()) {
                Integer firstInt = cursor.isNull(firstIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(firstIntIndex));
                Integer secondInt = cursor.isNull(secondIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(secondIntIndex));
                Integer thirdInt = cursor.isNull(thirdIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(thirdIntIndex));
                String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                list.add(new GroupMessage(firstInt, secondInt, thirdInt, firstText, secondText, thirdText,
                        fourthText));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<GroupMessage> getMessagesUpToId(final int id) {
        StringDecoder.decode("",
                "");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode("",
                ""), 1);
        query.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<GroupMessage> list;
        try {
            int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int thirdIntIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            int fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                    StringDecoder.decode("", ""));
            list = new ArrayList<>(cursor.getCount());
            // SQL NULL columns are passed on as null
            while (cursor.moveToNext()) {
                Integer firstInt = cursor.isNull(firstIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(firstIntIndex));
                Integer secondInt = cursor.isNull(secondIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(secondIntIndex));
                Integer thirdInt = cursor.isNull(thirdIntIndex) ? null
                        : Integer.valueOf(cursor.getInt(thirdIntIndex));
                String firstText = cursor.isNull(firstTextIndex) ? null : cursor.getString(firstTextIndex);
                String secondText = cursor.isNull(secondTextIndex) ? null : cursor.getString(secondTextIndex);
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String fourthText = cursor.isNull(fourthTextIndex) ? null : cursor.getString(fourthTextIndex);
                list.add(new GroupMessage(firstInt, secondInt, thirdInt, firstText, secondText, thirdText,
                        fourthText));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
