// A stand-in for the Connect SDK's com.connectsdk.core.MediaInfo (not served by any registry).
package com.connectsdk.core;

import java.util.Map;

public class MediaInfo {
    private final String url;
    private final String mimeType;
    private String title;
    private String description;
    private Map<String, String> httpHeaders;

    private MediaInfo(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String url, String mimeType) {
            info = new MediaInfo(url, mimeType);
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public Builder setHttpHeaders(Map<String, String> httpHeaders) {
            info.httpHeaders = httpHeaders;
            return this;
        }

        /**
         * build() hands back the builder's one MediaInfo, so setters called on the builder after
         * build() still change it; the Connect SDK's builder makes a new MediaInfo on each
         * build().
         */
        public MediaInfo build() {
            return info;
        }
    }
}
