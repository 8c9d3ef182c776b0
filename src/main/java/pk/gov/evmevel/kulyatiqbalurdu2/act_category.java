/*
 * Shows four collection buttons, each given the activity's shared typeface and wired to open a
 * poem list fragment with its "selectedType" key as the argument. The list replaces this screen
 * through MainActivity.replaceFragment, so Back returns here.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Collections screen: each button opens the poem list for its collection key.
 */
public class act_category extends Fragment {

    /**
     * Set in onCreateView before any _setButton call, because _setButton finds its button in this
     * view.
     */
    View _myView;

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        _myView = _inflater.inflate(R.layout.activity_category, _container, false);
        _setButton(R.id.btnForChildren, "forChildren");
        _setButton(R.id.btnForYouth, "forYouth");
        _setButton(R.id.btnForFemales, "forFemales");
        _setButton(R.id.btnVideos, "videos");
        return _myView;
    }

    private void _setButton(int _buttonId, final String _poemType) {
        Button _button = _myView.findViewById(_buttonId);
        // The cast holds only while this fragment is hosted by MainActivity; any other host throws
        // ClassCastException.
        _button.setTypeface(((MainActivity) getActivity())._typefaceJameel);
        _button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is the "selectedType" that act_poemlist._setHeading knows.
                Bundle _bundle = new Bundle();
                _bundle.putString("selectedType", _poemType);
                // A fresh fragment with its own bundle on each click, so opening the same
                // collection twice gives two back stack entries.
                act_poemlist frag_poemList = new act_poemlist();
                frag_poemList.setArguments(_bundle);
                ((MainActivity) getActivity()).replaceFragment(frag_poemList);
            }
        });
    }
}
