/*
 * Opens a 512 by 334 window whose canvas paints the image of an ImagePainter surface with 5000
 * sprite slots. Each drawSpriteFrom method forwards to surface.drawSprite. Each passes clipX as x,
 * slot as y, clipY as the width and x as the height, with 64 as the last argument; its other
 * parameters go unused.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class client extends Canvas
{
	static int controlFlag;
	ImagePainter surface;

	client()
	{
		setSize(512, 334);
		// The surface has the same size as the canvas, so paint covers the canvas exactly at the
		// origin.
		surface = new ImagePainter(512, 334, 5000, this);
		surface.owner = this;
	}

	public final void paint(Graphics g)
	{
		g.drawImage(surface.image, 0, 0, this);
	}

	final void drawSpriteFrom5000(int x, int clipY, int clipX, int slot, byte arg, int clipB, int y, int id)
	{
		surface.drawSprite(clipX, slot, clipY, x, id, 64);
	}

	final void drawSpriteFrom20000(int x, int y, int clipB, int clipY, int id, int clipX, int slot, boolean arg)
	{
		surface.drawSprite(clipX, slot, clipY, x, id, 64);
	}

	final void drawSpriteFrom40000(int clipY, int x, int clipB, int arg, int slot, int id, int clipX)
	{
		surface.drawSprite(clipX, slot, clipY, x, id, 64);
	}

	final void drawSpriteFrom50000(int clipY, boolean arg, int slot, int clipX, int id, int clipB, int x)
	{
		surface.drawSprite(clipX, slot, clipY, x, id, 64);
	}

	public static void main(String[] args)
	{
		Frame frame = new Frame("client");
		frame.add(new client());
		frame.pack();
		frame.addWindowListener(new WindowAdapter()
		{
			// Closing the window ends the whole process, because nothing else handles the close.
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.setVisible(true);
	}
}
