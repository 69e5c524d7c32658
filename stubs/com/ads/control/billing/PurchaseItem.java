// A stand-in for the ads SDK's com.ads.control.billing.PurchaseItem: a product id, its trial id and its type
// (1 in-app, 2 subscription).
package com.ads.control.billing;

public class PurchaseItem {
    public final String itemId;
    public final String trialId;
    public final int type;

    public PurchaseItem(String itemId, int type) { this(itemId, null, type); }

    public PurchaseItem(String itemId, String trialId, int type) {
        this.itemId = itemId;
        this.trialId = trialId;
        this.type = type;
    }
}
