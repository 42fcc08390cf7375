/*
 * One test that starts the program with native graphics, logs a new user in by typing, waits for
 * the home list and saves a PNG of each of the three screens under target/screens.
 */
package com.galsalin.qps;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stub.server.State;

/**
 * The start (README): the backend replacement, then the launcher activity under Robolectric, run
 * Splash -> Login -> Main as a user would, leaving a PNG of each screen in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends JobTestBase {

    @Test
    public void splashLoginMain() throws IOException {
        // The account exists on the server before the program starts.
        State.Account user = newUser("13900000099", "start99");
        Activity splash = startProgram();
        png(splash, "1-splash");
        Activity login = follow(splash);
        type(login.getWindow().getDecorView(), R.id.et_username, user.phone);
        type(login.getWindow().getDecorView(), R.id.et_password, "start99");
        png(login, "2-login");
        click(login.findViewById(R.id.btn_login));
        Activity main = follow(login);
        waitFor("the home list", () -> main.findViewById(R.id.rv_home_list) != null);
        png(main, "3-main");
    }

    private static void png(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // An existing directory is fine; reruns overwrite files of the same name.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
