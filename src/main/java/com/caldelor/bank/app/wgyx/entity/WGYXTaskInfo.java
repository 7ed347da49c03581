/*
 * Serializable record of forty fields, each with a plain getter and setter that store and return
 * the value unchanged. It mixes strings with int codes such as MARKET_RESULT, MARKET_STATUS,
 * AUTO_STATUS, STATUS, KHTYPE and VERSION, and ends with a giftList of nested GiftListBean
 * entries. Products appear as four id and name pairs, ON, OFF, SUCC and INTENTION, each half set
 * on its own, so nothing keeps an id and its name in step.
 */
package com.caldelor.bank.app.wgyx.entity;

import java.io.Serializable;
import java.util.List;

public class WGYXTaskInfo implements Serializable {

	/**
	 * KHMC3 has the same name and type in WGYXSubmitBody, so it can be copied across as is.
	 */
	private String KHMC3;

	/**
	 * ID is an int, like WGYXHistory.ID, and reads 0 when unset.
	 */
	private int ID;
	/**
	 * KHMC, KHMC2 and KHMC3 are three separate strings; none is derived from another here.
	 */
	private String KHMC2;
	private String MARKET_DATE;
	private String ON_PRODUCT_NAME;
	/**
	 * MARKET_RESULT is an int here but a String in WGYXSubmitBody, so a value such as 2 has to
	 * become "2" when a submission is built from this record.
	 */
	private int MARKET_RESULT;
	private String OFF_PRODUCT_NAME;
	private String PLANID;
	private String MARKET_XM;
	private String ADDRESS;
	private String TEL;
	private String INPUT_YGH;
	private String OFF_PRODUCT_ID;
	private String INPUT_DATE;
	/**
	 * Only the channel's name string is kept here, whereas WGYXHistory stores MARKET_CHANNEL as an
	 * int and WGYXSubmitBody as a string.
	 */
	private String MARKET_CHANNEL_NAME;
	private String KHFILEID;
	private String KHH;
	private String JGM;
	private String INPUT_XM;
	/**
	 * MARKET_STATUS, AUTO_STATUS, STATUS and KHTYPE are int codes that read 0 when unset; this
	 * class gives their values no meaning.
	 */
	private int MARKET_STATUS;
	private int AUTO_STATUS;
	private String KHMC;
	/**
	 * KHH2 is independent of KHH; setting one never changes the other.
	 */
	private String KHH2;
	private String KHID;
	private String MARKET_YGH;
	private String MARKET_DESC;
	private String REMARK;
	private String PLANNAME;
	private String JGMC;
	private String SUCC_PRODUCT_ID;
	private int STATUS;
	/**
	 * VERSION is copied through like any other field; nothing here compares or increments it.
	 */
	private int VERSION;
	private String SUCC_PRODUCT_NAME;
	private String ON_PRODUCT_ID;
	private String MARKET_PIC;
	private String INTENTION_PRODUCT_ID;
	private String INTENTION_PRODUCT_NAME;
	private int KHTYPE;
	/**
	 * IS_OVER is a string rather than a boolean, so callers compare its text and must handle null.
	 */
	private String IS_OVER;

	/**
	 * The only field named in lower case, which matters to any name-based JSON mapping; it holds
	 * the list object given to setGiftList.
	 */
	private List<GiftListBean> giftList;

	public String getKHMC3() {
		return KHMC3;
	}

	public void setKHMC3(String KHMC3) {
		this.KHMC3 = KHMC3;
	}

	public String getIS_OVER() {
		return IS_OVER;
	}

	public void setIS_OVER(String IS_OVER) {
		this.IS_OVER = IS_OVER;
	}

	public int getKHTYPE() {
		return KHTYPE;
	}

	public void setKHTYPE(int KHTYPE) {
		this.KHTYPE = KHTYPE;
	}

	public String getKHMC() {
		return KHMC;
	}

	public void setKHMC(String KHMC) {
		this.KHMC = KHMC;
	}
	public String getKHID() {
		return KHID;
	}

	public void setKHID(String KHID) {
		this.KHID = KHID;
	}
	public String getMARKET_YGH() {
		return MARKET_YGH;
	}

	public void setMARKET_YGH(String MARKET_YGH) {
		this.MARKET_YGH = MARKET_YGH;
	}

	public int getMARKET_STATUS() {
		return MARKET_STATUS;
	}

