package com.caldelor.bank.app.sx.entity;

import java.io.Serializable;

/**
 * 家庭成员
 */
public class FamilyMember implements Serializable {
    /**
     * 姓名 必填
     */
    public String name;
    /**
     * 性别 必填
     */
    public String gender;//	(必填) 下拉,默认为空
    /**
     * 年龄 必填
     */
    public String age;//(必填) 阿拉伯数,最长 2位
    /**
     * 家庭角色 必填
     */
    public String role;//(必填) 下拉,默认为空
    /**
     * 手机号 必填
     */
    public String phone;//(必填) 阿拉伯数字,最长 11位
    /**
     * 身份证号 必填
     */
    public String cardId;//(必填) 字母、阿拉伯数字,最长 18位
    /**
     * 文化程度 下拉 默认为空
     */
    public String education;//下拉,默认为空
    /**
     * 婚育状况 下拉 默认为空
     */
    public String marriage;//	下拉,默认为空
    /**
     * 健康状况 下拉 默认为空
     */
    public String health;//	下拉,默认为空
    /**
     * 从业状况 下拉 默认为空
     */
    public String profession;//	下拉,默认为空

}
