/*
 * Runs the app once on Robolectric and prints what the start screen shows. Before the test, the
 * server is started and its url is handed to the app through the gyf.api.url system property. The
 * test then builds the launcher activity found through the package manager and has it send an SMS
 * code. It prints the code the server holds, the screen's texts and the path of a drawn bitmap.
 * The native graphics mode and the w360dp-h640dp-xhdpi qualifiers fix the window the screenshot is
 * drawn from. Nothing is asserted, so problems only surface as exceptions.
 */
package com.garnoza.gyf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.StubServer;

/**
 * The start (README): runs the app under Robolectric, its host here. It starts the stand-in server,
 * points the app's API setting at it, opens the manifest's launcher activity, has an SMS code sent
 * to the phone -Dphone (the seed user's by default) and prints it, prints the screen's texts and
 * writes a screenshot to -Dshot (target/screenshots/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // The property is set here, before launch builds any activity.
        System.setProperty("gyf.api.url", server.url());
        System.out.println("stand-in server: " + server.url());
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the activity that the manifest marks MAIN and LAUNCHER in this package, so the
        // test starts whatever screen the app starts on.
        String launcher = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();

        // Without -Dphone, the seed user's number is used.
        String phone = System.getProperty("phone", "13800000001");
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        View send = activity.findViewById(R.id.tv_send_code);
        send.performClick();
        // the countdown starts once the server has answered
        for (long deadline = System.currentTimeMillis() + 10000; send.isEnabled() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("SMS code for " + phone + ": " + server.smsCode(phone));

        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + launcher + ":");
        printTexts(root);
        // setup has laid out the decor view, so its width and height size the bitmap. ARGB_8888
        // written as PNG keeps every pixel exactly.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File shot = new File(System.getProperty("shot", "target/screenshots/start.png"));
        shot.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + shot.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, together with
     * everything under it. A TextView with no text prints its hint in brackets, so empty input
     * fields still show up; EditText is a TextView and is covered too.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
