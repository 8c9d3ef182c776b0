/*
 * Mutable holder pairing an int id with a text string; the constructor sets both and each has a
 * plain getter and setter.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

public class objSpinnerItem {

    private int _id;
    private String _text;

    public objSpinnerItem(int id, String text){
        this._id = id;
        this._text = text;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_text() {
        return _text;
    }

    public void set_text(String _text) {
        this._text = _text;
    }
}
