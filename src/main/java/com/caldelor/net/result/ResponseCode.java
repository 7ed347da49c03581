/*
 * Integer result codes shared by network callers: 0 for success, two negative codes, HTTP-like
 * 403, 404 and 500, an SMS range from 2001, 1001 for an invalid access token, and a 20000 range
 * for the external integration platform and the new core system.
 */
package com.caldelor.net.result;

public interface ResponseCode {

    int SUCCESS = 0;
    int RES_NONE = -2;
    int RES_FAIL = -1;

    int SYSTEM_NOT_IN_SERVICE = 404;
    /**
     * 系统错误
     */
    int SYSTEM_ERR = 500;

    /**
     * 短信发送量超过限制
     */
    int SMS_EXCCEED = 2001;
    /**
     * 短信发送类型存在问题
     */
    int SMS_TYPE_NOT_SUPPORT = 2002;
    /**
     * 短信验证码过期
     */
    int SMS_VERIFYCODE_EXPIRED = 2003;
    /**
     * 短信验证码不匹配
     */
    int SMS_VERIFYCODE_NOT_MATCH = 2004;

    /**
     * 服务不可用
     */
    int SERVICE_NOT_AVAILABLE = 403;

    /**
     * accessToken 安全令牌失效
     */
    int ACCESSTOKEN_NOT_VALID = 1001;

    /**
     * 跟外部集成平台连接异常
     */
    int NEW_HOST_MESSAGE_ERROR = 20002;
    /**
     * 跟外部集成平台超时
     */
    int NEW_HOST_TIMEOUT = 20001;
    /**
     * 新核心系统异常
     */
    int NEW_HOST_SYSTEM_ERROR = 20500;
    /**
     * 新核心交易未成功
     */
    int NEW_HOST_TX_ERROR = 20501;
    /**
     * 交易超时
     */
    int NEW_HOST_TX_TIMEOUT = 21500;

}
