/*
 * Stand-in for a payment service (billing), which is not rebuilt; the app has no payment SDK of
 * its own. The app hands it the pay info that the server gave with a new order. It answers
 * unpaid, unless a test's own call to answerPaid has said otherwise: then it pays as a payment
 * service would, telling the server (the pay info's notifyUrl) that the order's money came in.
 */
package payment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class Payment {
    private static volatile boolean paid;

    /** For tests alone: whether the payments from now on are made. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /**
     * Pays the order that payInfo ("orderNum=..&money=..&notifyUrl=..", form-encoded) describes,
     * and answers whether it was paid. It waits for the server: call it off the main thread.
     */
    public static boolean pay(String payInfo) throws IOException {
        if (!paid) {
            return false;
        }
        String notifyUrl = URLDecoder.decode(payInfo.substring(payInfo.indexOf("notifyUrl=") + "notifyUrl=".length()), "UTF-8");
        HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(payInfo.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // The "\\A" delimiter reads the whole reply. It counts as paid only if the reply holds
            // "success":true written with no spaces.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("\"success\":true");
        }
    }
}
