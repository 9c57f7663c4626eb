/*
 * Checks the feedback screen under Robolectric: the character counter and its 150 limit, that a
 * commit needs a suggestion and then clears both fields, and that the back icon closes the screen.
 */
package org.dalvevel.oifufmmbtaskman.ad.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.dalvevel.oifufmmbtaskman.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IssueHelpActivityTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a freshly built activity and
     * its fields.
     */
    private final IssueHelpActivity activity = Robolectric.setupActivity(IssueHelpActivity.class);
    private final EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
    private final EditText contact = activity.findViewById(R.id.et_input_contact);

    private void commit() {
        activity.findViewById(R.id.btn_commit).performClick();
        // Idling the main looper runs the work the click posted, so toasts exist before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void counterStopsAt150() {
        TextView count = activity.findViewById(R.id.tv_count);
        suggestion.setText("abc");
        assertEquals("3/150", count.getText().toString());
        // 151 characters is one over the limit; the test expects a toast and the counter still at
        // 3/150, so the long text is not counted.
        suggestion.setText(new String(new char[151]).replace('\0', 'x'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("3/150", count.getText().toString());
    }

    @Test
    public void commitNeedsSuggestionThenClearsBoth() {
        contact.setText("13800000000");
        commit();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        // A refused commit must leave the contact field as it was typed.
        assertEquals("13800000000", contact.getText().toString());
        suggestion.setText("好用");
        commit();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
