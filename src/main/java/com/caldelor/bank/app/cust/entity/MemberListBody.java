/*
 * Request body for a member list, keyed by the customer ID in KHID.
 */
package com.caldelor.bank.app.cust.entity;

public class MemberListBody extends CustomerBody {

    public String KHID; //客户ID

}
