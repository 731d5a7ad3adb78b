// Stand-in for the IM client SDK's callback of the same name (the SDK is not served by any registry).
package cn.wildfirechat.remote;

public interface GeneralCallback {
    void onSuccess();

    void onFail(int errorCode);
}
