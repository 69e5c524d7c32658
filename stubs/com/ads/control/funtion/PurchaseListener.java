// A stand-in for the ads SDK's com.ads.control.funtion.PurchaseListener: the purchase outcome.
package com.ads.control.funtion;

public interface PurchaseListener {
    void onProductPurchased(String productId, String transactionDetails);
    void displayErrorMessage(String errorMsg);
    void onUserCancelBilling();
}
