package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

/**
 * 移动OA收文交办任务接口传参实体类 -- 交办列表查询接口 assignList
 */
public class ReceiveAssignListBody extends ReceiveBaseRequestBody {
    /**
     * 是否显示处理情况
     * 0 : 表示收文管理员菜单用。（收文管理员，只能查看标题、处置意见完成时间。不能进处置意见）
     * 1: 表示承办人收文处理菜单用。（承办人员，可以进处置意见。）
     * 9: 表示收文查询菜单用。（普通员工只能查看处置意见完成时间，处置意见内容不能看）
     */
    public String IS_FLAG;//是否显示处理情况
    public String TITLE;//流程标题
    public String FROM_UNIT;//来文单位
    /**
     * STATUS carries Chinese group labels, not numeric codes, when querying the received, pending
     * or reported lists.
     */
    public String STATUS;//状态代码  查询待接收用： '待接收反馈'; 查询已接收用：'待处理告知'; 查询已上报用：'办理中，已上报，承办中，未办理，办理完成'.状态代码  1：待接收 2：已接收 3：办理中 4：待反馈 5：已反馈 6：未办理 7: 办理完成 
    public String ASSIGN_ENDDATE;//交办期限（开始）
    public String ASSIGN_ENDDATE1;//交办期限（结束）
    /**
     * Boxed paging values stay null when unset, so no paging is implied.
     */
    public Integer page;//当前页
    public Integer rows;//每页条数
}
