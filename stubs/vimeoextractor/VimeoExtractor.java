// A stand-in for vimeoextractor.VimeoExtractor (AndroidVimeoExtractor, JitPack only, not on Maven
// Central). On a worker thread it reads <base>/video/<id>/config, where base is the system property
// "vimeoextractor.baseUrl" (default https://player.vimeo.com), and reports the progressive streams,
// thumbnails, title and duration to the listener.
package vimeoextractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Each call starts its own thread, and the listener runs on that thread, not the caller's; only
 * IOException and JSONException reach onFailure. A config without progressive streams or thumbs
 * gives empty maps, and a missing title or duration gives an empty string or 0.
 */
public class VimeoExtractor {

    private static final VimeoExtractor INSTANCE = new VimeoExtractor();

    public static VimeoExtractor getInstance() {
        return INSTANCE;
    }

    public void fetchVideoWithIdentifier(String identifier, String referrer, OnVimeoExtractionListener listener) {
        new Thread(() -> {
            VimeoVideo video;
            try {
                video = fetch(identifier, referrer);
            } catch (IOException | JSONException e) {
                listener.onFailure(e);
                return;
            }
            listener.onSuccess(video);
        }).start();
    }

    private static VimeoVideo fetch(String identifier, String referrer) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("vimeoextractor.baseUrl", "https://player.vimeo.com")
                        + "/video/" + identifier + "/config").openConnection();
        if (referrer != null) connection.setRequestProperty("Referer", referrer);
        String text;
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            text = out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
        JSONObject config = new JSONObject(text);
        JSONObject video = config.getJSONObject("video");
        Map<String, String> streams = new HashMap<>();
        JSONArray progressive = config.getJSONObject("request").getJSONObject("files").optJSONArray("progressive");
        for (int i = 0; progressive != null && i < progressive.length(); i++) {
            JSONObject stream = progressive.getJSONObject(i);
            streams.put(stream.getString("quality"), stream.getString("url"));
        }
        Map<String, String> thumbs = new HashMap<>();
        JSONObject thumbsJson = video.optJSONObject("thumbs");
        if (thumbsJson != null) {
            for (Iterator<String> keys = thumbsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                thumbs.put(key, thumbsJson.getString(key));
            }
        }
        return new VimeoVideo(video.optString("title"), video.optLong("duration"), streams, thumbs);
    }
}
