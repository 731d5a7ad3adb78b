// Stand-in for the IM client SDK's callback for app-server answers: the answer's JSON text, or an error code.
package cn.wildfirechat.remote;

public interface AppResultCallback extends GeneralCallback2 {
}
