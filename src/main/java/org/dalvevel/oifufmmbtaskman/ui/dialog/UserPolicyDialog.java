/*
 * Shows an agreement dialog whose text holds two links that open yinsiActivity. Agreeing dismisses
 * the dialog and hands control back through displayAd. Refusing dismisses it and finishes the host
 * activity.
 */
package org.dalvevel.oifufmmbtaskman.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.dalvevel.oifufmmbtaskman.R;
import org.dalvevel.oifufmmbtaskman.ad.activity.yinsiActivity;

/**
 * <p>用户协议和隐私政策弹窗：同意后继续启动，不同意则退出
 */
public class UserPolicyDialog extends Dialog {

    /**
     * The host implements this to go on once the user agrees.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }

    public UserPolicyDialog(final Activity activity, final OnDialogDismissListener listener) {
        super(activity);
        setContentView(R.layout.dialog_user_policy);
        // The back key cannot close it, so the user must pick one of the two buttons.
        setCancelable(false);

        TextView content = findViewById(R.id.tv_policy_content);
        SpannableString text = new SpannableString(content.getText());
        // Flag 2 goes with the user agreement and flag 1 with the privacy policy; yinsiActivity
        // shows the privacy text for 1.
        addLink(activity, text, "用户协议", 2);
        addLink(activity, text, "隐私政策", 1);
        content.setText(text);
        // Without a LinkMovementMethod the spans would be drawn but would not respond to taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.displayAd();
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
    }

    /**
     * <p>把文中的《title》设为打开yinsiActivity的链接
     */
    private static void addLink(final Activity activity, SpannableString text, final String title, final int flg) {
        // indexOf gives -1 when the bracketed title is absent from the text, and setSpan throws on
        // a negative start.
        int start = text.toString().indexOf("《" + title + "》");
        // The span covers the title plus both brackets: for 用户协议 at index 10 it runs from 10 to
        // 16.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.startActivity(new Intent(activity, yinsiActivity.class)
                        .putExtra("title", title).putExtra("flg", flg));
            }
        }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
