/*
 * Serializable record with a getter and setter pair for each of its fifteen fields, all stored and
 * returned unchanged. MARKET_CHANNEL and MARKET_RESULT are int here, while WGYXSubmitBody holds
 * the same-named fields as String, so moving data between the two needs conversion.
 */
package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;

public class WGYXHistory implements Serializable {

	/**
	 * The int fields ID, MARKET_CHANNEL, MARKET_RESULT, MARKET_ID and VERSION read 0 when never
	 * set, so 0 cannot be told apart from a missing value.
	 */
	private int ID;
	/**
	 * Dates are kept as plain strings; nothing here checks or parses their format.
	 */
	private String MARKET_DATE;
	private int MARKET_CHANNEL;
	private int MARKET_RESULT;
	private int MARKET_ID;
	private String MARKET_PIC;
	/**
	 * INTENTION_PRODUCTS and GIFTS are single strings, unlike WGYXTaskInfo, which keeps an
	 * INTENTION_PRODUCT_ID and name pair and a giftList of beans.
	 */
	private String INTENTION_PRODUCTS;
	private String PLANNAME;
	private String GIFTS;
	private String REMARK;
	private String MARKET_DESC;
	private String INPUT_DATE;
	private String INPUT_YGH;
	private String INPUT_XM;
	/**
	 * With no declared serialVersionUID, adding, removing or retyping a field changes the identity
	 * Java serialization computes for this class.
	 */
	private int VERSION;

	public String getINTENTION_PRODUCTS() {
		return INTENTION_PRODUCTS;
	}

	public void setINTENTION_PRODUCTS(String INTENTION_PRODUCTS) {
		this.INTENTION_PRODUCTS = INTENTION_PRODUCTS;
	}

	public String getPLANNAME() {
		return PLANNAME;
	}

	public void setPLANNAME(String PLANNAME) {
		this.PLANNAME = PLANNAME;
	}

	public String getGIFTS() {
		return GIFTS;
	}

	public void setGIFTS(String GIFTS) {
		this.GIFTS = GIFTS;
	}

	public int getMARKET_RESULT() {
		return MARKET_RESULT;
	}

	public void setMARKET_RESULT(int MARKET_RESULT) {
		this.MARKET_RESULT = MARKET_RESULT;
	}

	public int getMARKET_CHANNEL() {
		return MARKET_CHANNEL;
	}

	public void setMARKET_CHANNEL(int MARKET_CHANNEL) {
		this.MARKET_CHANNEL = MARKET_CHANNEL;
	}

	public int getVERSION() {
		return VERSION;
	}

	public void setVERSION(int VERSION) {
		this.VERSION = VERSION;
	}

	public String getMARKET_PIC() {
		return MARKET_PIC;
	}

	public void setMARKET_PIC(String MARKET_PIC) {
		this.MARKET_PIC = MARKET_PIC;
	}

	public String getMARKET_DESC() {
		return MARKET_DESC;
	}

	public void setMARKET_DESC(String MARKET_DESC) {
		this.MARKET_DESC = MARKET_DESC;
	}

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getINPUT_YGH() {
		return INPUT_YGH;
	}

	public void setINPUT_YGH(String INPUT_YGH) {
		this.INPUT_YGH = INPUT_YGH;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getINPUT_XM() {
		return INPUT_XM;
	}

	public void setINPUT_XM(String INPUT_XM) {
		this.INPUT_XM = INPUT_XM;
	}

	public String getMARKET_DATE() {
		return MARKET_DATE;
	}

	public void setMARKET_DATE(String MARKET_DATE) {
		this.MARKET_DATE = MARKET_DATE;
	}

	public String getINPUT_DATE() {
		return INPUT_DATE;
	}

	public void setINPUT_DATE(String INPUT_DATE) {
		this.INPUT_DATE = INPUT_DATE;
	}

	public int getMARKET_ID() {
		return MARKET_ID;
	}

	public void setMARKET_ID(int MARKET_ID) {
		this.MARKET_ID = MARKET_ID;
	}
}
