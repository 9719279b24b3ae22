/*
 * Keeps at most one progress dialog open per helper instance.
 */
package com.zl.lvshi.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中提示框
 */
public class LoadingDialogHelper {

    ProgressDialog dialog;

    /**
     * Closing any earlier dialog first means repeated show calls replace dialogs rather than stack
     * them.
     */
    public void show(Context context, String msg) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
