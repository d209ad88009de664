/*
 * Reads and writes two lines of banner text and the text and background colors, all held as
 * strings.
 */
package unnamed;

public interface ForeverBannerTextRealmInterface {
    String realmGet$backgroundColor();
    String realmGet$text1();
    String realmGet$text2();
    String realmGet$textColor();
    void realmSet$backgroundColor(String value);
    void realmSet$text1(String value);
    void realmSet$text2(String value);
    void realmSet$textColor(String value);
}
