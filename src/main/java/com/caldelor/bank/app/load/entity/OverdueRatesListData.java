package com.caldelor.bank.app.load.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Inner page of the list answer: {"code":"0","desc","totalPage","data":[..]}.
 */
public class OverdueRatesListData implements Serializable {
	private String code;
	private String desc;
	private int totalPage;
	private List<OverdueRates> data;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public List<OverdueRates> getData() {
		return data;
	}
}
