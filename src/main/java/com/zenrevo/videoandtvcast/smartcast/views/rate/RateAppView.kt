/*
 * Shows a rating dialog that the user cannot dismiss by back press or outside touch. onCreate
 * builds the view and then wires the listeners. Each rating change updates the face image and
 * texts and stores the value in ratingPoint. The rate button later reads ratingPoint: it sets
 * Util.isRatingSuccess, shows a thank-you toast for ratings under 4, passes the rating to the
 * RateClickListener and dismisses. The close icon dismisses and reports onCancel instead.
 */
package com.zenrevo.videoandtvcast.smartcast.views.rate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import com.zenrevo.videoandtvcast.databinding.LayoutRateAppBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Util

class RateAppView(context: Context, private val rateClickListener: RateClickListener) :
    Dialog(context) {

    /**
     * Assigned in onCreate, so initClickListener must run only after the inflate call below.
     */
    private lateinit var binding: LayoutRateAppBinding
    /**
     * 0f means nothing chosen yet, and the rate button ignores taps while it holds that value.
     */
    var ratingPoint = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutRateAppBinding.inflate(layoutInflater)
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With back press and outside touches disabled, the user leaves through the close icon or
        // the rate button, so one listener callback fires.
        setCancelable(false)

        initClickListener()
    }

    private fun initClickListener() {
        binding.apply {
            imgCloseRate.setOnClickListener {
                this@RateAppView.dismiss()
                rateClickListener.onCancel()
            }
            btnRateApp.setOnClickListener {
                // The button can be enabled while the rating is 0f, because the 0f branch below
                // still enables it, so this check blocks a zero submission.
                if (ratingPoint == 0f) return@setOnClickListener
                Util.isRatingSuccess = true
                // For example, a rating of 3 shows the toast and a rating of 4 does not; both
                // still reach onRating.
                if (ratingPoint < 4) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.thanks_rating),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                rateClickListener.onRating(ratingPoint)
                this@RateAppView.dismiss()
            }
            // Only whole values 0 to 5 match a branch, so any other value leaves the face and
            // texts unchanged but is still stored in ratingPoint.
            ratingBar.setOnRatingChangedListener { _, rating ->
                binding.apply {
                    btnRateApp.isEnabled = true
                    btnRateApp.setBackgroundResource(R.drawable.background_button_blue)

                    when (rating) {
                        0f -> {
                            tvFeel.visibility = View.GONE
                            tvContent.text = context.getString(R.string.rate_default)
                        }
                        1f -> {
                            imgFaceRate.setImageResource(R.drawable.ic_face_rate_1_star)
                            tvFeel.visibility = View.VISIBLE
                            tvFeel.text = context.getString(R.string.rate_oh_no)
                            tvContent.text = context.getString(R.string.rate_please)
                        }
                        2f -> {
                            imgFaceRate.setImageResource(R.drawable.ic_face_rate_2_star)
                            tvFeel.visibility = View.VISIBLE
                            tvFeel.text = context.getString(R.string.rate_oh_no)
                            tvContent.text = context.getString(R.string.rate_please)
                        }
                        3f -> {
                            imgFaceRate.setImageResource(R.drawable.ic_face_rate_3_star)
                            tvFeel.visibility = View.VISIBLE
                            tvFeel.text = context.getString(R.string.rate_oh_no)
                            tvContent.text = context.getString(R.string.rate_please)
                        }
                        4f -> {
                            imgFaceRate.setImageResource(R.drawable.ic_face_rate_4_star)
                            tvFeel.visibility = View.VISIBLE
                            tvFeel.text = context.getString(R.string.rate_like)
                            tvContent.text = context.getString(R.string.thanks_feedback)
                        }
                        5f -> {
                            imgFaceRate.setImageResource(R.drawable.ic_face_rate_5_star)
                            tvFeel.visibility = View.VISIBLE
                            tvFeel.text = context.getString(R.string.rate_like)
                            tvContent.text = context.getString(R.string.thanks_feedback)
                        }
                    }
                }
                // Stored after the view update, and read by the rate button when it is tapped.
                ratingPoint = rating
            }
        }
    }
}
