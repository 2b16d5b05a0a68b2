/*
 * Lists addons for the category picked on the previous screen, fetched from the API with a sort
 * order and search text, with native ad slots mixed into the rows. onCreate reads the static
 * MainActivity.name_item, Load_data turns it into query and sort, Native_ads fills the row-type
 * table, and LoadNew requests page 1 and installs a fresh adapter. The three sort cards rerun the
 * same chain with a new sort, and the close button finishes the screen only after the interstitial
 * step returns.
 */
package com.example.addonsforminecraft.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.network.ApiClient;
import com.example.addonsforminecraft.network.Apiinterface;
import com.example.addonsforminecraft.ui.activity.Activity_Search;
import com.example.addonsforminecraft.ui.activity.MainActivity;
import com.example.addonsforminecraft.ui.ai.Addon;
import com.example.addonsforminecraft.ui.view.RVAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Home_Activity extends BaseActivity {
    private ImageView close_map;
    private ImageView seach_map;
    private TextView text_map;
    private RecyclerView rv_map;
    private List<Addon> addonsList;
    private RVAdapter map_adapter;
    private ImageView share_map;
    private CardView topdowload, toprate, latest;
    public static Addon selectedAddon;
    private String name;
    String query = "";
    String sort = "";
    String adsahip1;
    /**
     * page and limit are sent unchanged with every request, so only the first 100 results are ever
     * asked for.
     */
    int page = 1;
    int limit = 100;
    /**
     * listSize fixes the length of viewTypes when the object is built; changing it later does not
     * resize the array.
     */
    int listSize = 100;
    int ITEM = 0;
    int NATIVE_AD = 1;
    /**
     * One view type for each of the listSize rows that Native_ads marks.
     */
    final int[] viewTypes = new int[listSize];

    /**
     * name must be set before this screen starts, because Load_data switches on it and switching
     * on a null String throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);
        name = MainActivity.name_item;
        text_map = findViewById(R.id.text_map);
        text_map.setText(name);
        Load_data();
        Close_map();
        Seach_map();
        Share_map();
        Latest();
        Top_download();
        Top_rated();

    }

    private void Latest() {
        latest = findViewById(R.id.cardview_latest);
        latest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card buttons always send the category name as search text. For the fixed
                // categories, such as "Latest", the query therefore becomes that name, whereas
                // Load_data sends an empty query for them.
                cleardata();
                sort = "-updatedAt";
                query = name;
                Native_ads();
            }
        });
    }

    private void Top_rated() {
        toprate = findViewById(R.id.cardview_topreat);
        toprate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                cleardata();
                sort = "-stat.rate.avg";
                query = name;
                Native_ads();

            }
        });
    }


    private void Top_download() {
        topdowload = findViewById(R.id.cardview_topdl);
        topdowload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleardata();
                sort = "-stat.download.count";
                query = name;
                Native_ads();
            }
        });
    }


    private void Share_map() {
        share_map = findViewById(R.id.share_map);
        share_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.urls_app));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share App"));

            }

        });


    }

    private void Seach_map() {
        // The intent is built once and reused for every tap.
        Intent intent_seach = new Intent(Home_Activity.this, Activity_Search.class);
        seach_map = findViewById(R.id.seach_map);
        seach_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent_seach);
            }
        });

    }

    private void Close_map() {

        close_map = findViewById(R.id.close_map);
        close_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish runs from the ad callback, so the screen closes after the interstitial is
                // dismissed, or immediately when none is shown.
                showInterestitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });

            }
        });
    }


    private void Load_data() {
        // Each fixed category name selects a sort with no search text. Any other name becomes the
        // search text and keeps the current sort, which starts empty.
        switch (name) {
            case "Top rated":
                sort = "-stat.rate.avg";
                query = "";
                break;
            case "Most downloaded":
                sort = "-stat.download.count";
                query = "";
                break;
            case "Latest":
                sort = "-updatedAt";
                query = "";
                break;
            default:
                query = name;
                break;
        }
        adsahip1 = name;

        Native_ads();
    }

    private void Native_ads() {


        // every tenth row is a native ad slot
        for (int i = 0; i < listSize; i++) {
            // With listSize 100, rows 0, 10, 20 and so on up to 90 become NATIVE_AD, giving ten ad
            // slots and ninety item slots.
            if (i >= 0 && i % 10 == 0)
                viewTypes[i] = NATIVE_AD;
            else
                viewTypes[i] = ITEM;
        }
        LoadNew();
    }


    private void cleardata() {

        // The list is null after an answer without a body.
        if (addonsList != null) addonsList.clear();
    }


    private void LoadNew() {

        rv_map = findViewById(R.id.rv_map);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_map.setLayoutManager(manager);
        // query, page, limit and sort are read here, so every caller must set them before calling
        // LoadNew.
        Call<List<Addon>> call = ApiClient.getClient().create(Apiinterface.class).getItemview(query, page, limit, sort);
        // This empty list is replaced by the response body, so it only matters until the answer
        // arrives.
        addonsList = new ArrayList<>();
        call.enqueue(new Callback<List<Addon>>() {
            @Override
            public void onResponse(Call<List<Addon>> call, Response<List<Addon>> response) {
                addonsList = response.body();
                if (addonsList != null) {

                    // A new adapter is built on every answer. It shares viewTypes, whose table
                    // covers at most listSize rows.
                    map_adapter = new RVAdapter(addonsList, viewTypes, Home_Activity.this);
                    rv_map.setAdapter(map_adapter);


                } else {
                    // An answer without a body leaves addonsList null; after 5000 ms an adapter is
                    // built from whatever addonsList holds then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            map_adapter = new RVAdapter(addonsList, viewTypes, Home_Activity.this);
                            rv_map.setAdapter(map_adapter);
                        }
                    }, 5000);
                }

            }

            // Failures leave the previous adapter in place and are not retried; a toast says so.
            @Override
            public void onFailure(Call<List<Addon>> call, Throwable t) {
                Toast.makeText(Home_Activity.this, "Could not load the addons. Try again.", Toast.LENGTH_LONG).show();
            }
        });


    }


}
