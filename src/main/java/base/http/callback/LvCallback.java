/*
 * HttpUtils calls onLvSuccess for failed requests too, with code -1, so receivers must check the
 * code.
 */
package base.http.callback;

/**
 * Receives a parsed backend answer (a BaseRes) on the main thread. The tag names the request.
 */
public abstract class LvCallback {
    public final String tag;

    public LvCallback(String tag) {
        this.tag = tag;
    }

    public abstract void onLvSuccess(Object res);
}
