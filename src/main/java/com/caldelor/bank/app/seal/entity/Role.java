/*
 * Holds one user and the role they hold, with IDs and names as strings.
 */
package com.caldelor.bank.app.seal.entity;

import java.io.Serializable;

public class Role implements Serializable {
    public String USERID;
    public String ROLEID;
    public String ROLENAME;
    public String USERNAME;
}
