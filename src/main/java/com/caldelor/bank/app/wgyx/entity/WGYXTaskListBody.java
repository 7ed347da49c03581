/*
 * Carries the paging and filter values for a task-list request: two int counters, page and rows,
 * plus seven string filter fields, each read and written through a plain getter and setter with no
 * checks. It extends WGYXBaseRequestBody, so each instance also has the LOGININFO and ID fields,
 * and LOGININFO is filled at construction when a user with user info is logged in.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXTaskListBody extends WGYXBaseRequestBody {

    /**
     * Unset ints start at 0, and nothing here checks that page or rows are positive.
     */
    private int page;
    private int rows;
    /**
     * Each string filter stays null until its setter is called, so a caller must set every filter
     * it wants sent.
     */
    private String PLANID;
    private String STATUS;
    private String MARKET_RESULT;
    private String MARKET_STATUS;
    private String KHH;
    private String KHMC;
    private String ADDRESS;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getPLANID() {
        return PLANID;
    }

    public void setPLANID(String PLANID) {
        this.PLANID = PLANID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMARKET_RESULT() {
        return MARKET_RESULT;
    }

    public void setMARKET_RESULT(String MARKET_RESULT) {
        this.MARKET_RESULT = MARKET_RESULT;
    }

    public String getMARKET_STATUS() {
        return MARKET_STATUS;
    }

    public void setMARKET_STATUS(String MARKET_STATUS) {
        this.MARKET_STATUS = MARKET_STATUS;
    }

    public String getKHH() {
        return KHH;
    }

    public void setKHH(String KHH) {
        this.KHH = KHH;
    }

    public String getKHMC() {
        return KHMC;
    }

    public void setKHMC(String KHMC) {
        this.KHMC = KHMC;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }
}
