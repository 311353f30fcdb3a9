package com.quadenia.mergeSdk.merge.param;

/**
 * What absSDK.order makes an order ID from.
 */
public class OrderParams {
    private String productID;

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }
}
