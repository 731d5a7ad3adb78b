// Stand-in for the IM SDK's audio/video engine: a device service that is not rebuilt here; nothing calls it.
package cn.wildfirechat.avenginekit;

public class AVEngineKit {
}
