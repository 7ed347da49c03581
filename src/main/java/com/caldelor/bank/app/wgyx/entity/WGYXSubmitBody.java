/*
 * Request body filled through setters: fifteen string fields plus a GIFT list of GIFTBean entries,
 * each with an id, a name and an int count. Every value is stored and returned as given, with no
 * checks. Numeric-looking values such as LATITUDE, LONGITUDE, MARKET_CHANNEL and MARKET_RESULT are
 * strings here, so callers convert them before setting, unlike WGYXHistory, where channel and
 * result are int.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

import java.io.Serializable;
import java.util.List;

public class WGYXSubmitBody extends WGYXBaseRequestBody {

	private String ADDRESS;
	private String TEL;
	private String MARKET_CHANNEL;
	private String KHID;
	/**
	 * Coordinates are strings, so their precision and format are whatever the caller writes.
	 */
	private String LATITUDE;
	private String LONGITUDE;
	private String MARKET_RESULT;
	private String KHMC3;
	private String KHH;
	private String KHMC;
	private String MARKET_DATE;
	private String REMARK;
	private String MARKET_DESC;
	private String MARKET_PIC;
	/**
	 * A single intention product id, where WGYXTaskInfo also carries the matching name and
	 * WGYXHistory a combined INTENTION_PRODUCTS string.
	 */
	private String INTENTION_PRODUCT_ID;
	/**
	 * Holds the caller's list object itself; edits made to that list after setGIFT are seen
	 * through getGIFT.
	 */
	private List<GIFTBean> GIFT;

	public String getINTENTION_PRODUCT_ID() {
		return INTENTION_PRODUCT_ID;
	}

	public void setINTENTION_PRODUCT_ID(String INTENTION_PRODUCT_ID) {
		this.INTENTION_PRODUCT_ID = INTENTION_PRODUCT_ID;
	}

	public String getKHMC3() {
		return KHMC3;
	}

	public void setKHMC3(String KHMC3) {
		this.KHMC3 = KHMC3;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getLONGITUDE() {
		return LONGITUDE;
	}

	public void setLONGITUDE(String LONGITUDE) {
		this.LONGITUDE = LONGITUDE;
	}

	public String getLATITUDE() {
		return LATITUDE;
	}

	public void setLATITUDE(String LATITUDE) {
		this.LATITUDE = LATITUDE;
	}

	public String getKHMC() {
		return KHMC;
	}

	public void setKHMC(String KHMC) {
		this.KHMC = KHMC;
	}

	public String getKHH() {
		return KHH;
	}

	public void setKHH(String KHH) {
		this.KHH = KHH;
	}

	public String getKHID() {
		return KHID;
	}

	public void setKHID(String KHID) {
		this.KHID = KHID;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getMARKET_DATE() {
		return MARKET_DATE;
	}

	public void setMARKET_DATE(String MARKET_DATE) {
		this.MARKET_DATE = MARKET_DATE;
	}

	public String getMARKET_CHANNEL() {
		return MARKET_CHANNEL;
	}

	public void setMARKET_CHANNEL(String MARKET_CHANNEL) {
		this.MARKET_CHANNEL = MARKET_CHANNEL;
	}

	public String getMARKET_RESULT() {
		return MARKET_RESULT;
	}

	public void setMARKET_RESULT(String MARKET_RESULT) {
		this.MARKET_RESULT = MARKET_RESULT;
	}

	public String getMARKET_DESC() {
		return MARKET_DESC;
	}

	public void setMARKET_DESC(String MARKET_DESC) {
		this.MARKET_DESC = MARKET_DESC;
	}

	public String getMARKET_PIC() {
		return MARKET_PIC;
	}

	public void setMARKET_PIC(String MARKET_PIC) {
		this.MARKET_PIC = MARKET_PIC;
	}

	public List<GIFTBean> getGIFT() {
		return GIFT;
	}

	public void setGIFT(List<GIFTBean> GIFT) {
		this.GIFT = GIFT;
	}

	/**
	 * Gift entry shaped differently from WGYXTaskInfo.GiftListBean, which has only MC and BH
	 * strings; copying gifts between them needs a field mapping and a count.
	 */
	public static class GIFTBean implements Serializable {

		private String GIFT_ID;
		private String GIFT_NAME;
		/**
		 * The count is an int and reads 0 when never set.
		 */
		private int GIFT_COUNT;

		public String getGIFT_ID() {
			return GIFT_ID;
		}

		public void setGIFT_ID(String GIFT_ID) {
			this.GIFT_ID = GIFT_ID;
		}

		public String getGIFT_NAME() {
			return GIFT_NAME;
		}

		public void setGIFT_NAME(String GIFT_NAME) {
			this.GIFT_NAME = GIFT_NAME;
		}

		public int getGIFT_COUNT() {
			return GIFT_COUNT;
		}

		public void setGIFT_COUNT(int GIFT_COUNT) {
			this.GIFT_COUNT = GIFT_COUNT;
		}
	}
}
