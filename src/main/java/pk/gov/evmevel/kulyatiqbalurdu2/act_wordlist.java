/*
 * Lists the words in the wordlist table whose wordLetter equals the SelectedLetter argument from
 * act_search. Each row becomes an objWordList with a 1-based row number and is shown through
 * adpWordList. The heading combines the letter with the number of loaded words. Tapping a word
 * opens act_searcheddata in mode 4, the exact-word lookup in choppeddata.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class act_wordlist extends Fragment {

    View _myView;
    private ListView _lvSelectedWordList;
    private List<objWordList> _lstobjWordList;
    private adpWordList _adpWordList;
    private objWordList _objWordList;

    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        _myView = _inflater.inflate(R.layout.activity_wordlist, _container, false);
        return _myView;
    }

    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        Bundle _bundle = this.getArguments();

        // receive the selected letter via bundle
        final String _letterToSearch = _bundle.getString("SelectedLetter");
        TextView _txtSelectedLetter=_myView.findViewById(R.id.IdtxtWordHeading);
        _txtSelectedLetter.setTypeface(((MainActivity) getActivity())._typefaceJameel);

        // The letter must equal the stored wordLetter exactly, as the spinner text shows it; a
        // letter with no stored words gives an empty list and a count of 0.
        final String _sql = "SELECT Id, word, TotalCount, wordLetter, wordCleaned FROM wordlist WHERE wordLetter='" + _letterToSearch + "'";
        Cursor _data = ((MainActivity) getActivity())._myDB.rawQuery(_sql, null);

        _lvSelectedWordList = _myView.findViewById(R.id.idLstWordList);
        int _rowCounter = 1;

        // populate ListView
        _lstobjWordList = new ArrayList<objWordList>();
        _data.moveToFirst();
        while (_data.isAfterLast() == false) {
            int _id = _data.getInt(0);
            int _totalCount = _data.getInt(2);
            String _word = _data.getString(1);
            String _wordLetter = _data.getString(3);
            String _cleanedWord = _data.getString(4);
            _objWordList = new objWordList(_id, _totalCount, _word, _wordLetter, _cleanedWord, _rowCounter);
            _lstobjWordList.add(_objWordList);
            _rowCounter++;
            _data.moveToNext();
        }
        _data.close();
        _txtSelectedLetter.setText(_letterToSearch+"\u060C "+_lstobjWordList.size() + " \u0627\u0644\u0641\u0627\u0638");


        _adpWordList = new adpWordList(getActivity().getApplicationContext(), _lstobjWordList, ((MainActivity)getActivity())._typefaceJameel);
        _lvSelectedWordList.setAdapter(_adpWordList);

        _lvSelectedWordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The row view's tag, not the displayed text, becomes textToSearch.
                // act_searcheddata still normalises it by appending a space, mapping word-final
                // letters and stripping spaces.
                String _wordToSearch=view.getTag().toString();

                Bundle _bundle2 = new Bundle();
                _bundle2.putString("textToSearch",_wordToSearch);
                // Mode 4 makes act_searcheddata run the choppeddata join instead of a LIKE query.
                _bundle2.putInt("spinSearchTypeId",4);
                act_searcheddata _act_searcheddata = new act_searcheddata();
                _act_searcheddata.setArguments(_bundle2);
                ((MainActivity)getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, _act_searcheddata).addToBackStack(null).commit();

            }
        });

    }

}
