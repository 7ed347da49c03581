/*
 * Request body that extends WGYXBaseRequestBody with one public KHH string.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXHistoryBody extends WGYXBaseRequestBody {

	public String KHH;

}
