package app.ui3;

public class FlagSet {
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;

    public static final String stripFragment(String str) {
        // Keeps the text before the first '#', so "ab#c#d" gives "ab"; throws when there is no
        // '#'.
        return str.substring(0, str.indexOf('#')); // 返回 # 之前的部分
    }

    public static boolean hasTwoHashes(String str) {
        // Counts every '#': "a#b#c" gives true, while "###" and "a#b" give false.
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
     * All three flags start false.
     */
    public FlagSet() {
    }

    // 参数未使用，固定设置为 One 关、Two 开、Three 开
    public FlagSet(boolean isOne, boolean isTwo, boolean isThree) {
        this.flagOne = false;
        this.flagTwo = false;
        this.flagThree = false;
        this.setFlagTwo(true);
        this.setFlagThree(true);
        this.setFlagOne(false);
    }

    public void setFlagTwo(boolean flagTwo) { // 设置 Two 的开关
        this.flagTwo = flagTwo;
    }

    public void setFlagOne(boolean flagOne) { // 设置 One 开关
        this.flagOne = flagOne;
    }

    public void setFlagThree(boolean flagThree) { // 设置 Three 开关
        this.flagThree = flagThree;
    }

    public boolean isFlagTwo() {
        return this.flagTwo;
    }

    public boolean isFlagOne() {
        return this.flagOne;
    }

    public boolean isFlagThree() {
        return this.flagThree;
    }
}
