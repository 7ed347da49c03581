/*
 * Describes one attached file as public fields. file_size is a boxed Integer, so it may be null.
 */
package com.caldelor.bank.app.advice.entity;

import java.io.Serializable;

public class AdviceFileInfo implements Serializable {
    public String file_id; // 文件id
    public String file_name; // 文件名
    public String file_type; // 文件类型
    public Integer file_size; // 文件大小(字节)
    public String input_date; // 上传日期
    public String input_username; // 上传人名称
}
