package com.selrenix.zssuper.protocol.model.icallback;

import com.selrenix.zssuper.protocol.response.ZSCreateOrder;

/**
 * Receives the order to pay, which carries its role info.
 */
public interface IZSPay {
    void onPay(ZSCreateOrder pZsCreateOrder);
}
