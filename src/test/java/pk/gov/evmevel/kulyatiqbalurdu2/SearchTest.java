/*
 * Drives the search screen: free text search with three match types, the rule of at least three
 * letters, replacement of hamza letters, and the per-letter word list with its exact-word results,
 * then checks that the word list closes its cursors. enterSearch types the text, picks the type by
 * spinner index and presses search; search() also counts the result rows and goes back, so several
 * searches can run in one test.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SearchTest extends AppScreens {

    /** Types the text, chooses the search type and presses search, going to search from home first. */
    private void enterSearch(String _text, int _type) {
        // Only goes to search from home when not already there, so a later search reuses the
        // screen that Back returned to.
        if (!(screen() instanceof act_search)) {
            click(R.id.btnSearch);
        }
        ((EditText) view(R.id.txtIdSearch)).setText(_text);
        ((Spinner) view(R.id.idSearchType)).setSelection(_type);
        // Index 0 of the type spinner matches anywhere, 1 at the start and 2 at the end of a line.
        click(R.id.btnIdSearch);
    }

    /** Searches and gives the number of lines found, then goes back to the search screen. */
    private int search(String _text, int _type) {
        enterSearch(_text, _type);
        int _found = ((ListView) view(R.id.lstIdSearchedData)).getCount();
        // Back returns from the results to the search screen, so the next call skips home.
        _main.onBackPressed();
        idle();
        return _found;
    }

    @Test
    public void searchShowsCountedResultsThatOpenTheirPoem() {
        enterSearch("ستارہ", 0);
        assertTrue(screen() instanceof act_searcheddata);
        // The heading quotes the word and the number of records found, here 2.
        assertEquals(" فہرست الفاظ 'ستارہ': 2 ریکارڈ", text(R.id.IdtxtSearchedWord));
        assertEquals("آسمان پر ایک ستارہ چمکا", rowText(R.id.lstIdSearchedData, 0, R.id.txtIdSentence));
        assertEquals("بانگِ درا", rowText(R.id.lstIdSearchedData, 0, R.id.txtIdBookName));
        // A row shows its line, its book and its page value, here 11.
        assertEquals("11", rowText(R.id.lstIdSearchedData, 0, R.id.txtIdIAPNewValue));
        clickRow(R.id.lstIdSearchedData, 0);
        assertTrue(screen() instanceof act_fullpoem);
        assertEquals("\u00A0صبح کا ستارہ", text(R.id.idtvPoemTitle));
    }

    @Test
    public void textShorterThanThreeLettersIsRefused() {
        // A two-letter word is refused: the screen stays on search and a toast explains why.
        enterSearch("دل", 0);
        assertTrue(screen() instanceof act_search);
        assertEquals("تلاش کے لیے لفظ کم از کم تین حروف کا ہو چاہیے۔", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchTypesMatchAnywhereStartAndEndIgnoringSpaces() {
        // "دریا" stands in the middle of line 7, at the start of line 9 and at the end of title 6.
        assertEquals(3, search("دریا", 0));
        assertEquals(1, search("دریا", 1));
        assertEquals(1, search("دریا", 2));
        // A query without spaces still finds its line, and a query with spaces out of place still
        // matches at the start, so spaces are ignored on both sides.
        assertEquals(1, search("بولاسفر", 0));
        assertEquals(1, search("دری ابو لا", 1));
    }

    @Test
    public void finalHamzaLettersAreReplacedBeforeMatching() {
        // The new line is stored with a hamza letter in Original and without it in
        // Originalwithoutarab, so the queries below find it only if their letters are replaced the
        // same way.
        _main._myDB.execSQL("INSERT INTO alltext (Id, Original, Originalwithoutarab, global_cno, Phrase_id) VALUES (100, 'نغمۂ شوق', 'نغمہ شوق', 2, 100)");
        assertEquals(1, search("دل میں جلاؤ", 2));
        assertEquals(1, search("نغمۂ", 1));
    }

    @Test
    public void wordListShowsALettersWordsAndTheLinesOfExactlyThatWord() {
        // A longer word that holds "دریا" must not be found with it.
        _main._myDB.execSQL("INSERT INTO choppeddata VALUES (100, 8, 'دریاوں', 'دریاوں')");
        click(R.id.btnSearch);
        Spinner _letters = view(R.id.idlstWordList);
        // Index 10 of the letter spinner is the letter checked on the next line.
        _letters.setSelection(10);
        assertEquals("د", _letters.getSelectedItem());
        click(R.id.btnIdWordList);
        // The heading shows the letter and one word, which is listed with its count of 2.
        assertEquals("د، 1 الفاظ", text(R.id.IdtxtWordHeading));
        assertEquals("دریا", rowText(R.id.idLstWordList, 0, R.id.IdtxtWord));
        assertEquals("2 بار", rowText(R.id.idLstWordList, 0, R.id.IdtxtOccurance));
        clickRow(R.id.idLstWordList, 0);
        // Exactly two lines come back, so the inserted longer word is not matched as the word.
        assertEquals(2, ((ListView) view(R.id.lstIdSearchedData)).getCount());
        assertEquals("پہاڑ نے دریا سے بات کی", rowText(R.id.lstIdSearchedData, 0, R.id.txtIdSentence));
    }

    @Test
    public void wordListAndItsResultsCloseEachCursorTheyOpen() {
        List<Cursor> _cursors = trackCursors();
        click(R.id.btnSearch);
        ((Spinner) view(R.id.idlstWordList)).setSelection(10);
        click(R.id.btnIdWordList);
        clickRow(R.id.idLstWordList, 0);
        // The word list and its results open two cursors between them, and both must be closed.
        assertClosed(2, _cursors);
    }
}
