/*
 * Runs the quiz lookup on the RoomDatabase it is given. getByPass binds pass as the id parameter
 * and reads every matching row into QuestionAnswer objects. It closes the cursor and releases the
 * query whether or not reading succeeds.
 */
package app.qa;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.QADao;

import java.util.ArrayList;
import java.util.List;

/** The quiz's query, as Room writes a DAO's implementation (the build runs no Room compiler). */
public final class QADao_Impl implements QADao {
    public final RoomDatabase database;

    public QADao_Impl(RoomDatabase __db) {
        database = __db;
    }

    @Override
    public List<QuestionAnswer> getByPass(final int pass) {
        // acquire takes a pooled query with one argument slot, and the release in finally returns
        // it. Since id is QuestionAnswer's primary key, the list holds at most one question.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question_answer WHERE id = ?", 1);
        query.bindLong(1, pass);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name, so column order does not matter; a missing
            // column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerCorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerCorrect");
            int answerIncorrectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answerIncorrect");
            List<QuestionAnswer> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new QuestionAnswer(cursor.getInt(idIndex), cursor.getString(questionIndex),
                        cursor.getString(answerCorrectIndex), cursor.getString(answerIncorrectIndex)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
