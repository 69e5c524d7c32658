package com.ads.control.billing

/**
 * Marks the user as paid or unpaid. Only tests do this: the billing stand-in itself always answers unpaid and
 * has no way to become paid.
 */
fun AppPurchase.setPurchased(purchased: Boolean) {
    AppPurchase::class.java.getDeclaredField("purchased").apply { isAccessible = true }.setBoolean(this, purchased)
}
