package app.ui2;

import app.ui.Component;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 直接绘制图片的控件
 */
public final class ImageWidget extends Component {

	private Image image;

	public ImageWidget() {
		// Not enabled by default.
		enabled = false;
	}

	public ImageWidget(Image img) {
		this();
		image = img;
	}

	public final void setImage(Image image) {
		this.image = image;
		requestRedraw();
	}

	public final void paint(Graphics g) {
		// With no image nothing is drawn. The top-left corner is placed at the component's left
		// and top.
		if (image != null)
			g.drawImage(image, left, top, Graphics.TOP | Graphics.LEFT);
	}
}
