package com.caldelor.bank.app.share.entity;

import java.io.Serializable;

/**
 * One entry of the share list (RequestClient.getShareList); no screen reads its fields.
 */
public class Share implements Serializable {
}
