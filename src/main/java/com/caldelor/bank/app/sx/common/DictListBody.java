/*
 * Request parameter body under the ReqParamBody contract, with two public string fields.
 */
package com.caldelor.bank.app.sx.common;

import com.caldelor.net.body.ReqParamBody;

public class DictListBody implements ReqParamBody {
	//数据操作标识
	public String OP;
	//字典项类型
	public String LX;
}
