/*
 * Extends LvCallback with an optional Context; the tag-only constructor leaves it null, so users
 * must allow for a missing Context.
 */
package base.http.callback;

import android.content.Context;

/**
 * A request callback that may also carry the Context of the screen that made the request.
 */
public abstract class HttpCallback extends LvCallback {
    public final Context context;

    public HttpCallback(String tag) {
        this(tag, null);
    }

    public HttpCallback(String tag, Context context) {
        super(tag);
        this.context = context;
    }
}
