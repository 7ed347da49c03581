package com.caldelor.bank.app.crm.entity;

import com.caldelor.net.result.ResponseDataResult;

//客户标签对像
public class CustomerFlag extends ResponseDataResult {
    //卡号
    public String KHH;
    //性别
    public String SEX;
    //民族
    public String NATION;
    //客户价值标签层级（重要客户单独作标签）
    public String CUST_VALUE;
    //忠诚度
    public String LOYALTY;
    //流失级别
    public String LOST_LEVEL;
    //活跃度
    public String LIVENESS;
    //年龄层
    public String AGE_LEVEL;
    //是否个体工商户
    public String IS_GD;
    //是否对公户
    public String IS_DBR;
    //是否旅游卡客户
    public String CUST_TYPE;
    //渠道偏好
    public String CHANNEL_LOVE;
    //是否有理财客户
    public String IS_YG;
    //行业
    public String INDUSTRY;
    //是否新增客户
    public String NEW_CUST;
    //居民类型
    public String RESIDENT_TYPE;
    //是否代发工资
    public String IS_DFGZ;
    //是否是企业管理人（公转私）
    public String IS_QYGLR;
    //职务
    public String DUTY;
}
