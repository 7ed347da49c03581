/*
 * Holds one employee's product-sales ranking row, with this-month and last-year counts and ranks.
 * It maps product type codes to Chinese display labels.
 */
package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

public class MarketingProductRank implements Serializable {
	
	public String YGH;//柜员号	
	public String JGMC;//机构名称	
	public String RQ;//月日	
	public String XM;//姓名	
	public int DYSL;//当月数量	
	public int QNSL;//去年数量	
	public int DYPM;//当月排名	
	public int QNPM;//去年排名	
	public String LX;//类型
	
	/**
	 * Uses the lx argument, not the LX field. Codes match case-insensitively, so "sjyh" also gives
	 * 手机银行. A null or unknown code returns an empty string.
	 */
	public String getLxVal(String lx) {
		String val = "";//手机银行、网银、财智宝ETC、手机银行购买贵金属、开网银并购买过网银理财
		if ("SJYH".equalsIgnoreCase(lx)) {
			val = "手机银行";
		} else if ("QYWY".equalsIgnoreCase(lx)) {
			val = "企业网银";
		} else if ("ETC".equalsIgnoreCase(lx)) {
			val = "ETC";
		}
		else if("XYK_YX".equalsIgnoreCase(lx)) {
			val = "信用卡营销";
		} else if("XYK_JH".equalsIgnoreCase(lx)) {
			val = "信用卡激活";
		} else if("WX".equalsIgnoreCase(lx)) {
			val = "省联社微信";
		} else if("APP_ZC".equalsIgnoreCase(lx)) {
			val = "APP注册总数";
		} else if("APP_SM".equalsIgnoreCase(lx)) {
			val = "APP实名数量";
		} else if("APP_YX".equalsIgnoreCase(lx)) {
			val = "APP用信数量";
		} else if("REF".equalsIgnoreCase(lx)) {
			val = "融e付";
		} else if("DFGZ".equalsIgnoreCase(lx)) {
			val = "代发工资";
		}
		return val;
	}
}
