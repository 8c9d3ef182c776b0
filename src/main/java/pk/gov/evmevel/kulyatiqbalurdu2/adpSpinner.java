/*
 * Builds the spinner's views from a plain list of strings, creating a new layout for each position
 * and setting the string as both its text and its tag. Only getView is supplied, so the drop-down
 * uses the same views.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class adpSpinner extends BaseAdapter {

    private Context _context;
    private Typeface _typefaceJameel;
    private List<String> _lstobjSpinnerItem;

    public adpSpinner(Context context, List<String> lstobjSpinnerItem, Typeface typeface){
        this._context = context;
        this._lstobjSpinnerItem = lstobjSpinnerItem;
        this._typefaceJameel = typeface;
    }
    @Override
    public int getCount() {
        return _lstobjSpinnerItem.size();
    }

    @Override
    public Object getItem(int i){
        return _lstobjSpinnerItem.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so a fresh view is created on each call.
        View spinnerViewLayout = View.inflate(_context, R.layout.spinner_listing, null);

        TextView txtSpinnerText = spinnerViewLayout.findViewById(R.id.idTxtSpinnerText);
        txtSpinnerText.setText(_lstobjSpinnerItem.get(position));
        txtSpinnerText.setTypeface(_typefaceJameel);
        // The tag holds the same String that is displayed, so listeners can read the selected text
        // straight from the view.
        spinnerViewLayout.setTag(_lstobjSpinnerItem.get(position));

        return spinnerViewLayout;
    }
}
