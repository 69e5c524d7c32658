/*
 * Drives a browser screen-mirroring screen, where a local MJPEG server streams the device screen
 * at an HTTP address shown to the user. Three layouts (ready, started, connected) are shown
 * according to a view-model UI state. Two flows tied to the view lifecycle feed the screen. One
 * starts the streaming module once it is initiated. The other combines the module's state with its
 * running flag and passes each state to handlers for cast consent, streaming and client status,
 * network address and errors, which in turn set the UI state rendered by a third flow.
 * Screen-capture consent comes from the MediaProjection system intent, whose result is cached so
 * later starts skip the dialog, and the saved castPermissionsPending flag keeps the request from
 * being launched twice.
 */
package com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrevo.videoandtvcast.databinding.FragmentBrowserMirroringBinding
import com.zenrevo.videoandtvcast.smartcast.R
import com.zenrevo.videoandtvcast.smartcast.utils.AdsUtils
import com.zenrevo.videoandtvcast.smartcast.utils.FirebaseAnalyticUtils
import com.zenrevo.videoandtvcast.smartcast.utils.Util
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.BrowserMirroringViewModel.UIState
import com.zenrevo.videoandtvcast.smartcast.views.screen_mirroring.browser_mirroring.dialog.DialogBrowserMirroringConnectionFail
import info.dvkr.screenstream.common.AppEvent
import info.dvkr.screenstream.mjpeg.MjpegStreamingModule
import info.dvkr.screenstream.mjpeg.internal.MjpegError
import info.dvkr.screenstream.mjpeg.internal.MjpegEvent
import info.dvkr.screenstream.mjpeg.internal.MjpegState
import java.net.Inet6Address
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

// UI states: 0 = ready, 1 = server started (waiting for a client), 2 = client connected
class BrowserMirroringFragment : Fragment() {

    companion object {
        /**
         * Bundle key under which castPermissionsPending is saved in onSaveInstanceState and read
         * back in onViewCreated.
         */
        private const val KEY_CAST_PERMISSION_PENDING = "KEY_CAST_PERMISSION_PENDING"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so handlers that
     * run after the view is gone do nothing.
     */
    private var binding: FragmentBrowserMirroringBinding? = null

    /**
     * True while a consent request is outstanding: requestCastPermission returns early when it is
     * set, and onMjpegWaitingCastPermission clears it once the module stops waiting or the UI is
     * Ready.
     */
    private var castPermissionsPending: Boolean = false
    /**
     * Result of the first accepted consent request; while non-null, requestCastPermission sends it
     * straight to the module instead of showing the system dialog again. It is held only in
     * memory, so it is lost when the fragment is recreated.
     */
    private var mediaProjectionIntent: Intent? = null

    /**
     * Created lazily because requireActivity needs an attached fragment; the helper outlives view
     * recreation, so its cached nativeAd can be shown again by loadAndShowNativeAd.
     */
    private val nativeAdHelper: NativeAdHelper by lazy {
        NativeAdHelper(
            requireActivity(),
            this,
            NativeAdConfig(
                AdsUtils.getAdIdNativeByMediationProvider("ca-app-pub-0000000000000000/0000000000"),
                Util.isShowNativeBrowser(),
                true,
                R.layout.native_ads_browser_mirroring,
            )
        )
    }

    private val viewModel: BrowserMirroringViewModel by viewModels()

    /**
     * Resolved from Koin by qualifier name; it holds the server state and settings and receives
     * every event sent from this screen.
     */
    private val mjpegStreamingModule: MjpegStreamingModule by inject(named("MjpegStreamingModule"))
    /**
     * If the lookup yields null, the copy handler skips setting the clip but still shows the
     * toast.
     */
    private val clipboard: ClipboardManager? by lazy {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. RESULT_OK caches the returned intent and sends it as
     * StartProjection; any other code reports CastPermissionsDenied and returns the UI to Ready.
     */
    private val startMediaProjection =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                FirebaseAnalyticUtils.tracking("Browser_accept")
                mediaProjectionIntent = result.data
                mjpegStreamingModule.sendEvent(MjpegEvent.StartProjection(result.data!!))
            } else {
                FirebaseAnalyticUtils.tracking("Browser_deny")
                mjpegStreamingModule.sendEvent(MjpegEvent.CastPermissionsDenied)
                viewModel.setUIState(UIState.Ready)
            }
        }

    /**
     * Binding port 0 lets the OS pick an unused port, which is read and then released when use
     * closes the socket.
     */
    private fun findFreePort(): Int = ServerSocket(0).use { it.localPort }

    private fun asString(address: InetAddress): String {
        return if (address is Inet6Address) "[${address.hostAddress}]" else address.hostAddress ?: ""
    }

