package com.telrivik.chromecast.smarttv.tvcast.utils.widget

/**
 * The currency of a store-formatted price: everything but its digits, separators and spaces, so
 * "$4.99" gives "$" and "4,99 €" gives "€".
 */
fun getCurrencySub(formattedPrice: String): String {
    return formattedPrice.replace(Regex("[\\d.,\\s\\u00A0]"), "")
}
