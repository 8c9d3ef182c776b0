-- The app's database: its schema and a small sample, written for this project. MainActivity runs
-- this file once, when the database file does not exist yet; statements end with ";" at a line's end.
CREATE TABLE alltext (Id INTEGER PRIMARY KEY, Original TEXT, Originalwithoutarab TEXT, IAP INTEGER, IAP2018 INTEGER, GA INTEGER, OLD INTEGER, bookName TEXT, booknameur TEXT, global_cno INTEGER, cno INTEGER, unit_no INTEGER, eng_tr TEXT, Phrase_id INTEGER);
CREATE TABLE poemlist (global_cno INTEGER PRIMARY KEY, nameUr TEXT, nameEn TEXT, type TEXT, translator TEXT, bookname TEXT, youtube TEXT, meraiqbal TEXT, phulwari TEXT);
CREATE TABLE categorization (poem_global_cno INTEGER, poemType TEXT);
CREATE TABLE favorites (id INTEGER PRIMARY KEY AUTOINCREMENT, poem_global_cno INTEGER);
CREATE TABLE wordlist (Id INTEGER PRIMARY KEY, word TEXT, totalCount INTEGER, wordLetter TEXT, wordCleaned TEXT);
CREATE TABLE choppeddata (id INTEGER PRIMARY KEY, alltextId INTEGER, word TEXT, org_word TEXT);
INSERT INTO poemlist VALUES
(1, 'حصہ اول', 'Part One', 'Part', '', 'Bang', '0', '', ''),
(2, 'صبح کا ستارہ', 'The Morning Star', 'Nazm', 'Sample', 'Bang', '1', 'sampleVideoA', ''),
(3, 'پہاڑ اور دریا', 'The Mountain and the River', 'Nazm', 'Sample', 'Bang', '2', 'sampleVideoB', 'sampleVideoC'),
(4, 'شاہین کی پرواز', 'The Flight of the Falcon', 'Ghazal', 'Sample', 'Gabriel', '0', '', ''),
(5, 'علم کا چراغ', 'The Lamp of Knowledge', 'Nazm', 'Sample', 'Zarb', '0', '', ''),
(6, 'ماں کی دعا', 'A Mother''s Prayer', 'Nazm', 'Sample', 'Armgan', '0', '', '');
INSERT INTO categorization VALUES (2, 'kid'), (4, 'youth'), (6, 'female');
INSERT INTO alltext VALUES
(1, 'صبح کا ستارہ', 'صبح کا ستارہ', 11, 12, 13, 14, 'Bang', 'بانگِ درا', 2, 1, 0, 'The Morning Star', 1),
(2, 'آسمان پر ایک ستارہ چمکا', 'آسمان پر ایک ستارہ چمکا', 11, 12, 13, 14, 'Bang', 'بانگِ درا', 2, 1, 1, 'A star shone in the sky', 2),
(3, 'رات کی چادر دھیرے سے سمٹی', 'رات کی چادر دھیرے سے سمٹی', 11, 12, 13, 14, 'Bang', 'بانگِ درا', 2, 1, 1, 'The sheet of night slowly folded', 3),
(4, 'پرندے جاگے اور گیت گائے', 'پرندے جاگے اور گیت گائے', 11, 12, 13, 14, 'Bang', 'بانگِ درا', 2, 1, 2, 'The birds woke and sang', 4),
(5, 'کھیتوں میں نئی روشنی پھیلی', 'کھیتوں میں نئی روشنی پھیلی', 11, 12, 13, 14, 'Bang', 'بانگِ درا', 2, 1, 2, 'New light spread over the fields', 5),
(6, 'پہاڑ اور دریا', 'پہاڑ اور دریا', 21, 22, 23, 24, 'Bang', 'بانگِ درا', 3, 2, 0, 'The Mountain and the River', 6),
(7, 'پہاڑ نے دریا سے بات کی', 'پہاڑ نے دریا سے بات کی', 21, 22, 23, 24, 'Bang', 'بانگِ درا', 3, 2, 1, 'The mountain spoke to the river', 7),
(8, 'تم کیوں ہر دم چلتے رہتے ہو', 'تم کیوں ہر دم چلتے رہتے ہو', 21, 22, 23, 24, 'Bang', 'بانگِ درا', 3, 2, 1, 'Why do you always keep moving', 8),
(9, 'دریا بولا سفر ہی زندگی ہے', 'دریا بولا سفر ہی زندگی ہے', 21, 22, 23, 24, 'Bang', 'بانگِ درا', 3, 2, 2, 'The river said the journey is life', 9),
(10, 'رکنا میرے لیے موت ہے', 'رکنا میرے لیے موت ہے', 21, 22, 23, 24, 'Bang', 'بانگِ درا', 3, 2, 2, 'To stop is death for me', 10),
(11, 'شاہین کی پرواز', 'شاہین کی پرواز', 31, 32, 33, 34, 'Gabriel', 'بالِ جبریل', 4, 1, 0, 'The Flight of the Falcon', 11),
(12, 'شاہین اونچی ہواؤں میں اڑتا ہے', 'شاہین اونچی ہواؤں میں اڑتا ہے', 31, 32, 33, 34, 'Gabriel', 'بالِ جبریل', 4, 1, 1, 'The falcon flies in high winds', 12),
(13, 'وہ اپنا رستہ خود بناتا ہے', 'وہ اپنا رستہ خود بناتا ہے', 31, 32, 33, 34, 'Gabriel', 'بالِ جبریل', 4, 1, 1, 'It makes its own path', 13),
(14, 'محنت اس کے پروں کی طاقت ہے', 'محنت اس کے پروں کی طاقت ہے', 31, 32, 33, 34, 'Gabriel', 'بالِ جبریل', 4, 1, 2, 'Effort is the strength of its wings', 14),
(15, 'ہمت اس کی سب سے بڑی دولت ہے', 'ہمت اس کی سب سے بڑی دولت ہے', 31, 32, 33, 34, 'Gabriel', 'بالِ جبریل', 4, 1, 2, 'Courage is its greatest wealth', 15),
(16, 'علم کا چراغ', 'علم کا چراغ', 41, 42, 43, 44, 'Zarb', 'ضربِ کلیم', 5, 1, 0, 'The Lamp of Knowledge', 16),
(17, 'علم کا چراغ دل میں جلاؤ', 'علم کا چراغ دل میں جلاو', 41, 42, 43, 44, 'Zarb', 'ضربِ کلیم', 5, 1, 1, 'Light the lamp of knowledge in the heart', 17),
(18, 'یہ سطر درستی سے بدلی جاتی ہے', 'یہ سطر درستی سے بدلی جاتی ہے', 41, 42, 43, 44, 'Zarb', 'ضربِ کلیم', 5, 1, 1, 'He grants the field of rose and tulip to a few donkeys', 5491),
(19, 'کتاب ہر دور کی دوست ہے', 'کتاب ہر دور کی دوست ہے', 41, 42, 43, 44, 'Zarb', 'ضربِ کلیم', 5, 1, 2, 'A book is a friend of every age', 19),
(20, 'سوال سے نئی راہ کھلتی ہے', 'سوال سے نئی راہ کھلتی ہے', 41, 42, 43, 44, 'Zarb', 'ضربِ کلیم', 5, 1, 2, 'A question opens a new road', 20),
(21, 'ماں کی دعا', 'ماں کی دعا', 51, 52, 53, 54, 'Armgan', 'ارمغانِ حجاز', 6, 1, 0, 'A Mother''s Prayer', 21),
(22, 'ماں کی دعا گھر کی روشنی ہے', 'ماں کی دعا گھر کی روشنی ہے', 51, 52, 53, 54, 'Armgan', 'ارمغانِ حجاز', 6, 1, 1, 'A mother''s prayer is the light of the home', 22),
(23, 'یہ سطر بھی درستی سے بدلی جاتی ہے', 'یہ سطر بھی درستی سے بدلی جاتی ہے', 51, 52, 53, 54, 'Armgan', 'ارمغانِ حجاز', 6, 1, 1, 'Teach them the lesson of breaking and seeing the self', 8394),
(24, 'بیٹی علم سے آگے بڑھتی ہے', 'بیٹی علم سے آگے بڑھتی ہے', 51, 52, 53, 54, 'Armgan', 'ارمغانِ حجاز', 6, 1, 2, 'A daughter goes forward with knowledge', 24),
(25, 'محبت ہر دکھ کا مرہم ہے', 'محبت ہر دکھ کا مرہم ہے', 51, 52, 53, 54, 'Armgan', 'ارمغانِ حجاز', 6, 1, 2, 'Love is the balm for every sorrow', 25);
INSERT INTO wordlist VALUES
(1, 'ستارہ', 1, 'س', 'ستارہ'),
(2, 'دریا', 2, 'د', 'دریا'),
(3, 'شاہین', 1, 'ش', 'شاہین'),
(4, 'علم', 2, 'ع', 'علم'),
(1106, 'غلط', 1, 'غ', 'غلط'),
(6727, 'نگری', 1, 'ن', 'نگری');
INSERT INTO choppeddata VALUES
(1, 2, 'ستارہ', 'ستارہ'),
(2, 7, 'دریا', 'دریا'),
(3, 9, 'دریا', 'دریا'),
(4, 12, 'شاہین', 'شاہین'),
(5, 17, 'علم', 'علم'),
(6, 24, 'علم', 'علم'),
(64191, 23, 'نگرے', 'نگرے');
