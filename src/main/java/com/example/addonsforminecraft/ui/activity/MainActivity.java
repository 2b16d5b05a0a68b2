/*
 * Sets up the home screen: a navigation drawer opened from the toolbar, a three-column grid of
 * fixed category tiles, share and search buttons, and a native ad. onCreate wires everything in a
 * fixed order: the drawer, toolbar and navigation views are looked up first, because the toolbar,
 * drawer-menu and rating steps use those fields. The drawer menu leads to the rating, about,
 * privacy-policy and contact-email actions. A flag in the "rating" SharedPreferences file makes
 * the rating dialog appear on each launch until one of its two buttons has been pressed once.
 */
package com.example.addonsforminecraft.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.ads.AdsHelp;
import com.example.addonsforminecraft.home.ListAdapter;
import com.example.addonsforminecraft.home.Listapp;
import com.example.addonsforminecraft.home.MenuAdapter;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.ui.ai.item_menu;
import com.google.android.material.navigation.NavigationView;
import com.oneadx.android.oneads.adnative.AdNative;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    MenuAdapter menuAdapter;
    ArrayList<item_menu> arrayList;
    private Button shareapp;
    private Button search;
    private RecyclerView rv_Listview;
    private List<Listapp> listappList;
    private ListAdapter listAdapter;
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;
    private TextView textView;
    /**
     * Flag value written under the "y" preference key; it is set to 1 just before either rating
     * button stores it.
     */
    private int y;
    public static String name_item;
    private FrameLayout nativeAdLayout;
    /**
     * Created and loaded in Load_native and released in onDestroy.
     */
    private AdNative adNative;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before ActionToolBar and MenuOnClick, which dereference toolbar, drawerLayout
        // and navigationView and would throw a NullPointerException if those fields were still
        // unset.
        Draerlayout();
        ActionToolBar();
        ActionToolBar();
        ActionMenu();
        Shareapp();
        Searchmanin();
        MenuOnClick();
        Taplistitem();
        // Runs after the views are wired, so the startup rating dialog opens over a fully built
        // screen.
        Rateingapp();
        Load_native();
    }

    private void Load_native() {
        nativeAdLayout = findViewById(R.id.native_admod_main);
        // adNativeListener is initialised as a field at construction, before onCreate, so it is
        // already non-null when passed here.
        adNative = new AdNative(this,nativeAdLayout,adNativeListener);
        adNative.load();
    }

    private AdNative.AdNativeListener adNativeListener = new AdNative.AdNativeListener() {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onError() {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the native ad created in Load_native once the activity is being torn down.
        adNative.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes every activity of this task below this one as well, so Back from
        // the home screen leaves the app rather than returning to an earlier screen.
        finishAffinity();
    }

    private void Rateingapp() {
        SharedPreferences preferences = this.getSharedPreferences("rating", Context.MODE_PRIVATE);
        // A missing key reads as 0, so on a first launch the dialog is shown; both dialog buttons
        // store 1, which stops it on later launches.
        int rated = preferences.getInt("y", 0);
        if (rated == 0) {
            ratingApp();
        }
    }

    private void Taplistitem() {
        rv_Listview = findViewById(R.id.rv_Listview1);
        listappList = new ArrayList<>();
        // Fifteen fixed tiles, each a label plus a mipmap icon, in display order.
        listappList.add(new Listapp("AMONG US", R.mipmap.amongus));
        listappList.add(new Listapp("ADDON", R.mipmap.addon));
        listappList.add(new Listapp("SKIN", R.mipmap.skin));
        listappList.add(new Listapp("MOD", R.mipmap.mob));
        listappList.add(new Listapp("MAP", R.mipmap.map));
        listappList.add(new Listapp("MCPACK", R.mipmap.mcpark));
        listappList.add(new Listapp("3D", R.mipmap.topdowload));
        listappList.add(new Listapp("HOUSE", R.mipmap.house));
        listappList.add(new Listapp("CITY", R.mipmap.city));
        listappList.add(new Listapp("LUCKY BLOCK", R.mipmap.luckyblock));
        listappList.add(new Listapp("CAR", R.mipmap.car));
        listappList.add(new Listapp("HORROR", R.mipmap.horrer));
        listappList.add(new Listapp("FURNITURE", R.mipmap.funiture));
        listappList.add(new Listapp("MANSION", R.mipmap.mansion));


        listappList.add(new Listapp("CRAFT", R.mipmap.craft));
        rv_Listview.setHasFixedSize(true);
        listAdapter = new ListAdapter(listappList, MainActivity.this);
       // Three columns, so the fifteen tiles fill five rows.
       GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Every tile takes a single span; none stretches across the row.
                return 1;
            }
        });
        rv_Listview.setLayoutManager(gridLayoutManager);
        rv_Listview.setAdapter(listAdapter);
    }

    private void MenuOnClick() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // The drawer is closed before the chosen action runs, so any dialog or chooser
                // opens over the plain screen.
                drawerLayout.closeDrawer(Gravity.START);
             switch (id){
                 case R.id.nav_menu_rateing:
                     ratingApp();
                     break;
                 case R.id.nav_menu_about:
                     setAboutAppDialog();
                     break;
                 case R.id.nav_menu_policy:
                     setPrivacyPolicy();
                     break;
                 case R.id.nav_menu_contact:
                     Contact();
                     break;


             }
                // Returning false leaves the tapped entry unhighlighted in the NavigationView.
                return false;
            }
        });

    }

    private void ratingApp() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Rate this app");
        alert.setView(LayoutInflater.from(this).inflate(R.layout.ratingapp, null));
        // Not cancelable: Back or an outside tap cannot dismiss it, so the user must press one of
        // the two buttons, and each of them stores the flag.
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                y = 1;
                SharedPreferences preferences = getSharedPreferences("rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("y", y);
                // commit writes synchronously, so the flag is on disk before the store page is
                // opened and this activity may be paused.
                editor.commit();
                dialogInterface.cancel();
                // ACTION_VIEW with a web URI is handled by whichever app claims it, such as a
                // store app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mods.addonsforminecraft"));
                startActivity(intent);
            }
        });
        alert.setNegativeButton("NOT NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


                dialogInterface.cancel();
                // "NOT NOW" stores the same 1 as "OK", so either choice stops the startup prompt;
                // the drawer entry can still open the dialog at any time.
                y = 1;
                SharedPreferences preferences = getSharedPreferences("rating", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("y", y);
                editor.commit();

            }
        });

        alert.show();
    }

    private void setAboutAppDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_about_app, null);
        builder.setView(view);
        // Looked up in the inflated dialog view, not in the activity, since the button exists only
        // in the about layout.
        Button button = view.findViewById(R.id.btn_about);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The about button opens the privacy-policy URI string resource in an external
                // viewer.
                Intent openBrowser = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.uri_privacy_policy)));
                startActivity(openBrowser);
            }
        });
        builder.show();
    }

    private void setPrivacyPolicy() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_privacy_policy, null);
        alert.setView(view);
        alert.setCancelable(false);
        alert.setTitle("MCPE AddonsPrivacy Policy");
        alert.setIcon(R.mipmap.policy);
        WebView webView = view.findViewById(R.id.webView);
        // The policy page is loaded from the PrivacyPolicy string resource into the dialog's
        // WebView.
        webView.loadUrl(getString(R.string.PrivacyPolicy));
        // Not cancelable, so AGREE is the only way to close the policy dialog.
        alert.setPositiveButton("AGREE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();

            }
        });
        alert.create().show();

    }


    private void Contact() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto: URI lets only email apps handle the intent;
        // recipients, CC, subject and body travel as extras.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        intent.putExtra(Intent.EXTRA_CC, new String[]{"contact@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " : Your subject");
        intent.putExtra(Intent.EXTRA_TEXT, "Email message goes here");
        try {
            startActivity(Intent.createChooser(intent, "Sample Studio : Send Email"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }

    }

    private void Searchmanin() {
        search = findViewById(R.id.Search_main);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Activity_Search.class);
                // The search screen is started only inside onAdClosed, so it opens when the
                // interstitial helper calls that callback.
                showInterestitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });


            }
        });
    }

    private void ActionMenu() {
        arrayList = new ArrayList<>();
        menuAdapter = new MenuAdapter(this, R.layout.content_main, arrayList);

    }

    private void ActionToolBar() {
        // Relies on Draerlayout having assigned toolbar; calling it with a null toolbar would
        // leave getSupportActionBar null and the next line would throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set after enabling the home button, so the menu icon replaces the default up arrow;
        // tapping it opens the drawer from the start edge.
        toolbar.setNavigationIcon(R.drawable.ic_baseline_menu_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    private void Draerlayout() {
        drawerLayout = findViewById(R.id.drawerlayout);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.navigation);
        textView = findViewById(R.id.tv_navigation);
    }

    private void Shareapp() {
        shareapp = findViewById(R.id.share_main);
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown with an empty close callback, so sharing does not wait for the
                // ad to close.
                AdsHelp.getInstance().showInterstitialAd(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {

                    }
                });
                // This Handler posts on the main thread's looper, because the click runs there;
                // the share sheet opens 2000 ms after the tap, whether or not the ad is still
                // showing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Sharea();
                    }
                }, 2000);
            }
        });
    }

    private void Sharea() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        // The shared text is just the urls_app string resource.
        String shareMessage = getString(R.string.urls_app);
        i.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(i, "Share App"));
    }


}
