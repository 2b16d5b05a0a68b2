package com.example.addonsforminecraft;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.ads.AdmobHelp;
import com.example.addonsforminecraft.ads.AdsHelp;
import com.example.addonsforminecraft.ads.FanHelp;
import com.example.addonsforminecraft.home.Home_Activity;
import com.example.addonsforminecraft.main.AdNativeCustom;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.main.MainActivity2;
import com.example.addonsforminecraft.ui.activity.Activity_Search;
import com.example.addonsforminecraft.ui.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The start, home screen, drawer, rating, share, back and ad jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HomeScreenTest {

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Answers the rating prompt of the first start, so that only later dialogs are looked at. */
    private static MainActivity homeAfterRating() {
        MainActivity home = home();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        return home;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensHomeFourSecondsAfterAdSetup() {
        MainActivity2 splash = Robolectric.buildActivity(MainActivity2.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void nativeInterstitialScreenStartsWithItsLayouts() {
        AdNativeCustom screen = Robolectric.buildActivity(AdNativeCustom.class).setup().get();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void homeShowsFifteenCategoriesAndATapOpensTheList() {
        MainActivity home = homeAfterRating();
        RecyclerView grid = home.findViewById(R.id.rv_Listview1);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("MAP", ((TextView) grid.getChildAt(4).findViewById(R.id.tv_name)).getText().toString());
        grid.getChildAt(4).findViewById(R.id.item_home_click).performClick();
        assertEquals("MAP", MainActivity.name_item);
        assertEquals(Home_Activity.class.getName(), startedClass(home));
        // The native ad finds no fill and the home screen stays as it is.
        assertEquals(0, ((FrameLayout) home.findViewById(R.id.native_admod_main)).getChildCount());
    }

    @Test
    public void ratingPromptShowsUntilAnswered() {
        MainActivity home = home();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, home.getSharedPreferences("rating", Context.MODE_PRIVATE).getInt("y", 0));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.mods.addonsforminecraft"));
        home();
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerMenuOpensEachDialog() {
        MainActivity home = homeAfterRating();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
            }
        }
        // Nothing draws here, so the drawer's slide is stepped by hand.
        DrawerLayout drawer = home.findViewById(R.id.drawerlayout);
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        Menu menu = ((NavigationView) home.findViewById(R.id.navigation)).getMenu();
        menu.performIdentifierAction(R.id.nav_menu_about, 0);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        about.findViewById(R.id.btn_about).performClick();
        assertEquals(home.getString(R.string.uri_privacy_policy), shadowOf(home).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.nav_menu_policy, 0);
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        WebView page = policy.findViewById(R.id.webView);
        assertEquals(home.getString(R.string.PrivacyPolicy), shadowOf(page).getLastLoadedUrl());
        click(policy.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(policy.isShowing());

        menu.performIdentifierAction(R.id.nav_menu_contact, 0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("mailto:", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        shadowOf(home.getApplication()).checkActivities(true);
        menu.performIdentifierAction(R.id.nav_menu_contact, 0);
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());

        menu.performIdentifierAction(R.id.nav_menu_rateing, 0);
        assertTrue(ShadowDialog.getLatestDialog() != policy);
    }

    @Test
    public void shareOpensTheChooserTwoSecondsLaterAndSearchOpensSearch() {
        MainActivity home = homeAfterRating();
        home.findViewById(R.id.share_main).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(home).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.urls_app), share.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.Search_main).performClick();
        assertEquals(Activity_Search.class.getName(), startedClass(home));
    }

    @Test
    public void backLeavesTheApp() {
        MainActivity home = homeAfterRating();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void interstitialsAlwaysHandBackToTheCaller() {
        // MainApplication started both networks; each load found no fill and was retried once.
        assertTrue(AdmobHelp.getInstance().isReloaded);
        assertTrue(FanHelp.getInstance().isReloaded);
        AtomicInteger closed = new AtomicInteger();
        AdCloseListener listener = closed::incrementAndGet;
        AdsHelp.getInstance().showInterstitialAd(listener);
        AdmobHelp.getInstance().showInterstitialAd(listener);
        FanHelp.getInstance().showInterstitialAd(listener);
        assertEquals(3, closed.get());

        BaseActivity screen = home();
        BaseActivity.timeLoad = 0;
        screen.showInterestitial(listener);
        long shown = BaseActivity.timeLoad;
        assertTrue(shown > 0);
        // Inside the 25 s cooldown no ad is asked for, and the caller goes on at once.
        screen.showInterestitial(listener);
        assertEquals(shown, BaseActivity.timeLoad);
        assertEquals(5, closed.get());
    }
}
