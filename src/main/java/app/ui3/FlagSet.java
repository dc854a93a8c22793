/*
 * Holds three show or hide flags for a title, a hint and an image. It also has two static string
 * helpers: one cuts a string at its first '#', and the other tests for exactly two '#' characters.
 */
package app.ui3;

public class FlagSet {
    private boolean hintShown;
    private boolean titleShown;
    private boolean imageShown;

    public static final String stripFragment(String str) {
        // With no '#' in the string, indexOf returns -1 and substring throws; "ab#c" gives "ab".
        return str.substring(0, str.indexOf('#')); // 返回 # 之前的部分
    }

    public static boolean hasTwoHashes(String str) {
        // Counts every '#' in the string, so "a#b#c" gives true and "a#b" or "a#b#c#" give false.
        int count = 0;
        for (int i = 0; i < str.length(); i++) { // 循环遍历字符串
            if (str.charAt(i) == '#') { // 计算 # 出现的次数
                count++;
            }
        }
        if (count == 2) { // 等于 2 返回 true
            return true;
        }
        return false;
    }

    /**
     * All three flags keep their default of false.
     */
    public FlagSet() {
    }

    // 参数未使用，固定设置为 hint 关、title 开、image 开
    public FlagSet(boolean hintShown, boolean titleShown, boolean imageShown) {
        this.hintShown = false;
        this.titleShown = false;
        this.imageShown = false;
        this.setTitleShown(true);
        this.setImageShown(true);
        this.setHintShown(false);
    }

    public void setTitleShown(boolean titleShown) { // 设置 title 的开关
        this.titleShown = titleShown;
    }

    public void setHintShown(boolean hintShown) { // 设置 hint 开关
        this.hintShown = hintShown;
    }

    public void setImageShown(boolean imageShown) { // 设置 image 开关
        this.imageShown = imageShown;
    }

    public boolean isTitleShown() {
        return this.titleShown;
    }

    public boolean isHintShown() {
        return this.hintShown;
    }

    public boolean isImageShown() {
        return this.imageShown;
    }
}
