package com.caldelor.bank.v8.aip.entity;

import com.caldelor.common.BaseObject;

/**
 * 离柜业务申请. IDCARDCHECK and FACELIVECHECK are "0" while unchecked; DUEBILLNO reads "未提交申请"
 * until the due-bill is verified.
 */
public class AipApply extends BaseObject {
    public String SERIALNO;
    public String DUEBILLNO;
    public String CUSTOMERNAME;
    public String CERTID;
    public String APPLYNUM;
    public String ORGNAME;
    public String INPUTDATE;
    public String USERNAME;
    public String IDCARDCHECK;
    public String FACELIVECHECK;
}
