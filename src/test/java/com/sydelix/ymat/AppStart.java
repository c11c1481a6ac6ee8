/*
 * Launches the app by hand as a JUnit method rather than checking anything. LoginActivity is built
 * from a launcher intent against AppTest's server, and the main looper runs for a second so first
 * replies and popups can appear. Every window WindowManagerGlobal knows is then printed as text
 * and painted at its screen offset into one bitmap. That bitmap is saved as a PNG under target.
 */
package com.sydelix.ymat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.sydelix.ymat.ui.LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README: mvn -B test -Dtest=AppStart), not a test: the replacement server
 * and the app in Robolectric from its launcher; prints the screen's texts and draws it to
 * target/screen.png. Left out of the ordinary test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("replacement server: " + server.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // visible() attaches the window so that the decor view gets a size for the bitmap.
        Activity screen = Robolectric.buildActivity(LoginActivity.class, launch).setup().visible().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the activity window's size; any popup reaching beyond it is clipped.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // the activity's window, then any popup over it
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            printTexts(window);
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            // save and restore around translate keep each window's offset from adding to the next
            // one's.
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text is preferred; an empty field prints its hint in brackets instead, and one with
            // neither prints nothing.
            if (t.length() > 0) {
                System.out.println("  " + t);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first recursion, so texts print in layout order.
                printTexts(g.getChildAt(i));
            }
        }
    }
}
