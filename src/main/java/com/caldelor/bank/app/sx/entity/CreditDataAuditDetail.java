/*
 * Plain Serializable target of the Gson parse in CreditDataAudit.getCreditDataAuditDetail: Gson
 * fills each public String from the JSON key with exactly the same name, so a key missing from
 * JSON_RESULT leaves its field null. Values stay as strings and are never parsed as numbers.
 * getResultVal and getHfwVal hold the only logic, turning two code fields into display text.
 */
package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 授信信息审核
 */
public class CreditDataAuditDetail implements Serializable {

    /*客户号*/
    public String KHH;
    /*客户名称*/
    public String KHMC;

    /*综合主体评级结果*/
    public String ResultCode;
    /*综合主体评级结果描述*/
    public String ResultDesc;
    /*互斥规则结果*/
    public String HfwCode;
    /*互斥规则结果描述*/
    public String HfwDesc;

    /*我行征信*/
    /*征信评分*/
    public String ZXScore;
    /*授信状态 01 授信成功，0首次授信，空自然二次以后授信*/
    public String ZXLoanState;
    /*本人及近三月查询记录统计*/
    public String ZXQueryRecordOneYearCount;
    /*原因*/
    public String ZXQueryRecordOneYearDesc;

    /*法院--*/
    /*法院执行总数*/
    public String ZXCourtNum;
    /*原因*/
    public String ZXCourtRemark;

    /*贷款统计表*/
    /*信用卡授信总额*/
    public String ZXCreditCardNum;
    public String ZXCreditCardCount;
    /*信用卡逾期笔数*/
    public String ZXCreditCardOverCount;
    /*贷款授信总额*/
    public String ZXLoanNum;
    /*贷款授信总笔数*/
    public String ZXLoanCount;
    /*贷款还款总笔数*/
    public String ZXLoanOverCount;
    /*贷款余额*/
    public String ZXLoanContractYE;
    /*逾期（1-30天）*/
    public String ZXOverOneCount;
    /**
     * Shares the bucket note above with ZXOverOneCount; each bucket from One to Five has a Count
     * field and a JE field.
     */
    public String ZXOverOneJE;
    /*逾期（30-60天）*/
    public String ZXOverTwoCount;
    public String ZXOverTwoJE;
    /*逾期（60-90天）*/
    public String ZXOverThreeCount;
    /*逾期（60-90天）*/
    public String ZXOverThreeJE;
    /*逾期（90-180天）*/
    public String ZXOverFourCount;
    /*逾期（90-180天）*/
    public String ZXOverFourJE;
    /*逾期（180天以上天）*/
    public String ZXOverFiveCount;
    /*逾期（180天以上天）*/
    public String ZXOverFiveJE;
    /**
     * The fields below carry no notes, but their names must still match the JSON keys character
     * for character, because Gson's default mapping is case-sensitive and a renamed field silently
     * stays null.
     */
    public String ZXOverMaxDuration;
    public String ZXLoanClassifyResult;
    public String ZXLoanWarrantClassifyResult;
    public String ZXLoanContractJE;
    public String ZXLoanBadYE;
    public String ZXLoanCurrentOverJE;
    public String ZXLoanOrgNum;
    public String ZXLoanWarrantNum;
    public String ZXLoanHouseNum;
    public String ZXLoanHouseContractYE;
    public String ZXLoanHouseContractJE;
    public String ZXLoanWarrantDesc;
    public String ZXLoanWarrantYE;
    public String ZXLoanWarrantJE;
    public String ZXHouseFundOrganName;
    public String ZXHouseFundFirstMonth;
    public String ZXHouseFundToMonth;
    public String ZXHouseFundJE;
    public String ZXHouseFundArea;
    public String ZXHouseFundRate;
    public String ZXHouseFundRegisterDate;

    /**
     * The ZXGgxx fields come in four Num and Remark pairs, each kept as the raw string from the
     * JSON.
     */
    public String ZXGgxxQsxxNum;
    public String ZXGgxxQsxxRemark;
    public String ZXGgxxQzzxxxNum;
    public String ZXGgxxQzzxxxRemark;
    public String ZXGgxxXzcfxxNum;
    public String ZXGgxxXzcfxxRemark;
    public String ZXGgxxMspjxxNum;
    public String ZXGgxxMspjxxRemark;

    /*近期信息*/
    /*最高负债总余额与最近一年平均留存备付金比例*/
    public String WHLoanRjye;
    /*逾期天数大于1的借据笔数占比*/
    public String WHLoanExtendCount;
    /*贷款余额大于1000万的笔数占比*/
    public String WHLoanLngoCount;
    public String WHSxFailCount;

    /*近期最近一次调结*/
    /*日均结算户存款余额*/
    public String WHCkRjye;
    /*日均一般户存款余额*/
    public String WHCkHqRjye;
    /*上月末一般户存款余额*/
    public String WHCkSdye;
    public String WHLoanCount;
    public String WHLoanClassifyResult;
    public String WHLoanBadCount;
    public String WHLoanHxCount;
    public String WHLoanBnQxJe;
    /*两年内最高逾期借据*/
    public String WHLoanQxOneYearCount;
    public String WHLoanBnBadJE;
    public String WHLoanWarrantJE;
    public String WHLoanWarrantBadJE;
    public String WHLoanBwBadJE;
    public String WHLoanBwQxJe;

    /*近期法院信息*/
    /*法院两年内最高履行状态execute_status*/
    public String WHSxedBase;
    public String WHSxedDjk;
    /*法院两年内最高退信信用卡授信额度*/
    public String WHSxedJtxyd;
    public String WHSxedGzry;

    public String WHMiddleZfb;
    public String WHMiddleWsyh;
    /*第三方支付最近一个月采用POS笔数*/
    public String WHMiddlePos;
    public String WHMiddleHxt;
    /*第三放最近一个月收到银行转账笔数	*/
    public String WHMiddleSjyh;

    public String WHJJNJResult;
    /*下调至*/
    public String WHJJNJXzRemark;
    /*当日授信金额 与  监管建议授信金额*/
    public String WHJJNJXzJE;
    /*分类*/
    public String WHJJNJFLType;

    /*未行监管次数*/
    public String WHJJNJCount;

    /*近期调查监管日*/
    public String WHJJNJDate;

    /**
     * Only the exact string "1" yields "通过"; null, an empty string or any other code yields "未通过",
     * so a missing ResultCode reads as not passed.
     */
    public String getResultVal() {
        return "1".equals(ResultCode) ? "通过" : "未通过";
    }

    /**
     * Three known codes map to text: "0" to "未查到", "1" to "通过" and "2" to "不通过". Null or any other
     * code gives an empty string, unlike getResultVal, which never returns one.
     */
    public String getHfwVal() {
        return "0".equals(HfwCode) ? "未查到" : "1".equals(HfwCode) ? "通过" : "2".equals(HfwCode) ? "不通过" : "";
    }

}
