/*
 * Request body that adds a single is_flag value to BaseBody's fields.
 */
package com.caldelor.bank.app.advice.entity;

import com.caldelor.bank.app.base.BaseBody;

public class AdviceEmpListBody extends BaseBody {
    public String is_flag; // 拟稿所在节点UID=1,否则为=2
}
