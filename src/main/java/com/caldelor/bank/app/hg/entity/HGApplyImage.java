/*
 * Serializable record for one image attached to an application. It has the same fields as
 * HGApplyDocument except for the download status: the owning application, file id, name, size,
 * type and status, and the uploader, upload time and upload type. Each field has a plain getter
 * and setter with no checks, so nulls and zero defaults pass through unchanged.
 */
package com.caldelor.bank.app.hg.entity;

import java.io.Serializable;

public class HGApplyImage implements Serializable {
    /**
     * A long application id paired with an int ID for the record itself, as in HGApplyDocument.
     */
    private long APPLY_ID;
    private String FILE_ID;
    private String FILE_NAME;
    /**
     * The size and the time further down are strings, so any numeric or date handling needs
     * parsing first.
     */
    private String FILE_SIZE;
    private String FILE_TYPE;
    private int FILE_STATUS;
    private String UPLOAD_ID;
    private String UPLOAD_NAME;
    private String UPLOAD_TIME;
    private int UPLOAD_TYPE;
    private int ID;

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getUPLOAD_ID() {
        return UPLOAD_ID;
    }

    public void setUPLOAD_ID(String UPLOAD_ID) {
        this.UPLOAD_ID = UPLOAD_ID;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getUPLOAD_NAME() {
        return UPLOAD_NAME;
    }

    public void setUPLOAD_NAME(String UPLOAD_NAME) {
        this.UPLOAD_NAME = UPLOAD_NAME;
    }

    public int getUPLOAD_TYPE() {
        return UPLOAD_TYPE;
    }

    public void setUPLOAD_TYPE(int UPLOAD_TYPE) {
        this.UPLOAD_TYPE = UPLOAD_TYPE;
    }

    public String getFILE_ID() {
        return FILE_ID;
    }

    public void setFILE_ID(String FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }


    public String getUPLOAD_TIME() {
        return UPLOAD_TIME;
    }

    public void setUPLOAD_TIME(String UPLOAD_TIME) {
        this.UPLOAD_TIME = UPLOAD_TIME;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public long getAPPLY_ID() {
        return APPLY_ID;
    }

    public void setAPPLY_ID(long APPLY_ID) {
        this.APPLY_ID = APPLY_ID;
    }

    public int getFILE_STATUS() {
        return FILE_STATUS;
    }

    public void setFILE_STATUS(int FILE_STATUS) {
        this.FILE_STATUS = FILE_STATUS;
    }
}
