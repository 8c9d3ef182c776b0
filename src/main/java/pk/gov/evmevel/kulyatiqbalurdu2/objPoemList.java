/*
 * Mutable holder for one poem-list entry, filled through its constructor and read by adpPoemList.
 * The poem type, youtube flag and the meraIqbal and phulwari ids decide how a row is styled and
 * what its video button does. The getters and setters store and return values without checks.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

public class objPoemList {
    /**
     * Used as the row view's tag in adpPoemList.
     */
    private int _globalCno;
    private int _poemSorting;
    /**
     * Shown before "-" at the start of a row.
     */
    private int _poemCounter;
    private String _poemUr;
    private String _poemEng;
    private String _translator;
    /**
     * Shown only when the adapter's query type is not "Book" and the row is not a header.
     */
    private String _bookName;
    /**
     * The value "Part" marks a header row; it must be non-null because the adapter calls equals on
     * it.
     */
    private String _poemType;
    /**
     * "0" hides the video button, "1" opens one link, and "2" passes both links to the callback;
     * it must be non-null.
     */
    private String _youtube;
    /**
     * Video id appended to the watch URL; for type "1" it is used before phulwari.
     */
    private String _meraIqbal;
    /**
     * Fallback video id for type "1" when meraIqbal is null or empty; for type "2" it is always
     * sent alongside meraIqbal.
     */
    private String _phulwari;

    /**
     * The parameter order differs from the field order: poemCounter comes after poemType, followed
     * by youtube, meraIqbal and phulwari.
     */
    public objPoemList(int globalCno, int poemSorting, String poemUr, String poemEng, String translator, String bookName, String poemType,int poemCounter,String youtube,String meraIqbal,String phulwari){
        this._globalCno = globalCno;
        this._poemSorting = poemSorting;
        this._poemCounter = poemCounter;
        this._poemUr = poemUr;
        this._poemEng = poemEng;
        this._translator = translator;
        this._bookName = bookName;
        this._poemType = poemType;
        this._youtube = youtube;
        this._meraIqbal = meraIqbal;
        this._phulwari = phulwari;
    }

    public int get_globalCno() {
        return _globalCno;
    }

    public void set_globalCno(int _globalCno) {
        this._globalCno = _globalCno;
    }

    public int get_poemSorting() {
        return _poemSorting;
    }

    public void set_poemSorting(int _poemSorting) {
        this._poemSorting = _poemSorting;
    }

    public int get_poemCounter() {
        return _poemCounter;
    }

    public void set_poemCounter(int _poemCounter) {
        this._poemCounter = _poemCounter;
    }
    public String get_poemUr() {
        return _poemUr;
    }

    public void set_poemUr(String _poemUr) {
        this._poemUr = _poemUr;
    }

    public String get_poemEng() {
        return _poemEng;
    }

    public void set_poemEng(String _poemEng) {
        this._poemEng = _poemEng;
    }

    public String get_translator() {
        return _translator;
    }

    public void set_translator(String _translator) {
        this._translator = _translator;
    }

    public String get_bookName() {
        return _bookName;
    }

    public void set_bookName(String _bookName) {
        this._bookName = _bookName;
    }

    public String get_poemType() {
        return _poemType;
    }

    public void set_poemType(String _poemType) {
        this._poemType = _poemType;
    }

    public String get_youtube() {
        return _youtube;
    }

    public void set_youtube(String _youtube) {
        this._youtube = _youtube;
    }

    public String get_meraIqbal() {
        return _meraIqbal;
    }

    public void set_meraIqbal(String _meraIqbal) {
        this._meraIqbal = _meraIqbal;
    }

    public String get_phulwari() {
        return _phulwari;
    }

    public void set_phulwari(String _phulwari) {
        this._phulwari = _phulwari;
    }
}
