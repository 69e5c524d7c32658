/*
 * Holds shared keys, request codes, layout and sort tags, media type tags, intent action strings
 * and language codes used across the app. Every member is a compile-time constant except
 * DEFAULT_SERVER_PORT, which is a mutable var that any code can reassign.
 */
package com.zenrevo.videoandtvcast.smartcast.utils

object Constant {
    const val NOTIFICATION_ID = 101
    const val FROM_BUTTON_DRAWER = "from_button_drawer"
    /**
     * Layout modes compare as ints: 1 means linear and 0 means grid.
     */
    const val TYPE_LINEAR = 1
    const val TYPE_GRID = 0
    /**
     * Shares the value 0 with TYPE_GRID, so the two compare equal when stored in the same int.
     */
    const val TYPE_ALBUM = 0
    const val TYPE_VIDEO: String = "video"
    const val TYPE_AUDIO: String = "audio"
    const val TYPE_IMAGE: String = "image"
    const val PORT: String = "pt"
    /**
     * As a var it is read at run time, starting at 54613, and it returns whatever value was last
     * assigned; it is not inlined at call sites like the const vals.
     */
    var DEFAULT_SERVER_PORT: Int = 54613
    /**
     * Meant to be matched as a prefix: "image/jpeg" and "image/png" both pass a startsWith check
     * against it.
     */
    const val PREFIX_IMAGE_MINE_TYPE: String = "image/"
    const val KEY_IS_PLAY_SERVICE: String="isPlaying"
    const val OPTION_INTENT_MEDIA = "option_intent_media"
    const val OPTION_SCREEN_MEDIA_VIDEO = "option_screen_media_video"
    const val OPTION_SCREEN_MEDIA_AUDIO = "option_screen_media_audio"
    const val OPTION_SCREEN_MEDIA_IMAGE = "option_screen_media_image"
    const val FROM_SETTING_SUBSCRIPTION = "from_setting_subcription"
    const val FROM_BUTTON_HOME = "from_button_home_subscription"
    const val FROM_SPLASH = "FROM_SPLASH"
    const val FROM_BUTTON_SUBSCRIPTION = "from_button_subscription"
    const val FROM_BUTTON_TUTORIAL = "from_button_tutorial_subscription"
    const val FROM_BUTTON_TV = "from_button_tv_subscription"
    const val FROM_SETTINGS = "FROM_SETTINGS"
    const val FROM_CAST_PHOTO_ACTIVITY = "FROM_CAST_PHOTO_ACTIVITY"
    const val FROM_CAST_VIDEO_AUDIO_ACTIVITY = "FROM_CAST_VIDEO_AUDIO_ACTIVITY"
    const val FROM_MEDIA = "FROM_MEDIA"
    const val FROM_CAST_TO_TV = "FROM_CAST_TO_TV"
    const val FROM_CAST_DONE = "from_cast_done"

    /**
     * Ends with the id query key, so a package name is appended to it to form the store details
     * address.
     */
    const val STORE_APP_DETAILS = "http://play.google.com/store/apps/details?id="
    /**
     * Android intent action strings, passed to an Intent to open the system display and cast
     * settings screens.
     */
    const val ACTION_WIFI_DISPLAY_SETTINGS: String = "android.settings.WIFI_DISPLAY_SETTINGS"
    const val CAST_SETTING: String = "android.settings.CAST_SETTINGS"

    const val PACKAGE_MANAGER_SAMSUNG_WFD: String = "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"

    const val TYPE_SORT_NAME: String = "type_sort_name"
    const val TYPE_SORT_SIZE: String = "type_sort_size"
    const val TYPE_SORT_DATE: String = "type_sort_date"
    const val TYPE_SORT_DURATION: String = "type_sort_duration"
    const val TYPE_SORT: Int = 1
    const val PERMISSION_READ_STORAGE_REQUEST_CODE: Int = 100

    const val LIMIT_LANGUAGE_COUNT_OLD: Int = 5

    /**
     * Two-letter language codes in the form java.util.Locale accepts.
     */
    const val ENGLISH = "en"
    const val HINDI = "hi"
    const val JAPAN = "ja"
    const val KOREAN = "ko"
    const val SPANISH = "es"
}
