/*
 * Holds one attachment of a seal application and works out where its file is cached locally.
 */
package com.caldelor.bank.app.seal.entity;

import android.text.TextUtils;

import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class SealAttachment implements Serializable {

    public String FILEID;
    public String CREATERNAME;    //附件创建人
    public String CREATERID;
    public String APPID;
    public String ATTNAME;    //附件名称
    public String ATTACHURL;    //附件路径
    public String EXTENDNAME;
    public String CAREATERTIME;

    /**
     * Builds cache dir/user ID/APPID/ATTNAME; for example, APPID "12" and ATTNAME "a.jpg" give
     * cache/user/12/a.jpg. It returns null when there is no seal user, when APPID or ATTNAME is
     * empty, on an IOException, or when the canonical path leaves the user directory, as with
     * ATTNAME "../../x".
     */
    public String getFilePath() {
        if (CacheData.sealUser == null || TextUtils.isEmpty(APPID) || TextUtils.isEmpty(ATTNAME)) {
            return null;
        }
        String userDirectory = FileManager.get().getFileCacheDirectory() + "/" + CacheData.sealUser.ID;
        String path = userDirectory + "/" + APPID + "/" + ATTNAME;
        try {
            String basePath = new File(userDirectory).getCanonicalPath();
            String filePath = new File(path).getCanonicalPath();
            if (!filePath.startsWith(basePath + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return path;
    }
}
