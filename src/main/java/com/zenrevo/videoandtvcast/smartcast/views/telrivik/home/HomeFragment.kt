/*
 * Home screen that logs an analytics event, lists recently visited web pages from the app
 * database, and offers shortcut tiles. Media tiles write a category into a shared Bundle and
 * replace this fragment with MainFragment. Site tiles and history rows write a URL under
 * "key_home_web", start WebCastActivity and finish the host activity. initView creates the
 * database handle and adapter that bindViewModel reads through safe calls, so history loading is
 * skipped if bindViewModel runs first. Subscription badges on four site tiles show only while
 * nothing is purchased, and they are rechecked on every resume.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.admob.Admob
import com.ads.control.billing.AppPurchase
import com.telrivik.chromecast.smarttv.tvcast.database.AppDatabase
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.main.tabs.more.web_cast.adapter.LastVisitedAdapter
import com.telrivik.chromecast.smarttv.tvcast.ui.main_new.fragment.home.HomeViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenrevo.videoandtvcast.databinding.FragmentHomeBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast.WebCastActivity

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Set in initView, and bindViewModel starts the history query only when this is non-null.
     */
    private var appDatabase: AppDatabase? = null
    private var lastVisitedAdapter: LastVisitedAdapter? = null
    /**
     * One Bundle is shared by every click handler, and each handler adds its key without clearing
     * keys written earlier.
     */
    private var bundle: Bundle? = null
    override fun createViewModel(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getResourceLayout(): Int = R.layout.fragment_home
    override fun initView() {
        // Logs "Cast_home" with an empty parameter bundle each time the view is set up.
        val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent("Cast_home", Bundle())

        bundle = Bundle()
        // The `!!` throws here if getInstance returns null, instead of failing later at the query.
        appDatabase = AppDatabase.getInstance(context)!!

        dataBinding.rclLastVisited.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(
            dataBinding.rclLastVisited.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        dataBinding.rclLastVisited.layoutManager = layoutManager
        // The adapter starts with an empty list, and rows arrive later through liveLastVisited. A
        // tapped row reopens its link the same way the site tiles do.
        lastVisitedAdapter = LastVisitedAdapter(dataBinding.rclLastVisited.context, {
            bundle?.putString("key_home_web", it.link)
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }, ArrayList<WebHistoryModel>())
        dataBinding.rclLastVisited.adapter = lastVisitedAdapter
        // Sets the badges once at creation, and onResume repeats the check to pick up a purchase
        // made since.
        showOrHideIconSub()
    }


    override fun bindViewModel() {
        appDatabase?.let {
            // The progress view is passed with the database, and the loaded rows come back through
            // liveLastVisited below.
            viewModel.getDataLastVisited(context, it, dataBinding.progressLoadVisited)
        }
        // An empty result leaves the adapter untouched and only reveals the tvEmpty placeholder. A
        // non-empty one is passed to addList and hides the placeholder.
        viewModel.liveLastVisited.observe(this) {
            if (it.size > 0) {
                lastVisitedAdapter?.addList(it)
                dataBinding.tvEmpty.visibility = View.GONE
            } else {
                dataBinding.tvEmpty.visibility = View.VISIBLE
            }
        }
        // This flag on the ad library is set each time bindViewModel runs, before any tile can be
        // tapped.
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)

        // The three media tiles differ only in the "KEY_HOME" value. MainFragment is added to the
        // back stack, so back returns to this fragment.
        dataBinding.llVideo.setOnClickListener {
            bundle?.putString("KEY_HOME", "key_video")
            replaceFragment(MainFragment::class, bundle, true)
        }

        dataBinding.llImage.setOnClickListener {
            bundle?.putString("KEY_HOME", "key_image")
            replaceFragment(MainFragment::class, bundle, true)
        }

        dataBinding.llAudio.setOnClickListener {
            bundle?.putString("KEY_HOME", "key_audio")
            replaceFragment(MainFragment::class, bundle, true)
        }

        // Each site tile writes a fixed URL under "key_home_web" and starts WebCastActivity with
        // the shared bundle. It then finishes the host activity, so back from the web screen does
        // not come back here.
        dataBinding.llYoutube.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.youtube.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llVimeo.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.vimeo.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llBuzzVideo.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.buzzvideos.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llGoogle.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.google.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llSoundCloud.setOnClickListener {
            bundle?.putString("key_home_web", "https://soundcloud.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llYahoo.setOnClickListener {
            bundle?.putString("key_home_web", "https://vn.yahoo.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llImdb.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.imdb.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llTwitch.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.twitch.tv/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llFox.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.fox.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llLivestream.setOnClickListener {
            bundle?.putString("key_home_web", "https://livestream.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        dataBinding.llEspn.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.espn.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }

        // The More tile opens the same URL as llGoogle.
        dataBinding.llMore.setOnClickListener {
            bundle?.putString("key_home_web", "https://www.google.com/")
            showActivity(WebCastActivity::class.java, bundle)
            activity?.finish()
        }
    }

    /**
     * Badges exist only on the first four site tiles. The purchase state is read fresh on every
     * call, so the result follows the latest state.
     */
    private fun showOrHideIconSub() {
        if (AppPurchase.getInstance().isPurchased(context)) {
            dataBinding.ivSubYoutube.visibility = View.GONE
            dataBinding.ivSubVimeo.visibility = View.GONE
            dataBinding.ivSubBuzzVideo.visibility = View.GONE
            dataBinding.ivSubGoogle.visibility = View.GONE
        } else {
            dataBinding.ivSubYoutube.visibility = View.VISIBLE
            dataBinding.ivSubVimeo.visibility = View.VISIBLE
            dataBinding.ivSubBuzzVideo.visibility = View.VISIBLE
            dataBinding.ivSubGoogle.visibility = View.VISIBLE
        }
    }

    /**
     * Rechecks the purchase each time the fragment returns to the foreground, so badges disappear
     * after buying without recreating the view.
     */
    override fun onResume() {
        super.onResume()
        showOrHideIconSub()
    }
}
