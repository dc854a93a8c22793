/*
 * Handles the commands of the system TextBox opened by TextEditScreen. OK copies the box's string
 * into the owner's text. Every command, OK or cancel, then puts back the Displayable that was
 * current before the box was shown.
 */
package app.ui2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * 文本编辑框事件监听器
 */
final class TextBoxListener implements CommandListener {
	private final Displayable previous;

	private final TextEditScreen owner;

	TextBoxListener(TextEditScreen owner, Displayable previous) {
		this.owner = owner;
		this.previous = previous;
	}

	public final void commandAction(Command cmd, Displayable displayable) {
		if (cmd == TextEditScreen.getOkCommand()) {
			TextEditScreen.setText(owner, new StringBuffer(TextEditScreen
					.getTextBox(owner).getString()));
		}

		// 返回打开文本框之前的界面
		TextEditScreen.getHost(owner).getScreenManager().getDisplay()
				.setCurrent(previous);
	}
}
