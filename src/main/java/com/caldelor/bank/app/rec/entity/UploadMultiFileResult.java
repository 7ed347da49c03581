/*
 * Serializable holder for one uploaded file's ids, names, size, hash and upload date, with several
 * spellings of id and date kept side by side. size is a boxed Integer, so it can be null.
 */
package com.caldelor.bank.app.rec.entity;

import java.io.Serializable;

public class UploadMultiFileResult implements Serializable {

    public String fileid;
    public String filename;
    public Integer size;
    public String _id;
    public String id;
    public String hash;
    public String name;
    public String upload_date;
    public String savename;
    public String uploadDate;
}
