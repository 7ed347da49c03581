/*
 * Serializable record of four public string fields; DictListData holds a list of them.
 */
package com.caldelor.bank.app.sx.common;

import java.io.Serializable;

public class DictItem implements Serializable{
	public String LX;
	public String BH;
	public String MC;
	public String REMARK;
}
