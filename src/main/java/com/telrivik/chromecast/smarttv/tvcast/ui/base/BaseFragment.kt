/*
 * A base fragment that, in onCreate, asks its host activity to inject its services and then builds
 * its view model from the injected factory. onCreateView inflates the layout and gives it the view
 * model, and onViewCreated calls initView and then bindViewModel. Navigation requests and resume
 * events go to the host, which must implement Navigators or each such cast throws.
 */
package com.telrivik.chromecast.smarttv.tvcast.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telrivik.chromecast.smarttv.tvcast.data.scheduler.ISchedulerProvider
import com.zenrevo.videoandtvcast.BR
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.DataManager
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.base.ViewModelFactory
import kotlin.reflect.KClass

/**
 * A fragment with a data-binding layout and a view model of its own, made by the factory the
 * hosting activity injects.
 */
abstract class BaseFragment<VM : Any, DB : ViewDataBinding> : Fragment() {

    /**
     * The simple name of the runtime subclass, taken when the fragment is constructed.
     */
    val TAG: String = javaClass.simpleName

    lateinit var factory: ViewModelFactory
    lateinit var schedulerProvider: ISchedulerProvider
    lateinit var dataManager: DataManager

    lateinit var viewModel: VM
    lateinit var dataBinding: DB

    @LayoutRes
    abstract fun getResourceLayout(): Int

    abstract fun createViewModel(): Class<VM>

    abstract fun initView()

    abstract fun bindViewModel()

    fun inject(
        factory: ViewModelFactory,
        schedulerProvider: ISchedulerProvider,
        dataManager: DataManager
    ) {
        this.factory = factory
        this.schedulerProvider = schedulerProvider
        this.dataManager = dataManager
    }

    /**
     * Throws NullPointerException while the fragment is not attached to a context.
     */
    override fun getContext(): Context = super.getContext()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as Navigators).fragmentRequestInject(this)
        // factory is set only by the host's fragmentRequestInject just above, so injection must
        // finish first; the provider keeps the view model across configuration changes.
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this, factory)[createViewModel() as Class<ViewModel>] as VM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, getResourceLayout(), container, false)
        // binding variable id of the view model
        dataBinding.setVariable(BR.viewModel, viewModel)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both hooks run after the binding exists, so they can use dataBinding and viewModel.
        initView()
        bindViewModel()
    }

    /**
     * Tells the host each time this fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as Navigators).onFragmentResumed(this)
    }

    fun showActivity(activity: Class<*>, bundle: Bundle? = null) {
        (this.activity as Navigators).showActivity(activity, bundle)
    }

    /**
     * Passes the fragment's class, not an instance, and leaves creation to the host.
     */
    fun replaceFragment(fragment: KClass<*>, bundle: Bundle?, addToBackStack: Boolean) {
        (activity as Navigators).switchFragment(fragment, bundle, addToBackStack)
    }
}
