/*
 * Holds a reply's Result code and Message, with isOk as the success test.
 */
package com.caldelor.net;

public class SealResponseData {
    private String Result;
    private String Message;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * True only for exactly "1"; null or any other text is false.
     */
    public boolean isOk() {
        return "1".equals(Result);
    }
}
