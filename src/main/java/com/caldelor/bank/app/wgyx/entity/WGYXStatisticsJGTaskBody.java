/*
 * Request body extending WGYXBaseRequestBody with public PLANID and JGM strings.
 */
package com.caldelor.bank.app.wgyx.entity;

import com.caldelor.bank.app.wgyx.entity.base.WGYXBaseRequestBody;

public class WGYXStatisticsJGTaskBody extends WGYXBaseRequestBody {

	public String PLANID; // 活动id
	public String JGM; // 营业点号

}
