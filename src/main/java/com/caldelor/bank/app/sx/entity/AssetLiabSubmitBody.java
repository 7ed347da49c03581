package com.caldelor.bank.app.sx.entity;

/**
 * 授信中--资产负债信息提交请求参数体
 */
public class AssetLiabSubmitBody extends SxCreditBody{
    /**
     * Identifies the entry being submitted.
     */
    public String ID;
    /**
     * Sent back with the edit; its int default is 0 when unset.
     */
    public int VERSION;//版本号
    public String ZCFZ_TYPE;//资产负债类型
    public String ZCFZ_NAME;//资产负债详细名称
    public String ZCFZ_DESC;//资产负债描述
    public String ZCFZ_TOTALPRICE;//总价
}
