// Stand-in for the IM client SDK's callback of the same name (the SDK is not served by any registry).
package cn.wildfirechat.remote;

public interface StringResultCallback {
    void onSuccess(String value);

    void onFail(int errorCode);
}
