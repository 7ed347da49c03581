/*
 * Request body that adds an advice status and a param_code type to BaseBody.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceNodeEmpListBody extends BaseBody {
    public String status; // 意见状态需要下一节点时传：2待评阅3待补充4未接收
    public String param_code; // 意见类型
}
