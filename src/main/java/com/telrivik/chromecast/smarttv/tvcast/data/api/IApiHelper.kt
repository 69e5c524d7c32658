/*
 * A single Rx Observable source of GitResponse data for callers.
 */
package com.telrivik.chromecast.smarttv.tvcast.data.api

import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.GitResponse
import io.reactivex.Observable

interface IApiHelper {
    val repoGit: Observable<GitResponse>
}
