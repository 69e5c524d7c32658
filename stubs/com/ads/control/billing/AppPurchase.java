// A stand-in for the ads SDK's com.ads.control.billing.AppPurchase (Google Play Billing). There is no store
// here: billing starts with no purchases and no store prices, and every purchase attempt fails. Only test code
// may mark the user as paid (src/test: com.ads.control.billing.setPurchased).
package com.ads.control.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.PurchaseListener;

import java.util.ArrayList;
import java.util.List;

public class AppPurchase {
    private static AppPurchase instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PurchaseItem> listProducts = new ArrayList<>();
    private final List<String> ownerIdInApp = new ArrayList<>();
    private boolean initBillingFinish;
    private boolean purchased;
    private PurchaseListener purchaseListener;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    /** Billing starts at once; the store has no purchases for this user. */
    public void initBilling(Application application, List<PurchaseItem> listProducts) {
        this.listProducts.clear();
        this.listProducts.addAll(listProducts);
        initBillingFinish = true;
    }

    public boolean getInitBillingFinish() { return initBillingFinish; }

    /** Calls back when billing is ready, or after timeout ms at the latest. */
    public void setBillingListener(BillingListener listener, int timeout) {
        if (initBillingFinish) handler.post(() -> listener.onInitBillingFinished(0));
        else handler.postDelayed(() -> listener.onInitBillingFinished(-1), timeout);
    }

    public void updatePurchaseStatus() {}

    public boolean isPurchased() { return purchased; }

    public boolean isPurchased(Context context) { return purchased; }

    public List<String> getOwnerIdInApp() { return ownerIdInApp; }

    public String getPrice(String productId) { return ""; }

    public String getPriceSub(String productId) { return ""; }

    public double getPriceWithoutCurrency(String productId, int typeIAP) { return 0; }

    public void setPurchaseListener(PurchaseListener purchaseListener) { this.purchaseListener = purchaseListener; }

    public void purchase(Activity activity, String productId) { fail(); }

    public void subscribe(Activity activity, String subsId) { fail(); }

    private void fail() {
        if (purchaseListener != null) purchaseListener.displayErrorMessage("Billing is not available");
    }
}
