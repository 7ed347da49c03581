/*
 * Marker interface for request body classes; it adds nothing beyond Serializable.
 */
package com.caldelor.net.body;

import java.io.Serializable;

public interface ReqParamBody extends Serializable {

}
