package com.caldelor.bank.app.contacts.entity;

import android.database.Cursor;

import com.caldelor.common.BaseObject;

/**
 * One row of the local call history (table t_dialed).
 */
public class DialedItem extends BaseObject {

    private String name;
    private String phone;
    private long time;

    public DialedItem() {
    }

    public DialedItem(Cursor cursor) {
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
        time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
