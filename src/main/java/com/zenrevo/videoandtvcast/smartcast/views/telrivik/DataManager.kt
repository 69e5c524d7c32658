/*
 * Joins the preference and API helper contracts into one interface for data managers.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik

import com.telrivik.chromecast.smarttv.tvcast.data.api.IApiHelper
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.local.IPreferenceHelper

interface DataManager : IPreferenceHelper, IApiHelper
