package cn.brimetec.chat.kit.net;

/**
 * Answer of a request, delivered on the main thread.
 */
public abstract class SimpleCallback<T> {
    public abstract void onUiSuccess(T t);

    public abstract void onUiFailure(int code, String msg);
}
