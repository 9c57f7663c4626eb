// Stand-in for the ad SDK's permission dialog: explains the permissions and offers to ask again.
package com.by.zhangying.adhelper.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PermissionDialog extends AlertDialog {

    public interface OnClickListener {
        void onClick();

        void onCancel();
    }

    public PermissionDialog(Context context, final OnClickListener listener) {
        super(context);
        setMessage("应用需要电话、存储和位置权限才能正常使用，请允许。");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "重新申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
    }
}
