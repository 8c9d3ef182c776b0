/*
 * Hosts every screen as a fragment in one content frame and holds what those fragments reach by
 * casting getActivity() to this class: the database, the typeface and the fragment manager.
 * onCreate loads the font, opens the database and, on its first creation only, builds the schema
 * from an SQL asset, then shows home on a fresh start. Drawer items and act_category's buttons
 * both go through replaceFragment, which puts each change on the back stack, so Back walks the
 * screens in reverse after first closing an open drawer.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The main window: a top bar, the drawer and the content frame that every screen is shown in. It
 * holds the database, the Urdu typeface and the fragment manager that the screens use.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Package-private so fragments and tests can read them; all four are assigned in onCreate and
     * are null before it runs.
     */
    FragmentManager _fragmentManager;
    SQLiteDatabase _myDB;
    Typeface _typefaceJameel;
    DrawerLayout _drawer;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_main);
        _typefaceJameel = Typeface.createFromAsset(getAssets(), "fonts/JameelNooriNastaleeq.ttf");
        // The helper is used only to get a writable database; getWritableDatabase creates the file
        // if needed and calls onCreate below on that first opening.
        _myDB = new SQLiteOpenHelper(this, "kulyat.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase _db) {
                // Runs only when the database file does not exist yet: schema and sample rows.
                for (String _statement : _readAsset("kulyat.sql").split(";\n")) {
                    // Statements are split only where a semicolon ends a line, so a semicolon
                    // inside a line stays in its statement; the check skips the empty piece after
                    // the last statement and any blank gaps.
                    if (!_statement.trim().isEmpty()) {
                        _db.execSQL(_statement);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
            }
        }.getWritableDatabase();
        _fragmentManager = getSupportFragmentManager();
        _drawer = findViewById(R.id.drawer_layout);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // After recreation the fragment manager restores the screen the user was on; replacing it
        // here would throw that screen away for home.
        if (_savedInstanceState == null) {
            // This first screen is not put on the back stack, so Back from home leaves the
            // activity.
            _fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, new act_homepage()).commit();
        }
    }

    private String _readAsset(String _name) {
        try (InputStream _stream = getAssets().open(_name)) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // asset as one token.
            return new Scanner(_stream, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            // onCreate of the helper cannot throw IOException, so a missing asset is rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem _item) {
        // Every item other than search opens home, so a new drawer item needs its own branch here.
        replaceFragment(_item.getItemId() == R.id.nav_search ? new act_search() : new act_homepage());
        _drawer.closeDrawer(GravityCompat.START);
        // Returning true lets the NavigationView show the chosen item as checked.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first only closes an open drawer, without popping a screen.
        if (_drawer.isDrawerOpen(GravityCompat.START)) {
            _drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    public void replaceFragment(Fragment _fragment) {
        // addToBackStack makes each replacement undoable by Back; commit is asynchronous, so the
        // new fragment appears after the main looper runs.
        _fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, _fragment).addToBackStack(null).commit();
    }

    public void openYoutube(String _url) {
        // The string is parsed as given and handed to whichever app handles ACTION_VIEW, so
        // callers pass a full link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_url)));
    }

    /** Offers the two video links of a poem under "meraiqbal" and "phulwari" and opens the chosen one. */
    public void _myCustomAlertDialog(Bundle _bundle) {
        // The order matches the labels below, so _which 0 opens the "meraiqbal" link and 1 the
        // "phulwari" link.
        final String[] _links = {_bundle.getString("meraiqbal"), _bundle.getString("phulwari")};
        new AlertDialog.Builder(this)
                .setTitle("ویڈیو")
                .setItems(new String[]{"میرا اقبال", "پھلواری"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface _dialog, int _which) {
                        openYoutube(_links[_which]);
                    }
                })
                .show();
    }
}
