/*
 * Sets up the search screen and hands the user off to one of two result screens. The text field
 * and search button open act_searcheddata with the entered text and the search-type spinner's
 * position. The letter spinner and its button open act_wordlist for that letter. Both spinners are
 * filled from string-array resources through adpSpinner using the activity's font. Each move
 * replaces IdContent_Frame and is added to the back stack, so back returns here.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;

public class act_search extends Fragment {

    View _myView;

    public View onCreateView(LayoutInflater _inflater, ViewGroup _container,
                             Bundle _savedInstanceState) {
        _myView = _inflater.inflate(R.layout.activity_searching, _container, false);
        return _myView;
    }

    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
         // set the font on heading of search words
        TextView _textSearchType=_myView.findViewById(R.id.textView3);
        TextView _textSearchWord=_myView.findViewById(R.id.textView5);
        TextView _textOR=_myView.findViewById(R.id.txtOR);
        EditText _textToSearch=_myView.findViewById(R.id.txtIdSearch);
        _textSearchType.setTypeface(((MainActivity)getActivity())._typefaceJameel);
        _textSearchWord.setTypeface(((MainActivity)getActivity())._typefaceJameel);
        _textOR.setTypeface(((MainActivity)getActivity())._typefaceJameel);
        _textToSearch.setTypeface(((MainActivity) getActivity())._typefaceJameel);

        final Spinner _spinSearchType = _myView.findViewById(R.id.idSearchType);
        // act_searcheddata reads this spinner's position as the mode: 0 for contains, 1 for
        // starts-with and 2 for ends-with matching.
        ArrayList<String> _searchType = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.searchType)));
        adpSpinner _adpSpinner = new adpSpinner(getActivity().getApplicationContext(), _searchType, ((MainActivity)getActivity())._typefaceJameel);
        _spinSearchType.setAdapter(_adpSpinner);

        final Spinner _spinWordList = _myView.findViewById(R.id.idlstWordList);
        ArrayList<String> _WordList= new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.wordList)));
        adpSpinner _adpSpinnerWordList = new adpSpinner(getActivity().getApplicationContext(), _WordList, ((MainActivity)getActivity())._typefaceJameel);
        _spinWordList.setAdapter(_adpSpinnerWordList);

        ImageButton btnIdWordListSearch = _myView.findViewById(R.id.btnIdWordList);
        btnIdWordListSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected spinner text is sent unchanged as SelectedLetter, and act_wordlist
                // compares it for equality with wordlist.wordLetter.
                String _selectedLetter=_spinWordList.getSelectedItem().toString();
                Bundle _bundle = new Bundle();
                _bundle.putString("SelectedLetter",_selectedLetter);
                act_wordlist _wordlist = new act_wordlist();
                _wordlist.setArguments(_bundle);
                ((MainActivity)getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, _wordlist).addToBackStack(null).commit();
            }
        });

        ImageButton _btnSearch = _myView.findViewById(R.id.btnIdSearch);
        _btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read again at click time, so whatever text is current when the
                // button is pressed gets searched.
                String _stringToSearch = ((EditText) _myView.findViewById(R.id.txtIdSearch)).getText().toString();
                // Input shorter than three characters only shows a toast and stays on this screen;
                // a two-character entry never reaches the database. The length counts raw
                // characters, spaces included.
                if (_stringToSearch.length() < 3){
                    Toast.makeText(getActivity().getApplicationContext(), "\u062A\u0644\u0627\u0634 \u06A9\u06D2 \u0644\u06CC\u06D2 \u0644\u0641\u0638 \u06A9\u0645 \u0627\u0632 \u06A9\u0645 \u062A\u06CC\u0646 \u062D\u0631\u0648\u0641 \u06A9\u0627 \u06C1\u0648 \u0686\u0627\u06C1\u06CC\u06D2\u06D4", Toast.LENGTH_LONG).show();
                } else {
                    final int _selectedSearchType=_spinSearchType.getSelectedItemPosition();
                    Bundle _bundle = new Bundle();
                    _bundle.putString("textToSearch",_stringToSearch);
                    _bundle.putInt("spinSearchTypeId",_selectedSearchType);
                    act_searcheddata _act_searcheddata = new act_searcheddata();
                    _act_searcheddata.setArguments(_bundle);
                    ((MainActivity)getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, _act_searcheddata).addToBackStack(null).commit();
                }
            }
        });

        NavigationView _navigationView = getActivity().findViewById(R.id.nav_view);
        // getItem(1) is positional, so this highlights the second drawer entry; reordering the
        // menu changes which entry is checked.
        _navigationView.getMenu().getItem(1).setChecked(true);
    }
}
