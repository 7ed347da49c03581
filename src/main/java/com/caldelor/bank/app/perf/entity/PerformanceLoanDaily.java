/*
 * Holds one employee's daily loan row, with balances, household counts and ranks. Every field is a
 * String, so any arithmetic needs parsing first, and empty values must be handled.
 */
package com.caldelor.bank.app.perf.entity;

import java.io.Serializable;

public class PerformanceLoanDaily implements Serializable{
	public String YGH;
	public String JGM;
	public String JGMC;
	public String RQ;
	public String XM;
	public String DQYE;
	public String CSDYE;
	public String BNCYE;
	public String BNCHS;
	public String DQHS;
	public String BSRHS;
	public String BSRYE;
	public String BSYHS;
	public String BSYYE;
	public String CBSRHS;
	public String CBSRYE;
	public String CBSYHS;
	public String CBSYYE;
	public String CBNCHS;
	public String CBNCYE;
	public String CDQHS;

	/**
	 * From here each period has RJYE, RJPM and PM fields. Each C-prefixed name repeats an
	 * unprefixed one, for example CBSRPM and BSRPM.
	 */
	public String DQRJYE;
	public String BSRRJYE;
	public String BSRRJPM;
	public String BSRPM;
	public String BSYRJYE;
	public String BSYRJPM;
	public String BSYPM;
	public String BNCRJYE;
	public String BNCRJPM;
	public String BNCPM;
	public String CBSRRJYE;
	public String CBSRRJPM;
	public String CBSRPM;
	public String CBSYRJYE;
	public String CBSYRJPM;
	public String CBSYPM;
	public String CBNCRJYE;
	public String CBNCRJPM;
	public String CBNCPM;
	public String CRJYE;
	public String BSRHSPM;
	public String BSYHSPM;
	public String BNCHSPM;
	public String CBSRHSPM;
	public String CBSYHSPM;
	public String CBNCHSPM;
}
