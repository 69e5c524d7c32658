// A stand-in for the ads SDK's com.ads.control.helper.adnative.params.AdNativeState: where a native ad request stands.
package com.ads.control.helper.adnative.params;

public abstract class AdNativeState {
    public static class None extends AdNativeState {}
    public static class Cancel extends AdNativeState {}
    public static class Loading extends AdNativeState {}
    public static class Loaded extends AdNativeState {}
    public static class Fail extends AdNativeState {}
}
