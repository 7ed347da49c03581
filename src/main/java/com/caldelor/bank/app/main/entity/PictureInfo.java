/*
 * Picture record; StartupLoadAsyncTask turns P_URL into the download URL and also uses it in the
 * cached file name.
 */
package com.caldelor.bank.app.main.entity;

import com.caldelor.common.BaseObject;

/**
 * 图片信息
 */

public class PictureInfo extends BaseObject {

    public String P_URL;
    public String INPUT_USERNAME;
    public String INPUT_DATE;
    public String LX;
    public String DESCRPTION;
    public String DETAIL_URL;

}
