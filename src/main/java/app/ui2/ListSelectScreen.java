/*
 * Two-level popup menu over a list of groups. groupIndex marks the highlighted group, and
 * selectedGroup and selectedItem stay -1 until the user enters that group's options. open resets
 * this state and pushes its soft key labels, and hideMenu pops them, so each open is matched by
 * one hide. Confirming reports the chosen value to hotspotHandler with 1 as the second argument.
 */
package app.ui2;

import app.collections.SoftKeyLabels;
import app.ui.Component;
import app.ui.DialogHost;
import app.ui3.LibraryEntry;
import javax.microedition.lcdui.Graphics;

public final class ListSelectScreen extends Component {
	private EntryList groups;

	private int groupIndex = 0;

	private int selectedGroup = -1;

	private int selectedItem = -1;

	private PopupMenu painter;

	public ListSelectScreen() {
		groups = new EntryList();
		painter = new PopupMenu();
		visible = false;
	}

	public final void addGroup(NamedItem group) {
		groups.add(group);
	}

	public final void paint(Graphics g) {
		painter.drawMenu(g, groups, host.getLogicalWidth(), host
				.getLogicalHeight(), groupIndex, selectedGroup, selectedItem);
	}

	/*********************** 键盘事件监听 ***********************/
	public final void onKeyRepeated(int keyCode) {
		handleKey(keyCode);
	}

	public final void onKeyPressed(int keyCode) {
		handleKey(keyCode);
	}

	private void handleKey(int keyCode) {
		// With no groups, every key just closes the menu.
		if (groups.size() == 0) {
			hideMenu();
			return;
		}

		int rotation = host.getRotation();
		// A group with no options confirms its own value at once. Otherwise the first press enters
		// the group at option 0, and a second press confirms that option.
		if (keyCode == -5 || keyCode == -6) {
			if (groups.get(groupIndex).size() == 0) {
				confirmSelection();
			} else if (selectedGroup == -1) {
				select();
			} else {
				confirmSelection();
			}
		} else if (keyCode == -7) {
			if (selectedGroup != -1) {
				deselect();
			} else {
				hideMenu();
			}
		} else if (keyCode == LibraryEntry.upCode(rotation)) {
			if (selectedGroup != -1) {
				NamedItem groupEntry = groups.get(selectedGroup);
				// Inside a group only the option index moves, so groupIndex still equals
				// selectedGroup when confirmSelection reads it.
				if (this.selectedItem == 0) {
					this.selectedItem = groupEntry.size() - 1;
				} else {
					--this.selectedItem;
				}
				requestRedraw();
			} else {
				if (groupIndex == 0) {
					groupIndex = groups.size() - 1;
				} else {
					this.groupIndex--;
				}

				requestRedraw();
			}
		} else if (keyCode == LibraryEntry.downCode(rotation)) {
			if (selectedGroup != -1) {
				NamedItem groupEntry = groups.get(selectedGroup);
				if (selectedItem == groupEntry.size() - 1) {
					selectedItem = 0;
				} else {
					++selectedItem;
				}
				requestRedraw();
			} else {
				if (groupIndex == groups.size() - 1) {
					groupIndex = 0;
				} else {
					++groupIndex;
				}

				requestRedraw();
			}
		} else if (keyCode == LibraryEntry.leftCode(rotation)) {
			deselect();
		} else if (keyCode == LibraryEntry.rightCode(rotation)) {
			select();
		}
	}

	private void confirmSelection() {
		hideMenu();

		int value;
		// selectedItem is -1 when no group was entered, so the group's own value is used. A value
		// of -1 reports nothing.
		if (selectedItem == -1) {
			value = groups.get(groupIndex).getValue();
		} else {
			OptionItem item = groups.get(groupIndex).get(selectedItem);
			value = item.getValue();
		}

		if (value != -1) {
			if (hotspotHandler != null) {
				hotspotHandler.onPointChanged(value, 1);
			}
		}
	}

	private void select() {
		if (groups.get(groupIndex).size() == 0) {
			return;
		}

		selectedGroup = groupIndex;
		selectedItem = 0;
		requestRedraw();
	}

	private void deselect() {
		if (selectedGroup == -1) {
			return;
		}

		selectedGroup = -1;
		selectedItem = -1;
		requestRedraw();
	}

	public final void open() {
		groupIndex = 0;
		selectedGroup = -1;
		selectedItem = -1;
		setVisible(true);

		DialogHost dlg = (DialogHost) host;
		if (dlg != null) {
			dlg.getSoftKeyStack().push(new SoftKeyLabels("选择", "取消"));
		}
	}

	/**
	 * A null host gives a null cast, so the null check skips the stack.
	 */
	private void hideMenu() {
		setVisible(false);

		DialogHost dlg = (DialogHost) host;
		if (dlg != null) {
			dlg.getSoftKeyStack().pop();
		}
	}
}
