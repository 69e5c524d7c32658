// A stand-in for at.huber.youtubeExtractor.YtFile (android-youtubeExtractor, not on Maven Central):
// a format with its plain stream URL.
package at.huber.youtubeExtractor;

public class YtFile {

    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
