/*
 * Follows the app's start-up path under Robolectric from the launcher intent. Each screen that
 * starts another is followed until one starts nothing. That last screen is then drawn into a PNG.
 */
package com.brivilio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import cityservice.CityService;

/**
 * The start. Android is this app's host, and Robolectric stands in for it here: this does what the
 * launcher does and no more. It starts the city service stand-in on this machine and points the
 * app at it through the JVM's HTTP proxy setting, starts SplashActivity from the launcher intent,
 * then the screen SplashActivity starts, prints the screens reached and saves a picture of the
 * last one as target/index.png. It is not a test: it checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		CityService service = CityService.start(CityService.defaultData());
		// These JVM-wide properties send the app's plain HTTP to the local city service. They stay
		// set for the rest of the run.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.port()));
		System.out.println("City service stand-in on 127.0.0.1:" + service.port());

		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brivilio");
		Activity screen = null;
		// Each pass builds the class named in the last started intent and runs setup() on it,
		// which takes it from create to a visible resume. It then asks the shadow for the next
		// start. When a screen starts nothing, intent becomes null and screen holds the last
		// screen reached.
		while (intent != null) {
			screen = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Reached " + screen.getClass().getSimpleName() + " (application "
					+ screen.getApplication().getClass().getSimpleName() + ")");
			intent = shadowOf(screen).getNextStartedActivity();
		}

		View view = screen.getWindow().getDecorView();
		// The bitmap uses the decor view's laid-out size. NATIVE graphics mode makes the draw
		// produce real pixels.
		Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(picture));
		File png = new File("target/index.png");
		png.getParentFile().mkdirs();
		// Closed in finally, so the file is released even if compression throws.
		OutputStream out = new FileOutputStream(png);
		try {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
		}
		System.out.println("Saved target/index.png");
		service.stop();
	}
}
