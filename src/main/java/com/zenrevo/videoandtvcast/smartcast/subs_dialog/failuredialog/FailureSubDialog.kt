package com.zenrevo.videoandtvcast.smartcast.subs_dialog.failuredialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenrevo.videoandtvcast.databinding.DialogFailureSubBinding

/**
 * Shown instead of the paywall when the store gives no prices (billing not available); Got it
 * closes it.
 */
class FailureSubDialog : DialogFragment() {
    private lateinit var binding: DialogFailureSubBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFailureSubBinding.inflate(inflater, container, false)
        binding.btnGotIt.setOnClickListener { dismiss() }
        return binding.root
    }
}
