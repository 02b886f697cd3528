/*
 * Prints and draws every screen the app reaches from a launcher start, moving on one screen at a
 * time with AppHost.await until fifteen seconds pass with no new screen.
 */
package com.ixlanor.newsapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on this host (README): the backend replacement runs, the launcher starts the app, and each
 * screen the app reaches on its own is printed with its texts and drawn to target/screens/. Run only by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shown;

    @Test
    public void start() {
        System.out.println("backend replacement on 127.0.0.1:" + AppHost.backend().port());
        Activity screen = AppHost.launch();
        show(screen);
        for (Activity next; (next = AppHost.await(15000)) != null; ) {
            screen = next;
            show(screen);
        }
        // The last screen is shown once more after that quiet wait, so its final texts and drawing
        // appear under the next number.
        show(screen);
    }

    private void show(Activity screen) {
        // The count becomes a two-digit prefix that keeps the files in order; a third screen that
        // is LoginActivity is named "03-LoginActivity".
        String name = String.format("%02d-%s", ++shown, screen.getClass().getSimpleName());
        System.out.println("== screen " + name + ": " + AppHost.texts(screen));
        try {
            View root = screen.getWindow().getDecorView();
            // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out still
            // gets a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   drawn to " + file);
        } catch (Exception | LinkageError e) {
            System.out.println("   not drawn: " + e);
        }
    }
}
