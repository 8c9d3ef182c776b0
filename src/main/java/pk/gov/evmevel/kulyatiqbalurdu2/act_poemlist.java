/*
 * Builds a list of poems for one book or one collection. onCreateView reads the selectedType
 * argument, and _setHeading shows the matching heading; for the non-book keys it also switches
 * _queryType. onActivityCreated then runs _fillPoemList, which picks its SQL by that _queryType,
 * turns each cursor row into an objPoemList and hands the list to adpPoemList. This order matters:
 * _setHeading must run before _fillPoemList reads _queryType. Tapping a row opens act_fullpoem,
 * and the adapter's video presses are forwarded to the activity.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.pm.ActivityInfo;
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

/**
 * Fragment listing the poems of one book or one collection, chosen by the "selectedType" argument;
 * implements the adapter callback so a row's two video links are passed to the activity's
 * dialog.
 */
public class act_poemlist extends Fragment implements adpPoemList.YoutubeCallback {

    private ListView _lvPoemList;
    private List<objPoemList> _lstobjPoemList;
    private adpPoemList _adpPoemList;
    private objPoemList _objPoemList;
    View _myView;
    String _selectedType;
    /**
     * Defaults to "Book"; only the five collection keys in _setHeading overwrite it. Every book
     * key, and any unmatched key, therefore filters poemlist by bookname equal to the key.
     */
    String _queryType="Book";


    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container,
                             Bundle _savedInstanceState) {
        _myView = _inflater.inflate(R.layout.activity_poem_list, _container, false);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        // The fragment must be created with arguments holding selectedType, because _setHeading
        // calls equals on it straight away.
        _selectedType = getArguments().getString("selectedType");
        // set heading
        _setHeading(_selectedType);
        return _myView;
    }

    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        _fillPoemList(_selectedType);
        _lvPoemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The row view's tag is read as the poem's global_cno. PhraseID is fixed at "0"
                // here, whereas act_searcheddata passes the tapped row's phrase id.
                String _Global_cno=view.getTag().toString();
                Bundle _bundle = new Bundle();
                _bundle.putString("PhraseID","0");
                _bundle.putString("GlobalCno",_Global_cno);
                act_fullpoem _act_fullpoem = new act_fullpoem();
                _act_fullpoem.setArguments(_bundle);
                ((MainActivity)getActivity()).replaceFragment(_act_fullpoem);
            }
        });
    }

    /**
     * Sets the heading text for each known key. For forChildren, forYouth, forFemales, myPoems and
     * videos it also sets _queryType to kid, youth, female, myPoems or videos. An unknown key sets
     * no text, but the font is still applied.
     */
    public void _setHeading(String _bookName) {
        TextView _txtBookHeading = _myView.findViewById(R.id.IdtxtBookHeading);
        if (_bookName.equals("Bang")) {
            _txtBookHeading.setText("\u0628\u0627\u0646\u06AF\u0650 \u062F\u0631\u0627");
        } else if (_bookName.equals("Gabriel")) {
            _txtBookHeading.setText("\u0628\u0627\u0644\u0650 \u062C\u0628\u0631\u06CC\u0644");
        } else if (_bookName.equals("Zarb")) {
            _txtBookHeading.setText("\u0636\u0631\u0628\u0650 \u06A9\u0644\u06CC\u0645");
        } else if (_bookName.equals("Armgan")) {
            _txtBookHeading.setText("\u0627\u0631\u0645\u063A\u0627\u0646\u0650 \u062D\u062C\u0627\u0632 (\u0627\u0631\u062F\u0648)");
        }else if (_bookName.equals("forChildren")) {
            _txtBookHeading.setText("\u0627\u0642\u0628\u0627\u0644 (\u0628\u0686\u0648\u06BA \u06A9\u06D2 \u0644\u06CC\u06D2)");
            _queryType="kid";
        }else if (_bookName.equals("forYouth")) {
            _txtBookHeading.setText("\u0627\u0642\u0628\u0627\u0644 (\u0646\u0648\u062C\u0648\u0627\u0646\u0648\u06BA \u06A9\u06D2 \u0644\u06CC\u06D2)");
            _queryType="youth";
        }else if (_bookName.equals("forFemales")) {
            _txtBookHeading.setText("\u0627\u0642\u0628\u0627\u0644 (\u062E\u0648\u0627\u062A\u06CC\u0646 \u06A9\u06D2 \u0644\u06CC\u06D2)");
            _queryType="female";
        }else if (_bookName.equals("myPoems")) {
            _txtBookHeading.setText("\u0645\u06CC\u0631\u06CC \u067E\u0633\u0646\u062F\u06CC\u062F\u06C1 \u0646\u0638\u0645\u06CC\u06BA");
            _queryType="myPoems";
        }else if (_bookName.equals("videos")) {
            _txtBookHeading.setText("\u0648\u06CC\u0688\u06CC\u0648 \u0644\u0627\u0626\u0628\u0631\u06CC\u0631\u06CC");
            _queryType="videos";
        }
        _txtBookHeading.setTypeface(((MainActivity) getActivity())._typefaceJameel);
    }

    /**
     * Chooses one of four SELECTs by _queryType. All four return the same ten columns in the same
     * order, because the loop below reads them by index.
     */
    public void _fillPoemList(String _bookName) {
        String _query="";
        if(_queryType=="Book"){
        _query = "SELECT global_cno, nameUr, type, nameEn, translator, bookname, global_cno AS poemSorting, youtube, meraiqbal, phulwari FROM poemlist WHERE bookname='" + _bookName + "' ORDER BY global_cno";
        }else if(_queryType=="kid" || _queryType=="youth" || _queryType=="female"){
        // The collection keys list poems whose global_cno appears in categorization with the
        // mapped poemType; for example, forChildren queries poemType 'kid'.
        _query = "SELECT global_cno, nameUr, type, nameEn, translator, bookname, global_cno AS poemSorting, youtube, meraiqbal, phulwari FROM poemlist WHERE global_cno IN (SELECT poem_global_cno FROM categorization WHERE poemType='" + _queryType + "') ORDER BY global_cno";
        }else if(_queryType=="myPoems"){
        _query="SELECT global_cno, nameUr, type, nameEn, translator, bookname, global_cno AS poemSorting, youtube, meraiqbal, phulwari FROM poemlist WHERE global_cno IN (SELECT poem_global_cno FROM favorites) ORDER BY global_cno";
        }else if(_queryType=="videos"){
        // A youtube value of '0' excludes the poem; every other value is listed.
        _query="SELECT global_cno, nameUr, type, nameEn, translator, bookname, global_cno AS poemSorting, youtube, meraiqbal, phulwari FROM poemlist WHERE youtube!='0' ORDER BY global_cno";
        }
        Cursor _data = ((MainActivity) getActivity())._myDB.rawQuery(_query, null);
        _lvPoemList = _myView.findViewById(R.id.idLstPoem);
        // _poemNumber is the displayed running number and advances only after a non-Part row. For
        // example, the types Poem, Part, Poem, Poem get the numbers 1, 2, 2, 3, so a Part shares
        // the number of the poem that follows it.
        int _poemNumber = 1;
        _lstobjPoemList = new ArrayList<objPoemList>();
        _data.moveToFirst();
        while (_data.isAfterLast() == false) {
            int _global_cno=_data.getInt(0);
            String _type=_data.getString(2);
            int _pSortNo =_data.getInt(6);
            String _nameUr =_data.getString(1);
            String _youtube=_data.getString(7);
            String _rowBookName=_data.getString(5);
            // The book name comes from each row rather than from the selection, so collection
            // lists show each poem's own book. Names other than the four books map to an empty
            // string.
            String _bookNameUrdu=_bookNameUrdu(_rowBookName);
            String _meraiqbal=_data.getString(8);
            String _phulwari=_data.getString(9);

            _objPoemList = new objPoemList(_global_cno, _pSortNo, _nameUr, null,null, _bookNameUrdu, _type, _poemNumber,_youtube, _meraiqbal,_phulwari);
            _lstobjPoemList.add(_objPoemList);

            // parts are not numbered as poems
            if(!_type.equals("Part")){
                _poemNumber=_poemNumber+1;
            }
            _data.moveToNext();
        }
        _data.close();
        // The adapter also receives _queryType. setCallback(this) routes the adapter's video
        // presses to youtubePressed.
        _adpPoemList = new adpPoemList(getActivity(), _lstobjPoemList, ((MainActivity) getActivity())._typefaceJameel,_queryType);
        _adpPoemList.setCallback(this);
        _lvPoemList.setAdapter(_adpPoemList);
    }

    /**
     * For the four book keys, returns the same strings _setHeading puts in the heading; any other
     * value gives an empty string.
     */
    private String _bookNameUrdu(String _bookNameEng){
        if (_bookNameEng.equals("Bang")) {
            return "\u0628\u0627\u0646\u06AF\u0650 \u062F\u0631\u0627";
        } else if (_bookNameEng.equals("Gabriel")) {
            return "\u0628\u0627\u0644\u0650 \u062C\u0628\u0631\u06CC\u0644";
        } else if (_bookNameEng.equals("Zarb")) {
            return "\u0636\u0631\u0628\u0650 \u06A9\u0644\u06CC\u0645";
        } else if (_bookNameEng.equals("Armgan")) {
            return "\u0627\u0631\u0645\u063A\u0627\u0646\u0650 \u062D\u062C\u0627\u0632 (\u0627\u0631\u062F\u0648)";
        }else{
            return "";
        }
    }

    /**
     * Forwards the adapter's bundle unchanged to MainActivity._myCustomAlertDialog.
     */
    @Override
    public void youtubePressed(Bundle _bundle) {
        ((MainActivity)getActivity())._myCustomAlertDialog(_bundle);
    }
}
