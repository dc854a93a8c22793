/*
 * Takes the typed group number and makes the Test owner load that group, starting from its first
 * word.
 */
import app.geometry.TextListener;

final class GroupSelectListener implements TextListener {

    private final Test owner;

    GroupSelectListener(Test owner) {
        this.owner = owner;
    }

    public final void onText(String text) {
        // Empty text is ignored, so an empty entry leaves the current group in place.
        if(text.length()!=0) {
             int no = Integer.parseInt(text);
           Test.resetWordIndex(this.owner, 0);
           Test.selectGroupOf(this.owner, no);
        }
    }

}
