/*
 * Robolectric tests of the app's data binding. One table pairs each layout id with the exact Impl
 * class its mapper must return. The first test inflates every layout through DataBindingUtil and
 * checks the binding's class, its registration on the root, and each public final field it
 * exposes. The second test binds one model and reads the texts written to the views. Both tests
 * use one inflater with a Material theme.
 */
package com.zenrevo.videoandtvcast.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.zenrevo.videoandtvcast.R
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.WebHistoryModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Each layout the app's DataBinderMapperImpl maps, inflated through DataBindingUtil as the screens do. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * The class is compared exactly, so the binding name need not follow the layout name. Adding a
     * layout means adding a pair and raising the count checked in the first test.
     */
    private val mapped = listOf(
        R.layout.activity_audio to ActivityAudioBindingImpl::class.java,
        R.layout.activity_cast_audio_preview to ActivityCastAudioPreviewBindingImpl::class.java,
        R.layout.activity_cast_photo to ActivityCastPhotoBindingImpl::class.java,
        R.layout.activity_cast_to_tv_main to ActivityTelriVikMainBindingImpl::class.java,
        R.layout.activity_cast_video_audio to ActivityCastVideoAudioBindingImpl::class.java,
        R.layout.activity_cast_web_browser to ActivityCastWebBrowserBindingImpl::class.java,
        R.layout.activity_cast_web_browser_successfully to ActivityCastWebBrowserSuccessfullyBindingImpl::class.java,
        R.layout.activity_device_file_preview to ActivityDeviceFilePreviewBindingImpl::class.java,
        R.layout.activity_help to ActivityHelpBindingImpl::class.java,
        R.layout.activity_list_image to ActivityListImageBindingImpl::class.java,
        R.layout.activity_main_new to ActivityMainNewBindingImpl::class.java,
        R.layout.activity_media to ActivityMediaBindingImpl::class.java,
        R.layout.activity_search_screen to ActivitySearchScreenBindingImpl::class.java,
        R.layout.activity_videos to ActivityVideosBindingImpl::class.java,
        R.layout.activity_web_cast to ActivityWebCastBindingImpl::class.java,
        R.layout.activity_web_preview to ActivityWebPreviewBindingImpl::class.java,
        R.layout.dialog_connection_status to DialogConnectionStatusBindingImpl::class.java,
        R.layout.dialog_device_connected to DialogDeviceConnectedBindingImpl::class.java,
        R.layout.dialog_failure_sub to DialogFailureSubBindingImpl::class.java,
        R.layout.dialog_subs to DialogSubsBindingImpl::class.java,
        R.layout.dialog_wifi_connected to DialogWifiConnectedBindingImpl::class.java,
        R.layout.fragment_audio to FragmentAudioBindingImpl::class.java,
        R.layout.fragment_home to FragmentHomeBindingImpl::class.java,
        R.layout.fragment_image to FragmentImageBindingImpl::class.java,
        R.layout.fragment_main to FragmentMainBindingImpl::class.java,
        R.layout.fragment_video to FragmentVideoBindingImpl::class.java,
        R.layout.item_audio to ItemAudioBindingImpl::class.java,
        R.layout.item_audio_folder to ItemAudioFolderBindingImpl::class.java,
        R.layout.item_device_to_connect to ItemDeviceToConnectBindingImpl::class.java,
        R.layout.item_image to ItemImageBindingImpl::class.java,
        R.layout.item_image_folder to ItemImageFolderBindingImpl::class.java,
        R.layout.item_language_first_open_app to ItemLanguageFirstOpenAppBindingImpl::class.java,
        R.layout.item_last_visited to ItemLastVisitedBindingImpl::class.java,
        R.layout.item_media to ItemMediaBindingImpl::class.java,
        R.layout.item_rv_cast_photo to ItemRvCastPhotoBindingImpl::class.java,
        R.layout.item_select_resolution_web to ItemSelectResolutionWebBindingImpl::class.java,
        R.layout.item_sort_view to ItemSortViewBindingImpl::class.java,
        R.layout.item_video_folder to ItemVideoFolderBindingImpl::class.java,
        R.layout.item_video_play_list to ItemVideoPlayListBindingImpl::class.java,
        R.layout.layout_control_play to LayoutControlPlayBindingImpl::class.java,
        R.layout.layout_display_time to LayoutDisplayTimeBindingImpl::class.java,
        R.layout.layout_loading_ads_native to LayoutLoadingAdsNativeBindingImpl::class.java,
        R.layout.layout_top_bar to LayoutTopBarBindingImpl::class.java,
        R.layout.shimmer_native to ShimmerNativeBindingImpl::class.java,
        R.layout.shimmer_native_new_ui to ShimmerNativeNewUiBindingImpl::class.java,
        R.layout.view_sort_media to ViewSortMediaBindingImpl::class.java,
    )

    /**
     * Layouts holding Material widgets need a MaterialComponents theme, or inflation fails.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar))

    @Test
    fun everyMappedLayoutYieldsItsImplWithItsViews() {
        // This counts distinct ids, so a duplicated pair does not raise the total. The number must
        // change whenever the table does.
        assertEquals(46, mapped.map { it.first }.toSet().size)
        for ((layout, impl) in mapped) {
            // With a null parent and attachToParent false, the root is returned unattached. The
            // mapper picks the binding class from the layout id alone.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // assertSame on Class rejects a subclass or a sibling binding.
            assertSame(impl, binding.javaClass)
            // The binding is stored on its root view, so getBinding from the view must return this
            // same instance.
            assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // The fields are read from the Impl's superclass, which declares the binding's fields.
            for (field in impl.superclass.declaredFields) {
                // Only public final fields are checked, so non-public or mutable members such as
                // bound variables are skipped.
                if (!Modifier.isPublic(field.modifiers) || !Modifier.isFinal(field.modifiers)) continue
                val value = field.get(binding)
                // A null means the layout lacks a view the binding expects, or the Impl never
                // assigned it. The message names the class and the field.
                assertNotNull("${impl.simpleName}.${field.name}", value)
                // A data-binding include must be an Impl whose superclass is exactly the field's
                // declared type. Anything other than a binding must be a View.
                when (value) {
                    // a data-binding include is bound by the mapper too, a view-binding include by its own bind()
                    is ViewDataBinding -> assertEquals("${impl.simpleName}.${field.name}",
                        value.javaClass.superclass, field.type)
                    is ViewBinding -> assertNotNull(value.root)
                    else -> assertTrue("${impl.simpleName}.${field.name}", value is View)
                }
            }
        }
    }

    @Test
    fun boundModelIsWrittenToTheViews() {
        // inflate() goes through the same mapper as DataBindingUtil, so it yields
        // ItemLastVisitedBindingImpl.
        val binding = ItemLastVisitedBinding.inflate(inflater)
        // The arguments differ from each other, so each text below traces back to one argument.
        binding.model = WebHistoryModel(1, "", "Example", "http://127.0.0.1/", "")
        // Data binding defers writes to the next frame. Executing them now lets the assertions see
        // the texts.
        binding.executePendingBindings()
        // The third constructor argument, "Example", lands in tvFolderName, and the fourth, the
        // URL, lands in tvQuantity.
        assertEquals("Example", binding.tvFolderName.text.toString())
        assertEquals("http://127.0.0.1/", binding.tvQuantity.text.toString())
    }
}
