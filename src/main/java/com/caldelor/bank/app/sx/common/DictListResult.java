/*
 * ResponseResult whose data field holds a DictListData, which in turn holds the DictItem list.
 */
package com.caldelor.bank.app.sx.common;

import com.caldelor.net.result.ResponseResult;

public class DictListResult extends ResponseResult { 
	private DictListData data; 

	public DictListData getData() {
		return data;
	}

	public void setData(DictListData data) {
		this.data = data;
	}
}
