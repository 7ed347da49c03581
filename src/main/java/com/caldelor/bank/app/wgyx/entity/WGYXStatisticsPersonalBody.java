/*
 * Request body extending WGYXBaseRequestBody with public PLANID and MARKET_XM strings; the
 * constructor only calls super.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXStatisticsPersonalBody extends WGYXBaseRequestBody {

	public String PLANID;
	public String MARKET_XM;

	public WGYXStatisticsPersonalBody() {
		super();
	}

}
