package com.zenrevo.videoandtvcast.smartcast.views.telrivik.modle

/**
 * A media item played on the phone, with the day (dd-MM-yyyy) it was played.
 */
class RecentModel {
    var id: Int = 0
    var path: String = ""
    var image: String = ""
    var name: String = ""
    var size: String = ""
    var duration: String = ""
    var dataType: String = ""
    var dateCreated: String = ""
    var dateRecent: String = ""
}
