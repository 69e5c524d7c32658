// A stand-in for vimeoextractor.OnVimeoExtractionListener (AndroidVimeoExtractor, JitPack only, not
// on Maven Central).
package vimeoextractor;

public interface OnVimeoExtractionListener {
    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
