package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 授信中 - 资产负债信息实体类
 */
public class AssetLiab implements Serializable {
    public String ID;
    public String ZCFZ_TYPE;//资产负债类型
    public String ZCFZ_NAME;//资产负债详细名称
    public String ZCFZ_DESC;//资产负债描述
    public String ZCFZ_TOTALPRICE;//总价
    /**
     * VERSION is an int, so an absent value reads as 0.
     */
    public int VERSION;//版本号
    public String ZCFZ_TYPENAME;//资产负债类型名称
    /**
     * Links this entry to its credit case.
     */
    public String DCB_ZB_ID;//授信业务ID
}
