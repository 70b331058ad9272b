/*
 * Converts a ZSCreateOrder into a GPSDKGamePayment and starts the channel purchase through
 * ZSInit.igpApi. The order's product, amount, order number and role fields are copied into the
 * payment. When the purchase finishes, its error code is reduced to a boolean pay state in
 * ZSGameSDK.
 */
package com.selrenix.channel;

import android.app.Activity;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPPayObsv;
import com.selrenix.zssuper.protocol.model.icallback.IZSPay;
import com.selrenix.zssuper.protocol.response.ZSCreateOrder;
import com.selrenix.zssuper.protocol.sdk.ZSGameSDK;

/**
 * 充值接口
 */
public class ZSPay implements IZSPay {
    private Activity mActivity;

    public ZSPay(Activity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onPay(ZSCreateOrder pZsCreateOrder) {
        GPSDKGamePayment payment = new GPSDKGamePayment();
        payment.mItemName = pZsCreateOrder.getProduct_name();
        payment.mPaymentDes = pZsCreateOrder.getProduct_name();
        // The price and original price both take the order amount, so no discount is expressed to
        // the channel.
        payment.mItemPrice = pZsCreateOrder.getAmount();
        payment.mItemOrigPrice = pZsCreateOrder.getAmount();
        payment.mItemId = pZsCreateOrder.getProduct_id();
        // The count is fixed at 1, so the amount stands for the whole order.
        payment.mItemCount = 1;
        // The order number is sent both as the serial number and, below, as the reserved field.
        payment.mSerialNumber = pZsCreateOrder.getOrder_sn();
        payment.mCurrentActivity = mActivity;
        payment.mReserved = pZsCreateOrder.getOrder_sn();
        // getRoleInfo() must be non-null here, or building the payment fails before buy is called.
        payment.mPlayerId = pZsCreateOrder.getRoleInfo().getRole_id();
        payment.mPlayerNickName = pZsCreateOrder.getRoleInfo().getRole_name();
        payment.mServerId = pZsCreateOrder.getRoleInfo().getZone_id();
        payment.mServerName = pZsCreateOrder.getRoleInfo().getZone_name();
        ZSInit.igpApi.buy(payment, new IGPPayObsv() {
            @Override
            public void onPayFinish(GPPayResult pGPPayResult) {
                // An error code of 0 sets the pay state to true; any other code sets it to false.
                if (pGPPayResult.mErrCode == 0) {
                    ZSGameSDK.getInstance().setPayState(true);
                } else {
                    ZSGameSDK.getInstance().setPayState(false);
                }

            }
        });
    }
}
