/*
 * Request body for editing a talk-loan record: callers fill these public fields, and the login
 * info comes from the SxCreditBody constructor.
 */
package com.caldelor.bank.app.sx.entity;

public class CreditTalkLoanEditBody extends SxCreditBody {
    public String ID;//	guid	主键
    public String SXJL_QMID;
    public String KH_QMID;
    public String MT_ADDR;
    public String MT_SJ;
    public String REMARK1;
    public String REMARK2;
    public String REMARK3;
    public String REMARK4;
    public String SOUND;
}