	public void setMARKET_STATUS(int MARKET_STATUS) {
		this.MARKET_STATUS = MARKET_STATUS;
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
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getPLANNAME() {
		return PLANNAME;
	}

	public void setPLANNAME(String PLANNAME) {
		this.PLANNAME = PLANNAME;
	}

	public String getJGMC() {
		return JGMC;
	}

	public void setJGMC(String JGMC) {
		this.JGMC = JGMC;
	}

	public String getSUCC_PRODUCT_ID() {
		return SUCC_PRODUCT_ID;
	}

	public void setSUCC_PRODUCT_ID(String SUCC_PRODUCT_ID) {
		this.SUCC_PRODUCT_ID = SUCC_PRODUCT_ID;
	}

	public int getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(int STATUS) {
		this.STATUS = STATUS;
	}

	public int getAUTO_STATUS() {
		return AUTO_STATUS;
	}

	public void setAUTO_STATUS(int AUTO_STATUS) {
		this.AUTO_STATUS = AUTO_STATUS;
	}
	public int getVERSION() {
		return VERSION;
	}

	public void setVERSION(int VERSION) {
		this.VERSION = VERSION;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String TEL) {
		this.TEL = TEL;
	}

	public String getSUCC_PRODUCT_NAME() {
		return SUCC_PRODUCT_NAME;
	}

	public void setSUCC_PRODUCT_NAME(String SUCC_PRODUCT_NAME) {
		this.SUCC_PRODUCT_NAME = SUCC_PRODUCT_NAME;
	}

	public String getON_PRODUCT_ID() {
		return ON_PRODUCT_ID;
	}

	public void setON_PRODUCT_ID(String ON_PRODUCT_ID) {
		this.ON_PRODUCT_ID = ON_PRODUCT_ID;
	}
	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
	public String getKHMC2() {
		return KHMC2;
	}

	public void setKHMC2(String KHMC2) {
		this.KHMC2 = KHMC2;
	}

	public String getMARKET_DATE() {
		return MARKET_DATE;
	}

	public void setMARKET_DATE(String MARKET_DATE) {
		this.MARKET_DATE = MARKET_DATE;
	}

	public String getON_PRODUCT_NAME() {
		return ON_PRODUCT_NAME;
	}

	public void setON_PRODUCT_NAME(String ON_PRODUCT_NAME) {
		this.ON_PRODUCT_NAME = ON_PRODUCT_NAME;
	}

	public int getMARKET_RESULT() {
		return MARKET_RESULT;
	}

	public void setMARKET_RESULT(int MARKET_RESULT) {
		this.MARKET_RESULT = MARKET_RESULT;
	}

	public String getOFF_PRODUCT_NAME() {
		return OFF_PRODUCT_NAME;
	}

	public void setOFF_PRODUCT_NAME(String OFF_PRODUCT_NAME) {
		this.OFF_PRODUCT_NAME = OFF_PRODUCT_NAME;
	}

	public String getPLANID() {
		return PLANID;
	}

	public void setPLANID(String PLANID) {
		this.PLANID = PLANID;
	}

	public String getMARKET_XM() {
		return MARKET_XM;
	}

	public void setMARKET_XM(String MARKET_XM) {
		this.MARKET_XM = MARKET_XM;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getINPUT_YGH() {
		return INPUT_YGH;
	}

	public void setINPUT_YGH(String INPUT_YGH) {
		this.INPUT_YGH = INPUT_YGH;
	}

	public String getOFF_PRODUCT_ID() {
		return OFF_PRODUCT_ID;
	}

	public void setOFF_PRODUCT_ID(String OFF_PRODUCT_ID) {
		this.OFF_PRODUCT_ID = OFF_PRODUCT_ID;
	}

	public String getINPUT_DATE() {
		return INPUT_DATE;
	}

	public void setINPUT_DATE(String INPUT_DATE) {
		this.INPUT_DATE = INPUT_DATE;
	}

	public String getMARKET_CHANNEL_NAME() {
		return MARKET_CHANNEL_NAME;
	}

	public void setMARKET_CHANNEL_NAME(String MARKET_CHANNEL_NAME) {
		this.MARKET_CHANNEL_NAME = MARKET_CHANNEL_NAME;
	}

	public String getKHFILEID() {
		return KHFILEID;
	}

	public void setKHFILEID(String KHFILEID) {
		this.KHFILEID = KHFILEID;
	}

	public String getKHH() {
		return KHH;
	}

	public void setKHH(String KHH) {
		this.KHH = KHH;
	}

	public String getJGM() {
		return JGM;
	}

	public void setJGM(String JGM) {
		this.JGM = JGM;
	}

	public String getINPUT_XM() {
		return INPUT_XM;
	}

	public void setINPUT_XM(String INPUT_XM) {
		this.INPUT_XM = INPUT_XM;
	}

	public String getKHH2() {
		return KHH2;
	}

	public void setKHH2(String KHH2) {
		this.KHH2 = KHH2;
	}

	/**
	 * Returns the stored list itself, so changes through it alter this record; it is null until
	 * set.
	 */
	public List<GiftListBean> getGiftList() {
		return giftList;
	}

	public void setGiftList(List<GiftListBean> giftList) {
		this.giftList = giftList;
	}

	public String getINTENTION_PRODUCT_ID() {
		return INTENTION_PRODUCT_ID;
	}

	public void setINTENTION_PRODUCT_ID(String INTENTION_PRODUCT_ID) {
		this.INTENTION_PRODUCT_ID = INTENTION_PRODUCT_ID;
	}

	public String getINTENTION_PRODUCT_NAME() {
		return INTENTION_PRODUCT_NAME;
	}

	public void setINTENTION_PRODUCT_NAME(String INTENTION_PRODUCT_NAME) {
		this.INTENTION_PRODUCT_NAME = INTENTION_PRODUCT_NAME;
	}

	/**
	 * Gift entry with only MC and BH strings, shaped differently from WGYXSubmitBody.GIFTBean,
	 * which has GIFT_ID, GIFT_NAME and an int GIFT_COUNT; this class offers no conversion between
	 * the two.
	 */
	public static class GiftListBean implements Serializable {

		private String MC;
		private String BH;

		public String getMC() {
			return MC;
		}

		public void setMC(String MC) {
			this.MC = MC;
		}

		public String getBH() {
			return BH;
		}

		public void setBH(String BH) {
			this.BH = BH;
		}
	}
}
