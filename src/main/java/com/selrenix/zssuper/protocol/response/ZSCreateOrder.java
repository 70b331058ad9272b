/*
 * Order the game hands to ZSGameSDK.pay: serial number, product, price and the paying role.
 */
package com.selrenix.zssuper.protocol.response;

import com.selrenix.zssuper.protocol.request.ZSReportRoleInfo;

public class ZSCreateOrder {
    /**
     * ZSGameSDKTest expects this to become both the payment's serial number and its reserved
     * field.
     */
    private String order_sn;
    private String product_id;
    private String product_name;
    /**
     * ZSGameSDKTest expects it as both the price and the original price, with an item count of 1,
     * so 6f arrives as 6.0 twice.
     */
    private float amount;
    /**
     * In ZSGameSDKTest this supplies the payment's player id, nickname, server id and server name.
     */
    private ZSReportRoleInfo roleInfo;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String pOrder_sn) {
        order_sn = pOrder_sn;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String pProduct_id) {
        product_id = pProduct_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String pProduct_name) {
        product_name = pProduct_name;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float pAmount) {
        amount = pAmount;
    }

    public ZSReportRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(ZSReportRoleInfo pRoleInfo) {
        roleInfo = pRoleInfo;
    }
}
