/*
 * Response payload extending SxResponseData that carries a list of DictItem records;
 * DictListResult holds it as its data.
 */
package com.caldelor.bank.app.sx.common;

import com.caldelor.net.result.SxResponseData;

import java.util.List;

public class DictListData extends SxResponseData {
	private List<DictItem> data;

	public List<DictItem> getData() {
		return data;
	}

	public void setData(List<DictItem> data) {
		this.data = data;
	}
	
}
