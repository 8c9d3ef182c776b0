/*
 * Mutable holder for one word-list entry, set by its constructor and read by adpWordList. The
 * adapter shows the word, the occurrence count and the display counter, and uses the cleaned word
 * as the row tag. The getters and setters store values without validation.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

public class objWordList {
    private int _id;
    /**
     * The occurrence count, shown with a suffix in the row.
     */
    private int _wordCount;
    /**
     * The display counter, shown before "-"; in the constructor it comes last, although it is
     * declared earlier.
     */
    private int _wordCounter;
    private String _word;
    private String _wordLetter;
    /**
     * Used as the row tag, so lookups use this form and not the displayed word.
     */
    private String _wordCleaned;

    /**
     * The argument order is id, wordCount, word, wordLetter, wordCleaned and then wordCounter.
     */
    public objWordList(int id, int wordCount, String word, String wordLetter, String wordCleaned,int wordCounter){
        this._id = id;
        this._wordCount = wordCount;
        this._wordCounter = wordCounter;
        this._word = word;
        this._wordLetter = wordLetter;
        this._wordCleaned = wordCleaned;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int get_wordCount() {
        return _wordCount;
    }

    public void set_wordCount(int _wordCount) {
        this._wordCount = _wordCount;
    }

    public int get_wordCounter() {
        return _wordCounter;
    }

    public void set_wordCounter(int _wordCounter) {
        this._wordCounter = _wordCounter;
    }

    public String get_word() {
        return _word;
    }

    public void set_word(String _word) {
        this._word = _word;
    }

    public String get_wordCleaned() {
        return _wordCleaned;
    }

    public void set_wordCleaned(String _wordCleaned) {
        this._wordCleaned = _wordCleaned;
    }

    /**
     * This accessor pair uses a capital W in its name, unlike the field it reads.
     */
    public String get_WordLetter() {
        return _wordLetter;
    }

    public void set_WordLetter(String _WordLetter) {
        this._wordLetter = _WordLetter;
    }
}
