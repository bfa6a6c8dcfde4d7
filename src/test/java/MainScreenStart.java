import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

import com.lansalia.ui.MainActivity;
import com.lansalia.ui.MainScreenTest;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host (README: mvn -B test -Dtest=MainScreenStart): Robolectric creates the real App from
 * the manifest and starts MainActivity; the screen's texts are printed and a picture of it is saved to
 * target/main-screen.png where Robolectric's native graphics allow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1600dp")
public class MainScreenStart {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (SemanticsNode node : MainScreenTest.nodes(activity)) {
            if (node.getChildren().isEmpty() && !MainScreenTest.text(node).isEmpty()) {
                System.out.println(MainScreenTest.text(node));
            }
        }
        try {
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/main-screen.png");
        } catch (Throwable e) {
            System.out.println("no picture: Robolectric's native graphics are not available here (" + e + ")");
        }
    }
}
