/*
 * Describes a retail product and resolves its icon resource from the product id.
 */
package com.caldelor.bank.app.crm.entity;

import com.caldelor.common.BaseObject;
import com.caldelor.common.util.ResUtils;

/**
 * 零售业务产品
 */

public class BusinessProduct extends BaseObject
{
    public int ISOPEN;
    public int PRODUCTID;
    public String PRODUCTNAME;

    /**
     * Looks up "icon_product_" plus PRODUCTID, e.g. "icon_product_7"; a lookup result of 0 falls
     * back to "icon_product_default".
     */
    public int getIcon()
    {
        String res="icon_product_"+this.PRODUCTID;

        int id= ResUtils.getResource(res);
        if(id==0)
            id=ResUtils.getResource("icon_product_default");
        return id;
    }
}