    private fun shareAddress(fullAddress: String) {

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, fullAddress)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.mjpeg_stream_fragment_share_address)))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        FirebaseAnalyticUtils.tracking("Browser_Mirroring_view")
        // Keeps the binding for the handlers below and returns its root as the fragment view.
        return FragmentBrowserMirroringBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restoring the flag stops a consent request launched before recreation from being
        // launched a second time.
        castPermissionsPending = savedInstanceState?.getBoolean(KEY_CAST_PERMISSION_PENDING) ?: false

        setupViews()
        loadAndShowNativeAd()
        setStatusBarColor()

        // Both listeners collect in viewLifecycleOwner's scope, so they pause below STARTED and
        // end with the view.
        listeningZenreVoState()
        listeningUiState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_CAST_PERMISSION_PENDING, castPermissionsPending)
        super.onSaveInstanceState(outState)
    }

    private fun loadAndShowNativeAd() {
        binding?.let { binding ->
            nativeAdHelper.setShimmerLayoutView(binding.shimmerAdNative.root)
            nativeAdHelper.setNativeContentView(binding.flAdNativeContainer)
            // A cached ad from an earlier view is shown directly as Ready instead of requesting a
            // new one.
            if (nativeAdHelper.nativeAd == null) {
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            } else {
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAdHelper.nativeAd!!))
            }
        }
    }

    private fun listeningZenreVoState() {
        // Each time the module reports it is initiated, it is started with the current context;
        // context?.let skips this while detached.
        mjpegStreamingModule.isInitiated()
            .onEach { isInitiated: Boolean ->
                if (isInitiated) context?.let { mjpegStreamingModule.startModule(it) }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Re-runs on every change of either flow but emits only when the state is non-null and the
        // module is running, so the handlers never see a null state.
        combineTransform(
            mjpegStreamingModule.mjpegStateFlow,
            mjpegStreamingModule.isRunning()
        ) { state, isRunning ->
            if (state != null && isRunning) {
                emit(state)
            }
        }
            .onEach { state ->
                onMjpegWaitingCastPermission(state.waitingCastPermission)
                onMjpegStateIsStreamingWithClients(state.isStreaming, state.clients)
                onMjpegStateNetInterfaces(state.netInterfaces)
                onMjpegStateError(state.error)
            }
            .onCompletion {
                when {
                    mjpegStreamingModule.mjpegStateFlow.value?.isStreaming != true -> {
                        mjpegStreamingModule.stopModule()
                    }

                    mjpegStreamingModule.mjpegStateFlow.value?.clients?.none {
                        it.state == MjpegState.Client.State.CONNECTED || it.state == MjpegState.Client.State.SLOW_CONNECTION
                    } == true -> {
                        mjpegStreamingModule.stopModule()
                    }
                }
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onMjpegWaitingCastPermission(waitingCastPermission: Boolean) {
        // Consent is requested only once the user has left Ready; otherwise the pending flag is
        // reset so the next wait can request again.
        if (waitingCastPermission && viewModel.uiState.value != UIState.Ready) {
            requestCastPermission()
        } else {
            castPermissionsPending = false
        }
    }

    private fun listeningUiState() {
        // Each state shows exactly one of the three layouts; the warning text is visible only in
        // Started.
        viewModel.uiState.onEach {
            when (it) {
                UIState.Ready -> {
                    binding?.layoutBrowserMirroringStarted?.root?.visibility = View.GONE
                    binding?.layoutBrowserMirroringReady?.root?.visibility = View.VISIBLE
                    binding?.layoutBrowserMirroringConnected?.root?.visibility = View.GONE
                    binding?.txtWarning?.visibility = View.GONE
                }

                UIState.Started -> {
                    FirebaseAnalyticUtils.tracking("browser_connecting_view")
                    binding?.layoutBrowserMirroringReady?.root?.visibility = View.GONE
                    binding?.layoutBrowserMirroringStarted?.root?.visibility = View.VISIBLE
                    binding?.txtWarning?.visibility = View.VISIBLE
                    binding?.layoutBrowserMirroringConnected?.root?.visibility = View.GONE

                    // On entering Started, if clients are present but nothing streams and the
                    // module is not already waiting, consent is requested at once rather than
                    // waiting for the module to ask.
                    mjpegStreamingModule.mjpegStateFlow.value?.let {
                        if (!it.isStreaming && it.clients.isNotEmpty() && !it.waitingCastPermission) {
                            onMjpegWaitingCastPermission(true)
                        }
                    }
                }

                UIState.Connected -> {
                    binding?.layoutBrowserMirroringStarted?.root?.visibility = View.GONE
                    binding?.layoutBrowserMirroringConnected?.root?.visibility = View.VISIBLE
                    binding?.layoutBrowserMirroringReady?.root?.visibility = View.GONE
                    binding?.txtWarning?.visibility = View.GONE
                }
            }

        }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun onMjpegStateError(mjpegError: MjpegError?) {
        // AddressInUse stores a fresh free port in the settings; AddressNotFound is logged, resets
        // the address text, sends RecoverError and returns to Ready; other non-null errors are
        // only logged, and null does nothing.
        when (mjpegError) {
            is MjpegError.AddressInUseException -> {
                mjpegStreamingModule.mjpegSettings.setServerPort(findFreePort())
            }

            is MjpegError.AddressNotFoundException -> {
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("MjpegError.AddressNotFoundException"))
                binding?.layoutBrowserMirroringReady?.txtIpAddress?.text = "..."
                mjpegStreamingModule.sendEvent(MjpegEvent.Intentable.RecoverError)
                viewModel.setUIState(UIState.Ready)
            }

            else -> mjpegError?.let {
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(it))
            }
        }
    }

    private suspend fun onMjpegStateNetInterfaces(netInterfaces: List<MjpegState.NetInterface>) {
        netInterfaces.firstOrNull()?.let { netInterface ->
            val fullAddress = StringBuilder().apply {
                append("http://")
                append(asString(netInterface.address))
                append(':')
                append(mjpegStreamingModule.mjpegSettings.serverPortFlow.first())
            }.toString()
            binding?.layoutBrowserMirroringReady?.txtIpAddress?.text = fullAddress
            binding?.layoutBrowserMirroringStarted?.txtIpAddress?.text = fullAddress
        } ?: kotlin.run {
            binding?.layoutBrowserMirroringReady?.txtIpAddress?.text = "..."
            binding?.layoutBrowserMirroringStarted?.txtIpAddress?.text = "..."
        }
    }

    private fun onMjpegStateIsStreamingWithClients(
        streaming: Boolean,
        clients: List<MjpegState.Client>
    ) {
        // While Ready and not streaming, module updates leave the UI alone until Start is tapped.
        // Otherwise Connected needs streaming and at least one client; streaming with zero
        // clients, or clients without streaming, gives Started.
        if (viewModel.uiState.value == UIState.Ready && !streaming) return
        viewModel.setUIState(
            if (clients.isNotEmpty() && streaming) {
                UIState.Connected
            } else {
                UIState.Started
            }
        )
    }

    private fun setupViews() {
        binding?.let { binding ->
            Glide.with(this)
                .load(R.drawable.switch_screen_mirroring)
                .into(binding.imgSwitch)

            binding.imgBack.setOnClickListener { findNavController().popBackStack() }

            // Start only switches the UI to Started; consent is requested later, once the module
            // waits for it, and a fresh native ad is requested.
            binding.layoutBrowserMirroringReady.txtStartMirroring.setOnClickListener {
                FirebaseAnalyticUtils.tracking("Browser_Mirroring_start_click")
                viewModel.setUIState(UIState.Started)
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
            }

            binding.layoutBrowserMirroringConnected.txtStopMirroring.setOnClickListener {
                // Stop sends StopStream and returns the UI to Ready.
                mjpegStreamingModule.sendEvent(AppEvent.StopStream)
                viewModel.setUIState(UIState.Ready)
            }

            binding.layoutBrowserMirroringStarted.txtShareLink.setOnClickListener {
                FirebaseAnalyticUtils.tracking("Browser_link_click")
                // Shares whatever the Started layout shows, which may be the "..." placeholder.
                shareAddress(binding.layoutBrowserMirroringStarted.txtIpAddress.text.toString())
            }

            binding.layoutBrowserMirroringStarted.txtCopy.setOnClickListener {
                // The address text serves as both clip label and clip content.
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText(
                        binding.layoutBrowserMirroringStarted.txtIpAddress.text,
                        binding.layoutBrowserMirroringStarted.txtIpAddress.text
                    )
                )
                Toast.makeText(
                    requireContext(),
                    R.string.mjpeg_stream_fragment_copied,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setStatusBarColor() {
        context?.let {
            activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.color_4086f4)
        }
    }

    private fun requestCastPermission() {
        // Setting the flag before launching means state updates arriving while the dialog is open
        // do not launch it again.
        if (castPermissionsPending) return
        castPermissionsPending = true

        // A cached consent intent restarts projection without the dialog. Otherwise the system
        // consent screen is launched, and any throwable from the service lookup or launch shows
        // the error dialog.
        mediaProjectionIntent?.let {
            mjpegStreamingModule.sendEvent(MjpegEvent.StartProjection(it))
        } ?: run {
            try {
                (ContextCompat.getSystemService(
                    requireContext(),
                    MediaProjectionManager::class.java
                )!!).also {
                    startMediaProjection.launch(it.createScreenCaptureIntent())
                }
            } catch (error: Throwable) {
                showErrorDialog()
            }
        }
    }

    private fun showErrorDialog() {
        // Dismissing the dialog returns the UI to Ready.
        DialogBrowserMirroringConnectionFail()
            .setOnDismissListener { viewModel.setUIState(UIState.Ready) }
            .show(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself stays alive.
        binding = null
    }
}
