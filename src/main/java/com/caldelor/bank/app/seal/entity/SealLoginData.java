/*
 * Typed holder for login response data that adds no fields of its own.
 */
package com.caldelor.bank.app.seal.entity;

import com.caldelor.net.SealResponseData;

import java.io.Serializable;

public class SealLoginData extends SealResponseData implements Serializable {
}
