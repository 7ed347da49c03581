/*
 * Request body for acting on an approval task. It names the application, the decision and remark,
 * the agent, the next approver, and the workflow instance and node the decision applies to. It is
 * a plain bean: each getter and setter reads or writes the matching private field, and the class
 * is typed as a ReqParamBody.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.body.ReqParamBody;

public class SealApproveBody implements ReqParamBody {
    private String appid;              //申请id
    private String agentuserid;        //代理人ID
    private String agentusername;      //代理人
    private String agreedremark;       //审批意见
    /**
     * Holds the decision code as a string; for example, "2" rejects. Codes "1" to "4" match the
     * labels of SealApprove.getAppType.
     */
    private String agreed;             //审批操作类型 1:同意，2:否决，3:回退审批人 4:回退到发起人
    private String appcomment;         //审批评论
    private String nextuserid;         //下一审批人ID
    private String nextusername;       //下一审批人
    /**
     * The three int fields default to 0 until they are set, so a body built without them carries
     * zeros.
     */
    private int instid;                //实例ID
    private int processid;
    private int processnodeid;         //流程实例节点

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAgentuserid() {
        return agentuserid;
    }

    public void setAgentuserid(String agentuserid) {
        this.agentuserid = agentuserid;
    }

    public String getAgentusername() {
        return agentusername;
    }

    public void setAgentusername(String agentusername) {
        this.agentusername = agentusername;
    }

    public String getAgreedremark() {
        return agreedremark;
    }

    public void setAgreedremark(String agreedremark) {
        this.agreedremark = agreedremark;
    }

    public String getAgreed() {
        return agreed;
    }

    public void setAgreed(String agreed) {
        this.agreed = agreed;
    }

    public String getAppcomment() {
        return appcomment;
    }

    public void setAppcomment(String appcomment) {
        this.appcomment = appcomment;
    }

    public String getNextuserid() {
        return nextuserid;
    }

    public void setNextuserid(String nextuserid) {
        this.nextuserid = nextuserid;
    }

    public String getNextusername() {
        return nextusername;
    }

    public void setNextusername(String nextusername) {
        this.nextusername = nextusername;
    }

    public int getInstid() {
        return instid;
    }

    public void setInstid(int instid) {
        this.instid = instid;
    }

    public int getProcessid() {
        return processid;
    }

    public void setProcessid(int processid) {
        this.processid = processid;
    }

    public int getProcessnodeid() {
        return processnodeid;
    }

    public void setProcessnodeid(int processnodeid) {
        this.processnodeid = processnodeid;
    }
}
