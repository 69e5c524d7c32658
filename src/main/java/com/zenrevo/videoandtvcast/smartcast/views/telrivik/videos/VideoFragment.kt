/*
 * Lists the device's video folders vertically and opens a folder's videos in ListVideoActivity
 * when one is tapped. initView asks the view model to load folders only when read permission is
 * held, and bindViewModel observes the resulting list and builds a fresh adapter for each non-null
 * emission. The adapter lives in a companion field so searchFragmentVideo can filter it from
 * outside, which works only after a list has been delivered.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.videos

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.databinding.FragmentVideoBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.adapter.FolderVideoAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel

class VideoFragment : BaseFragment<MediaViewModel, FragmentVideoBinding>() {
    companion object {
        /**
         * Set only in bindViewModel; reading it before the first non-null list throws
         * UninitializedPropertyAccessException.
         */
        lateinit var folderVideoAdapter: FolderVideoAdapter
        fun searchFragmentVideo(newText: CharSequence?) {
            // The query is trimmed before filtering, and a null query reaches the filter as null.
            folderVideoAdapter.filter.filter(newText?.trim())
        }
    }

    override fun createViewModel(): Class<MediaViewModel> {
        return MediaViewModel::class.java
    }

    override fun getResourceLayout(): Int {
        return R.layout.fragment_video
    }

    override fun initView() {
        // Folders are only loaded once access to videos (API 33+) or storage has been granted
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO
                else Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.getVideoFolders(
                context, dataBinding.progressBar
            )
        }

    }

    override fun bindViewModel() {
        // Each emission replaces both the layout manager and the adapter, so the shared field
        // always points at the latest list.
        viewModel.liveListFolder.observe(viewLifecycleOwner) {
            if (it != null) {
                dataBinding.rclVideoFolder.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    folderVideoAdapter = FolderVideoAdapter(context, {
                        Constants.checkSearchMain = false
                        val intent =
                            Intent(
                                activity, ListVideoActivity::class.java
                            )
                        // The tapped folder goes under "videoFolderModel", and "key_main_fragment"
                        // marks this fragment as the source.
                        intent.putExtra("videoFolderModel", it)
                        intent.putExtra("key_main_fragment", "key_video_fragment")
                        startActivity(intent)
                    }, it)
                    adapter = folderVideoAdapter
                }

            }
        }
    }


}
