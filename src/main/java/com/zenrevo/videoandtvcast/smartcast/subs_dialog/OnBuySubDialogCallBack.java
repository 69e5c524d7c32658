/*
 * Callbacks a subscription dialog uses to report a trial start or a close.
 */
package com.zenrevo.videoandtvcast.smartcast.subs_dialog;

public interface OnBuySubDialogCallBack {
    void onStartFreeTrial();

    void onCloseDialog();
}
