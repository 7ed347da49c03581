/*
 * A customer's related member, serializable, whose relationship is kept as a code that two methods
 * turn into display text in different ways.
 */
package com.caldelor.bank.app.cust.entity;

import com.caldelor.bank.app.sx.common.DictManager;

import java.io.Serializable;

public class Member implements Serializable {
    public String ID;
    public String KHID;
    public String RELATIVEKHID;
    public String RELATIVEKHH;
    public String RELATIVEKHMC;
    public String RELATIONSHIP; // 0301:配偶；0302:父母；0303:子女；
    public String DESCRIBE;
    public String EFFSTATUS;
    public String HOLDDATE;
    public String HOLDSTOCK;
    public String ENGAGETERM;
    public String INPUTDATE; // (只显示不传值)
    public String INPUTXM; // (只显示不传值)

    public Member() {
    }

    public Member(String RELATIVEKHH, String RELATIVEKHMC, String RELATIONSHIP) {
        this.RELATIVEKHH = RELATIVEKHH;
        this.RELATIVEKHMC = RELATIVEKHMC;
        this.RELATIONSHIP = RELATIONSHIP;
    }

    /**
     * Fixed mapping in which 0301, 0302, 0303 and X300 each give a label, while null or any other
     * code gives an empty string; for example, 0302 returns 父母.
     */
    public String getRelationShipVal() {
        if ("0301".equals(RELATIONSHIP)) {
            return "配偶";
        } else if ("0302".equals(RELATIONSHIP)) {
            return "父母";
        } else if ("0303".equals(RELATIONSHIP)) {
            return "子女";
        } else if ("X300".equals(RELATIONSHIP)) {
            return "本人";
        } else {
            return "";
        }
    }

    /**
     * Takes the label from the KH_RELATION_SHIP dictionary instead of the fixed table above; the
     * member list adapter shows this one.
     */
    public String getRelationShip() {
        return DictManager.get().matchValue2("KH_RELATION_SHIP", RELATIONSHIP);
    }
}
