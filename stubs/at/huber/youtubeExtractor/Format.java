// A stand-in for at.huber.youtubeExtractor.Format (android-youtubeExtractor, not on Maven Central):
// one stream format as read from a watch page's player response.
package at.huber.youtubeExtractor;

public class Format {

    public enum ACodec { MP3, AAC, VORBIS, OPUS, NONE }

    private final String ext;
    private final int height;
    private final ACodec audioCodec;
    private final int audioBitrate;

    Format(String ext, int height, ACodec audioCodec, int audioBitrate) {
        this.ext = ext;
        this.height = height;
        this.audioCodec = audioCodec;
        this.audioBitrate = audioBitrate;
    }

    public String getExt() {
        return ext;
    }

    /** The video height in pixels, -1 for audio only. */
    public int getHeight() {
        return height;
    }

    public ACodec getAudioCodec() {
        return audioCodec;
    }

    /** The audio bitrate in kbit/s, -1 for video only. */
    public int getAudioBitrate() {
        return audioBitrate;
    }
}
