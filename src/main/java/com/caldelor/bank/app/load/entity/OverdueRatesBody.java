/*
 * Request body naming one overdue-rate entry by ID, which stays null with the no-argument
 * constructor.
 */
package com.caldelor.bank.app.load.entity;

import com.caldelor.net.body.ReqParamBody;

public class OverdueRatesBody implements ReqParamBody {
	public String ID;

	public OverdueRatesBody() {

	}

	public OverdueRatesBody(String ID) {
		this.ID = ID;
	}
}
