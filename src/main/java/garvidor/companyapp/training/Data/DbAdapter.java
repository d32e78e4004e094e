package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Model.Obj_ViewFile;

/**
 * The app's SQLite database: downloaded files (files), favourite files, stories, channel files
 * and the watch record of each file (view_file).
 */
public class DbAdapter {

    private static final String DB_NAME = "training.db";
    private static final int DB_VERSION = 1;
    private final DbHelper helper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        helper = new DbHelper(context.getApplicationContext());
    }

    /** Creates the tables on first use. */
    public void createDatabase() {
        helper.getWritableDatabase().close();
    }

    public DbAdapter open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public void DELETE_ALL_DATA_TABLE(String table) {
        db.delete(table, null, null);
    }

    /** The trainings the user downloaded files of, one row each. */
    public List<Obj_Data> SELECT_LISTTrain(String idUser) {
        return selectData("SELECT train_uuid, MAX(train_title), MAX(train_image) FROM files WHERE id_user = ? GROUP BY train_uuid", idUser);
    }

    /** The courses of a training that the user downloaded files of, one row each. */
    public List<Obj_Data> SELECT_LISTCourse(String trainUuid, String idUser) {
        return selectData("SELECT course_uuid, MAX(course_title), MAX(course_image) FROM files WHERE train_uuid = ? AND id_user = ? GROUP BY course_uuid", trainUuid, idUser);
    }

    private List<Obj_Data> selectData(String sql, String... args) {
        List<Obj_Data> list = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Obj_Data item = new Obj_Data();
                item.setUuid(c.getString(0));
                item.setTitle(c.getString(1));
                item.setImagePath(c.getString(2));
                list.add(item);
            }
        }
        return list;
    }

    /** The number of the key a downloaded file was encrypted with, 0 when unknown. */
    public int getKeyNumber(String nameFile) {
        if (nameFile == null)
            return 0;
        try (Cursor c = db.rawQuery("SELECT key_number FROM files WHERE name_file = ?", new String[]{nameFile})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** The stored playback position of a file, null when none is stored. */
    public String Select_Pos_By_Id(String nameFile) {
        try (Cursor c = db.rawQuery("SELECT final_time FROM files WHERE name_file = ?", new String[]{nameFile})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void UPDATE_Final_Time(String nameFile, String finalTime) {
        ContentValues values = new ContentValues();
        values.put("final_time", finalTime);
        db.update("files", values, "name_file = ?", new String[]{nameFile});
    }

    /** The user's watch record of a file, with empty fields when there is none. */
    public Obj_ViewFile SELECT_ViewFile(String idUser, String idFile) {
        Obj_ViewFile item = new Obj_ViewFile();
        try (Cursor c = db.rawQuery("SELECT count_view, source, time, type_file, start_date, end_date, count_complete, percent_watch, array_watch_time, is_send FROM view_file WHERE id_user = ? AND id_file = ?", new String[]{idUser, idFile})) {
            if (c.moveToFirst()) {
                item.setId_user(idUser);
                item.setId_file(idFile);
                item.setCount_view(c.getInt(0));
                item.setSource(c.getString(1));
                item.setTime(c.getString(2));
                item.setType_file(c.getString(3));
                item.setStart_date(c.getString(4));
                item.setEnd_date(c.getString(5));
                item.setCount_complete(c.getString(6));
                item.setPercent_watch(c.getString(7));
                item.setArrayWatchTime(c.getString(8));
                item.setIsSend(c.getString(9));
            }
        }
        return item;
    }

    public void INSERT_ViewFile(Obj_ViewFile item) {
        ContentValues values = new ContentValues();
        values.put("id_file", item.getId_file());
        values.put("id_user", item.getId_user());
        values.put("count_view", item.getCount_view());
        values.put("source", item.getSource());
        values.put("time", item.getTime());
        values.put("type_file", item.getType_file());
        values.put("start_date", item.getStart_date());
        values.put("end_date", item.getEnd_date());
        values.put("count_complete", item.getCount_complete());
        values.put("percent_watch", item.getPercent_watch());
        values.put("array_watch_time", item.getArrayWatchTime());
        values.put("is_send", item.getIsSend());
        db.insert("view_file", null, values);
    }

    /** Stores a later watch of a file: one more view, with the new times. */
    public void UPDATE_ViewFile_final(String idUser, String idFile, String percentWatch, String arrayWatchTime,
                                      String countComplete, String isSend, int time, String source) {
        db.execSQL("UPDATE view_file SET count_view = count_view + 1, percent_watch = ?, array_watch_time = ?, count_complete = ?, is_send = ?, time = ?, source = ? WHERE id_user = ? AND id_file = ?",
                new Object[]{percentWatch, arrayWatchTime, countComplete, isSend, String.valueOf(time), source, idUser, idFile});
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE files (id INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, train_uuid TEXT, train_title TEXT, train_image TEXT, course_uuid TEXT, course_title TEXT, course_image TEXT, name_file TEXT, key_number INTEGER DEFAULT 0, final_time TEXT)");
            db.execSQL("CREATE TABLE fav_file (id INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, id_file TEXT, name_file TEXT)");
            db.execSQL("CREATE TABLE story (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, seen INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE channel (id INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, uuid TEXT, name_file TEXT)");
            db.execSQL("CREATE TABLE view_file (id INTEGER PRIMARY KEY AUTOINCREMENT, id_user TEXT, id_file TEXT, count_view INTEGER, source TEXT, time TEXT, type_file TEXT, start_date TEXT, end_date TEXT, count_complete TEXT, percent_watch TEXT, array_watch_time TEXT, is_send TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
