/*
 * Builds the rows of a poem list from a list of objPoemList entries, creating a fresh row layout
 * on each getView call and drawing all of its text in one shared typeface. Entries whose poem type
 * is "Part" act as header rows. isEnabled marks them unselectable, and getView hides their
 * counter, book name and video button and restyles their title. Tapping the video button either
 * opens a single watch URL through the host MainActivity or passes a Bundle with two URLs to the
 * registered YoutubeCallback. Either path acts only after setCallback has been given a non-null
 * callback. The field lastPosition carries over between getView calls and decides which way each
 * row animates in.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class adpPoemList extends BaseAdapter {

    /**
     * The click handler casts this to MainActivity, so for type "1" rows it must be that activity.
     */
    private Activity _Context;
    private Typeface _typefaceJameel;
    /**
     * When this is exactly "Book", the book name is hidden on every row; any other value shows it
     * on non-header rows.
     */
    private String _queryType;
    private List<objPoemList> _lstObjPoemList;
    /**
     * Stays null until setCallback is called, and while it is null the video button does nothing
     * when tapped.
     */
    private YoutubeCallback callback;
    /**
     * Position of the most recently built row; starting at -1 makes row 0 count as moving forward.
     */
    private int lastPosition = -1;

    public adpPoemList(Activity context, List<objPoemList> lstObjPoemList, Typeface typeface, String query_type) {
        this._Context = context;
        this._lstObjPoemList = lstObjPoemList;
        this._typefaceJameel = typeface;
        this._queryType = query_type;
    }

    @Override
    public int getCount() {
        return _lstObjPoemList.size();
    }

    @Override
    public boolean isEnabled(int position) {

        // The poem type must be non-null, since equals is called on it; "Part" rows cannot be
        // clicked or selected.
        if (_lstObjPoemList.get(position).get_poemType().equals("Part")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, which is how the "Part"
        // headers stay inert.
        return false;
    }

    @Override
    public Object getItem(int i) {
        return _lstObjPoemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each row starts from the layout's default styling before
        // the per-row changes below are applied.
        View lstViewLayout = View.inflate(_Context, R.layout.lst_poem_list, null);

        TextView txtPoemUr = lstViewLayout.findViewById(R.id.IdtxtPoem);
        TextView txtPoemCounter = lstViewLayout.findViewById(R.id.IdtxtPoemCounter);
        TextView txtBookName = lstViewLayout.findViewById(R.id.txtIdBookNamePoemList);
        ImageButton imgYoutube = lstViewLayout.findViewById(R.id.IdYoutube);

        txtPoemUr.setText(_lstObjPoemList.get(position).get_poemUr());
        txtPoemCounter.setText(_lstObjPoemList.get(position).get_poemCounter() + "-");
        txtBookName.setText(_lstObjPoemList.get(position).get_bookName());
        txtPoemCounter.setTypeface(_typefaceJameel);
        txtPoemUr.setTypeface(_typefaceJameel);
        txtBookName.setTypeface(_typefaceJameel);
        // Default state: the button is INVISIBLE (it still takes up space) and the book name is
        // GONE; the checks below may override both.
        imgYoutube.setVisibility(View.INVISIBLE);
        txtBookName.setVisibility(View.GONE);
        txtPoemUr.setGravity(Gravity.CENTER_VERTICAL);
        if (!_queryType.equals("Book")) {
            txtBookName.setVisibility(View.VISIBLE);
        }
        // Header rows lose the counter, book name and button, and show their title at 30sp,
        // centred, with primary-colour background and black text.
        if (_lstObjPoemList.get(position).get_poemType().equals("Part")) {
            imgYoutube.setVisibility(View.GONE);
            txtBookName.setVisibility(View.GONE);
            txtPoemCounter.setVisibility(View.GONE);
            txtPoemUr.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            txtPoemUr.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            txtPoemUr.setBackgroundColor(ContextCompat.getColor(_Context, R.color.colorPrimary));
            txtPoemUr.setTextColor(ContextCompat.getColor(_Context, R.color.colorBlack));
        }
        // Any youtube value other than "0" shows the button, but the click listener below acts
        // only on "1" and "2".
        if (!_lstObjPoemList.get(position).get_youtube().equals("0")) {
            imgYoutube.setVisibility(View.VISIBLE);
        }
        imgYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For "1", the meraIqbal id is used, and phulwari is the fallback when meraIqbal
                // is null or empty. For example, an empty meraIqbal with phulwari "abc" gives the
                // watch prefix followed by "abc".
                if (_lstObjPoemList.get(position).get_youtube().equals("1") && callback != null) {
                    String val_youtube = _lstObjPoemList.get(position).get_meraIqbal();
                    val_youtube = "https://www.youtube.com/watch?v=" + (TextUtils.isEmpty(val_youtube) ? _lstObjPoemList.get(position).get_phulwari() : val_youtube);
                    ((MainActivity) _Context).openYoutube(val_youtube);
                } else if (_lstObjPoemList.get(position).get_youtube().equals("2") && callback != null) {
                    // For "2", both ids become full URLs under the keys "meraiqbal" and
                    // "phulwari", and the callback receives both.
                    Bundle bd = new Bundle();
                    bd.putString("meraiqbal", "https://www.youtube.com/watch?v=" + _lstObjPoemList.get(position).get_meraIqbal());
                    bd.putString("phulwari", "https://www.youtube.com/watch?v=" + _lstObjPoemList.get(position).get_phulwari());
                    callback.youtubePressed(bd);
                }
            }
        });
        // The row's tag holds the entry's globalCno, so a list click handler can read it from the
        // view.
        lstViewLayout.setTag(_lstObjPoemList.get(position).get_globalCno());
        // A higher position than the previous row plays up_from_bottom, and anything else plays
        // down_from_top. For example, building row 4 right after row 5 plays down_from_top.
        Animation animation = AnimationUtils.loadAnimation(_Context, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        lstViewLayout.startAnimation(animation);
        lastPosition = position;

        return lstViewLayout;
    }

    /**
     * Must be called with a non-null callback before video taps on "1" or "2" rows have any
     * effect.
     */
    public void setCallback(YoutubeCallback callback) {
        this.callback = callback;
    }


    /**
     * Implemented by the receiver of two-link video taps; the Bundle holds the "meraiqbal" and
     * "phulwari" URLs.
     */
    public interface YoutubeCallback {
        void youtubePressed(Bundle bundle);
    }
}
