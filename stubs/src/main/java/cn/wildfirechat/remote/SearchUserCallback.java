// Stand-in for the IM client SDK's callback of the same name (the SDK is not served by any registry).
package cn.wildfirechat.remote;

public interface SearchUserCallback {
    void onSuccess(java.util.List<cn.wildfirechat.model.UserInfo> userInfos);

    void onFail(int errorCode);
}
