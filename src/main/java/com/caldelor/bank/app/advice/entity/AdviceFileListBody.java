/*
 * Request body that adds one advice UID, zb_id, to BaseBody.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceFileListBody extends BaseBody {
    public String zb_id; // 意见UID
}
