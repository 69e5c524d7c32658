// A stand-in for vimeoextractor.VimeoVideo (AndroidVimeoExtractor, not on Maven Central): what a
// video's player configuration gives.
package vimeoextractor;

import java.util.Map;

public class VimeoVideo {

    private final String title;
    private final long duration;
    private final Map<String, String> streams;
    private final Map<String, String> thumbs;

    VimeoVideo(String title, long duration, Map<String, String> streams, Map<String, String> thumbs) {
        this.title = title;
        this.duration = duration;
        this.streams = streams;
        this.thumbs = thumbs;
    }

    public String getTitle() {
        return title;
    }

    /** The length in seconds. */
    public long getDuration() {
        return duration;
    }

    /** Quality (such as "720p") to stream URL. */
    public Map<String, String> getStreams() {
        return streams;
    }

    /** Width (such as "640", or "base") to thumbnail URL. */
    public Map<String, String> getThumbs() {
        return thumbs;
    }
}
