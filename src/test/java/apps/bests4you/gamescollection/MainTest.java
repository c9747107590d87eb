/*
 * Robolectric tests of the main screen: the extras of a tapped row, the bottom tabs swapping
 * lists, and the rate prompt. Each openMain is a full launch through the splash screen, so calls
 * made within one test count as separate launches.
 */
package apps.bests4you.gamescollection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void tappingGameStartsGameScreenWithItsExtras() {
        MainActivity main = StartTest.openMain();
        StartTest.games(main).performItemClick(null, 2, 2);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("https://ellisonleao.github.io/clumsy-bird/", game.getStringExtra("url"));
        assertEquals("Clumsy Bird", game.getStringExtra("name"));
        // The type travels as a string, and "1" is the value of Clumsy Bird, the game GameTest
        // sees in landscape.
        assertEquals("1", game.getStringExtra("type"));
    }

    @Test
    public void tabsSwitchLists() {
        MainActivity main = StartTest.openMain();
        click(main.bottomNavigation.getChildAt(2));
        assertEquals("Тетрис;Pac-Man;", StartTest.names(main));
        click(main.bottomNavigation.getChildAt(1));
        assertEquals("Тетрис;Pac-Man;", StartTest.names(main));
        click(main.bottomNavigation.getChildAt(0));
        assertEquals("2048;Hextris;Clumsy Bird;", StartTest.names(main));
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as the framework's
        // asynchronous fragment commit, before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void promptFromFifthLaunchUntilRated() {
        // Launches one to four show no prompt, so the fifth is the first to show it.
        for (int launch = 1; launch < 5; launch++) {
            StartTest.openMain();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        MainActivity fifth = StartTest.openMain();
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(later.isShowing());
        assertEquals(fifth.getString(R.string.rate_title), shadowOf(later).getTitle().toString());
        assertEquals(fifth.getString(R.string.rate_text), shadowOf(later).getMessage().toString());
        // This only checks that the two colours differ, and RateDialogShowListener sets them on
        // show.
        assertNotEquals(later.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor(),
                later.getButton(AlertDialog.BUTTON_NEGATIVE).getCurrentTextColor());
        // Later only closes the dialog, so the sixth launch builds a new one.
        click(later.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(later.isShowing());

        MainActivity sixth = StartTest.openMain();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(later, rate);
        click(rate.getButton(AlertDialog.BUTTON_POSITIVE));
        // Rate now saves dontshowagain in the apprater preferences and opens the store page of the
        // app's package.
        assertTrue(sixth.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        assertEquals("market://details?id=apps.bests4you.gamescollection",
                shadowOf(sixth).getNextStartedActivity().getDataString());

        StartTest.openMain();
        // Once the app is rated, a further launch creates no dialog, so the latest one is still
        // the rated one.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }
}
