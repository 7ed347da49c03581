/*
 * A serializable set of public text fields plus one int, stored as part of the login user.
 */
package com.caldelor.bank.app.login.entity;

import java.io.Serializable;

/**
 * Fields keep their upper-case names as they stand; ChangeUserActivity writes YGH and JGM
 * directly.
 */
public class UserInfo implements Serializable {
    public String JGMC;
    public String JGM;
    public String YGH;
    public String CMIS_LOGIN_USER;
    public int IS_PARTY;
    public String IMAGE_ID;
    public String TEL;
    public String TEL2;
    public String TEL4;
    public String IDCARD;
    public String XM;
}
