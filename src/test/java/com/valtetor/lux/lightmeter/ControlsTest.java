/*
 * Exercises the app's two custom controls inside a plain PreferenceActivity: SeekCircle's touch
 * handling, and SeekBarPreference's dialog with its message, scaled value text, maximum and
 * saving. Each preference is built from a Robolectric attribute set and first added to a
 * preference screen. Then the dialog is opened, the seek bar is moved, and the OK button is
 * pressed, so the checks read what the user would see and what lands in the default shared
 * preferences.
 */
package com.valtetor.lux.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lightmeter.lux.light.meter.illuminance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /** A settings screen for the preferences. */
    public static class Settings extends PreferenceActivity {}

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity.
     */
    final Settings activity = Robolectric.setupActivity(Settings.class);

    /** A preference on a preference screen, as the settings screen holds it. */
    SeekBarPreference onScreen(AttributeSet attrs) {
        SeekBarPreference preference = new SeekBarPreference(activity, attrs);
        PreferenceScreen screen =
                activity.getPreferenceManager().createPreferenceScreen(activity);
        // Only after the preference is added to a screen does it have a preference manager, which
        // the dialog and persisting both need; the screen must belong to this activity.
        activity.setPreferenceScreen(screen);
        screen.addPreference(preference);
        return preference;
    }

    @Test
    public void seekCircleFollowsATouch() {
        SeekCircle circle =
                new SeekCircle(activity, Robolectric.buildAttributeSet().build());
        // The constructor's log line is the first entry under the SeekCircle tag.
        assertEquals("in Seek Circle constructor", ShadowLog.getLogsForTag("SeekCircle").get(0).msg);
        circle.layout(0, 0, 200, 200);
        // The touch lands straight below the centre of the 200 by 200 view, 90 px down, and is
        // expected to give progress 50.
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 190, 0));
        assertEquals(50, circle.progress);
    }

    @Test
    public void dialogShowsTheScaledValueSavesOnOkAndReopensOnIt() {
        SeekBarPreference preference = onScreen(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.key, "sensitivity")
                .addAttribute(android.R.attr.text, "lux")
                .addAttribute(android.R.attr.dialogMessage, "@string/settings_remark")
                .build());
        // A null state bundle opens a fresh dialog rather than restoring a saved one.
        preference.showDialog(null);
        assertEquals(activity.getString(R.string.settings_remark), preference.messageText.getText());
        preference.seekBar.setProgress(37);
        // The expected texts fit progress divided by 50, shown with one decimal: 37 gives 0.74,
        // shown as "0.7", and 100 in the next test gives "2.0". The unit follows after a space.
        assertEquals("0.7 lux", preference.valueText.getText().toString());
        AlertDialog dialog = (AlertDialog) preference.getDialog();
        // The positive button must both close the dialog and save the progress under the key
        // "sensitivity".
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(37, PreferenceManager.getDefaultSharedPreferences(activity)
                .getInt("sensitivity", 0));
        // Reopening must read the saved 37 back into the seek bar and its text.
        preference.showDialog(null);
        assertEquals(37, preference.seekBar.getProgress());
        assertEquals("0.7 lux", preference.valueText.getText().toString());
    }

    @Test
    public void missingAttributesGiveMax100AndNoUnitAndNothingIsSaved() {
        // With no attributes the maximum falls back to 100, the message is empty, and no unit is
        // appended, so the value shows without a trailing space.
        SeekBarPreference preference = onScreen(Robolectric.buildAttributeSet().build());
        preference.showDialog(null);
        assertEquals(100, preference.seekBar.getMax());
        assertEquals("", preference.messageText.getText().toString());
        preference.seekBar.setProgress(100);
        assertEquals("2.0", preference.valueText.getText().toString());
        AlertDialog dialog = (AlertDialog) preference.getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        // A preference without a key does not persist, so OK leaves the shared preferences empty.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().isEmpty());
    }

    @Test
    public void dialogMessageGivenAsText() {
        // Here the message is literal text rather than a resource reference, and the maximum comes
        // from the max attribute as "80".
        SeekBarPreference preference = onScreen(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.dialogMessage, "Sensor sensitivity")
                .addAttribute(android.R.attr.max, "80")
                .build());
        preference.showDialog(null);
        assertEquals("Sensor sensitivity", preference.messageText.getText().toString());
        assertEquals(80, preference.seekBar.getMax());
    }
}
