package com.zalnetia.weile;

import static com.zalnetia.weile.AppTestSupport.await;
import static com.zalnetia.weile.AppTestSupport.screen;
import static com.zalnetia.weile.AppTestSupport.text;

import com.zalnetia.weile.activity.HomePage;
import com.zalnetia.weile.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;


/**
 * The start command (README): runs the stub server and the app in Robolectric, from the
 * launcher's intent through the login with the seeded merchant to the home page, printing each
 * screen reached and its texts. As a test it checks that the home page shows the takings the
 * server computed.
 */
@RunWith(AppTestRunner.class)
public class AppRunnerTest {

    @Test
    public void launchLoginHome() {
        LoginActivity login = AppTestSupport.launchToLogin();
        System.out.println(screen(login));
        HomePage home = AppTestSupport.login(login, AppTestSupport.USER, AppTestSupport.PASSWORD);
        // The seed's takings today: a member card paid 100.00 from its balance and 20.00 in cash.
        String expected = "120.00";
        await("today's takings", () -> expected.equals(text(home, R.id.today_total_money)));
        System.out.println(screen(home));
    }
}
