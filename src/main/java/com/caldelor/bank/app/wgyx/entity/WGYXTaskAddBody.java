/*
 * Request body extending WGYXBaseRequestBody with private KHID and PLANID strings, set and read
 * through plain accessors.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXTaskAddBody extends WGYXBaseRequestBody {
	private String KHID;
	private String PLANID;

	public String getKHID() {
		return KHID;
	}

	public void setKHID(String KHID) {
		this.KHID = KHID;
	}

	public String getPLANID() {
		return PLANID;
	}

	public void setPLANID(String PLANID) {
		this.PLANID = PLANID;
	}
}
