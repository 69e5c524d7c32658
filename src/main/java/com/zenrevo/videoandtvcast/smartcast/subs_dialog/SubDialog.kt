/*
 * Shows a subscription offer dialog with the price of a yearly plan fetched from AppPurchase. The
 * Continue and close buttons run the caller's callbacks and then dismiss the dialog. The window is
 * sized to 95% of the screen's shorter side and given a transparent background. App resume is
 * disabled both when the view is created and when the fragment is destroyed.
 */
package com.zenrevo.videoandtvcast.smartcast.subs_dialog

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ads.control.billing.AppPurchase
import com.zenrevo.videoandtvcast.databinding.DialogSubsBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AppOpenUtils
import kotlin.math.min

class SubDialog(
    private val onBuySub: (() -> Unit),
    private val onClose: (() -> Unit)
) : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: DialogSubsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSubsBinding.inflate(inflater, container, false)
        // Blocks dismissal by outside touches; the key listener below handles Back itself.
        isCancelable = false
        setupEvent()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppOpenUtils.disableAppResume()
        // Posted so the window size is set after the view is attached to the dialog.
        view.post {
            // Holds the smaller screen side. For example, on a 1080×2400 screen, the width becomes
            // 1080 × 0.95 = 1026 px.
            val maxDim = min(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            )

            val widthDialog = maxDim * 0.95f
            dialog?.window?.setLayout(
                widthDialog.toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val price = AppPurchase.getInstance().getPriceSub("mirroring.yearly.iap.free.3days")
        binding?.priceMonth?.text =
            getString(R.string._3_days) + " " + String.format(getString(R.string.price_per_year),price)

        // Returns true for every key, consuming them all. Back dismisses the dialog on release
        // without calling onClose.
        dialog?.setOnKeyListener { di, i, event ->
            if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                di.dismiss()
            }
            return@setOnKeyListener true
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved,
        // where a plain commit would throw.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setupEvent() {
        binding?.close?.setOnClickListener {
            onClose()
            dismiss()
        }
        binding?.btnContinue?.setOnClickListener {
            onBuySub()
            dismiss()
        }
    }

    override fun onDestroy() {
        AppOpenUtils.disableAppResume()
        super.onDestroy()
    }
}
