/*
 * Drives the activities under Robolectric: each step starts a fresh launcher, taps a button, and
 * builds the activity from the Intent that the tap recorded, since Robolectric only queues started
 * activities instead of running them. The helpers fill fields, press buttons and read texts back,
 * and the recent-entry file written by the screens carries state from one screen to the next
 * within a test.
 */
package com.bc.alchemy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job as its user runs it: from the launcher, through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the launcher, taps one of its buttons and starts the screen that the tap asks for. */
    private static Activity open(int button) {
        Activity launcher = Robolectric.buildActivity(ActivityMain.class).setup().get();
        launcher.findViewById(button).performClick();
        return startedBy(launcher);
    }

    private static Activity startedBy(Activity activity) {
        // Takes the next queued Intent off the list; if the tap started nothing, it is null and
        // the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            // The Intent is passed on so the new screen sees what the caller put in it, which the
            // recent-entry test relies on to find the typed input.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void submit(Activity activity, int field, String input, int button) {
        ((EditText) activity.findViewById(field)).setText(input);
        activity.findViewById(button).performClick();
    }

    private static boolean shows(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // a long help text still counts.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void launcherOpensEveryScreen() {
        assertTrue(open(R.id.button_mmc) instanceof ActivityMMC);
        assertTrue(open(R.id.button_ceb) instanceof ActivityCEB);
        assertTrue(open(R.id.button_rct) instanceof ActivityRCT);
        assertTrue(shows(open(R.id.button_help), R.string.help_text));
        assertTrue(shows(open(R.id.button_inf), R.string.inf_text));
    }

    @Test
    public void massIsShownChartedAndSaved() {
        Activity mmc = open(R.id.button_mmc);
        submit(mmc, R.id.edit_text_mmc, "H2O", R.id.button_getmass);
        assertEquals("Relative molecular mass: ", text(mmc, R.id.info_mmc));
        assertEquals("18.015", text(mmc, R.id.result_mmc));
        BarData shares = ((BarChart) mmc.findViewById(R.id.mass_chart)).getData();
        // There is one data set per element, in formula order, here H then O.
        assertEquals(2, shares.getDataSetCount());
        String[] symbols = {"H", "O"};
        float[] percentages = {11.19f, 88.81f};
        for (int i = 0; i < 2; i++) {
            IBarDataSet element = shares.getDataSetByIndex(i);
            assertEquals(symbols[i], element.getLabel());
            assertEquals(percentages[i], element.getEntryForIndex(0).getY(), 0.01f);
            // Colours are taken from the palette by the element's index.
            assertEquals(AlchemyColors.PASTEL_COLORS[i], element.getColor());
            assertTrue(element.getValueFormatter() instanceof PercentageFormater);
        }
        // A saved entry is the screen's tag, then a #, then the input.
        assertEquals(Collections.singletonList("MMC#H2O"), Read.readFromRecent());

        submit(mmc, R.id.edit_text_mmc, "Xx2", R.id.button_getmass);
        assertEquals("Invalid formula.", text(mmc, R.id.info_mmc));
        assertEquals("", text(mmc, R.id.result_mmc));
        // The invalid formula blanks the result and leaves the recent list unchanged.
        assertEquals(Collections.singletonList("MMC#H2O"), Read.readFromRecent());
    }

    @Test
    public void equationIsBalancedAndSavedAsTyped() {
        Activity ceb = open(R.id.button_ceb);
        submit(ceb, R.id.edit_text_ceb, "H2 + O2 -> H2O", R.id.button_balance);
        assertEquals("Balanced Equation:", text(ceb, R.id.info_ceb));
        assertEquals("2 H2 + O2 -> 2 H2O", text(ceb, R.id.result_ceb));

        submit(ceb, R.id.edit_text_ceb, "h2 + o2 -> h2o", R.id.button_balance);
        assertEquals("Invalid equation.", text(ceb, R.id.result_ceb));
        // What gets saved is the input as typed, not the balanced result, and the invalid
        // lowercase equation is not saved at all.
        assertEquals(Collections.singletonList("CEB#H2 + O2 -> H2O"), Read.readFromRecent());
    }

    @Test
    public void recentEntriesReopenTheirScreensAndClear() {
        submit(open(R.id.button_mmc), R.id.edit_text_mmc, "Ca(OH)2", R.id.button_getmass);
        submit(open(R.id.button_ceb), R.id.edit_text_ceb, "Fe + Cl2 = FeCl3", R.id.button_balance);
        Activity rct = open(R.id.button_rct);
        LinearLayout entries = (LinearLayout) rct.findViewById(R.id.recent_entry_list);
        // The newer entry comes first, and each button shows only the input, without its tag.
        assertEquals(2, entries.getChildCount());
        assertEquals("Fe + Cl2 = FeCl3", ((TextView) entries.getChildAt(0)).getText().toString());
        assertEquals("Ca(OH)2", ((TextView) entries.getChildAt(1)).getText().toString());

        entries.getChildAt(1).performClick();
        // Tapping an entry opens the screen named by its tag, with the input already in its field.
        assertEquals("Ca(OH)2", text(startedBy(rct), R.id.edit_text_mmc));
        entries.getChildAt(0).performClick();
        assertEquals("Fe + Cl2 = FeCl3", text(startedBy(rct), R.id.edit_text_ceb));

        rct.findViewById(R.id.rct_button_clear).performClick();
        // Clearing empties both the shown list and the stored one, so a fresh recent screen also
        // starts empty.
        assertEquals(0, entries.getChildCount());
        LinearLayout reopened = (LinearLayout) open(R.id.button_rct).findViewById(R.id.recent_entry_list);
        assertEquals(0, reopened.getChildCount());
    }

    @Test
    public void recentFileKeepsOneLinePerEntry() throws Exception {
        // Read is built with the application before its static methods are used, and the file they
        // write lives in the app's files directory.
        new Read(RuntimeEnvironment.getApplication());
        File recent = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recent.csv");
        assertTrue(Read.readFromRecent().isEmpty());
        Read.writeToRecent("MMC", "H2O");
        Read.writeToRecent("CEB", "H2 + O2 -> H2O");
        // Entries are stored oldest first, one newline-ended line each, while the recent screen
        // shows them in reverse.
        assertEquals("MMC#H2O\nCEB#H2 + O2 -> H2O\n", new String(Files.readAllBytes(recent.toPath())));
        assertEquals(Arrays.asList("MMC#H2O", "CEB#H2 + O2 -> H2O"), Read.readFromRecent());
        Read.clearRecent();
        // Clearing deletes the file rather than leaving it empty.
        assertFalse(recent.exists());
    }
}
