/*
 * Builds search-result rows from a list of objSearchedData. Each getView call creates a new row
 * showing the original text, the book name and the IAP value, all in the shared typeface, and
 * plays the cycle animation on it. The row's tag holds the hit's phrase id.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class adpSearchedData extends BaseAdapter {

    private Context _Context;
    private Typeface _typefaceJameel;
    private List<objSearchedData> _searchedDataLst;

    public adpSearchedData(Context context, List<objSearchedData> searchedDataList, Typeface typeface) {
        this._Context = context;
        this._searchedDataLst = searchedDataList;
        this._typefaceJameel = typeface;
    }

    @Override
    public int getCount() {
        return this._searchedDataLst.size();
    }

    @Override
    public Object getItem(int i) {
        return this._searchedDataLst.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new layout is created on every call, and convertView is not reused.
        View listViewLayout = View.inflate(_Context, R.layout.lstview_searcheddata_item, null);

        TextView txtSentenceUr = listViewLayout.findViewById(R.id.txtIdSentence);
        TextView txtSentenceBook = listViewLayout.findViewById(R.id.txtIdBookName);
        TextView txtIAPNewValue = listViewLayout.findViewById(R.id.txtIdIAPNewValue);
        TextView txtIAPNewLbl = listViewLayout.findViewById(R.id.txtIdIAPNew);

        txtSentenceUr.setText(_searchedDataLst.get(position).get_original());
        txtSentenceBook.setText(_searchedDataLst.get(position).get_bookName());
        // IAP is an int, so it is converted to a String; passing the int directly to setText would
        // look it up as a resource id.
        txtIAPNewValue.setText(String.valueOf(_searchedDataLst.get(position).get_IAP()));

        txtSentenceUr.setTypeface(_typefaceJameel);
        txtSentenceBook.setTypeface(_typefaceJameel);
        txtIAPNewValue.setTypeface(_typefaceJameel);
        // The IAP label's text comes from the layout; only its typeface is set here.
        txtIAPNewLbl.setTypeface(_typefaceJameel);

        // The row's tag carries the phrase id, so a click handler can find the hit without going
        // back to the list.
        listViewLayout.setTag(_searchedDataLst.get(position).get_phrase_id());

        // The animation plays on every build, including when a row scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(_Context, R.anim.cycle);
        listViewLayout.startAnimation(animation);

        return listViewLayout;

    }


}
