/*
 * Holds one collection record for a maturing loan, all fields as strings. Two kinds of display
 * helper are provided: one turns the CSFS code into a label, and the others turn the three stored
 * image values into URLs through RequestClient.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.common.BaseObject;
import com.caldelor.net.RequestClient;

/**
 * 到期贷款回收记录
 */
public class LoanMaturityRecord extends BaseObject {
	public String ZH;
	public String CERTNO;
	public String CUSTNAME;
	public String HK_DATE; // 回款日期
	public String HK_LY; // 回款来源
	public String IS_ZQ; // 是否逾期
	public String ZQYY; // 逾期原因
	public String ISFY; // 是否发信
	public String FXSM; // 风险说明
	public String LR_XM; // 录入人
	public String LR_YGH; // 录入人员工号
	public String CSFS; // 催收方式
	public String LR_DATE; // 录入日期
	public String IMG1; // 照片一
	public String IMG2; // 照片二
	public String IMG3; // 照片三
	public String JTJYQK; // 家庭经营情况
	public String RESULT; // 拜访结果
	public String GPRS; // 轨迹

	/**
	 * Maps CSFS codes 1, 2 and 3 to the phone, door-visit and text-message labels; any other
	 * value, null included, is returned unchanged, so "4" yields "4".
	 */
	public String getCsfsValue() {
		if ("1".equals(CSFS)) {
			return "电话";
		} else if ("2".equals(CSFS)) {
			return "上门";
		} else if ("3".equals(CSFS)) {
			return "短信";
		}
		return CSFS;
	}

	/**
	 * Each image getter passes its raw IMG field to RequestClient.generateImageUrl without
	 * checking it for null or empty first.
	 */
	public String getImage1() {
		return RequestClient.generateImageUrl(IMG1);
	}

	public String getImage2() {
		return RequestClient.generateImageUrl(IMG2);
	}

	public String getImage3() {
		return RequestClient.generateImageUrl(IMG3);
	}
}
