/*
 * Payload of the credit-limit query: a flag string, a list of Credit entries and a separate single
 * Credit held as card. Nothing here links card to the list or interprets flag, and all three stay
 * null when absent.
 */
package com.caldelor.bank.app.credit.entity;

import com.caldelor.bank.app.sx.entity.Credit;

import java.io.Serializable;
import java.util.List;

/**
 * 授信额度返回对象
 */
public class CreditAmountData implements Serializable {
    private String flag;
    private List<Credit> info; // 额度列表
    private Credit card;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<Credit> getInfo() {
        return info;
    }

    public void setInfo(List<Credit> info) {
        this.info = info;
    }

    public Credit getCard() {
        return card;
    }

    public void setCard(Credit card) {
        this.card = card;
    }
}
