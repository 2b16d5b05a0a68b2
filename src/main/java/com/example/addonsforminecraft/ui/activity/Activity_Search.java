/*
 * Search screen that fetches addons and shows them in a list with native ad slots mixed in. The
 * text field and three category buttons each set query, then call InitRecyclerViewAds. That method
 * fills viewTypes and hands off to LoadNew, which makes an asynchronous request whose response
 * builds a new RVAdapter. addonList, query and viewTypes are fields shared between these handlers
 * and the network callback. Leaving through back or the cancel icon goes through the inherited
 * interstitial throttle first.
 */
package com.example.addonsforminecraft.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.network.ApiClient;
import com.example.addonsforminecraft.network.Apiinterface;
import com.example.addonsforminecraft.ui.ai.Addon;
import com.example.addonsforminecraft.ui.view.RVAdapter;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Search extends BaseActivity {
    private AdView adView;
    RVAdapter adapter;
    RecyclerView recyclerView;
    private List<Addon> addonList;
    private  ProgressBar loading;


    private EditText edt_seach;

    private Button btn_All,btn_Maps,btn_Skins;
    private ImageView cannal;
    private String adhip = "ad";
    /**
     * listSize and limit are both 100, so viewTypes has a slot for each row a full page can hold.
     */
    int  listSize = 100;
    /**
     * ITEM and NATIVE_AD are the two values written into viewTypes.
     */
    int ITEM = 0;
    int NATIVE_AD = 1;
    final  int viewTypes[] = new int[listSize];
    /**
     * Nothing loads on creation; this starting value is only sent if the search key is pressed
     * before any text is typed.
     */
    String query = "3d";
    String sort = "-stat.download.count";
    int page =1;
    int limit = 100;


    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__search);

        loading = findViewById(R.id.progress_bar_bottom);
        // Hidden until a request starts; InitRecyclerViewAds shows it and the callbacks hide it.
        loading.setVisibility(View.INVISIBLE);
        SeachMaps();
        SeachAll();
        SeachSkins();
        Seach_Name();
        Cannal();
    }

    @Override
    public void onBackPressed() {
        showInterestitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The qualified super call is needed inside the anonymous listener to reach the
                // activity's inherited onBackPressed rather than this override, which would show
                // the ad again.
                Activity_Search.super.onBackPressed();
            }
        });
    }

    private void Cannal(){
        cannal = findViewById(R.id.cannel);
        cannal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterestitial(new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        finish();
                    }
                });
            }
        });
    }
    /**
     * Empties the list in place. Callers check for null because addonList stays null until the
     * first LoadNew and can become null after a null response body.
     */
    private void cleardata(){
        addonList.clear();
    }
    private void Seach_Name(){
        edt_seach = findViewById(R.id.edt_search);
        edt_seach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a load; returning false leaves other
                // actions to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    performSearch();
                    // The typed text is already in query through afterTextChanged, so the search
                    // uses it.
                    if(addonList!=null)cleardata();
                    loading.setVisibility(View.INVISIBLE);
                    InitRecyclerViewAds();
                    return true;
                }
                return false;
            }
        });
        edt_seach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
             // Every edit replaces query, and a later button press replaces the typed text.
             query = editable.toString();

            }
        });
    }
    /**
     * Drops focus and hides the soft keyboard using the field's window token; it does not start
     * the request itself.
     */
    private void performSearch(){
        //on seach click
        edt_seach.clearFocus();
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(edt_seach.getWindowToken(),0);
    }



    private void SeachAll(){
        btn_All = findViewById(R.id.seach_all);
        btn_All.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(addonList!=null)cleardata();
                loading.setVisibility(View.INVISIBLE);
                // An empty query is still sent as the q parameter.
                query ="";
                InitRecyclerViewAds();
            }
        });
    }
    private void SeachMaps(){
        btn_Maps = findViewById(R.id.seach_maps);
        btn_Maps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(addonList!=null)cleardata();
                loading.setVisibility(View.INVISIBLE);
                query = "addon";
                InitRecyclerViewAds();
            }
        });
    }
    private void SeachSkins(){
        btn_Skins = findViewById(R.id.seach_skins);
        btn_Skins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(addonList!=null)cleardata();
                loading.setVisibility(View.INVISIBLE);
                query = "skin";
                InitRecyclerViewAds();
            }
        });
    }









    private void InitRecyclerViewAds() {
        loading.setVisibility(View.VISIBLE);
        for(int i =0;i<listSize; i++){
            // The i >= 0 test always holds, so every index divisible by 8 becomes an ad slot: 0,
            // 8, ..., 96 gives 13 ads and 87 items.
            if(i >=0 && i %8 ==0){
                viewTypes[i] = NATIVE_AD;
            }else {
                viewTypes[i] = ITEM;
            }


        }
        LoadNew();
    }

    private void LoadNew(){
        // The layout manager is replaced on every load, and the old adapter stays visible until
        // the response sets a new one.
        recyclerView = findViewById(R.id.rv_seach);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        Call<List<Addon>> call = ApiClient.getClient().create(Apiinterface.class).getItemview(query,page,limit,sort);
        // A fresh empty list covers the time the request takes, so handlers that clear it
        // meanwhile do not hit null; the response then replaces it.
        addonList = new ArrayList<>();
        call.enqueue(new Callback<List<Addon>>() {
            @Override
            public void onResponse(Call<List<Addon>> call, Response<List<Addon>> response) {

                // Retrofit returns a null body for non-2xx responses, which takes the delayed
                // branch below and the no-result toast.
                addonList = response.body();
                loading.setVisibility(View.INVISIBLE);
                if(addonList!=null) {
                    adapter = new RVAdapter(addonList,viewTypes,Activity_Search.this);
                    recyclerView.setAdapter(adapter);
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new RVAdapter(addonList,viewTypes,Activity_Search.this);
                            recyclerView.setAdapter(adapter);
                        }
                    }, 5000);
                }
                // Covers both a null body and an empty list, and names the current query in the
                // message.
                if(addonList==null || addonList.size()<1) {
                    Toast.makeText(Activity_Search.this, "No result for: " + query, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<List<Addon>> call, Throwable t) {
                // Network or conversion failures hide the bar and leave the current adapter in
                // place.
                loading.setVisibility(View.INVISIBLE);
                Toast.makeText(Activity_Search.this, "Could not load the addons. Try again.", Toast.LENGTH_LONG).show();
            }
        });
    }


}
