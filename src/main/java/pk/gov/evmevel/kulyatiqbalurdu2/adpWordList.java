/*
 * Builds word-list rows from objWordList entries. Each new row shows the word's counter followed
 * by "-", the word itself, and its occurrence count followed by a fixed Urdu suffix, all in the
 * shared typeface. Each row plays the shake animation and is tagged with the cleaned form of the
 * word, not the displayed form.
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

public class adpWordList extends BaseAdapter {

    private Context _context;
    private Typeface _typefaceJameel;
    private List<objWordList> _lstObjWordList;

    public adpWordList(Context context, List<objWordList> lstObjWordList, Typeface typeface) {
        this._context = context;
        this._lstObjWordList = lstObjWordList;
        this._typefaceJameel = typeface;
    }

    @Override
    public int getCount() {
        return _lstObjWordList.size();
    }

    @Override
    public Object getItem(int i) {
        return _lstObjWordList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is created anew on every call, and convertView is not reused.
        View listViewLayout = View.inflate(_context, R.layout.lstview_wordlist_item, null);
        TextView txtWord = listViewLayout.findViewById(R.id.IdtxtWord);
        TextView txtOccurance = listViewLayout.findViewById(R.id.IdtxtOccurance);
        TextView txtWordCounter = listViewLayout.findViewById(R.id.IdtxtWordCounter);

        // The int counter is joined to "-" with string concatenation, so setText gets a String
        // (for example, 7 becomes "7-").
        txtWordCounter.setText(_lstObjWordList.get(position).get_wordCounter() + "-");
        txtWord.setText(_lstObjWordList.get(position).get_word());
        // The occurrence count is followed by a space and a fixed suffix.
        txtOccurance.setText(_lstObjWordList.get(position).get_wordCount() + " بار");
        txtWord.setTypeface(_typefaceJameel);
        txtOccurance.setTypeface(_typefaceJameel);
        txtWordCounter.setTypeface(_typefaceJameel);
        // The tag is the cleaned word, so lookups triggered by a row use that form and not the
        // displayed text.
        listViewLayout.setTag(_lstObjWordList.get(position).get_wordCleaned());

        // The animation runs on every build, including rows that are scrolled back into view.
        Animation animation = AnimationUtils.loadAnimation(_context, R.anim.shake);
        listViewLayout.startAnimation(animation);

        return listViewLayout;
    }
}
