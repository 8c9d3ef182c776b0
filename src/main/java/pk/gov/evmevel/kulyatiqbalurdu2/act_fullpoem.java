/*
 * Shows one poem, picked by the GlobalCno argument, as HTML text in Urdu alone or with its English
 * translation. It also provides edition page buttons, a YouTube button, a favorite toggle, zoom
 * and sharing. onCreateView reads the arguments and wires the language switch. onActivityCreated
 * finds the activity's top-bar buttons, then calls _generateYoutubeLink and _fillPoemText.
 * _fillPoemText reads alltext rows into HTML and plain-text fields, renders them through
 * _switchPoemText and pageButton, and attaches the button listeners. The switch and share
 * listeners read those fields, so they have content only after _fillPoemText has run, and all
 * database access goes through the host MainActivity's _myDB.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

public class act_fullpoem extends Fragment {
    View _myView;
    ImageButton _btnTopFavorite, _btnTopShare, _btnZoomin, _btnZoomOut;
    TextView _txtFullPoem;
    /**
     * HTML and page-number accumulators; poemText and poemTextEn start with an opening paragraph
     * tag, and the page fields hold values copied from the first verse row.
     */
    private String poemTitle = "", poemText = "<p>", poemTitleEn = "", poemTextEn = "<p>", _iapNew = "", _iapOld = "", _ghulamAli = "", _old = "", _bookName = "";
    /**
     * previousUnitno starts at -1 so the first row always counts as a new unit; _txtFontSize is in
     * sp and the zoom buttons keep it between 8 and 40.
     */
    private int previousUnitno = -1, unitno = 0, _txtFontSize = 18;
    /**
     * Plain-text versions of the poem, built alongside the HTML and used as the share intent body.
     */
    private String _poemTexttoShareUr = "", _poemTexttoShareEn = "";
    String _globalCno = "", _phraseId = "";
    /**
     * Tracks whether favorites holds a row for this poem; set from a COUNT query in _fillPoemText
     * and flipped by the favorite button.
     */
    boolean _isFavorite = false;

    @Override
    public View onCreateView(LayoutInflater Inflater, ViewGroup Group, Bundle saveInst) {
        _myView = Inflater.inflate(R.layout.activity_fullpoem, Group, false);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        // The arguments must be present; a null bundle throws here because there is no check.
        Bundle bundle = getArguments();
        _globalCno = bundle.getString("GlobalCno");
        _phraseId = bundle.getString("PhraseID");

        SwitchCompat _swtEnglish = _myView.findViewById(R.id.idSwtEnglish);
        _swtEnglish.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface

        // The switch only re-renders from strings already built: checked shows Urdu with English,
        // unchecked shows Urdu only.
        _swtEnglish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                _switchPoemText(isChecked);
            }
        });

        return _myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These buttons are looked up in the activity, not the fragment view, because they sit in
        // the shared top bar; they are shown here and hidden again in onDestroyView.
        _btnTopFavorite = getActivity().findViewById(R.id.idBtnTopFavorite);
        _btnTopFavorite.setVisibility(View.VISIBLE);

        _btnTopShare = getActivity().findViewById(R.id.idBtnTopShare);
        _btnTopShare.setVisibility(View.VISIBLE);

        _btnZoomin = getActivity().findViewById(R.id.idBtnZoomIn);
        _btnZoomOut = getActivity().findViewById(R.id.idBtnZoomOut);
        _txtFullPoem = _myView.findViewById(R.id.idtvFullPoem);

        _generateYoutubeLink();
        _fillPoemText();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the activity-level buttons so screens shown after this one do not keep the
        // favorite and share actions.
        _btnTopFavorite.setVisibility(View.GONE);
        _btnTopShare.setVisibility(View.GONE);
    }

    private void _fillPoemText() {
        // Columns are read by index: 0 Original, 1 IAP, 2 GA, 3 OLD, 4 bookName, 7 unit_no, 8
        // eng_tr, 10 IAP2018; rows with a null Original are skipped, and ordering by Id keeps
        // verse order.
        String query = "SELECT Original, IAP, GA, OLD, bookName, global_cno, cno, unit_no, eng_tr, Phrase_id, IAP2018 FROM alltext WHERE global_cno=? AND Original is not Null order by Id";
        Cursor myCursor = ((MainActivity) getActivity())._myDB.rawQuery(query, new String[]{_globalCno});
        // With no rows the cursor is already past the end, so the loop is skipped and the title
        // and text stay empty.
        myCursor.moveToFirst();
        while (!myCursor.isAfterLast()) {
            unitno = myCursor.getInt(7);
            // unit_no 0 marks title rows; each title line gets a trailing <br />, and the last one
            // is trimmed after the loop.
            if (unitno == 0) {
                _poemTexttoShareUr += myCursor.getString(0) + "\n";
                _poemTexttoShareEn += myCursor.getString(0) + "\n" + myCursor.getString(8) + "\n";
                poemTitle += "&nbsp;" + myCursor.getString(0) + "<br />";
                poemTitleEn += "&nbsp;" + myCursor.getString(0) + "<br />" + myCursor.getString(8);
            } else {
                // Page numbers of the printed editions are taken from the first verse row
                if (_iapNew == "") {
                    _iapNew = myCursor.getString(10);
                    _iapOld = myCursor.getString(1);
                    _ghulamAli = myCursor.getString(2);
                    _old = myCursor.getString(3);
                    _bookName = myCursor.getString(4);
                }
                // A change of unit_no starts a new paragraph, and rows sharing a unit_no become
                // lines joined by <br />. For example, units 1,1,2 with lines A,B,C turn "<p>"
                // into "<p><p>&nbsp;A<br />&nbsp;B<p>&nbsp;C".
                if (unitno != previousUnitno) {
                    if ((unitno) % 2 == 0) {
                        poemText += "<p>&nbsp;" + myCursor.getString(0);
                        poemTextEn += "<p>&nbsp;" + myCursor.getString(0) + "<br />&nbsp;" + myCursor.getString(8);
                    } else {
                        poemText += "<p>" + "&nbsp;" + myCursor.getString(0);
                        poemTextEn += "<p>&nbsp;" + myCursor.getString(0) + "<br />&nbsp;" + myCursor.getString(8);
                    }
                    // In the share text a blank line separates stanzas.
                    _poemTexttoShareUr += "\n\n" + myCursor.getString(0) + "\n";
                    _poemTexttoShareEn += "\n\n" + myCursor.getString(0) + "\n" + myCursor.getString(8);

                } else {
                    poemText += "<br />" + "&nbsp;" + myCursor.getString(0);
                    poemTextEn += "<br />" + "&nbsp;" + myCursor.getString(0) + "<br />&nbsp;" + myCursor.getString(8);
                    _poemTexttoShareUr += "\n" + myCursor.getString(0) + "\n";
                    _poemTexttoShareEn += "\n" + myCursor.getString(0) + "\n" + myCursor.getString(8);

                }
            }
            myCursor.moveToNext();
            // The update runs for title rows too, so the first verse row is compared with 0 and
            // always starts a paragraph.
            previousUnitno = unitno;
        }
        // Closed before the favorites query opens a second cursor.
        myCursor.close();

        poemText += "</p>";
        // Removes the trailing "<br />", which is 6 characters. For example, "&nbsp;A<br
        // />&nbsp;B<br />" becomes "&nbsp;A<br />&nbsp;B". A title of 6 characters or fewer, or no
        // title rows at all, is left as is.
        if (poemTitle.length() > 6) {
            poemTitle = poemTitle.substring(0, (poemTitle.length() - 6));
        }
        // The first render is the Urdu-only text, matching an unchecked switch.
        _switchPoemText(false);
        pageButton();

        //Poem Title
        TextView myTextView = _myView.findViewById(R.id.idtvPoemTitle);
        // Rendered as HTML so the &nbsp; and <br /> markup takes effect.
        myTextView.setText(Html.fromHtml(poemTitle), TextView.BufferType.SPANNABLE);
        myTextView.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface
        // End Of Poem Title

        // Favorite Icon is Filled or UnFilled
        query = "SELECT COUNT(id) FROM favorites WHERE poem_global_cno=?";
        // A COUNT query returns one row, so getInt(0) reads 0 when the poem is not a favorite.
        Cursor cursor = ((MainActivity) getActivity())._myDB.rawQuery(query, new String[]{_globalCno});
        cursor.moveToFirst();
        if (cursor.getInt(0) == 0) {
            //Make Button Dull Fav Black Star
            _btnTopFavorite.setImageResource(R.drawable.star_dull);
            _isFavorite = false;
        } else {
            //Make Button Bright Fav Yellow Star
            _btnTopFavorite.setImageResource(R.drawable.star_bright);
            _isFavorite = true;
        }
        cursor.close();

        //onCLick Top Favorite
        _btnTopFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every favorites row for this cno; the icon and flag change only when at
                // least one row was removed.
                if (_isFavorite) {
                    if (((MainActivity) getActivity())._myDB.delete("favorites", "poem_global_cno=?", new String[]{_globalCno}) != 0) {
                        _btnTopFavorite.setImageResource(R.drawable.star_dull);
                        Toast.makeText(getActivity().getApplicationContext(), "یہ نظم آپ کی پسندیدہ فہرست سے نکال دی گئی ہے", Toast.LENGTH_LONG).show();
                        _isFavorite = false;
                    }
                } else {
                    // Only poem_global_cno is supplied; other columns take their table defaults.
                    ContentValues myConValues = new ContentValues();
                    myConValues.put("poem_global_cno", _globalCno);

                    if (((MainActivity) getActivity())._myDB.insert("favorites", null, myConValues) != 0) {
                        _btnTopFavorite.setImageResource(R.drawable.star_dull);
                        Toast.makeText(getActivity().getApplicationContext(), "یہ نظم آپ کی پسندیدہ فہرست سے شامل کر دی گئی ہے", Toast.LENGTH_LONG).show();
                        _isFavorite = false;
                    }
                    _isFavorite = true;
                    _btnTopFavorite.setImageResource(R.drawable.star_bright);
                }
            }
        });

        // OnClick of Zoom In
        _btnZoomin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press adds 1 sp up to 40, so from the default 18, 22 presses reach the
                // limit and further presses do nothing.
                if (_txtFontSize < 40) {
                    _txtFontSize = _txtFontSize + 1;
                    // Only the poem body is resized; the title keeps its size.
                    _txtFullPoem.setTextSize(TypedValue.COMPLEX_UNIT_SP, _txtFontSize);
                }
            }
        });

        // OnClick Zoom Out
        _btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press subtracts 1 sp down to 8; from 18 that takes 10 presses.
                if (_txtFontSize > 8) {
                    _txtFontSize = _txtFontSize - 1;
                    _txtFullPoem.setTextSize(TypedValue.COMPLEX_UNIT_SP, _txtFontSize);
                }
            }
        });
        // END of Zoom (IN & OUT)
        // OnClick Share
        _btnTopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The version is chosen by the switch state at click time, then a publisher line
                // and a store link are appended.
                String _stringToShare = "";

                // Looked up again because the switch from onCreateView was a local variable.
                SwitchCompat _swtEnglish = _myView.findViewById(R.id.idSwtEnglish);
                if (_swtEnglish.isChecked()) {
                    _stringToShare += _poemTexttoShareEn;
                } else {
                    _stringToShare += _poemTexttoShareUr;
                }
                _stringToShare += "\n\nمثالی ادارہ";
                _stringToShare += "\n\nhttps://play.google.com/store/apps/developer?id=Example+Publisher";

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "کلامِ اقبال");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, _stringToShare);
                // The chooser asks the user for a target app on every share.
                startActivity(Intent.createChooser(sharingIntent, "کلامِ اقبال "));
            }
        });
        // END of onClick Share
    }

    // Switch to Change Language Urdu English
    private void _switchPoemText(boolean _swtBoolean) {
        // Finds the view itself rather than using _txtFullPoem, which is only assigned in
        // onActivityCreated.
        TextView _tvFullPoem = _myView.findViewById(R.id.idtvFullPoem);

        // Html.fromHtml is needed because both texts use <p>, <br /> and &nbsp; markup.
        if (_swtBoolean) {
            _tvFullPoem.setText(Html.fromHtml(poemTextEn), TextView.BufferType.SPANNABLE);
        } else {
            _tvFullPoem.setText(Html.fromHtml(poemText), TextView.BufferType.SPANNABLE);
        }
        _tvFullPoem.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface
    }

    // Buttons showing the page number in each printed edition and opening it online
    private void pageButton() {

        Button _iapWeb2018 = _myView.findViewById(R.id.IdbtnIAP2018);
        Button _iapWeb2007 = _myView.findViewById(R.id.IdbtnIAP2009);
        Button _ghulamALiWeb = _myView.findViewById(R.id.IdbtnGhulamAli);
        Button _oldWeb = _myView.findViewById(R.id.IdbtnOld);

        _iapWeb2018.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface
        _iapWeb2007.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface
        _ghulamALiWeb.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface
        _oldWeb.setTypeface(((MainActivity) getActivity())._typefaceJameel);  //Set Font typeface

        // Each label joins an edition name with the page number copied from the first verse row;
        // if there were no verse rows the number is an empty string.
        _iapWeb2018.setText("اکادمی 2018\nصفحہ " + _iapNew);
        _iapWeb2007.setText("اکادمی 2007\nصفحہ " + _iapOld);
        _ghulamALiWeb.setText("غلام علی\nصفحہ " + _ghulamAli);
        _oldWeb.setText("قدیم\nصفحہ " + _old);

        _iapWeb2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the page address to whatever app handles web links; the page
                // number is read from the field when clicked.
                Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse("http://concordance.example/iapkulyat2018.php?pageno=" + _iapNew));
                startActivity(openURL);
            }
        });
        _iapWeb2007.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse("http://concordance.example/iapkulyat.php?pageno=" + _iapOld));
                startActivity(openURL);
            }
        });
        _ghulamALiWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Ghulam Ali and old-edition addresses also carry the lower-cased book name
                // next to the page number.
                Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse("http://concordance.example/ga.php?pageno=" + _ghulamAli + "&bookname=" + _bookName.toLowerCase()));
                startActivity(openURL);
            }
        });
        _oldWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse("http://concordance.example/firstedition.php?pageno=" + _old + "&bookname=" + _bookName.toLowerCase()));
                startActivity(openURL);
            }
        });
    }


    //Click of Youtube Icon
    private void _generateYoutubeLink() {
        ImageButton _btnBottomYoutube = _myView.findViewById(R.id.IdbtnBottomYoutube);

        // Column 0 is the video flag; columns 1 and 2 hold video IDs that are later prefixed with
        // the watch URL.
        String _query = "SELECT youtube, meraiqbal, phulwari FROM poemlist WHERE global_cno=?";
        // Column 0 is "0" for no video, "1" for a single link and "2" for two links.
        final Cursor curYoutube = ((MainActivity) getActivity())._myDB.rawQuery(_query, new String[]{_globalCno});
        // Expects a poemlist row for this cno; with none, reading column 0 throws.
        curYoutube.moveToFirst();

        Log.i("Youtube ", "" + curYoutube.getString(0));

        // Any flag other than "0" makes the button visible.
        if (!(curYoutube.getString(0).equals("0"))) {
            _btnBottomYoutube.setVisibility(View.VISIBLE);
        }
        // The click listener reads these values later, so the cursor can be closed now.
        final String _youtube = curYoutube.getString(0), _meraiqbal = curYoutube.getString(1), _phulwari = curYoutube.getString(2);
        curYoutube.close();

        _btnBottomYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flag "1" uses the meraiqbal ID, falling back to phulwari when it is null or
                // empty; for example, an empty meraiqbal and phulwari "abc" give watch?v=abc.
                if (_youtube.equals("1")) {

                    String _strLink = _meraiqbal;
                    if (TextUtils.isEmpty(_strLink)) {
                        _strLink = _phulwari;
                    }

                    _strLink = "https://www.youtube.com/watch?v=" + _strLink;
                    ((MainActivity) getActivity()).openYoutube(_strLink);

                } else if (_youtube.equals("2")) {
                    // Flag "2" passes both full URLs to the activity's dialog so the user can pick
                    // one; any other flag leaves the click doing nothing.
                    Bundle _bundYoutubeLink = new Bundle();
                    _bundYoutubeLink.putString("meraiqbal", "https://www.youtube.com/watch?v=" + _meraiqbal);
                    _bundYoutubeLink.putString("phulwari", "https://www.youtube.com/watch?v=" + _phulwari);
                    ((MainActivity) getActivity())._myCustomAlertDialog(_bundYoutubeLink);
                }
            }
        });
    }

}
