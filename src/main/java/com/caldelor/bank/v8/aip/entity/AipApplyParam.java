package com.caldelor.bank.v8.aip.entity;

import java.io.Serializable;

/**
 * One recognition step of an application: the check type (idcard, idcardback, duebill, face), the
 * uploaded file id and the recognition result text.
 */
public class AipApplyParam implements Serializable {
    public String detect;
    public String fileid;
    public String result;

    public AipApplyParam() {
    }

    public AipApplyParam(String detect, String fileid, String result) {
        this.detect = detect;
        this.fileid = fileid;
        this.result = result;
    }
}
