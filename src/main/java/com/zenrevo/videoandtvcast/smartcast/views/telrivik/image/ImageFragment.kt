/*
 * Shows image folders in a three-column grid and opens ListImageActivity with a tapped folder's
 * images. initView asks MediaViewModel to load the folders, passing the progress bar, and
 * bindViewModel renders each non-null liveListFolder result. The adapter is kept in a companion
 * field so searchFragmentImage can filter it from outside the fragment. That only works once the
 * first list has arrived.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.image

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.databinding.FragmentImageBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.image.adapter.FolderImageAdapter
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.image.images.ListImageActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel

class ImageFragment : BaseFragment<MediaViewModel, FragmentImageBinding>() {
    override fun getResourceLayout(): Int {
        return R.layout.fragment_image
    }

    override fun createViewModel(): Class<MediaViewModel> {
        return MediaViewModel::class.java
    }

    override fun initView() {
        viewModel.getImageFolders(context, dataBinding.progressBar)
    }

    override fun bindViewModel() {
        // Observes with the view lifecycle as owner, so the observer ends with this fragment's view. Each
        // non-null list rebuilds the layout manager and adapter and replaces the shared
        // folderImageAdapter.
        viewModel.liveListFolder.observe(viewLifecycleOwner) {
            if (it != null) {
                dataBinding.rclImageFolder.apply {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
                    // Inside the click lambda, it is the tapped folder, while the trailing it
                    // argument is the whole list. The folder's folderPath is cast to
                    // ArrayList<TypeModel> for the bundle; if the cast or startActivity fails, the
                    // error is printed and no activity opens.
                    folderImageAdapter = FolderImageAdapter(context, {
                        Constants.checkSearchMain = false
                        try {
                            val intent = Intent(activity, ListImageActivity::class.java)
                            val bundle = Bundle().apply {
                                putParcelableArrayList(
                                    "intent image model",
                                    it.folderPath as java.util.ArrayList<TypeModel>
                                )
                                putString("key_main_fragment", "key_image_fragment")
                            }
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, it)
                    adapter = folderImageAdapter
                }
            }
        }
    }

    companion object {
        /**
         * Holds the most recently built adapter and is shared across instances.
         * searchFragmentImage trims the query and hands it to that adapter's filter, and it throws
         * if no list has been shown yet.
         */
        lateinit var folderImageAdapter: FolderImageAdapter
        fun searchFragmentImage(s: CharSequence?) {
            folderImageAdapter.filter.filter(s?.trim())
        }
    }
}
