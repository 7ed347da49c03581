package com.caldelor.bank.app.notice.entity;

import com.caldelor.net.body.ReqParamBody;
import com.google.gson.GsonBuilder;

/**
 * 公告附件列表请求参数
 */
public class NoticeDocumentBody implements ReqParamBody {

    public String fileId;

    @Override
    public String toString() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
