/*
 * Request body grouping a customer's identity details with a staff number and a face id; every
 * field is public and starts out null.
 */
package com.caldelor.bank.app.rec.entity;

import com.caldelor.net.body.ReqParamBody;

public class FaceValidationBody implements ReqParamBody {

    /**
     * 客户姓名
     */
    public String xm;

    /**
     * 员工号
     */
    public String ygh;

    /**
     * 人脸ID
     */
    public String faceid;

    /**
     * 证件号码
     */
    public String certno;

    /**
     * 证件名称
     */
    public String certname;
}
