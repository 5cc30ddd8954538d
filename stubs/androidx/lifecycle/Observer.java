/*
 * Stand-in for androidx.lifecycle.Observer: the served lifecycle artifacts are AARs that Maven puts
 * on no class path.
 */
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
