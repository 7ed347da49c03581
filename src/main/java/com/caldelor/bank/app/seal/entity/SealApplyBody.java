package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

/**
 * Request body of a seal application (save, modify, submit); the field names are the parameter keys.
 */
public class SealApplyBody implements ReqParamBody {
    private String id;
    private String content;
    private String formid;
    private String sealmode;
    private String firstsealid;
    private String firstsealnum;
    private String secsealid;
    private String secsealnum;
    private String createrid;
    private String creatername;
    private String createrdepid;
    private String createrdepname;
    private String createtime;
    private String remark;
    private String approverid;
    private String approvername;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFormid(String formid) {
        this.formid = formid;
    }

    public void setSealmode(String sealmode) {
        this.sealmode = sealmode;
    }

    public void setFirstsealid(String firstsealid) {
        this.firstsealid = firstsealid;
    }

    public void setFirstsealnum(String firstsealnum) {
        this.firstsealnum = firstsealnum;
    }

    public void setSecsealid(String secsealid) {
        this.secsealid = secsealid;
    }

    public void setSecsealnum(String secsealnum) {
        this.secsealnum = secsealnum;
    }

    public void setCreaterid(String createrid) {
        this.createrid = createrid;
    }

    public void setCreatername(String creatername) {
        this.creatername = creatername;
    }

    public void setCreaterdepid(String createrdepid) {
        this.createrdepid = createrdepid;
    }

    public void setCreaterdepname(String createrdepname) {
        this.createrdepname = createrdepname;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setApproverid(String approverid) {
        this.approverid = approverid;
    }

    public void setApprovername(String approvername) {
        this.approvername = approvername;
    }
}
