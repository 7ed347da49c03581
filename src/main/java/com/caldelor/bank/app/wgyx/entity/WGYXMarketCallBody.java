/*
 * Request body that extends WGYXBaseRequestBody with one public KH_TEL string.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXMarketCallBody extends WGYXBaseRequestBody {

	public String KH_TEL;

}
