/*
 * Shows the device's videos, photos or audio files, chosen by the screen key in the launching
 * Intent, and lets the user filter by album, sort, search audio, open an item for casting and
 * connect to a TV. onCreate runs the steps in a fixed order: binding, view model, adapters, screen
 * key, permission check and folder loading, then the LiveData observer, whose folder list is
 * flattened into the media adapter. The album and sort popups share one SortViewAdapter and send
 * choices back through two callbacks. TV connection state lives in the shared Constants.MTV, and
 * deviceListener moves its callbacks onto the main thread through the IConnectTV methods here.
 */
package com.zenrevo.videoandtvcast.smartcast.views.media

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.zenrevo.videoandtvcast.databinding.ActivityMediaBinding
import com.zenrevo.videoandtvcast.databinding.ViewSortMediaBinding
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.BaseActivity
import com.zenrevo.videoandtvcast.smartcast.FullAccessActivity
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.adapter.MediaAdapter
import com.zenrevo.videoandtvcast.smartcast.adapter.SortViewAdapter
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Constant
import com.zenrevo.videoandtvcast.smartcast.utils.DialogUtil
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.IConnectTV
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_photo.CastPhotoActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.connect_sdk_tv.DialogTelriVik
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.dialog.DialogConnectToTvStatus
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.FolderModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.AdsUtil
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.FileUtils
import java.util.Locale

class MediaActivity : BaseActivity(), IConnectTV {
    private lateinit var binding: ActivityMediaBinding
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var mediaAdapter: MediaAdapter
    private lateinit var sortViewAdapter: SortViewAdapter
    private lateinit var popupAlbum: PopupWindow
    private lateinit var popupSort: PopupWindow
    /**
     * Screen key copied from the "option_intent_media" extra; a missing extra becomes the string
     * "null", which matches none of the three keys, so branches with an else treat it as audio.
     */
    private var typeScreen = ""
    /**
     * True means descending; toggled by txtDescending and passed to every sortData call.
     */
    private var statusSortDesc = true
    /**
     * Current sort key; the album and sort callbacks read it, so a new album keeps the chosen
     * order.
     */
    private var typeSortMedia = "type_sort_date"
    /**
     * Folders last delivered by the view model; the album filters rebuild their lists from this.
     */
    private val listAllFolderMedia = mutableListOf<FolderModel>()
    /**
     * Labels for the album popup: the "All ..." entry first, then one label per folder, in the
     * view model's order.
     */
    private val listFolderMedia = mutableListOf<String>()


    private lateinit var app: App

