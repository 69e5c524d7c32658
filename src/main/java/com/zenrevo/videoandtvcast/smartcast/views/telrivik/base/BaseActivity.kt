/*
 * Base screen for the app's data-binding activities. onCreate gets the dependencies injected,
 * styles the status and navigation bars, inflates the subclass layout, and builds the subclass
 * view model through the injected factory. It then hands control to initView and bindViewModel, in
 * that order. The same factory, scheduler and data manager are passed on to fragments, and
 * showActivity starts other screens with an optional bundle.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.telrivik.chromecast.smarttv.tvcast.ui.base.BaseFragment
import com.telrivik.chromecast.smarttv.tvcast.ui.base.Navigators
import com.connectsdk.discovery.DiscoveryManager
import com.zenrevo.videoandtvcast.smartcast.App
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.DeviceConnectService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), Navigators {

    /**
     * Built on first use, so the dialog is only created once a call needs it, with this activity
     * as its context.
     */
    private val mProgressDialog: ProgressDialog by lazy {
        ProgressDialog(this)
    }

    private val mDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Must be set, by requestInject or inject, before onCreate reaches the view model lookup;
     * reading a lateinit before it is set throws.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var dataManager: DataManager

    lateinit var mViewModel: VM

    lateinit var mDataBinding: DB

    fun inject(
        factory: ViewModelFactory,
        dataManager: DataManager,
        schedulerProvider: ISchedulerProvider
    ) {
        this.factory = factory
        this.dataManager = dataManager
        this.schedulerProvider = schedulerProvider
    }

    /**
     * Class handed to the factory in onCreate; it must match one of the factory's when branches,
     * or creation throws IllegalArgumentException.
     */
    abstract fun createViewModel(): Class<VM>

    abstract fun bindViewModel()

    @LayoutRes
    abstract fun getContentView(): Int

    /**
     * Runs after the binding and view model exist, and before bindViewModel.
     */
    abstract fun initView()
    private var discoveryManager: DiscoveryManager? = null
    /**
     * Order matters here: injection runs first so factory is set before the view model lookup, and
     * the window changes are made before super.onCreate. The view model is also set as a binding
     * variable before initView and bindViewModel run, so both can rely on mViewModel and
     * mDataBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as? App)?.requestInject(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The bar-background flag added above lets the window draw the status bar with
                // this color; the block runs on Lollipop and newer only.
                window.statusBarColor =
                    resources.getColor(R.color.color_star_color)
            }
        }

        if (Util.isHideSystemNavigation()) {
            com.zenrevo.videoandtvcast.smartcast.BaseActivity.hideSystemNavigationBar(window)
        }
        super.onCreate(savedInstanceState)

        mDataBinding =
            DataBindingUtil.setContentView(this, getContentView())
        mViewModel = ViewModelProviders.of(this, factory)[createViewModel()]
        // binding variable id of the view model
        mDataBinding.setVariable(2, mViewModel)
        initView()
        bindViewModel()
        // Enqueues the device connection work each time any subclass is created, with an empty
        // Intent.
        DeviceConnectService.enqueueWork(this, Intent())

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the navigation bar again on every focus change, but only on API level Q (29) and
        // below.
        if (Util.isHideSystemNavigation() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            com.zenrevo.videoandtvcast.smartcast.BaseActivity.hideSystemNavigationBar(window)
        }
    }

    private fun trackingProgress() {
        addDisposable(
            mViewModel.progressBar
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .subscribe {
                    if (it) showLoading() else hideLoading()
                }
        )
    }

    private fun showLoading() {
        // The isShowing check prevents a second show, and the isFinishing check leaves the dialog
        // alone while the activity is closing.
        if (!mProgressDialog.isShowing && !isFinishing)
            mProgressDialog.show()
    }

    private fun hideLoading() {
        if (mProgressDialog.isShowing && !isFinishing)
            mProgressDialog.dismiss()
    }

    override fun showActivity(activity: Class<*>, bundle: Bundle?) {
        val i = Intent(this, activity)
        // A null bundle becomes an empty one, so putExtras always gets a non-null argument.
        val extra = bundle ?: Bundle()
        i.putExtras(extra)
        startActivity(i)
    }

    override fun fragmentRequestInject(fragment: BaseFragment<*, *>) {
        // Passes the activity's injected dependencies on to the fragment; the fragment's inject
        // takes the scheduler before the data manager, unlike this class's inject.
        fragment.inject(factory, schedulerProvider, dataManager)
    }

    /**
     * Title-less, non-cancelable spinner dialog. requestWindowFeature must come before
     * setContentView, because Android rejects feature requests once content is set.
     */
    class ProgressDialog(context: Context) : Dialog(context) {
        init {
            setCancelable(false)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.progress_circle)
            // Transparent window background, so only the progress_circle layout is visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun addDisposable(disposable: Disposable) {
        mDisposable.add(disposable)
    }

    /**
     * Returns with no change when localeCode is null. Otherwise, given "fr", it sets Locale("fr")
     * as the default and applies a fresh Configuration carrying only that locale to the base
     * context's resources.
     */
    open fun updateLanguageCurrent(localeCode: String?) {
        val config = Configuration()
        val locale = localeCode?.let { Locale(it) } ?: return
        Locale.setDefault(locale)
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
    }

}
