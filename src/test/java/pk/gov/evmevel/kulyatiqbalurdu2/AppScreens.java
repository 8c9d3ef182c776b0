package pk.gov.evmevel.kulyatiqbalurdu2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the splash does and works its screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {

    MainActivity _main;

    @Before
    public void startMain() {
        // setup() runs create, start, resume and the first layout. With no saved state, this shows
        // home.
        _main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    void idle() {
        // Fragment commits and clicks post work to the paused main looper. This runs everything
        // due within the next 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    <T extends View> T view(int _id) {
        return _main.findViewById(_id);
    }

    void click(int _id) {
        view(_id).performClick();
        idle();
    }

    String text(int _id) {
        return ((TextView) view(_id)).getText().toString();
    }

    Fragment screen() {
        return _main._fragmentManager.findFragmentById(R.id.IdContent_Frame);
    }

    /** The row at this position of the list with this id, laid out as the screen shows it. */
    View row(int _listId, int _position) {
        ListView _list = view(_listId);
        // Without this the list lays out no rows, and getChildAt returns null.
        shadowOf(_list).populateItems();
        // The index counts from the first row laid out, which is the top row because the list is
        // never scrolled here.
        return _list.getChildAt(_position);
    }

    String rowText(int _listId, int _position, int _textId) {
        return ((TextView) row(_listId, _position).findViewById(_textId)).getText().toString();
    }

    void clickRow(int _listId, int _position) {
        ListView _list = view(_listId);
        // The position is passed again as the row id.
        _list.performItemClick(row(_listId, _position), _position, _position);
        idle();
    }

    /** Opens the first poem of Bang, "صبح کا ستارہ" (global_cno 2), from home. */
    void openMorningStar() {
        click(R.id.btnbangedra);
        // Row 0 of Bang is a part header, so the first poem is row 1.
        clickRow(R.id.idLstPoem, 1);
    }

    Intent startedIntent() {
        // Each call takes the next started intent off the queue, or null when none is left.
        return shadowOf(_main).getNextStartedActivity();
    }

    /** Opens the app's database file again with a factory that keeps each cursor the screens ask for from now on. */
    List<Cursor> trackCursors() {
        final List<Cursor> _cursors = new ArrayList<>();
        // Later queries go through this factory because the screens read _myDB. Cursors opened
        // before this call are not counted.
        _main._myDB = SQLiteDatabase.openDatabase(_main._myDB.getPath(), (_db, _driver, _table, _query) -> {
            Cursor _cursor = new SQLiteCursor(_driver, _table, _query);
            _cursors.add(_cursor);
            return _cursor;
        }, SQLiteDatabase.OPEN_READWRITE);
        return _cursors;
    }

    void assertClosed(int _count, List<Cursor> _cursors) {
        // The count must match exactly, so an extra query fails as well as an unclosed one.
        assertEquals(_count, _cursors.size());
        for (Cursor _cursor : _cursors) {
            assertTrue(_cursor.isClosed());
        }
    }
}