    private lateinit var connectStatusDialog: DialogConnectToTvStatus
    private lateinit var dialogTelriVik: DialogTelriVik

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before anything else in onCreate and cleared in onDestroy.
        isViewCreated = true
        binding = ActivityMediaBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // initAdapter must run before checkTypeScreenMedia, because the audio branch there
        // switches mediaAdapter to a linear layout, and before getFileFolder, whose results reach
        // the adapter.
        mediaViewModel = ViewModelProvider(this)[MediaViewModel::class.java]
        initAdapter()
        initDialogCastTV()
        checkTypeScreenMedia()
        // getFileFolder relies on typeScreen having been set by checkTypeScreenMedia on the line
        // above.
        AdsUtil.loadInterMediaBack(this)
        getFileFolder()
        changeTextSortView(getString(R.string.date))
        eventView()
        // Registered after loading starts; LiveData hands an active observer its latest value, so
        // a result posted before this call is still delivered.
        observerData()
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_star_color)
        typeScreen = intent.getStringExtra("option_intent_media").toString()

        //ADS
        loadAds()

        // When full access becomes true the whole ad area is hidden, whichever ad type was loaded.
        FullAccessActivity.isFullAccessed().observe(this) {
            if (it) {
                binding.layoutAds.visibility = View.GONE
            }
        }

    }

    /**
     * Native ads win over banners; if neither config allows ads, the whole ad container is hidden,
     * and at most one of the two is requested.
     */
    private fun loadAds() {
        if (nativeAdHelper.nativeAdConfig.canShowAds) {
            binding.flBanner.visibility = View.GONE
            loadAndShowNative()
        } else if (bannerAdHelper.bannerAdConfig.canShowAds) {
            binding.flAdNative.visibility = View.GONE
            loadAndShowBannerAds()
        } else {
            binding.layoutAds.visibility = View.GONE
        }
    }

    private fun loadAndShowBannerAds() {
        binding.flBanner.visibility = View.VISIBLE
        bannerAdHelper.setBannerContentView(binding.flBanner)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    private fun loadAndShowNative() {
        binding.flAdNative.visibility = View.VISIBLE
        nativeAdHelper.setShimmerLayoutView(binding.shimmerAdNative.root)
        nativeAdHelper.setNativeContentView(binding.flAdNative)
        nativeAdHelper.requestAds(NativeAdParam.Request.create())
    }

    private fun observerData() {
        // A null list makes the screen show sample files sorted by date; otherwise the folders
        // feed the album list and the adapter.
        mediaViewModel.liveListFolder.observe(this) {
            if (it != null) {
                createListFolderMedia(it)
            } else {
                val typeMedia =
                    if (typeScreen == "option_screen_media_video") "video" else if (typeScreen == "option_screen_media_image") "image" else "audio"
                setDataToMediaAdapter(FileUtils.getFileSample(this, typeScreen), typeMedia, "type_sort_date")
            }

        }
    }

    /**
     * Example: folders A with 3 items and B with 2 give listFolderMedia [All videos, A, B] and one
     * flat list of 5 items, sorted by date. For a typeScreen outside the three known keys the
     * labels are built but no data is set.
     */
    private fun createListFolderMedia(listFolderModel: List<FolderModel>) {
        listAllFolderMedia.clear()
        listAllFolderMedia.addAll(listFolderModel)
        listFolderMedia.clear()
        if (typeScreen == "option_screen_media_video") {
            listFolderMedia.add(getString(R.string.all_videos))
        } else if (typeScreen == "option_screen_media_image") {
            listFolderMedia.add(getString(R.string.all_photos))
        } else {
            listFolderMedia.add(getString(R.string.all_audios))
        }
        val listMedia = mutableListOf<TypeModel>()
        listAllFolderMedia.forEach { item ->
            listFolderMedia.add(item.folderName)
            listMedia.addAll(item.folderPath)
        }
        when (typeScreen) {
            "option_screen_media_video" -> {
                setDataToMediaAdapter(listMedia, "video", "type_sort_date")
            }

            "option_screen_media_image" -> {
                setDataToMediaAdapter(listMedia, "image", "type_sort_date")
            }

            "option_screen_media_audio" -> {
                setDataToMediaAdapter(listMedia, "audio", "type_sort_date")
            }
        }

    }

    /**
     * Selecting the "All videos" label matches every folder; any other label keeps only the
     * folders whose name is equal to it, so two folders with the same name are both included.
     */
    private fun setListVideoFromAlbumToAdapter(typeFolder: String) {
        val list = mutableListOf<TypeModel>()
        listAllFolderMedia.forEach {
            if (typeFolder == getString(R.string.all_videos) || typeFolder == it.folderName) {
                list.addAll(it.folderPath)
            }
        }
        setDataToMediaAdapter(list, "video", typeSortMedia)
    }

    private fun setListImageFromAlbumToAdapter(typeFolder: String) {
        val list = mutableListOf<TypeModel>()
        listAllFolderMedia.forEach {
            if (typeFolder == getString(R.string.all_photos) || typeFolder == it.folderName) {
                list.addAll(it.folderPath)
            }
        }
        setDataToMediaAdapter(list, "image", typeSortMedia)
    }

    private fun setListAudioFromAlbumToAdapter(typeFolder: String) {
        val list = mutableListOf<TypeModel>()
        listAllFolderMedia.forEach {
            if (typeFolder == getString(R.string.all_audios) || typeFolder == it.folderName) {
                list.addAll(it.folderPath)
            }
        }
        setDataToMediaAdapter(list, "audio", typeSortMedia)
    }

    /**
     * Only real data is sorted; an empty list falls back to the sample files for this screen, set
     * unsorted. Clearing the view pool drops cached holders, so rows from the old list are not
     * reused.
     */
    private fun setDataToMediaAdapter(listData: List<TypeModel>, typeMedia: String, typeSort: String) {
        if (listData.isNotEmpty()) {
            binding.rcvMedia.recycledViewPool.clear()
            mediaAdapter.setData(listData, typeMedia)
            mediaAdapter.sortData(typeSort, statusSortDesc)
        } else {
            mediaAdapter.setData(FileUtils.getFileSample(this, typeScreen), typeMedia)
        }
    }

    /**
     * Only the audio screen gets search and a linear list; video and photo keep the three-column
     * grid set in initAdapter.
     */
    private fun checkTypeScreenMedia() {
        typeScreen = intent.getStringExtra("option_intent_media").toString()
        if (typeScreen == "option_screen_media_video") {
            binding.txtTagMedia.text = getString(R.string.all_videos)
            binding.txtHeaderMedia.text = getString(R.string.video)

        } else if (typeScreen == "option_screen_media_image") {
            binding.txtTagMedia.text = getString(R.string.all_photos)
            binding.txtHeaderMedia.text = getString(R.string.photo)

        } else if (typeScreen == "option_screen_media_audio") {
            binding.txtTagMedia.text = getString(R.string.all_audios)
            binding.txtHeaderMedia.text = getString(R.string.audio)
            binding.imgSearch.visibility = View.VISIBLE
            initSearchView()
            changeTypeShowMedia(Constant.TYPE_LINEAR)
        }
    }

    /**
     * Without permission the folders are not loaded here; the permission result later loads either
     * real or sample data.
     */
    private fun getFileFolder() {
        if (isPermissionGranted()) {
            if (typeScreen == "option_screen_media_video") {
                mediaViewModel.getVideoFolders(this, binding.progressBar)
            } else if (typeScreen == "option_screen_media_image") {
                mediaViewModel.getImageFolders(this, binding.progressBar)
            } else if (typeScreen == "option_screen_media_audio") {
                mediaViewModel.getAudioFolders(this, binding.progressBar)
            }
        } else {
            requestPermission()
        }

    }

    /**
     * Styles the SearchView's internal text field, found through the appcompat id search_src_text.
     */
    private fun initSearchView() {
        val textView = binding.svSearch.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        textView.setHintTextColor(ContextCompat.getColor(this, R.color.ghost_white_text))
        textView.setTextColor(Color.WHITE)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    /**
     * Bolds the text after the prefix, including the space. Example: prefix "Sort by" (7 chars)
     * and "Date" give "Sort by Date" with characters 7 to 12 bold.
     */
    private fun changeTextSortView(text: String) {
        val name = getString(R.string.sort_by)
        val mString = String.format("$name $text")
        val mSpannable: Spannable = SpannableString(mString)
        val mSpan = StyleSpan(Typeface.BOLD)
        mSpannable.setSpan(mSpan, name.length, mString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtSortMedia.text = mSpannable
    }

    private fun eventView() {

        binding.imgBackMedia.setOnClickListener {
            // In search mode onBackPressed only leaves the search, so this button also serves as
            // the cancel icon set below.
            onBackPressed()
        }

        binding.imgSearch.setOnClickListener {
            // Enters search mode: header, search icon and sort row are hidden and the back icon
            // becomes a cancel icon; onBackPressed restores them.
            binding.groupHeader.visibility = View.GONE
            binding.imgSearch.visibility = View.GONE
            binding.svSearch.visibility = View.VISIBLE
            binding.groupSort.visibility = View.GONE
            binding.svSearch.requestFocus()
            binding.imgBackMedia.setImageResource(R.drawable.ic_cancel)
        }

        binding.txtTagMedia.setOnClickListener {
            // Turning off clicks stops a second popup from opening over the first; the popup's
            // dismiss listener enables both views again after 200 ms.
            it.isClickable = false
            // A new PopupWindow is built on each tap and stored, so the album callback in
            // initAdapter dismisses the latest one.
            popupAlbum = createPopUpWindow(listFolderMedia, Constant.TYPE_ALBUM)
            popupAlbum.showAsDropDown(it, 0, 0, Gravity.START)
        }
        binding.txtSortMedia.setOnClickListener {
            it.isClickable = false
            popupSort = createPopUpWindow(listSort(), Constant.TYPE_SORT)
            popupSort.showAsDropDown(it, 0, 0, Gravity.START)
        }
        binding.txtDescending.setOnClickListener {
            // Re-sorts the adapter's current data in the new direction without reloading folders.
            statusSortDesc = !statusSortDesc
            checkTypeSortAscending()
            mediaAdapter.sortData(typeSortMedia, statusSortDesc)
        }

    }

    /**
     * Setting the adapter again after the layout manager change rebuilds the rows for the new
     * presentation.
     */
    private fun changeTypeShowMedia(type: Int) {
        val layoutManager: RecyclerView.LayoutManager
        if (type == Constant.TYPE_GRID) {
            layoutManager = GridLayoutManager(this, 3)
        } else {
            layoutManager = LinearLayoutManager(this)
        }
        mediaAdapter.typePresentation = type
        binding.rcvMedia.layoutManager = layoutManager
        binding.rcvMedia.adapter = mediaAdapter
    }

    private fun checkTypeSortAscending() {
        if (!statusSortDesc) {
            binding.txtDescending.text = getString(R.string.ascending)
            binding.txtDescending.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_ascending, 0, 0, 0)
        } else {
            binding.txtDescending.text = getString(R.string.descending)
            binding.txtDescending.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sort_descending, 0, 0, 0)
        }
    }

    /**
     * One sortViewAdapter serves both popups; setList with typePopup tells it whether to fire the
     * album or the sort callback.
     */
    @SuppressLint("InflateParams")
    private fun createPopUpWindow(listData: List<String>, typePopup: Int): PopupWindow {
        sortViewAdapter.setList(listData, typePopup)
        val viewSort = DataBindingUtil.inflate<ViewSortMediaBinding>((getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), R.layout.view_sort_media, null, false)
        val params = viewSort.rcvSortAlbum.layoutParams
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
        // Lists with more than 8 entries get a fixed height: half the screen minus the header.
        // Example: 2400 px screen and 200 px header give 1000 px.
        if (listData.size <= 8) {
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        } else {
            params.height = (resources.displayMetrics.heightPixels / 2) - (binding.cslHeaderMedia.measuredHeight)
        }
        viewSort.rcvSortAlbum.layoutParams = params
        viewSort.rcvSortAlbum.adapter = sortViewAdapter
        val popupWindow = PopupWindow(viewSort.root, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_white_conrner_4dp))
        popupWindow.elevation = 4F
        // Touches outside dismiss the popup, which runs the dismiss listener below.
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener {
            // The 200 ms delay keeps the tap that closed the popup from reopening it at once.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.txtTagMedia.isClickable = true
                binding.txtSortMedia.isClickable = true
            }, 200)
        }
        return popupWindow
    }

    /**
     * Called from onResume on the audio screen, so the listeners are set again on each resume.
     */
    private fun eventSearch() {
        val searchIcon = binding.svSearch.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        searchIcon.setOnClickListener {
            // The close button clears the text without submitting; onQueryTextChange then receives
            // the empty query and restores the full list.
            binding.svSearch.setQuery("", false)
        }
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                hideSoftKeyBoard(binding.svSearch)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText != null) {
                    // An empty query reloads the full list and updates the no-result view after
                    // 100 ms instead of at once.
                    if (newText.isEmpty()) {
                        mediaAdapter.reloadData()

                        Handler(Looper.getMainLooper()).postDelayed({
                            if (mediaAdapter.getListAudio().size == 0) {
                                binding.lnNoSearchResult.visibility = View.VISIBLE
                            } else {
                                binding.lnNoSearchResult.visibility = View.GONE
                            }
                        }, 100)
                    } else {
                        // The query is lowercased with Locale.ROOT and trimmed first, so " Song "
                        // is searched as "song".
                        mediaAdapter.searchAudio(newText.lowercase(Locale.ROOT).trim())
                        if (mediaAdapter.getListAudio().size == 0) {
                            binding.lnNoSearchResult.visibility = View.VISIBLE
                        } else {
                            binding.lnNoSearchResult.visibility = View.GONE
                        }
                    }
                }
                return true
            }
        })
    }

    private fun initAdapter() {
        // Item click handler: sample items are logged, then video and audio items open
        // CastVideoAudioActivity and images open CastPhotoActivity.
        mediaAdapter = MediaAdapter(this) {
            if (it.isDefaultFile) FirebaseAnalyticUtils.logTrackingFileSample()
            if (mediaAdapter.typeMedia == "video" || mediaAdapter.typeMedia == "audio") {
                val intent = Intent(this, CastVideoAudioActivity::class.java)
                val bundle = Bundle()
                bundle.putString("intent bundle video select", it.path)
                bundle.putString("intent bundle video path", it.path)
                bundle.putString("intent bundle mime", it.dataType)
                bundle.putString(Constants.BUNDLE_TYPE, mediaAdapter.typeMedia)
                bundle.putString("intent bundle activity", "not cast web")
                intent.putExtra("intent bundle video", bundle)
                // The whole current adapter list goes to the player through a static holder, not
                // the Intent; only the selected item's fields go in the bundle.
                CastVideoAudioActivity.DataVideoAudioHolder.setData(mediaAdapter.getData())
                startActivity(intent)
            }
            if (mediaAdapter.typeMedia == "image") {
                try {
                    val intent = Intent(this, CastPhotoActivity::class.java)
                    val listAllPhoto = mediaAdapter.getData()

                    // An image is opened only when the adapter has data; any exception while
                    // starting shows an error toast and the screen stays open.
                    if (listAllPhoto.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("intent bundle photo select", it.path)
                        bundle.putString("intent bundle photo name", it.name)
                        bundle.putString("intent bundle photo date created", it.dateCreated)
                        bundle.putString("intent bundle photo path", it.path)
                        bundle.putString("intent bundle photo path", it.path)
                        bundle.putString("intent bundle photo type", it.dataType)
                        intent.putExtra("intent bundle photo", bundle)
                        CastPhotoActivity.DataPhotoHolder.setData(listAllPhoto)
                        startActivity(intent)

                    }
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }

            }
        }
        // Grid is the default presentation; checkTypeScreenMedia later switches the audio screen
        // to linear.
        changeTypeShowMedia(type = Constant.TYPE_GRID)
        // The first callback handles album choices, the second sort choices; the album one uses
        // popupAlbum, which exists only after the album label has been tapped.
        sortViewAdapter = SortViewAdapter(this, {
            if (typeScreen == "option_screen_media_video") {
                setListVideoFromAlbumToAdapter(it)
            } else if (typeScreen == "option_screen_media_image") {
                setListImageFromAlbumToAdapter(it)
            } else setListAudioFromAlbumToAdapter(it)

            binding.txtTagMedia.text = it
            popupAlbum.dismiss()
        }, {
            changeTextSortView(it)
            changeTypeSortMedia(it)
            popupSort.dismiss()
        })
    }

    /**
     * Maps the chosen label to a sort key; an unknown label gives "". Data is re-sorted only when
     * the key changes, so choosing Date again while sorted by date leaves the order as is.
     */
    private fun changeTypeSortMedia(typeSort: String) {
        val type = if (typeSort == getString(R.string.date)) "type_sort_date"
        else if (typeSort == getString(R.string.name)) "type_sort_name"
        else if (typeSort == getString(R.string.duration)) "type_sort_duration"
        else if (typeSort == getString(R.string.size)) "type_sort_size"
        else ""
        if (type != typeSortMedia) {
            typeSortMedia = type
            mediaAdapter.sortData(typeSortMedia, statusSortDesc)
        }
    }


    /**
     * Answers the request made by requestPermission on versions before API 33; a grant loads real
     * folders, and a denial or another request code loads sample data.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constant.PERMISSION_READ_STORAGE_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            initRealMediaData()
        } else {
            initSampleData()
        }
    }

    /**
     * Any screen key other than video and image loads audio folders.
     */
    private fun initRealMediaData() {
        when (typeScreen) {
            "option_screen_media_video" -> mediaViewModel.getVideoFolders(this, binding.progressBar)
            "option_screen_media_image" -> mediaViewModel.getImageFolders(this, binding.progressBar)
            else -> mediaViewModel.getAudioFolders(this, binding.progressBar)
        }
    }

    private fun initSampleData() {
        val typeMedia = if (typeScreen == "option_screen_media_video") "video" else if (typeScreen == "option_screen_media_image") "image" else "audio"
        setDataToMediaAdapter(FileUtils.getFileSample(this, typeScreen), typeMedia, "type_sort_date")
    }

    /**
     * API 33 and later ask for the one media permission of this screen through the launcher; older
     * versions use the request code answered in onRequestPermissionsResult.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (typeScreen) {
                "option_screen_media_video" -> {
                    requestMediaPermissionsLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO)
                }

                "option_screen_media_image" -> {
                    requestMediaPermissionsLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                }

                else -> {
                    requestMediaPermissionsLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO)
                }
            }
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), Constant.PERMISSION_READ_STORAGE_REQUEST_CODE)
        }
    }

    /**
     * Checks the same permission that requestPermission asks for on each API level.
     */
    private fun isPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = when (typeScreen) {
                "option_screen_media_video" -> Manifest.permission.READ_MEDIA_VIDEO
                "option_screen_media_image" -> Manifest.permission.READ_MEDIA_IMAGES
                else -> Manifest.permission.READ_MEDIA_AUDIO
            }
            return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Always three entries: date, name, then size for photos or duration otherwise, so the sort
     * popup always wraps its content.
     */
    private fun listSort(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add(getString(R.string.date))
        list.add(getString(R.string.name))
        if (typeScreen == "option_screen_media_image") {
            list.add(getString(R.string.size))
        } else {
            list.add(getString(R.string.duration))

        }
        return list
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val requestMediaPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initRealMediaData()
            } else {
                initSampleData()
            }
        }

    override fun onBackPressed() {

        // While search is shown, back only closes it and restores the full list and header;
        // otherwise the interstitial is shown and the activity finishes in its callback.
        if (binding.svSearch.visibility == View.VISIBLE) {
            mediaAdapter.reloadData()
            binding.groupSort.visibility = View.VISIBLE
            binding.svSearch.visibility = View.GONE
            binding.groupHeader.visibility = View.VISIBLE
            binding.imgSearch.visibility = View.VISIBLE
            binding.svSearch.setQuery("", false)
            if (mediaAdapter.getListAudio().size == 0) {
                binding.lnNoSearchResult.visibility = View.VISIBLE
            } else {
                binding.lnNoSearchResult.visibility = View.GONE
            }
            binding.imgBackMedia.setImageResource(R.drawable.ic_back)
        } else {
            AdsUtil.forceShowAdsInterMediaBack(this) {
                super.onBackPressed()
            }
        }
    }

    /**
     * Routes connection events to this activity by setting it as app.onConnectTV; both dialogs
     * connect through connectDevice.
     */
    private fun initDialogCastTV() {

        app = App()
        app.onConnectTV = this
        val s = EditText(this)
        s.inputType = InputType.TYPE_CLASS_TEXT

        connectStatusDialog = DialogConnectToTvStatus(this) {
            connectDevice(it)
        }

        // The last callback gets the device picked in the list, starts connecting and shows the
        // status dialog for it.
        dialogTelriVik = DialogTelriVik(
            this, true, {},
            {},
            {},
            {}
        ) {
            connectDevice(it)
            connectStatusDialog.show()
            connectStatusDialog.device = it
        }
    }


    /**
     * The toast appears only for a non-null device; the shared device, if any, loses this
     * listener, is disconnected and cleared.
     */
    fun connectFailed(device: ConnectableDevice?) {
        if (device != null) {
            Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
        }
        if (Constants.MTV != null) {
            Constants.MTV!!.removeListener(deviceListener)
            Constants.MTV!!.disconnect()
            Constants.MTV = null
        }
    }

    /**
     * Clears the shared device without calling disconnect, as it runs after the device has already
     * disconnected.
     */
    fun connectEnded(device: ConnectableDevice?) {
        Constants.MTV?.removeListener(deviceListener)
        Constants.MTV = null
    }

    override fun onConnect() {
        Toast.makeText(this, getString(R.string.connected), Toast.LENGTH_SHORT).show()
        connectStatusDialog.progressConnectStatus(1)

    }

    override fun onDisconnect() {
        try {
            // Stops the foreground service when it is running or when the shared device still
            // reports a connection (the && binds tighter than ||); exceptions are only logged.
            if (Constants.isMyServiceRunning(this, ForegroundService::class.java) || Constants.MTV != null && Constants.MTV!!.isConnected) {
                sendActionToService(ForegroundService.ACTION_STOP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFail() {
        Toast.makeText(this, getString(R.string.failed), Toast.LENGTH_SHORT).show()
        connectStatusDialog.progressConnectStatus(3)
    }

    /**
     * Connect SDK listener added to each device in connectDevice; UI work is posted to the main
     * looper.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // Runs onConnect and closes the device list dialog once the device is ready.
        override fun onDeviceReady(device: ConnectableDevice?) {
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                Handler(mainLooper).post {
                    app.onConnectTV.onConnect()
                    if (dialogTelriVik.isShowing) {
                        dialogTelriVik.dismiss()
                    }
                }
            }
        }

        // Clears the shared device at once, then reports the disconnect on the main thread.
        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            connectEnded(Constants.MTV)
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                Handler(mainLooper).post {
                    app.onConnectTV.onDisconnect()
                }
            }
        }

        override fun onPairingRequired(device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?) {
            when (pairingType) {

                DeviceService.PairingType.FIRST_SCREEN -> {
                }

                DeviceService.PairingType.PIN_CODE -> {

                }

                else -> {
                }
            }
        }

        override fun onCapabilityUpdated(device: ConnectableDevice?, added: List<String>?, removed: List<String>?) {
        }

        // Clears and disconnects the shared device, then reports the failure on the main thread.
        override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
            connectFailed(Constants.MTV)
            val mainLooper = Looper.getMainLooper()
            if (mainLooper != null) {
                Handler(mainLooper).post { app.onConnectTV.onFail() }
            }
        }
    }

    /**
     * From API 26 the service is started with startForegroundService; the action travels as the
     * "action_service" extra.
     */
    private fun sendActionToService(action: Int) {
        val intent = Intent(this, ForegroundService::class.java)
        intent.putExtra("action_service", action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * A connected device opens the disconnect dialog; otherwise the device list dialog is shown.
     */
    private fun hConnectToggle() {
        if (Constants.MTV != null && Constants.MTV!!.isConnected) {
            DialogUtil.showDialogDisconnectTV(this, deviceListener, app)
            return
        }
        dialogTelriVik.show()
    }

    /**
     * Any previous device is disconnected first, so only one is held in Constants.MTV; the
     * listener is added before connect() so ready and failure events are received.
     */
    private fun connectDevice(connectableDevice: ConnectableDevice) {
        if (Constants.MTV != null) {
            Constants.MTV!!.disconnect()
            Constants.MTV = null
        }
        Constants.MTV = connectableDevice
        Constants.MTV!!.addListener(deviceListener)
        Constants.MTV!!.connect()
        connectStatusDialog.progressConnectStatus(2)
    }

    private var isViewCreated: Boolean = false
    override fun onResume() {
        super.onResume()
        // Search listeners are set on each resume, only on the audio screen.
        if (typeScreen == "option_screen_media_audio") eventSearch()
        //ADS
        if (AppPurchase.getInstance().isPurchased) {
            try {
                val frBanner = findViewById<FrameLayout>(R.id.banner_container)

                if (frBanner.childCount > 0) {
                    for (i in 0 until frBanner.childCount) {
                        val v = frBanner.getChildAt(i)
                        if (v is com.google.android.gms.ads.AdView) {
                            v.destroy()
                            v.visibility = View.GONE
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        isViewCreated = false
        super.onDestroy()
    }

    /**
     * Banners are used only when the global banner switch is on and this screen's remote choice
     * equals "banner"; typeScreen must be set before first access.
     */
    private val bannerAdHelper by lazy {
        val adIdBanner = AdsUtils.getAdIdBannerByMediationProvider("YOUR_BANNER_AD_UNIT_ID")
        val loadBannerByAdMob = if (Util.isShowAdsBanner()) {
            if (typeScreen == "option_screen_media_video") {
                Util.isShowVideoNativeOrBanner() == "banner"
            } else {
                if (typeScreen == "option_screen_media_image") {
                    Util.isShowPhotoNativeOrBanner() == "banner"
                } else {
                    Util.isShowAudioNativeOrBanner() == "banner"
                }
            }
        } else false
        val bannerAdConfig = BannerAdConfig(
            adIdBanner, loadBannerByAdMob, true
        )

        BannerAdHelper(
            this,
            this,
            bannerAdConfig,
        )
    }

    /**
     * Native ads need this screen's choice to be "native" and its own native switch on; the ad
     * unit also depends on the screen.
     */
    private val nativeAdHelper by lazy {
        val loadAdMob = if (typeScreen == "option_screen_media_video") {
            Util.isShowVideoNativeOrBanner() == "native" && Util.isShowNativeVideo()
        } else {
            if (typeScreen == "option_screen_media_image") {
                Util.isShowPhotoNativeOrBanner() == "native" && Util.isShowNativePhoto()
            } else {
                Util.isShowAudioNativeOrBanner() == "native" && Util.isShowNativeAudio()
            }
        }
        val adIdNative = if (typeScreen == "option_screen_media_video") {
            AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000001")
        } else {
            if (typeScreen == "option_screen_media_image") {
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000002")
            } else AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000003")
        }

        val nativeAdConfig = NativeAdConfig(
            adIdNative, loadAdMob, true, R.layout.native_ads_search_device
        )
        NativeAdHelper(
            this,
            this,
            nativeAdConfig,
        ).apply {
            setAdVisibility(
                AdOptionVisibility.GONE
            )
        }
    }

}

/**
 * File-private lambdas that do nothing when invoked.
 */
private val castTvConnectionToggleClick: () -> Unit = {}

private val castTV_OnOffToggle: () -> Unit = {}

private val castTV : () -> Unit = {}

private val castTVConnection : () -> Unit = {}
