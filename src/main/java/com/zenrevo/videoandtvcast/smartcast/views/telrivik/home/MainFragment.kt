/*
 * Hosts a three-page ViewPager of video, image and audio tabs and keeps a custom bottom bar in
 * step with it. initView loads the selected and unselected backgrounds, icon ids and colors into
 * fields. bindViewModel then wires the pager, applies an optional starting tab from the KEY_HOME
 * argument and sets tap listeners. Swipes reach the bar through onPageSelected and taps through
 * the click listeners. Both paths end in the same click* method, which restyles all three tabs
 * through the three change*WhenTap helpers.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.home

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.viewpager.widget.ViewPager
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.databinding.FragmentMainBinding
import com.zenrevo.videoandtvcast.smartcast.R

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    /**
     * Every click* method reads these two lateinit backgrounds, so initView must set them before
     * any page change or tap; otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var backgroundSelect: Drawable
    private lateinit var backgroundUnSelect: Drawable
    /**
     * Icon resource ids: the click* methods pass the One variant for the selected tab and the Two
     * variant for the others.
     */
    private var drawableVideoOne: Int = 0
    private var drawableVideoTwo: Int = 0
    private var drawableImageOne: Int = 0
    private var drawableImageTwo: Int = 0
    private var drawableAudioOne: Int = 0
    private var drawableAudioTwo: Int = 0
    private var color2149FE: Int = 0
    private var color661C1D1E: Int = 0
    override fun getResourceLayout(): Int {
        return R.layout.fragment_main
    }

    override fun createViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initView() {
        backgroundSelect =
            context!!.getDrawable(R.drawable.border_select_bottom_nav)!!
        backgroundUnSelect =
            context!!.getDrawable(R.drawable.border_un_select_bottom_nav)!!

        drawableVideoOne = R.drawable.ic_video_nav_01
        drawableVideoTwo = R.drawable.ic_video_nav_02
        drawableImageOne = R.drawable.ic_image_nav_01
        drawableImageTwo = R.drawable.ic_image_nav_02
        drawableAudioOne = R.drawable.ic_audio_nav_01
        drawableAudioTwo = R.drawable.ic_audio_nav_02
        // Context.getColor needs API 23; below that, color2149FE and color661C1D1E stay 0, and 0
        // is what the text colors receive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color2149FE = context!!.getColor(R.color.color_2149FE)
            color661C1D1E = context!!.getColor(R.color.color_1C1D1E_40)
        }


    }

    /**
     * Each change*WhenTap helper takes its three values in video, image, audio order and writes
     * them to the matching bottom-bar views.
     */
    private fun changeTextColorWhenTap(color1: Int, color2: Int, color3: Int) {
        dataBinding.bottomNavMain.tvVideoMain.setTextColor(color1)
        dataBinding.bottomNavMain.tvImageMain.setTextColor(color2)
        dataBinding.bottomNavMain.tvAudioMain.setTextColor(color3)
    }

    private fun changeImageIconWhenTap(image1: Int, image2: Int, image3: Int) {
        dataBinding.bottomNavMain.ivVideoMain.setImageResource(image1)
        dataBinding.bottomNavMain.ivImageMain.setImageResource(image2)
        dataBinding.bottomNavMain.ivAudioMain.setImageResource(image3)
    }

    private fun changeBackgroundWhenTap(bg1: Drawable, bg2: Drawable, bg3: Drawable) {

        dataBinding.bottomNavMain.relayVideoMain.background = bg1
        dataBinding.bottomNavMain.relayImageMain.background = bg2
        dataBinding.bottomNavMain.relayAudioMain.background = bg3
    }

    override fun bindViewModel() {
        val adapterPager = MainViewPagerAdapter(childFragmentManager)

        dataBinding.viewPager.apply {
            adapter = adapterPager
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Fires on swipes and on programmatic page changes; positions map 0 to video, 1 to
                // image and 2 to audio, matching MainViewPagerAdapter.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> clickVideo()
                        1 -> clickImage()
                        2 -> clickAudio()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

        }
        // Optional start tab: "key_image", for example, moves to page 1 and restyles the bar. The
        // explicit click* call matters for page 0, because setting currentItem to the page already
        // shown fires no onPageSelected. Any other value, or a missing argument, leaves the pager
        // on page 0 and the bar as the layout drew it. Any exception is printed and skipped.
        try {
            val stringKey = arguments?.getString("KEY_HOME")
            stringKey?.let {
                when (it) {
                    "key_video" -> {
                        dataBinding.viewPager.currentItem = 0
                        clickVideo()
                    }
                    "key_image" -> {
                        dataBinding.viewPager.currentItem = 1
                        clickImage()
                    }
                    "key_audio" -> {
                        dataBinding.viewPager.currentItem = 2
                        clickAudio()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The tap styles the bar at once; if the page really changes, onPageSelected applies the
        // same styling a second time with the same result.
        dataBinding.bottomNavMain.linearVideoMain.setOnClickListener {
            clickVideo()
            dataBinding.viewPager.currentItem = 0
        }
        dataBinding.bottomNavMain.linearImageMain.setOnClickListener {
            clickImage()
            dataBinding.viewPager.currentItem = 1
        }
        dataBinding.bottomNavMain.linearAudioMain.setOnClickListener {
            clickAudio()
            dataBinding.viewPager.currentItem = 2
        }

    }

    /**
     * The selected tab gets backgroundSelect, its One icon and color2149FE; the other two get
     * backgroundUnSelect, their Two icons and color661C1D1E. clickImage and clickAudio follow the
     * same pattern for their own slot.
     */
    private fun clickVideo() {
        changeBackgroundWhenTap(backgroundSelect, backgroundUnSelect, backgroundUnSelect)
        changeImageIconWhenTap(
            drawableVideoOne,
            drawableImageTwo,
            drawableAudioTwo
        )
        changeTextColorWhenTap(color2149FE, color661C1D1E, color661C1D1E)
    }

    private fun clickImage() {
        changeBackgroundWhenTap(backgroundUnSelect, backgroundSelect, backgroundUnSelect)
        changeImageIconWhenTap(
            drawableVideoTwo, drawableImageOne, drawableAudioTwo
        )
        changeTextColorWhenTap(color661C1D1E, color2149FE, color661C1D1E)
    }

    private fun clickAudio() {
        changeBackgroundWhenTap(backgroundUnSelect, backgroundUnSelect, backgroundSelect)
        changeImageIconWhenTap(
            drawableVideoTwo,
            drawableImageTwo,
            drawableAudioOne
        )
        changeTextColorWhenTap(color661C1D1E, color661C1D1E, color2149FE)
    }
}
