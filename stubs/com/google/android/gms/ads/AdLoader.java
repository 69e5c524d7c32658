// A stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (no served version has it with the
// nativead package); only the type is used.
package com.google.android.gms.ads;

public class AdLoader {
}
