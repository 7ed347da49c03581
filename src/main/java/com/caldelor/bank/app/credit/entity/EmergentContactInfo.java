package com.caldelor.bank.app.credit.entity;

import java.io.Serializable;

/**
 * 应急联系人: name, phone, certificate number and relationship to the applicant.
 */
public class EmergentContactInfo implements Serializable {

    private String emergentName;
    private String emergentContact;
    private String emergentCertNo;
    private String emergentRelationShip;

    public String getEmergentName() {
        return emergentName;
    }

    public String getEmergentContact() {
        return emergentContact;
    }

    public String getEmergentCertNo() {
        return emergentCertNo;
    }

    public String getEmergentRelationShip() {
        return emergentRelationShip;
    }
}
