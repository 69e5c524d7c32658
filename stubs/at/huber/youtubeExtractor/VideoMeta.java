// A stand-in for at.huber.youtubeExtractor.VideoMeta (android-youtubeExtractor, not on Maven
// Central): the video details of a watch page's player response.
package at.huber.youtubeExtractor;

public class VideoMeta {

    private final String title;
    private final String hqImageUrl;
    private final long videoLength;

    VideoMeta(String title, String hqImageUrl, long videoLength) {
        this.title = title;
        this.hqImageUrl = hqImageUrl;
        this.videoLength = videoLength;
    }

    public String getTitle() {
        return title;
    }

    /** The largest thumbnail the player response lists. */
    public String getHqImageUrl() {
        return hqImageUrl;
    }

    /** The length in seconds. */
    public long getVideoLength() {
        return videoLength;
    }
}
