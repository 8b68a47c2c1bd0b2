/*
 * Launches main under Robolectric with real drawing. The activity runs on the paused main looper
 * for the chosen time; then each child of its layout is listed and the decor view is drawn into a
 * bitmap. NATIVE graphics mode is what makes that drawing produce actual pixels.
 */
package b4a.hifdh;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start, not a test: launches main as Android does, lets it run for -Dseconds (default 5),
 * prints each named view and saves the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// Robolectric decodes no audio: every sound lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Long.getLong reads a system property, so passing -Dseconds=20 to the JVM runs 20 s of
		// looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 5)));
		for (int i = 0; i < activity.layout.getChildCount(); i++) {
			View v = activity.layout.getChildAt(i);
			// One line per view: tag, visibility, left,top, width x height, and the text of text
			// views. A view with no tag prints null.
			System.out.printf("%-10s %-9s %4d,%4d %4dx%-4d %s%n", v.getTag(), v.getVisibility() == View.VISIBLE ? "visible" : "hidden",
					v.getLeft(), v.getTop(), v.getWidth(), v.getHeight(), v instanceof TextView ? ((TextView) v).getText() : "");
		}
		View root = activity.getWindow().getDecorView();
		// The decor view got its size in setup's layout pass; a zero width or height would make
		// createBitmap throw.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// FileOutputStream creates no directories, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
