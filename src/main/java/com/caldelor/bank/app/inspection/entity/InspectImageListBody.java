/*
 * Request parameters that select attachments by their FILETYPE code.
 */
package com.caldelor.bank.app.inspection.entity;

/**
 * 按类型查询附件列表所需参数
 */
public class InspectImageListBody extends InspectBody {
    public String FILETYPE;
}
