/*
 * Stores and reads the dialed-number history in the t_dialed table. A single instance, returned by
 * get, owns the DbHelper created from the application context. add looks a number up before
 * writing, so repeated calls keep one row per number and only refresh its time. getList returns
 * rows newest first, getItem returns one row or null, and delete removes rows by number.
 */
package com.caldelor.bank.app.contacts.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caldelor.bank.app.contacts.entity.DialedItem;
import com.caldelor.base.BankApplication;
import com.caldelor.common.util.LogUtils;
import com.caldelor.data.DbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人数据库操作类
 */

public class ContactDbManager {
    /**
     * This instance is built eagerly when the class loads, so BankApplication.getContext is called
     * the first time this class is touched.
     */
    private static ContactDbManager dbManager = new ContactDbManager();
    private DbHelper myDbHelper;

    private ContactDbManager() {
        if (myDbHelper == null) {
            myDbHelper = new DbHelper(BankApplication.getContext());
        }
    }

    public static ContactDbManager get() {
        return dbManager;
    }

    /**
     * 查询全部记录列表
     */
    public List<DialedItem> getList() {
        String sql = new StringBuilder()
                .append("select * from t_dialed order by time desc")
                .toString();
        return getList(sql);
    }

    /**
     * 根据条件获取记录列表
     */
    public List<DialedItem> getList(String sql) {
        // Runs the given SQL with no bound arguments and builds one DialedItem per row through
        // DialedItem's cursor constructor. An empty result gives an empty list, not null.
        List<DialedItem> rList = new ArrayList<>();
        SQLiteDatabase db = myDbHelper.getReadableDatabase();
        Cursor myCursor = db.rawQuery(sql,null);
        if (myCursor != null && myCursor.getCount() > 0) {
            while (myCursor.moveToNext()) {
                rList.add(new DialedItem(myCursor));
            }
        }
        myCursor.close();
        LogUtils.i("contactdb","查询记录列表["+ rList.size()+"]");
        return rList;
    }

    /**
     * 根据电话号码,获取记录
     */
    public DialedItem getItem(String phone) {
        SQLiteDatabase db = myDbHelper.getReadableDatabase();
        String sql = new StringBuilder()
                .append("select * from t_dialed")
                .append(" where phone =?")//电话号码
                .toString();
        // The number is passed as a bound argument rather than joined into the SQL text.
        Cursor myCursor = db.rawQuery(sql, new String[]{phone});
        DialedItem item;
        // Only the first matching row is read. With no match, the cursor is closed and null is
        // returned, so callers must handle null.
        if (myCursor != null && myCursor.getCount() > 0) {
            if(myCursor.moveToNext()){
                item = new DialedItem(myCursor);
                myCursor.close();
                LogUtils.i("contactdb","查询记录["+ phone +"] "+ item.toString());
                return item;
            }else {
                myCursor.close();
                LogUtils.i("contactdb","查询记录["+ phone +"] 无");
                return null;
            }
        } else {
            if (myCursor != null) {
                myCursor.close();
            }
            LogUtils.i("contactdb","查询记录["+ phone +"] 无");
            return null;
        }
    }

    /**
     * 添加或更新最新通话记录
     */
    public void add(DialedItem item){
        SQLiteDatabase db = myDbHelper.getWritableDatabase();
        String sql = new StringBuilder()
                .append("select * from t_dialed")
                .append(" where phone =?")//电话号码
                .toString();
        Cursor myCursor = db.rawQuery(sql, new String[]{item.getPhone()});
        // If the number already has a row, only its time is updated and the stored name is kept.
        // For example, a row with time 100 and a new item with time 200 for the same number ends
        // with time 200 and the old name.
        if (myCursor != null && myCursor.getCount() >0) {
            if(myCursor.moveToNext()){
                db.execSQL("update t_dialed set time =? where phone =?",
                        new String[]{String.valueOf(item.getTime()),item.getPhone()});
                LogUtils.i("contactdb","更新记录["+ item.getPhone() +"] "+ item.getTime());
            }else{
                long result = db.insert("t_dialed", null, getContentValues(item));
                LogUtils.i("contactdb","添加记录["+ result +"] "+ item.toString());
            }
            myCursor.close();
        } else {
            // With no existing row, the name, phone and time from getContentValues are inserted.
            // insert returns the new row id, or -1 on failure, and that result is only logged.
            long result = db.insert("t_dialed", null, getContentValues(item));
            LogUtils.i("contactdb","添加记录["+ result +"] "+ item.toString());
        }
    }

    /**
     * 删除记录
     */
    public long delete(DialedItem item) {
        SQLiteDatabase db = myDbHelper.getWritableDatabase();
        // Every row with this number is removed, and the count of deleted rows is returned.
        long result = db.delete("t_dialed", "phone =? ",
                new String[]{String.valueOf(item.getPhone())});
        return result;
    }

    /**
     * 将item字段与数据表字段对应
     */
    private ContentValues getContentValues(DialedItem item) {
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        values.put("phone", item.getPhone());
        values.put("time", item.getTime());
        return values;
    }

}
