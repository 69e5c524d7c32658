/*
 * Handles a tap on one found web video by converting every entry of listVideoWebModel into a
 * TypeModel list. If Constants.mTV is set and the list is not empty, it opens
 * CastVideoAudioActivity with that list and the tapped link. It then starts ForegroundService with
 * the tapped item and the same list. When mTV is null it shows dialogTelriVik instead, and with an
 * empty list nothing is launched.
 */
package com.zenrevo.videoandtvcast.smartcast.views.telrivik.web_cast

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.cast_video_audio.CastVideoAudioActivity
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.TypeModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle.VideoWebModel
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.service.ForegroundService
import com.zenrevo.videoandtvcast.smartcast.views.telrivik.utils.Constants

internal class WebCastVideoSelected(private val activity: WebCastActivity) :
    Function1<VideoWebModel, Unit> {
    override fun invoke(it: VideoWebModel) {
        var bundle: Bundle
        val intent: Intent = Intent(activity, CastVideoAudioActivity::class.java)
        val listTypeModel: ArrayList<TypeModel> = ArrayList()

        for (i in 0 until activity.listVideoWebModel.size) {
            // Each TypeModel copies link, image, name, size and type and fills the other slots
            // with 0 or empty strings; image goes through toString, so a null image becomes
            // "null".
            listTypeModel.add(
                TypeModel(
                    0,
                    activity.listVideoWebModel[i].link,
                    activity.listVideoWebModel[i].image.toString(),
                    activity.listVideoWebModel[i].name,
                    "",
                    activity.listVideoWebModel[i]!!.size,
                    activity.listVideoWebModel[i]!!.type,
                    "",
                    ""
                )
            )
        }
        if (Constants.mTV != null) {
            if (activity.listVideoWebModel.size > 0) {
                bundle = Bundle()
                // All extras travel inside one Bundle stored under "intent bundle video", so the
                // receiving activity must read these exact keys; "cast web" marks where the launch
                // came from.
                bundle.putParcelableArrayList("intent list video", listTypeModel)
                bundle.putString("intent bundle activity", "cast web")
                bundle.putString("intent bundle video path", it.link)
                intent.putExtra("intent bundle video", bundle)
                activity.startActivity(intent)

                val foreGroundService = Intent(activity, ForegroundService::class.java)
                // The service receives the tapped video as its own Parcelable TypeModel plus the
                // whole list, so it holds both the current item and every other video found.
                foreGroundService.putExtra(
                    "typeModelToForeGroundService", TypeModel(
                        0,
                        it.link,
                        it.image.toString(),
                        it.name,
                        "",
                        it.size,
                        it.type,
                        "",
                        ""
                    ) as Parcelable
                )
                foreGroundService.putExtra("listTypeModelToForeGroundService", listTypeModel)
                foreGroundService.putExtra("typeMediaToForeGroundService", "video/audio")
                activity.startService(foreGroundService)
            }

        } else {
            activity.dialogTelriVik.show()
        }


    }
}
