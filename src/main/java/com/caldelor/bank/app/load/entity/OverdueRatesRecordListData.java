package com.caldelor.bank.app.load.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Inner page of the list answer: {"code":"0","desc","totalPage","data":[..]}.
 */
public class OverdueRatesRecordListData implements Serializable {
	private String code;
	private String desc;
	private int totalPage;
	private List<OverdueRatesRecord> data;

	public String getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public List<OverdueRatesRecord> getData() {
		return data;
	}
}
