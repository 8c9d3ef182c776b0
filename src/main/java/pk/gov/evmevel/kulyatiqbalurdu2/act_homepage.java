/*
 * Home screen fragment whose image buttons replace the activity's content frame and push the
 * change onto the back stack. Book and favorite buttons open a poem list fragment with a
 * selectedType argument, and the category and search buttons open their own fragments without
 * arguments. Each onCreateView also runs a fixed set of SQL corrections on the activity's
 * database, and onActivityCreated marks the first navigation drawer item as checked.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

public class act_homepage extends Fragment {

    View _myView;

    @Override
    public View onCreateView(LayoutInflater Inflater, ViewGroup Group, Bundle bundle) {
        _myView = Inflater.inflate(R.layout.activity_homepage, Group, false);

        ImageButton _btnbangedra = _myView.findViewById(R.id.btnbangedra);
        _btnbangedra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each book button passes its own key, here "Bang", through _poemList.
                _poemList("Bang");
            }
        });

        ImageButton _btnbalejabreel = _myView.findViewById(R.id.btnbalejabreel);
        _btnbalejabreel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _poemList("Gabriel");
            }
        });

        ImageButton _btnZarbekaleem = _myView.findViewById(R.id.btnzarbekaleem);
        _btnZarbekaleem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _poemList("Zarb");
            }
        });

        ImageButton _btnarmghan = _myView.findViewById(R.id.btnaramgan);
        _btnarmghan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _poemList("Armgan");
            }
        });

        ImageButton _btnfavorite = _myView.findViewById(R.id.btnFavorite);
        _btnfavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favorites button reuses the poem list with the key "myPoems".
                _poemList("myPoems");
            }
        });

        ImageButton _btnCategory = _myView.findViewById(R.id.btnCategory);
        // Category and search replace the frame directly without arguments; the back stack entry
        // lets the back button return to this page.
        _btnCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame,
                        new act_category()).addToBackStack(null).commit();
            }
        });

        ImageButton _btnSearch = _myView.findViewById(R.id.btnSearch);
        _btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame,
                        new act_search()).addToBackStack(null).commit();
            }
        });

     // Runs on every onCreateView; the UPDATEs set constant values and the DELETE by Id finds
     // nothing after the first run, so repeating them leaves the same data.
     _updateDatabase131118();

        return _myView;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NavigationView _nav = getActivity().findViewById(R.id.nav_view);
        // Index 0 of the drawer menu is checked so the drawer shows the home entry as current.
        _nav.getMenu().getItem(0).setChecked(true);
    }

    /**
     * Wraps the type key in a Bundle under "selectedType" and swaps the list fragment into
     * IdContent_Frame, replacing whatever fragment is there.
     */
    private void _poemList(String _poemType) {
        Bundle _bundle = new Bundle();
        _bundle.putString("selectedType", _poemType);
        act_poemlist frag_poemList = new act_poemlist();
        frag_poemList.setArguments(_bundle);

        ((MainActivity) getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame,
                frag_poemList).addToBackStack(null).commit();
    }

    /* Applies a few fixed corrections to the bundled database */
    private void _updateDatabase131118() {
        ((MainActivity) getActivity())._myDB.execSQL("UPDATE alltext SET Original='او کِشتِ گُل و لالہ بہ بخشد بخرے چند', " +
                "Originalwithoutarab='او کشت گل و لالہ بہ بخشد بخرے چند' WHERE phrase_id=5491");

        ((MainActivity) getActivity())._myDB.execSQL("UPDATE alltext SET Original='دے ان کو سبق خود شکَنی، خود نِگَری کا', " +
                "Originalwithoutarab='دے ان کو سبق خود شکنی خود نگری کا' WHERE phrase_id=8394");

        ((MainActivity) getActivity())._myDB.execSQL("DELETE FROM wordlist WHERE Id=1106");

        ((MainActivity) getActivity())._myDB.execSQL("UPDATE wordlist SET totalCount=2 WHERE Id=6727");

        ((MainActivity) getActivity())._myDB.execSQL("UPDATE choppeddata SET word='نگری', org_word='نگَری' WHERE id=64191");

        // Reached only when all five statements succeed, because execSQL throws on an SQL error.
        Log.i("Database UPdated ", " Done" );
    }
}
