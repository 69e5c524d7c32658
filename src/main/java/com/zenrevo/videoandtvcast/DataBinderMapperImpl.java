/*
 * Maps the app's data-bound layouts to their binding classes for the data-binding library, and
 * maps layout tags, binding-variable ids and dependent mappers the other way. A layout resource id
 * is first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on
 * that number checks the root view's tag and builds the matching binding. getLayoutId runs the
 * reverse direction, from tag string to resource id, through the InnerLayoutIdLookup table, whose
 * keys are the same strings the switch accepts. convertBrIdToString reads the InnerBrLookup table,
 * and collectDependencies returns the other mappers that handle layouts this class does not know.
 * All tables are static, filled once in static initializers and only read afterwards.
 */
package com.zenrevo.videoandtvcast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrevo.videoandtvcast.databinding.ActivityAudioBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityCastAudioPreviewBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityCastPhotoBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityTelriVikMainBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityCastVideoAudioBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityCastWebBrowserBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityCastWebBrowserSuccessfullyBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityDeviceFilePreviewBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityHelpBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityListImageBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityMainNewBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityMediaBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivitySearchScreenBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityVideosBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityWebCastBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ActivityWebPreviewBindingImpl;
import com.zenrevo.videoandtvcast.databinding.DialogConnectionStatusBindingImpl;
import com.zenrevo.videoandtvcast.databinding.DialogDeviceConnectedBindingImpl;
import com.zenrevo.videoandtvcast.databinding.DialogFailureSubBindingImpl;
import com.zenrevo.videoandtvcast.databinding.DialogSubsBindingImpl;
import com.zenrevo.videoandtvcast.databinding.DialogWifiConnectedBindingImpl;
import com.zenrevo.videoandtvcast.databinding.FragmentAudioBindingImpl;
import com.zenrevo.videoandtvcast.databinding.FragmentHomeBindingImpl;
import com.zenrevo.videoandtvcast.databinding.FragmentImageBindingImpl;
import com.zenrevo.videoandtvcast.databinding.FragmentMainBindingImpl;
import com.zenrevo.videoandtvcast.databinding.FragmentVideoBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemAudioBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemAudioFolderBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemDeviceToConnectBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemImageBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemImageFolderBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemLanguageFirstOpenAppBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemLastVisitedBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemMediaBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemRvCastPhotoBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemSelectResolutionWebBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemSortViewBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemVideoFolderBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ItemVideoPlayListBindingImpl;
import com.zenrevo.videoandtvcast.databinding.LayoutControlPlayBindingImpl;
import com.zenrevo.videoandtvcast.databinding.LayoutDisplayTimeBindingImpl;
import com.zenrevo.videoandtvcast.databinding.LayoutLoadingAdsNativeBindingImpl;
import com.zenrevo.videoandtvcast.databinding.LayoutTopBarBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ShimmerNativeBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ShimmerNativeNewUiBindingImpl;
import com.zenrevo.videoandtvcast.databinding.ViewSortMediaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper, so the library calls its overrides with a resource
 * id and an inflated view. This class keeps no instance state, so every instance answers every
 * call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 46 with no gaps, one per layout this mapper
   * handles. The value 0 is never assigned, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder relies on that to tell an unknown layout from a known one.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYCASTAUDIOPREVIEW = 2;

  private static final int LAYOUT_ACTIVITYCASTPHOTO = 3;

  private static final int LAYOUT_ACTIVITYCASTTOTVMAIN = 4;

  private static final int LAYOUT_ACTIVITYCASTVIDEOAUDIO = 5;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSER = 6;

  private static final int LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY = 7;

  private static final int LAYOUT_ACTIVITYDEVICEFILEPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYLISTIMAGE = 10;

  private static final int LAYOUT_ACTIVITYMAINNEW = 11;

  private static final int LAYOUT_ACTIVITYMEDIA = 12;

  private static final int LAYOUT_ACTIVITYSEARCHSCREEN = 13;

  private static final int LAYOUT_ACTIVITYVIDEOS = 14;

  private static final int LAYOUT_ACTIVITYWEBCAST = 15;

  private static final int LAYOUT_ACTIVITYWEBPREVIEW = 16;

  private static final int LAYOUT_DIALOGCONNECTIONSTATUS = 17;

  private static final int LAYOUT_DIALOGDEVICECONNECTED = 18;

  private static final int LAYOUT_DIALOGFAILURESUB = 19;

  private static final int LAYOUT_DIALOGSUBS = 20;

  private static final int LAYOUT_DIALOGWIFICONNECTED = 21;

  private static final int LAYOUT_FRAGMENTAUDIO = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTIMAGE = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTVIDEO = 26;

  private static final int LAYOUT_ITEMAUDIO = 27;

  private static final int LAYOUT_ITEMAUDIOFOLDER = 28;

  private static final int LAYOUT_ITEMDEVICETOCONNECT = 29;

  private static final int LAYOUT_ITEMIMAGE = 30;

  private static final int LAYOUT_ITEMIMAGEFOLDER = 31;

  private static final int LAYOUT_ITEMLANGUAGEFIRSTOPENAPP = 32;

  private static final int LAYOUT_ITEMLASTVISITED = 33;

  private static final int LAYOUT_ITEMMEDIA = 34;

  private static final int LAYOUT_ITEMRVCASTPHOTO = 35;

  private static final int LAYOUT_ITEMSELECTRESOLUTIONWEB = 36;

  private static final int LAYOUT_ITEMSORTVIEW = 37;

  private static final int LAYOUT_ITEMVIDEOFOLDER = 38;

  private static final int LAYOUT_ITEMVIDEOPLAYLIST = 39;

  private static final int LAYOUT_LAYOUTCONTROLPLAY = 40;

  private static final int LAYOUT_LAYOUTDISPLAYTIME = 41;

  private static final int LAYOUT_LAYOUTLOADINGADSNATIVE = 42;

  private static final int LAYOUT_LAYOUTTOPBAR = 43;

  private static final int LAYOUT_SHIMMERNATIVE = 44;

  private static final int LAYOUT_SHIMMERNATIVENEWUI = 45;

  /**
   * Highest internal number; it equals the entry count used as the initial capacity of both lookup
   * tables, 46, so a new layout needs a new number 47 and both capacities raised to match.
   */
  private static final int LAYOUT_VIEWSORTMEDIA = 46;

  /**
   * Keyed by the real R.layout resource id and valued by the internal number above, so the switch
   * can use small constant cases instead of resource ids that are not compile-time constants in
   * every build setup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each layout handled here needs four matching pieces: a constant, a put in this block, a case
    // in the switch and a tag entry in InnerLayoutIdLookup; leaving one out makes the layout fall
    // back to null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_audio_preview, LAYOUT_ACTIVITYCASTAUDIOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_photo, LAYOUT_ACTIVITYCASTPHOTO);
    // The resource activity_cast_to_tv_main maps to internal number 4, whose case builds
    // ActivityTelriVikMainBindingImpl while still expecting the tag
    // "layout/activity_cast_to_tv_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_to_tv_main, LAYOUT_ACTIVITYCASTTOTVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_video_audio, LAYOUT_ACTIVITYCASTVIDEOAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser, LAYOUT_ACTIVITYCASTWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cast_web_browser_successfully, LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_file_preview, LAYOUT_ACTIVITYDEVICEFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_image, LAYOUT_ACTIVITYLISTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, LAYOUT_ACTIVITYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_screen, LAYOUT_ACTIVITYSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_cast, LAYOUT_ACTIVITYWEBCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_preview, LAYOUT_ACTIVITYWEBPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connection_status, LAYOUT_DIALOGCONNECTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_device_connected, LAYOUT_DIALOGDEVICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_failure_sub, LAYOUT_DIALOGFAILURESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subs, LAYOUT_DIALOGSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_connected, LAYOUT_DIALOGWIFICONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_folder, LAYOUT_ITEMAUDIOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_to_connect, LAYOUT_ITEMDEVICETOCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_folder, LAYOUT_ITEMIMAGEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_first_open_app, LAYOUT_ITEMLANGUAGEFIRSTOPENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_last_visited, LAYOUT_ITEMLASTVISITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rv_cast_photo, LAYOUT_ITEMRVCASTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_resolution_web, LAYOUT_ITEMSELECTRESOLUTIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_view, LAYOUT_ITEMSORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_folder, LAYOUT_ITEMVIDEOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play_list, LAYOUT_ITEMVIDEOPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control_play, LAYOUT_LAYOUTCONTROLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_display_time, LAYOUT_LAYOUTDISPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_ads_native, LAYOUT_LAYOUTLOADINGADSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native, LAYOUT_SHIMMERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_new_ui, LAYOUT_SHIMMERNATIVENEWUI);
    // Last put; with 46 distinct resource ids the table holds exactly 46 entries, matching its
    // initial capacity, so no internal growth is needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sort_media, LAYOUT_VIEWSORTMEDIA);
  }

  /**
   * Binds one root view. It returns a new binding for a known layout whose tag matches, throws
   * when a known layout has no tag or the wrong tag, and returns null when the resource id is not
   * in this mapper's table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read as 0 from the SparseIntArray, so the positive test below filters
    // out layouts this mapper does not own. For example, R.layout.activity_help reads as 9 and
    // goes on to the tag check, while any other id reads as 0 and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. A known layout whose root carries no tag
      // cannot be identified and fails here with a RuntimeException rather than building a binding
      // against the wrong view tree.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 46 has a case, so a positive lookup value always either returns a
      // binding or throws; the closing null return is reached only for ids missing from the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIO: {
          // Worked trace: layoutId R.layout.activity_audio gives 1, the case compares the tag with
          // "layout/activity_audio_0", and on an exact match it constructs
          // ActivityAudioBindingImpl with the same component and view. The literal sits on the
          // left of equals, so a non-String tag simply fails the comparison instead of raising a
          // cast error.
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(component, view);
          }
          // Any tag other than the exact expected string, such as the same name ending in "_1" or
          // a tag belonging to another layout, reaches this throw. The message includes the
          // received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTAUDIOPREVIEW: {
          if ("layout/activity_cast_audio_preview_0".equals(tag)) {
            return new ActivityCastAudioPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_audio_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTPHOTO: {
          if ("layout/activity_cast_photo_0".equals(tag)) {
            return new ActivityCastPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTTOTVMAIN: {
          if ("layout/activity_cast_to_tv_main_0".equals(tag)) {
            // The binding class for internal number 4 is ActivityTelriVikMainBindingImpl, while
            // the tag and the message both use the layout name activity_cast_to_tv_main.
            return new ActivityTelriVikMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_to_tv_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTVIDEOAUDIO: {
          if ("layout/activity_cast_video_audio_0".equals(tag)) {
            return new ActivityCastVideoAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_video_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSER: {
          if ("layout/activity_cast_web_browser_0".equals(tag)) {
            return new ActivityCastWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASTWEBBROWSERSUCCESSFULLY: {
          if ("layout/activity_cast_web_browser_successfully_0".equals(tag)) {
            return new ActivityCastWebBrowserSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cast_web_browser_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEFILEPREVIEW: {
          if ("layout/activity_device_file_preview_0".equals(tag)) {
            return new ActivityDeviceFilePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_file_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTIMAGE: {
          if ("layout/activity_list_image_0".equals(tag)) {
            return new ActivityListImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIA: {
          if ("layout/activity_media_0".equals(tag)) {
            return new ActivityMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCREEN: {
          if ("layout/activity_search_screen_0".equals(tag)) {
            return new ActivitySearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOS: {
          if ("layout/activity_videos_0".equals(tag)) {
            return new ActivityVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCAST: {
          if ("layout/activity_web_cast_0".equals(tag)) {
            return new ActivityWebCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_cast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPREVIEW: {
          if ("layout/activity_web_preview_0".equals(tag)) {
            return new ActivityWebPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_preview is invalid. Received: " + tag);
        }
        // Dialog layouts from 17 to 21 follow the same rule as the activities: one accepted tag
        // ending in "_0". That string is also the InnerLayoutIdLookup key, so
        // getLayoutId("layout/dialog_connection_status_0") returns the same resource id this case
        // is reached by.
        case  LAYOUT_DIALOGCONNECTIONSTATUS: {
          if ("layout/dialog_connection_status_0".equals(tag)) {
            return new DialogConnectionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connection_status is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEVICECONNECTED: {
          if ("layout/dialog_device_connected_0".equals(tag)) {
            return new DialogDeviceConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_device_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAILURESUB: {
          if ("layout/dialog_failure_sub_0".equals(tag)) {
            return new DialogFailureSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_failure_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBS: {
          if ("layout/dialog_subs_0".equals(tag)) {
            return new DialogSubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWIFICONNECTED: {
          if ("layout/dialog_wifi_connected_0".equals(tag)) {
            return new DialogWifiConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wifi_connected is invalid. Received: " + tag);
        }
        // Fragment layouts from 22 to 26 use the same exact-match check. A view inflated from
        // fragment_home but tagged for another layout throws here rather than being bound with the
        // wrong class.
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // List item layouts from 27 to 39 start here. Each case still builds a fresh binding
        // object per call, so every bound item view gets its own instance.
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFOLDER: {
          if ("layout/item_audio_folder_0".equals(tag)) {
            return new ItemAudioFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETOCONNECT: {
          if ("layout/item_device_to_connect_0".equals(tag)) {
            return new ItemDeviceToConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_to_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEFOLDER: {
          if ("layout/item_image_folder_0".equals(tag)) {
            return new ItemImageFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEFIRSTOPENAPP: {
          if ("layout/item_language_first_open_app_0".equals(tag)) {
            return new ItemLanguageFirstOpenAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_first_open_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTVISITED: {
          if ("layout/item_last_visited_0".equals(tag)) {
            return new ItemLastVisitedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_visited is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCASTPHOTO: {
          if ("layout/item_rv_cast_photo_0".equals(tag)) {
            return new ItemRvCastPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_cast_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTRESOLUTIONWEB: {
          if ("layout/item_select_resolution_web_0".equals(tag)) {
            return new ItemSelectResolutionWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_resolution_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORTVIEW: {
          if ("layout/item_sort_view_0".equals(tag)) {
            return new ItemSortViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOFOLDER: {
          if ("layout/item_video_folder_0".equals(tag)) {
            return new ItemVideoFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOPLAYLIST: {
          if ("layout/item_video_play_list_0".equals(tag)) {
            return new ItemVideoPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_play_list is invalid. Received: " + tag);
        }
        // Shared layout pieces from 40 to 43 come next; their tags, such as
        // "layout/layout_top_bar_0", keep the same "layout/" prefix plus "_0" suffix as every
        // other case.
        case  LAYOUT_LAYOUTCONTROLPLAY: {
          if ("layout/layout_control_play_0".equals(tag)) {
            return new LayoutControlPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_control_play is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDISPLAYTIME: {
          if ("layout/layout_display_time_0".equals(tag)) {
            return new LayoutDisplayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_display_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGADSNATIVE: {
          if ("layout/layout_loading_ads_native_0".equals(tag)) {
            return new LayoutLoadingAdsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_ads_native is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPBAR: {
          if ("layout/layout_top_bar_0".equals(tag)) {
            return new LayoutTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_bar is invalid. Received: " + tag);
        }
        // Shimmer placeholder layouts 44 and 45 are matched on separate tags even though their
        // names share a prefix. "layout/shimmer_native_0" never satisfies the new-UI case, because
        // equals compares the whole string.
        case  LAYOUT_SHIMMERNATIVE: {
          if ("layout/shimmer_native_0".equals(tag)) {
            return new ShimmerNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_native is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERNATIVENEWUI: {
          if ("layout/shimmer_native_new_ui_0".equals(tag)) {
            return new ShimmerNativeNewUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_native_new_ui is invalid. Received: " + tag);
        }
        // Last case, number 46, which is the highest value the table holds.
        case  LAYOUT_VIEWSORTMEDIA: {
          if ("layout/view_sort_media_0".equals(tag)) {
            return new ViewSortMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sort_media is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. The null tells
    // the caller that this mapper does not handle the id, so the caller can consult other mappers
    // such as those from collectDependencies.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. For a layout this mapper knows, a missing tag on
      // that view raises the same RuntimeException as the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id. It returns 0 for a null tag
   * or for any tag not in InnerLayoutIdLookup, which matches the "absent" value the getDataBinder
   * table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here triggers initialization of InnerLayoutIdLookup, because a static nested
    // class is initialized only on first use. For example, "layout/item_media_0" yields
    // R.layout.item_media, and an unknown tag yields null from the HashMap.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly when it is null would throw
    // a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "model" and "viewModel"; any other id gives null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that handle layouts outside this one's table: the library's
   * base-adapters mapper and two mappers from other packages. A new list with new mapper instances
   * is built on every call, and its initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the data-binding library is listed first, ahead of the two
    // from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ads.control.DataBinderMapperImpl());
    result.add(new com.talroza.apero.languageopen.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names. Its static block runs only when convertBrIdToString
   * first reads sKeys, so the table is not built until it is first needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0, "_all", is listed with the named variables, so convertBrIdToString(0) returns
      // that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table, initialized lazily on the first getLayoutId call. Its
   * keys must stay identical to the string literals in the getDataBinder switch, or a tag that
   * binds correctly would map back to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 46 entries added below. HashMap rounds the requested capacity up internally,
     * so these entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the same R.layout
      // id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/activity_audio_0" maps
      // to R.layout.activity_audio, which the other table maps to internal number 1.
      sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
      sKeys.put("layout/activity_cast_audio_preview_0", R.layout.activity_cast_audio_preview);
      sKeys.put("layout/activity_cast_photo_0", R.layout.activity_cast_photo);
      sKeys.put("layout/activity_cast_to_tv_main_0", R.layout.activity_cast_to_tv_main);
      sKeys.put("layout/activity_cast_video_audio_0", R.layout.activity_cast_video_audio);
      sKeys.put("layout/activity_cast_web_browser_0", R.layout.activity_cast_web_browser);
      sKeys.put("layout/activity_cast_web_browser_successfully_0", R.layout.activity_cast_web_browser_successfully);
      sKeys.put("layout/activity_device_file_preview_0", R.layout.activity_device_file_preview);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_list_image_0", R.layout.activity_list_image);
      sKeys.put("layout/activity_main_new_0", R.layout.activity_main_new);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/activity_search_screen_0", R.layout.activity_search_screen);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
      sKeys.put("layout/activity_web_cast_0", R.layout.activity_web_cast);
      sKeys.put("layout/activity_web_preview_0", R.layout.activity_web_preview);
      sKeys.put("layout/dialog_connection_status_0", R.layout.dialog_connection_status);
      sKeys.put("layout/dialog_device_connected_0", R.layout.dialog_device_connected);
      sKeys.put("layout/dialog_failure_sub_0", R.layout.dialog_failure_sub);
      sKeys.put("layout/dialog_subs_0", R.layout.dialog_subs);
      sKeys.put("layout/dialog_wifi_connected_0", R.layout.dialog_wifi_connected);
      sKeys.put("layout/fragment_audio_0", R.layout.fragment_audio);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_0", R.layout.fragment_image);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      sKeys.put("layout/item_audio_folder_0", R.layout.item_audio_folder);
      sKeys.put("layout/item_device_to_connect_0", R.layout.item_device_to_connect);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_image_folder_0", R.layout.item_image_folder);
      sKeys.put("layout/item_language_first_open_app_0", R.layout.item_language_first_open_app);
      sKeys.put("layout/item_last_visited_0", R.layout.item_last_visited);
      sKeys.put("layout/item_media_0", R.layout.item_media);
      sKeys.put("layout/item_rv_cast_photo_0", R.layout.item_rv_cast_photo);
      sKeys.put("layout/item_select_resolution_web_0", R.layout.item_select_resolution_web);
      sKeys.put("layout/item_sort_view_0", R.layout.item_sort_view);
      sKeys.put("layout/item_video_folder_0", R.layout.item_video_folder);
      sKeys.put("layout/item_video_play_list_0", R.layout.item_video_play_list);
      sKeys.put("layout/layout_control_play_0", R.layout.layout_control_play);
      sKeys.put("layout/layout_display_time_0", R.layout.layout_display_time);
      sKeys.put("layout/layout_loading_ads_native_0", R.layout.layout_loading_ads_native);
      sKeys.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
      sKeys.put("layout/shimmer_native_0", R.layout.shimmer_native);
      sKeys.put("layout/shimmer_native_new_ui_0", R.layout.shimmer_native_new_ui);
      // Last of the 46 entries. Adding a layout means adding its tag here in addition to the
      // constant, the table put and the switch case above.
      sKeys.put("layout/view_sort_media_0", R.layout.view_sort_media);
    }
  }
}
