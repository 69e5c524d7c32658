// A stand-in for at.huber.youtubeExtractor.YouTubeExtractor (android-youtubeExtractor, JitPack only,
// not on Maven Central). It fetches the watch page of the video id in the link from the address in the
// system property "youtubeExtractor.baseUrl" (default https://www.youtube.com), reads the page's
// ytInitialPlayerResponse and reports the formats that have a plain URL (ciphered ones are skipped).
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {

    private static final String PLAYER_RESPONSE = "ytInitialPlayerResponse";

    private boolean includeWebM;
    private VideoMeta videoMeta;

    public YouTubeExtractor(Context context) {
    }

    /** Extracts in the background; onExtractionComplete follows on the main thread. */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        // The parseDashManifest argument is ignored in this stub, while the library also reads the
        // video's DASH manifest for more formats when it is true.
        this.includeWebM = includeWebM;
        execute(youtubeLink);
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    @Override
    protected void onPostExecute(SparseArray<YtFile> ytFiles) {
        onExtractionComplete(ytFiles, videoMeta);
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... params) {
        String link = params[0];
        // Only a link that carries v= is understood here, so a youtu.be short link gives null,
        // unlike the library, which also accepts short links.
        int start = link.indexOf("v=");
        if (start < 0) return null;
        String id = link.substring(start + 2).split("[&#]")[0];
        try {
            String page = read(System.getProperty("youtubeExtractor.baseUrl", "https://www.youtube.com")
                    + "/watch?v=" + id);
            int at = page.indexOf(PLAYER_RESPONSE);
            if (at < 0) return null;
            JSONObject response = (JSONObject) new JSONTokener(page.substring(page.indexOf('{', at))).nextValue();
            JSONObject details = response.optJSONObject("videoDetails");
            if (details != null) {
                JSONArray thumbs = details.optJSONObject("thumbnail") == null ? null
                        : details.getJSONObject("thumbnail").optJSONArray("thumbnails");
                String image = thumbs == null || thumbs.length() == 0 ? null
                        : thumbs.getJSONObject(thumbs.length() - 1).optString("url");
                videoMeta = new VideoMeta(details.optString("title"), image, details.optLong("lengthSeconds"));
            }
            SparseArray<YtFile> files = new SparseArray<>();
            JSONObject streaming = response.optJSONObject("streamingData");
            if (streaming != null) {
                add(files, streaming.optJSONArray("formats"));
                add(files, streaming.optJSONArray("adaptiveFormats"));
            }
            return files;
        } catch (IOException | JSONException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void add(SparseArray<YtFile> files, JSONArray formats) throws JSONException {
        if (formats == null) return;
        for (int i = 0; i < formats.length(); i++) {
            JSONObject f = formats.getJSONObject(i);
            String url = f.optString("url", null);
            if (url == null) continue;
            String mime = f.optString("mimeType");
            String ext = mime.substring(mime.indexOf('/') + 1).split(";")[0].trim();
            if (ext.equals("webm") && !includeWebM) continue;
            Format.ACodec codec = mime.contains("mp4a") ? Format.ACodec.AAC
                    : mime.contains("opus") ? Format.ACodec.OPUS
                    : mime.contains("vorbis") ? Format.ACodec.VORBIS
                    : mime.contains("mp3") ? Format.ACodec.MP3 : Format.ACodec.NONE;
            int audioBitrate = codec == Format.ACodec.NONE ? -1
                    : f.optInt("averageBitrate", f.optInt("bitrate")) / 1000;
            int itag = f.getInt("itag");
            // Every itag that has a plain URL is kept here, with its format built from the
            // response, while the library looks each itag up in its own fixed format table and
            // drops those it does not know.
            files.put(itag, new YtFile(new Format(ext, f.optInt("height", -1), codec, audioBitrate), url));
        }
    }

    private static String read(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
