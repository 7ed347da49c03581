/*
 * Request body type with no fields, usable wherever a ReqParamBody is expected.
 */
package com.caldelor.net.body;

public class NoneBody implements ReqParamBody{

    public NoneBody(){

    }
}
