/*
 * Supplies the three MainFragment pages: position 0 is VideoFragment, 1 is ImageFragment and 2 is
 * AudioFragment, with getCount fixing the pager at three.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.AudioFragment
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.ImageFragment
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.videos.VideoFragment

class MainViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, and
     * each call creates a new instance; positions outside 0..2 fall back to VideoFragment.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return VideoFragment()
            }
            1 -> {
                return ImageFragment()
            }
            2 -> {
                return AudioFragment()
            }
            else -> {
                return VideoFragment()
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
