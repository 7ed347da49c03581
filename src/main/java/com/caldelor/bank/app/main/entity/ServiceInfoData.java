package com.caldelor.bank.app.main.entity;

import java.util.ArrayList;

/**
 * 服务地址列表
 */
public class ServiceInfoData extends ArrayList<ServiceInfo> {
}
