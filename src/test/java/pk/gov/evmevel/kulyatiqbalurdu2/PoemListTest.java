/*
 * Checks the poem list as opened from home's book buttons, from the favourites button and from the
 * category screen: its heading, first rows, part headers, counters, book names and per-row video
 * buttons. Other tests check that the data corrections home applies give the same rows when home
 * shows a second time, that a favourite survives a new activity on the same database file, and
 * that the list and poem screens close all four cursors they open.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class PoemListTest extends AppScreens {

    @Test
    public void eachBookButtonOpensItsPoems() {
        // The three arrays are parallel: index i pairs a book button with its heading and its
        // first poem.
        int[] _buttons = {R.id.btnbangedra, R.id.btnbalejabreel, R.id.btnzarbekaleem, R.id.btnaramgan};
        String[] _headings = {"بانگِ درا", "بالِ جبریل", "ضربِ کلیم", "ارمغانِ حجاز (اردو)"};
        String[] _poems = {"صبح کا ستارہ", "شاہین کی پرواز", "علم کا چراغ", "ماں کی دعا"};
        for (int i = 0; i < 4; i++) {
            click(_buttons[i]);
            assertEquals(_headings[i], text(R.id.IdtxtBookHeading));
            // Bang's row 0 is a part header, so its first poem is row 1; the other books start
            // with a poem at row 0.
            assertEquals(_poems[i], rowText(R.id.idLstPoem, i == 0 ? 1 : 0, R.id.IdtxtPoem));
            // Back returns home so the next button can be pressed.
            _main.onBackPressed();
            idle();
        }
    }

    @Test
    public void homeCorrectsItsRowsEveryTimeItShowsAndTheSameWay() {
        // Opening a list and going back makes home show a second time, so the rows checked below
        // must hold what one pass gives: phrase 5491 and 8394 corrected, word 1106 deleted, word
        // 6727 counted twice, and five words in all.
        click(R.id.btnbangedra);
        _main.onBackPressed();
        idle();
        assertEquals("او کِشتِ گُل و لالہ بہ بخشد بخرے چند", DatabaseUtils.stringForQuery(_main._myDB, "SELECT Original FROM alltext WHERE phrase_id=5491", null));
        assertEquals("دے ان کو سبق خود شکنی خود نگری کا", DatabaseUtils.stringForQuery(_main._myDB, "SELECT Originalwithoutarab FROM alltext WHERE phrase_id=8394", null));
        assertEquals(0, DatabaseUtils.longForQuery(_main._myDB, "SELECT COUNT(*) FROM wordlist WHERE Id=1106", null));
        assertEquals(2, DatabaseUtils.longForQuery(_main._myDB, "SELECT totalCount FROM wordlist WHERE Id=6727", null));
        assertEquals("نگری", DatabaseUtils.stringForQuery(_main._myDB, "SELECT word FROM choppeddata WHERE id=64191", null));
        assertEquals(5, DatabaseUtils.longForQuery(_main._myDB, "SELECT COUNT(*) FROM wordlist", null));
    }

    @Test
    public void favouriteMarkedInOneStartIsListedInTheNext() {
        openMorningStar();
        click(R.id.idBtnTopFavorite);
        // A second MainActivity opens the same database file, so the favourite can only come from
        // storage, not from the first activity.
        _main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(R.id.btnFavorite);
        assertEquals("میری پسندیدہ نظمیں", text(R.id.IdtxtBookHeading));
        assertEquals(1, ((ListView) view(R.id.idLstPoem)).getCount());
        assertEquals("صبح کا ستارہ", rowText(R.id.idLstPoem, 0, R.id.IdtxtPoem));
    }

    @Test
    public void categoryButtonsOpenTheirCollectionsWithEachRowsBook() {
        click(R.id.btnCategory);
        assertTrue(screen() instanceof act_category);
        int[] _buttons = {R.id.btnForChildren, R.id.btnForYouth, R.id.btnForFemales, R.id.btnVideos};
        String[] _headings = {"اقبال (بچوں کے لیے)", "اقبال (نوجوانوں کے لیے)", "اقبال (خواتین کے لیے)", "ویڈیو لائبریری"};
        String[] _poems = {"صبح کا ستارہ", "شاہین کی پرواز", "ماں کی دعا", "صبح کا ستارہ"};
        String[] _books = {"بانگِ درا", "بالِ جبریل", "ارمغانِ حجاز (اردو)", "بانگِ درا"};
        // The video collection lists two poems and the others one each; category lists show every
        // row's book name, which book lists hide.
        int[] _counts = {1, 1, 1, 2};
        for (int i = 0; i < 4; i++) {
            click(_buttons[i]);
            assertEquals(_headings[i], text(R.id.IdtxtBookHeading));
            assertEquals(_counts[i], ((ListView) view(R.id.idLstPoem)).getCount());
            assertEquals(_poems[i], rowText(R.id.idLstPoem, 0, R.id.IdtxtPoem));
            assertEquals(_books[i], rowText(R.id.idLstPoem, 0, R.id.txtIdBookNamePoemList));
            assertEquals(View.VISIBLE, row(R.id.idLstPoem, 0).findViewById(R.id.txtIdBookNamePoemList).getVisibility());
            _main.onBackPressed();
            idle();
        }
    }

    @Test
    public void partRowsAreUnnumberedHeadersAndPoemsOpen() {
        click(R.id.btnbangedra);
        ListView _list = view(R.id.idLstPoem);
        // The header row is disabled, so it cannot be clicked, and it has no number; poems are
        // counted from 1 starting at row 1.
        assertFalse(_list.getAdapter().isEnabled(0));
        assertEquals(View.GONE, row(R.id.idLstPoem, 0).findViewById(R.id.IdtxtPoemCounter).getVisibility());
        assertEquals("1-", rowText(R.id.idLstPoem, 1, R.id.IdtxtPoemCounter));
        assertEquals("2-", rowText(R.id.idLstPoem, 2, R.id.IdtxtPoemCounter));
        assertEquals(View.GONE, row(R.id.idLstPoem, 1).findViewById(R.id.txtIdBookNamePoemList).getVisibility());
        // Row 2 is the second poem of Bang, which the poem screen opens by its title.
        clickRow(R.id.idLstPoem, 2);
        assertTrue(screen() instanceof act_fullpoem);
        assertEquals("\u00A0پہاڑ اور دریا", text(R.id.idtvPoemTitle));
    }

    @Test
    public void rowVideoButtonOpensItsLinkOrOffersBoth() {
        click(R.id.btnbangedra);
        // Header rows hide the video button; row 1 has one link and opens it directly.
        assertEquals(View.GONE, row(R.id.idLstPoem, 0).findViewById(R.id.IdYoutube).getVisibility());
        row(R.id.idLstPoem, 1).findViewById(R.id.IdYoutube).performClick();
        Intent _intent = startedIntent();
        assertEquals(Intent.ACTION_VIEW, _intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=sampleVideoA", _intent.getDataString());

        row(R.id.idLstPoem, 2).findViewById(R.id.IdYoutube).performClick();
        // idle lets the dialog show before it is fetched; row 2 has two links, so it offers two
        // items and item 1 opens the second.
        idle();
        AlertDialog _dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, _dialog.getListView().getCount());
        _dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("https://www.youtube.com/watch?v=sampleVideoC", startedIntent().getDataString());
    }

    @Test
    public void listAndPoemCloseEachCursorTheyOpen() {
        // Cursors are recorded only from here on, so home's queries during setup are not counted.
        List<Cursor> _cursors = trackCursors();
        openMorningStar();
        // the list, then the poem's text, favourite count and video links
        assertClosed(4, _cursors);
    }
}
