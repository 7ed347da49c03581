package com.caldelor.bank.app.credit.entity;

import com.caldelor.net.result.ResponseResult;

import java.util.List;

/**
 * Inner data of the renewal contract list: {"code","desc","msg","data":[..]}.
 */
public class ContractInfoListData extends ResponseResult {

    private String msg;
    private List<ContractInfo> data;

    public String getMsg() {
        return msg;
    }

    public List<ContractInfo> getData() {
        return data;
    }
}
