/*
 * Holds one person linked to a customer, with two ways to turn the RELATIONSHIP code into text.
 */
package com.caldelor.bank.app.sx.entity;

import com.caldelor.bank.app.sx.common.DictManager;

/**
 * 授信中 - 客户关联人信息实体类
 */
public class ApplicantRelation {
    public String ID;//ID
    public int VERSION;//版本号
    public String KHID;//客户ID
    public String INPUTYGH;//录入人工号
    public String INPUTXM;//录入人姓名
    public String INPUTDATE;//录入时间
    public String RELATIONSHIP;//与客户关系(0301配偶，0302父母，0303子女)

    public String RELATIVEKHID;//关联人客户ID
    public String RELATIVEKHMC;//关联人姓名
    public String RELATIVEKHH;//关联人客户号

    public String REMARK;//备注

    /**
     * Uses a fixed table of three codes, "0301", "0302" and "0303"; null or any other code returns
     * an empty string.
     */
    public String getRelationShipVal() {
        if ("0301".equals(RELATIONSHIP)) {
            return "配偶";
        } else if ("0302".equals(RELATIONSHIP)) {
            return "父母";
        } else if ("0303".equals(RELATIONSHIP)) {
            return "子女";
        }
        return "";
    }

    /**
     * Looks the code up through the shared DictManager under the KH_RELATION_SHIP key, so its
     * result depends on that dictionary rather than the table above.
     */
    public String getRelationShip(){
        return DictManager.get().matchValue2("KH_RELATION_SHIP",RELATIONSHIP);
    }
}
