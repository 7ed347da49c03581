/*
 * A request body that, unlike its sibling bodies, keeps its one field private behind a getter and
 * setter. The field holds a list of UploadMultiFileResult from the rec package.
 */
package com.caldelor.bank.app.receive.entity;

import com.caldelor.bank.app.rec.entity.UploadMultiFileResult;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseRequestBody;

import java.util.List;

/**
 * 上传文档Body
 */
public class ReceiveSaveFileBody extends ReceiveBaseRequestBody {
    /**
     * Null until setFileList is called, because no default list is created.
     */
    private List<UploadMultiFileResult> fileList;

    /**
     * Returns the stored reference itself, so changes made to the returned list show in this body.
     */
    public List<UploadMultiFileResult> getFileList() {
        return fileList;
    }

    public void setFileList(List<UploadMultiFileResult> fileList) {
        this.fileList = fileList;
    }
}
