/*
 * Request body that carries only an ID, plus the login info that SxCreditBody copies in.
 */
package com.caldelor.bank.app.sx.entity;

public class SxCreditDeleteBody extends SxCreditBody {
    /**
     * [连接]更多
     */
    public String ID;//	[连接]更多
}
