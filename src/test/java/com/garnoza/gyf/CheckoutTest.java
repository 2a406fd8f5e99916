package com.garnoza.gyf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.garnoza.gyf.ui.activity.myorder.DistributionRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The screens checkout opens, each answering its choice.
 */
public class CheckoutTest extends AppTest {

    @Test
    public void showsTheDeliveryRuleAndAnswersWhetherItWasChosen() throws Exception {
        DistributionRuleActivity rule = Robolectric.buildActivity(DistributionRuleActivity.class).setup().get();
        assertEquals("本地配送规则", text(rule, R.id.tv_top_title));
        WebView page = rule.findViewById(R.id.rule_wv);
        await(() -> shadowOf(page).getLastLoadedUrl() != null);
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("本地配送规则"));
        }
        click(rule, R.id.distribution_rule_bottom_ll);
        assertEquals(3, shadowOf(rule).getResultCode());
        assertTrue(shadowOf(rule).getResultIntent().getBooleanExtra("isSelector", false));

        DistributionRuleActivity back = Robolectric.buildActivity(DistributionRuleActivity.class).setup().get();
        click(back, R.id.img_top_back);
        assertTrue(back.isFinishing());
        assertFalse(shadowOf(back).getResultIntent().getBooleanExtra("isSelector", true));
    }
}
