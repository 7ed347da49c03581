/*
 * Holds eleven public String fields with no accessors or checks, so any code holding an instance
 * can read or overwrite each field directly; the class is Serializable.
 */
package com.caldelor.bank.app.cost.entity;

import java.io.Serializable;

public class CostApprover implements Serializable {

    public String XM;
    public String TASKTYPE;
    public String STATUS;
    public String START_TIME;
    public String FINISH_TIME;
    public String SPYJ;
    public String TEL;
    public String TASKNAME;
    public String YGH;
    public String JSMC;
    public String JSBH;
}
