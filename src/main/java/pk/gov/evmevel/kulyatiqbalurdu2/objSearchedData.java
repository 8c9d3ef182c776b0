/*
 * Mutable holder for one search hit: twelve fields, ten ints and two strings, set together by the
 * constructor and exposed through unchecked getters and setters. adpSearchedData reads the
 * original text, book name and IAP for display, and uses the phrase id as the row tag. The other
 * fields are carried along without being read by that adapter.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

public class objSearchedData {

    private int _id;
    /**
     * Becomes the row view's tag in adpSearchedData.
     */
    private int _phrase_id;
    private int _global_id;
    /**
     * Displayed as a number in the search-result row.
     */
    private int _IAP;
    private int _GA;
    private int _OLD;
    private int _global_cno;
    private int _cno;
    private int _unit_no;
    /**
     * The text shown as the main line of a search-result row.
     */
    private String _original;
    private String _bookName;
    /**
     * Passed last to the constructor, although it is declared after the book name.
     */
    private int _allCounter;

    /**
     * Arguments must follow this order exactly; eight consecutive int parameters mean a swap still
     * compiles silently.
     */
    public objSearchedData(int id, int phrase_id, int global_id, int IAP, int GA, int OLD, int global_cno, int cno, int unit_no, String original, String bookName,int allCounter){
        this._id = id;
        this._phrase_id = phrase_id;
        this._global_id = global_id;
        this._IAP = IAP;
        this._GA = GA;
        this._OLD = OLD;
        this._global_cno = global_cno;
        this._cno = cno;
        this._unit_no = unit_no;
        this._original = original;
        this._bookName = bookName;
        this._allCounter=allCounter;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Unlike the other accessors, this pair is written on single lines, but it behaves the same
     * way.
     */
    public int get_allCounter() { return _allCounter; }

    public void set_allCounter(int _allCounter) { this._allCounter = _allCounter; }

    public int get_phrase_id() {
        return _phrase_id;
    }

    public void set_phrase_id(int _phrase_id) {
        this._phrase_id = _phrase_id;
    }

    public int get_global_id() {
        return _global_id;
    }

    public void set_global_id(int _global_id) {
        this._global_id = _global_id;
    }

    public int get_IAP() {
        return _IAP;
    }

    public void set_IAP(int _IAP) {
        this._IAP = _IAP;
    }

    public int get_GA() {
        return _GA;
    }

    public void set_GA(int _GA) {
        this._GA = _GA;
    }

    public int get_OLD() {
        return _OLD;
    }

    public void set_OLD(int _OLD) {
        this._OLD = _OLD;
    }

    public int get_global_cno() {
        return _global_cno;
    }

    public void set_global_cno(int _global_cno) {
        this._global_cno = _global_cno;
    }

    public int get_cno() {
        return _cno;
    }

    public void set_cno(int _cno) {
        this._cno = _cno;
    }

    public int get_unit_no() {
        return _unit_no;
    }

    public void set_unit_no(int _unit_no) {
        this._unit_no = _unit_no;
    }

    public String get_original() {
        return _original;
    }

    public void set_original(String _original) {
        this._original = _original;
    }

    public String get_bookName() {
        return _bookName;
    }

    public void set_bookName(String _bookName) {
        this._bookName = _bookName;
    }
}
