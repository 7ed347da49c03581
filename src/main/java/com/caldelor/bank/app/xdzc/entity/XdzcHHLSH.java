/*
 * Serializable holder for a single HHLSH string value.
 */
package com.caldelor.bank.app.xdzc.entity;

import java.io.Serializable;

public class XdzcHHLSH implements Serializable {

    public String HHLSH;

}
