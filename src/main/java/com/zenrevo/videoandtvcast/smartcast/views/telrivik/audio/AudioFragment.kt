/*
 * Shows the device's audio folders in a vertical list and opens a folder's track list on tap.
 * initView asks the view model to load the folders. bindViewModel rebuilds the adapter from each
 * non-null list the view model publishes. The adapter is kept in the companion so
 * searchFragmentAudio can filter it from outside the fragment.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.zenrevo.videoandtvcast.databinding.FragmentAudioBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.adapter.FolderAudioAdapter
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.audio.audios.ListAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.media.MediaViewModel

class AudioFragment : BaseFragment<MediaViewModel, FragmentAudioBinding>() {

    companion object {
        /**
         * Shared across all instances, and set only once the first non-null folder list arrives.
         */
        lateinit var folderAudioAdapter: FolderAudioAdapter
        /**
         * Trims the query before filtering; calling this before the adapter is assigned throws
         * UninitializedPropertyAccessException.
         */
        fun searchFragmentAudio(query: CharSequence?) {
            folderAudioAdapter.filter.filter(query?.trim())
        }
    }

    override fun initView() {
        viewModel.getAudioFolders(
            context,
            dataBinding.progressBar
        )
    }

    override fun bindViewModel() {
        // The observer is tied to the fragment's view lifecycle. Each non-null list builds a new
        // adapter that replaces the shared one.
        viewModel.liveListFolder.observe(viewLifecycleOwner) {
            if (it != null) {
                dataBinding.rclAudioFolder.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(requireContext(),
                        LinearLayoutManager.VERTICAL,false)

                    folderAudioAdapter = FolderAudioAdapter(context,
                        {
                            Constants.checkSearchMain=false
                            val intent = Intent(activity, ListAudioActivity::class.java)
                            intent.putExtra("audioFolderModel", it)
                            intent.putExtra("key_main_fragment", "key_audio_fragment")
                            startActivity(intent)
                        }, it)

                    adapter = folderAudioAdapter
                }
            }
        }
    }

    override fun createViewModel(): Class<MediaViewModel> = MediaViewModel::class.java
    override fun getResourceLayout(): Int = R.layout.fragment_audio

}
