package com.caldelor.bank.app.credit.entity;

import java.io.Serializable;

/**
 * Payload of CreditAmountApplyResult; no caller reads a field of it.
 */
public class CreditAmountApply implements Serializable {
}
