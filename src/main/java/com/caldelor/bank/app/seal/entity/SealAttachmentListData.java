/*
 * Attachments parsed from a reply, plus the status fields of SealResponseData; List is null when
 * the reply lacks that key.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;
import java.util.ArrayList;

//获取印章申请附件信息
public class SealAttachmentListData extends SealResponseData implements Serializable {

    private ArrayList<SealAttachment> List;

    public ArrayList<SealAttachment> getList() {
        return List;
    }

    public void setList(ArrayList<SealAttachment> list) {
        this.List = list;
    }
}
