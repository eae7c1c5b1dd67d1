/*
 * A manual run that prints results instead of asserting them. It reads comma-separated "First
 * Last" names from the friends system property and saves each as an inactive friend. It then
 * launches MainActivity, prints each row's name with its favourite button text, and prints the
 * banner text. Finally it renders the root view to target/screen.png; native graphics mode is what
 * gives draw() real pixels.
 */
package com.Zenvinex.Bar.pro;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Zenvinex.Bar.pro.activities.MainActivity;
import com.Zenvinex.Bar.pro.models.DataManager;
import com.Zenvinex.Bar.pro.models.Myfriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		// The friends property must be set. Each entry is trimmed and split at its first space
		// only, so "Ann Lee" gives "Ann" and "Lee". An entry with no space leaves names[1] missing
		// and throws.
		for (String friend : System.getProperty("friends").split(",")) {
			String[] names = friend.trim().split(" ", 2);
			new DataManager().saveMyFriend(new Myfriend(names[0], names[1], false));
		}
		ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lvFriends);
		// Runs posted layout work so the rows exist before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(((TextView) row.findViewById(R.id.tvFriendName)).getText() + " ["
					+ ((TextView) row.findViewById(R.id.btnFriendFavori)).getText() + "]");
		}
		View root = list.getRootView();
		System.out.println("Banner: " + ((TextView) ((ViewGroup) ((ViewGroup) root.findViewById(R.id.llBanner))
				.getChildAt(0)).getChildAt(0)).getText());
		// Sized from the layout that setup() performed; a zero width or height would make
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
