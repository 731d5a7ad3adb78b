/*
 * Asks the app service whether a newer Android build exists and, if the server answers with code
 * 0, shows an update dialog built from the returned version, remark, force flag and download link.
 * checkVersion sends the request and parses the JSON reply into UpDataVersionBean, then
 * showUpdateDialog binds the layout and wires its two buttons. The force flag drives both the
 * button layout and whether the dialog can be cancelled.
 */
package cn.brimetec.chat.app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.brimetec.chat.app.beans.UpDataVersionBean;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.utils.ToastUtils;
import cn.wildfirechat.remote.GeneralCallback2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.mirono.chatlallghgl.R;

import java.util.HashMap;
import java.util.Map;

public class AppVersionUtils {

    /**
     * Sends the client type and AppUtils.getAppVersionName() to /appVersion/check. Only a response with code 0 leads to
     * the update dialog, and failures are ignored.
     */
    public static void checkVersion(){
        Map<String, Object> check=new HashMap<>();
        check.put("clientType","Android");
        check.put("version",AppUtils.getAppVersionName());
        WfcUIKit.getWfcUIKit().getAppServiceProvider().getResult(check, "/appVersion/check", new GeneralCallback2() {
            @Override
            public void onSuccess(String value) {
                UpDataVersionBean upDataVersionBean= GsonUtils.fromJson(value, UpDataVersionBean.class);
                if(upDataVersionBean.getCode()==0){
                    showUpdateDialog(upDataVersionBean);
                }
            }
            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    private static void showUpdateDialog(UpDataVersionBean upDataVersionBean){

       CustomDialog updateDialog = CustomDialog.show(new OnBindView<CustomDialog>(R.layout.updata_version_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv_title=v.findViewById(R.id.tv_title);
                TextView tv_content=v.findViewById(R.id.tv_content);
                // The version is placed right after the "V" in the title, so a version of "2.1"
                // reads as "…V2.1…" between the fixed prefix and suffix.
                tv_title.setText("示例聊天V"+upDataVersionBean.getResult().getVersion()+"更新内容");
                tv_content.setText(upDataVersionBean.getResult().getRemark());
                // A force flag of exactly 1 hides bt_yihoushengji, leaving bt_lijigengxin as the
                // only button; any other value keeps it as a plain dismiss button.
                if(upDataVersionBean.getResult().getForceUpdate()==1){
                    v.findViewById(R.id.bt_yihoushengji).setVisibility(View.GONE);
                }else{
                    v.findViewById(R.id.bt_yihoushengji).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                v.findViewById(R.id.bt_lijigengxin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the link is checked, so with a null link only
                        // the toast remains, even for a forced update.
                        dialog.dismiss();
                        if(upDataVersionBean.getResult().getDownloadLink()==null){
                            ToastUtils.showToast("暂无下载链接");
                        }else{
                            // ACTION_VIEW with the link as data lets the system pick an app,
                            // usually a browser, to open the URL from the current top activity.
                            Intent intent=new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(upDataVersionBean.getResult().getDownloadLink()));
                            ActivityUtils.getTopActivity().startActivity(intent);
                        }

                    }
                });
            }
        });
       // Cancelable only when the flag is exactly 0, so a flag of 1 or any other value keeps the
       // dialog from being cancelled.
       updateDialog.setCancelable(upDataVersionBean.getResult().getForceUpdate()==0);
    }
}
