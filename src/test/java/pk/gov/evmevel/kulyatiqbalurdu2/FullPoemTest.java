/*
 * Drives the full poem screen reached through home's first Bang poem, using the sample rows built
 * by the database asset. It checks the text with and without English lines, the favourite star
 * with its toasts and its effect on the favourites list, zoom limits, the share intent, the
 * edition page buttons and the video button's choice between two stored links. Tests that edit
 * rows reopen the poem from the list, since the screen reads its row when it opens.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FullPoemTest extends AppScreens {

    /**
     * Each line starts with a no-break space and ends with a newline, and an extra newline closes
     * each stanza, which is how the screen lays out the Urdu alone.
     */
    private static final String URDU = "\u00A0آسمان پر ایک ستارہ چمکا\n\u00A0رات کی چادر دھیرے سے سمٹی\n\n"
            + "\u00A0پرندے جاگے اور گیت گائے\n\u00A0کھیتوں میں نئی روشنی پھیلی\n\n";

    @Test
    public void showsTitleAndStanzasAndTheEnglishSwitchAddsTranslations() {
        openMorningStar();
        assertEquals("\u00A0صبح کا ستارہ", text(R.id.idtvPoemTitle));
        assertEquals(URDU, text(R.id.idtvFullPoem));
        click(R.id.idSwtEnglish);
        // With the switch on, each Urdu line is followed by its English line, both with the
        // leading no-break space, and toggling off restores URDU exactly.
        assertEquals("\u00A0آسمان پر ایک ستارہ چمکا\n\u00A0A star shone in the sky\n\u00A0رات کی چادر دھیرے سے سمٹی\n"
                + "\u00A0The sheet of night slowly folded\n\n\u00A0پرندے جاگے اور گیت گائے\n\u00A0The birds woke and sang\n"
                + "\u00A0کھیتوں میں نئی روشنی پھیلی\n\u00A0New light spread over the fields\n\n", text(R.id.idtvFullPoem));
        click(R.id.idSwtEnglish);
        assertEquals(URDU, text(R.id.idtvFullPoem));
    }

    @Test
    public void starAddsAndRemovesTheFavourite() {
        openMorningStar();
        assertStar(R.drawable.star_dull);
        click(R.id.idBtnTopFavorite);
        assertStar(R.drawable.star_bright);
        assertEquals("یہ نظم آپ کی پسندیدہ فہرست سے شامل کر دی گئی ہے", ShadowToast.getTextOfLatestToast());
        // The first Back leaves the poem for the list, the second the list for home, where the
        // favourites button is.
        _main.onBackPressed();
        _main.onBackPressed();
        idle();
        click(R.id.btnFavorite);
        // Exactly one row shows the star added one favourite, not a duplicate.
        assertEquals(1, ((ListView) view(R.id.idLstPoem)).getCount());

        clickRow(R.id.idLstPoem, 0);
        assertStar(R.drawable.star_bright);
        click(R.id.idBtnTopFavorite);
        assertStar(R.drawable.star_dull);
        assertEquals("یہ نظم آپ کی پسندیدہ فہرست سے نکال دی گئی ہے", ShadowToast.getTextOfLatestToast());
        // Back to the favourites list, which is built again and is now empty; the star button is
        // GONE there, unlike on the poem screen.
        _main.onBackPressed();
        idle();
        assertEquals(0, ((ListView) view(R.id.idLstPoem)).getCount());
        assertEquals(View.GONE, view(R.id.idBtnTopFavorite).getVisibility());
    }

    private void assertStar(int _drawable) {
        // Drawables cannot be compared directly, so the resource id each was created from is
        // compared.
        assertEquals(_drawable, shadowOf(((ImageButton) view(R.id.idBtnTopFavorite)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void zoomMovesOneSpWithinEightToForty() {
        openMorningStar();
        click(R.id.idBtnZoomIn);
        // The text starts at 18 sp, so one tap gives 19; thirty more would reach 49 but stop at
        // 40, and forty taps out would reach 0 but stop at 8.
        assertEquals(19, textSp(), 0.01);
        for (int i = 0; i < 30; i++) {
            click(R.id.idBtnZoomIn);
        }
        assertEquals(40, textSp(), 0.01);
        for (int i = 0; i < 40; i++) {
            click(R.id.idBtnZoomOut);
        }
        assertEquals(8, textSp(), 0.01);
    }

    private float textSp() {
        // getTextSize is in pixels; dividing by scaledDensity turns it back into sp, and the 0.01
        // delta absorbs float rounding.
        return ((TextView) view(R.id.idtvFullPoem)).getTextSize() / _main.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void shareSendsTheTextThatTheSwitchShows() {
        openMorningStar();
        click(R.id.idBtnTopShare);
        String _shared = sharedText();
        // Without the switch only Urdu is shared; with it each Urdu line is followed directly by
        // its English line, with no no-break space before the English as the screen has.
        assertTrue(_shared.contains("آسمان پر ایک ستارہ چمکا"));
        assertFalse(_shared.contains("A star shone in the sky"));
        click(R.id.idSwtEnglish);
        click(R.id.idBtnTopShare);
        assertTrue(sharedText().contains("آسمان پر ایک ستارہ چمکا\nA star shone in the sky"));
    }

    private String sharedText() {
        Intent _chooser = startedIntent();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the actual ACTION_SEND with the
        // text.
        assertEquals(Intent.ACTION_CHOOSER, _chooser.getAction());
        Intent _send = _chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, _send.getAction());
        return _send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void pageButtonsShowAndOpenThePageOfEachEdition() {
        openMorningStar();
        // Each edition button shows its name and page number on two lines; its link carries that
        // edition's page, and the last two also carry the book name.
        assertEquals("اکادمی 2018\nصفحہ 12", text(R.id.IdbtnIAP2018));
        click(R.id.IdbtnIAP2018);
        assertEquals("http://concordance.example/iapkulyat2018.php?pageno=12", startedIntent().getDataString());
        click(R.id.IdbtnIAP2009);
        assertEquals("http://concordance.example/iapkulyat.php?pageno=11", startedIntent().getDataString());
        click(R.id.IdbtnGhulamAli);
        assertEquals("http://concordance.example/ga.php?pageno=13&bookname=bang", startedIntent().getDataString());
        click(R.id.IdbtnOld);
        assertEquals("http://concordance.example/firstedition.php?pageno=14&bookname=bang", startedIntent().getDataString());
    }

    @Test
    public void videoButtonOpensTheFirstLinkElseTheSecondOrOffersBoth() {
        openMorningStar();
        click(R.id.IdbtnBottomYoutube);
        // The poem has a "meraiqbal" id, so the button opens it at once as a watch link, with no
        // dialog.
        assertEquals("https://www.youtube.com/watch?v=sampleVideoA", startedIntent().getDataString());

        // With "meraiqbal" emptied the button must fall back to the "phulwari" id.
        _main._myDB.execSQL("UPDATE poemlist SET meraiqbal='', phulwari='sampleVideoD' WHERE global_cno=2");
        _main.onBackPressed();
        idle();
        clickRow(R.id.idLstPoem, 1);
        click(R.id.IdbtnBottomYoutube);
        assertEquals("https://www.youtube.com/watch?v=sampleVideoD", startedIntent().getDataString());

        _main.onBackPressed();
        idle();
        // Row 2 has both ids, so the button offers the dialog, and its item 0 opens the first
        // link.
        clickRow(R.id.idLstPoem, 2);
        click(R.id.IdbtnBottomYoutube);
        AlertDialog _dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        _dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("https://www.youtube.com/watch?v=sampleVideoB", startedIntent().getDataString());
    }
}
