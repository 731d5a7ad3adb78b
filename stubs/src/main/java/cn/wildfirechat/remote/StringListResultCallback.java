// Stand-in for the IM client SDK's callback of the same name (the SDK is not served by any registry).
package cn.wildfirechat.remote;

public interface StringListResultCallback {
    void onSuccess(java.util.List<String> values);

    void onFail(int errorCode);
}
