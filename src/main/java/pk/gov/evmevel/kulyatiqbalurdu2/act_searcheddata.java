/*
 * Searches the alltext table and lists every matching line. The arguments give the search text and
 * a mode number. The text is normalised, the SQL is chosen by mode, and each cursor row becomes an
 * objSearchedData shown through adpSearchedData. A heading reports the normalised text and the row
 * count. Tapping a row opens act_fullpoem for that row's phrase.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class act_searcheddata extends Fragment {

    private ListView _lvSearchedData;
    private List<objSearchedData> _objSearchedDataLst;
    private adpSearchedData _adpSearchedData;
    private objSearchedData _objSearchedData;
    /**
     * Gives each result a 1-based display number in query order.
     */
    private int _rowCounter = 1;
    View _myView;

    public View onCreateView(LayoutInflater _inflater, ViewGroup _container,
                             Bundle _savedInstanceState) {
        _myView = _inflater.inflate(R.layout.activity_searcheddata, _container, false);
        return _myView;
    }

    public void onActivityCreated(Bundle _savedInstanceState) {
        super.onActivityCreated(_savedInstanceState);
        Bundle _bundle = this.getArguments();
        final String _textToSearch = _bundle.getString("textToSearch");
        final int _spinSearchTypeId =_bundle.getInt("spinSearchTypeId",0);
        TextView _textSearchedWord=_myView.findViewById(R.id.IdtxtSearchedWord);
        _textSearchedWord.setTypeface(((MainActivity)getActivity())._typefaceJameel);
        final String _textToSearch_forDB = (_textToSearch+" ").replace("\u0624 ", "\u0648").replace("\u06C2 ", "\u06C1").replace(" ","");

        final String _whereClause;
        String _searchArg = null;

        // Modes 0, 1 and 2 differ only in where % goes: both ends, the end only, or the start
        // only. The column's spaces are removed in SQL, so it compares like the space-free input.
        if(_spinSearchTypeId==0){
            _whereClause = "REPLACE(originalwithoutarab,' ','') LIKE ?";
            _searchArg = "%" + _textToSearch_forDB + "%";
        }else if(_spinSearchTypeId==1){
            _whereClause = "REPLACE(originalwithoutarab,' ','') LIKE ?";
            _searchArg = _textToSearch_forDB + "%";
        }else if(_spinSearchTypeId==2){
            _whereClause = "REPLACE(originalwithoutarab,' ','') LIKE ?";
            _searchArg = "%" + _textToSearch_forDB;
        }else{
            _whereClause="";
        }

        String _sql = "SELECT Original AS originalText, Id, IAP AS iapPageNo, OLD AS oldPageNo, GA AS gaPageNo," +
                " bookName, booknameur, cno, Phrase_id AS phraseId, global_cno FROM alltext WHERE  " + _whereClause + " ORDER BY Original";

        // Mode 4, which act_wordlist sends, replaces the query above with an exact match on
        // choppeddata.word, joined to the alltext line for each hit. Its select list keeps the
        // same column order, so the index reads below still apply.
        if(_spinSearchTypeId==4){

            _sql="SELECT alltext.Original AS originalText, alltext.Id, alltext.IAP AS iapPageNo, alltext.OLD AS oldPageNo," +
                    " alltext.GA AS gaPageNo, alltext.bookName, alltext.booknameur, alltext.cno, alltext.Phrase_id AS phraseId, alltext.global_cno FROM choppeddata INNER JOIN alltext ON (choppeddata.alltextId = alltext.Id) WHERE choppeddata.word = ?";
            _searchArg = _textToSearch_forDB;
        }
        // The search text is bound to the single ? placeholder; when there is no argument, null
        // selection args are passed.
        Cursor _data = ((MainActivity) getActivity())._myDB.rawQuery(_sql, _searchArg == null ? null : new String[]{_searchArg});
        Log.i("Search Query", " " + _sql);

        _lvSearchedData = _myView.findViewById(R.id.lstIdSearchedData);

        // populate ListView
        _objSearchedDataLst = new ArrayList<objSearchedData>();
        _data.moveToFirst();
        while (_data.isAfterLast() == false) {

            // Indexes follow the select list: 0 is the text, 1 is Id, 2 to 4 are the three page
            // numbers, 6 is booknameur, 7 is cno, 8 is phraseId and 9 is global_cno.
            int _id=_data.getInt(1);
            int _phraseId=_data.getInt(8);
            int _pageNoIap=_data.getInt(2);
            int _pageNoOld=_data.getInt(3);
            int _pageNoGa=_data.getInt(4);
            int _globalCno=_data.getInt(9);
            int _cno=_data.getInt(7);
            String _srchedText =_data.getString(0);
            String _rowBookName=_data.getString(6);

            _objSearchedData = new objSearchedData(_id, _phraseId, 0, _pageNoIap, _pageNoOld, _pageNoGa, _globalCno, _cno, 0, _srchedText,_rowBookName,_rowCounter);
            _objSearchedDataLst.add(_objSearchedData);
            _rowCounter++;
            _data.moveToNext();
        }
        _data.close();

        _adpSearchedData = new adpSearchedData(getActivity().getApplicationContext(), _objSearchedDataLst, ((MainActivity)getActivity())._typefaceJameel);
        _lvSearchedData.setAdapter(_adpSearchedData);
        // The heading shows the normalised text, not the raw input, followed by the number of
        // loaded rows.
        _textSearchedWord.setText(" \u0641\u06C1\u0631\u0633\u062A \u0627\u0644\u0641\u0627\u0638 '" + _textToSearch_forDB + "': "+ _objSearchedDataLst.size()+" \u0631\u06CC\u06A9\u0627\u0631\u0688");


        _lvSearchedData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id){
                // The tag is parsed as a phrase id. The loop collects loaded rows with that id,
                // and the global_cno of the first match is passed on. The tag must equal some
                // loaded row's phrase id, since get(0) needs at least one match.
                String _phraseId=view.getTag().toString();
                List<objSearchedData> _phraseRows=new ArrayList<objSearchedData>();
                for(objSearchedData _objSearchedData : _objSearchedDataLst) {
                    if (_objSearchedData.get_phrase_id() == Integer.parseInt(_phraseId)) {
                        _phraseRows.add(_objSearchedData);
                    }
                }

                Bundle _bundle = new Bundle();
                _bundle.putString("PhraseID",_phraseId);
                _bundle.putString("GlobalCno",String.valueOf(_phraseRows.get(0).get_global_cno()));
                act_fullpoem _act_fullpoem = new act_fullpoem();
                _act_fullpoem.setArguments(_bundle);
                ((MainActivity)getActivity())._fragmentManager.beginTransaction().replace(R.id.IdContent_Frame, _act_fullpoem).addToBackStack(null).commit();
            }
        });
    }

}
