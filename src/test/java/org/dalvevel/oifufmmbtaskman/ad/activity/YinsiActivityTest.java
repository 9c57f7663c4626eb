/*
 * Checks that yinsiActivity picks its text from the flg extra and its title from the title extra,
 * and that its back button closes it. Also checks that both links in the launcher's policy dialog
 * open it with matching extras.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.dalvevel.oifufmmbtaskman.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class YinsiActivityTest {

    private static yinsiActivity start(Intent intent) {
        return Robolectric.buildActivity(yinsiActivity.class, intent).setup().get();
    }

    private static int visibility(yinsiActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void flgOneShowsPrivacyPolicyUnderItsTitle() {
        // flg 1 must show the privacy text and hide the user agreement.
        yinsiActivity activity = start(new Intent().putExtra("title", "隐私政策").putExtra("flg", 1));
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tool_title)).getText().toString());
        assertEquals(View.VISIBLE, visibility(activity, R.id.tv_yinsi));
        assertEquals(View.GONE, visibility(activity, R.id.tv_yonghu));
    }

    @Test
    public void noExtrasShowUserAgreement() {
        // With no extras at all, the user agreement is what shows.
        yinsiActivity activity = start(null);
        assertEquals(View.VISIBLE, visibility(activity, R.id.tv_yonghu));
        assertEquals(View.GONE, visibility(activity, R.id.tv_yinsi));
    }

    @Test
    public void backFinishes() {
        yinsiActivity activity = start(null);
        activity.findViewById(R.id.tool_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyDialogLinksOpenThisScreen() {
        // The preferences are fresh in this test, so no first-start flag is stored and the
        // launcher shows the UserPolicyDialog.
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_policy_content);
        Spanned text = (Spanned) content.getText();
        String[] titles = {"用户协议", "隐私政策"};
        int[] flgs = {2, 1};
        for (int i = 0; i < 2; i++) {
            // Index i is taken to follow the order in which addLink added the spans: user
            // agreement first, then privacy policy.
            ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[i];
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Calling onClick directly skips touch handling; the span starts the activity from the
            // launcher, so the intent is read from the launcher's shadow.
            link.onClick(content);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(yinsiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            assertEquals(flgs[i], intent.getIntExtra("flg", 0));
        }
        // Opening a link must not close the dialog.
        assertTrue(dialog.isShowing());
    }
}
