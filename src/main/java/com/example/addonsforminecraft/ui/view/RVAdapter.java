/*
 * Feeds a RecyclerView with rows that are either addon cards or native ad slots, choosing each
 * row's kind from a caller-supplied int array indexed by position. Addon rows show fields of the
 * Addon at the same position in the list and load its image with Glide. Tapping a card stores that
 * addon in a static field on Home_Activity and opens DetailActivity once the host activity's
 * interstitial closes. Ad rows inflate a small template and start an AdNative load into its frame.
 */
package com.example.addonsforminecraft.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.home.Home_Activity;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.ui.activity.DetailActivity;
import com.example.addonsforminecraft.ui.ai.Addon;
import com.google.android.ads.nativetemplates.TemplateView;
import com.oneadx.android.oneads.adnative.AdNative;

import java.util.List;

public class RVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind per adapter position, ITEM or NATIVE_AD; getItemViewType reads it directly, so it
     * must have at least getItemCount() entries.
     */
    int[] viewTypes = null;
    private static final int  ITEM = 0;
    private static final int  NATIVE_AD = 1;
    private BaseActivity activity;
    private TemplateView template;
    /**
     * A null list yields zero rows rather than an exception.
     */
    private List<Addon> addonList = null;



    public RVAdapter(List<Addon> addonList, int [] viewTypes, BaseActivity  activity){
        this.addonList = addonList;
        this.viewTypes = viewTypes;
        this.activity = activity;
    }
    /**
     * Caches the listitem layout's views once per holder so rebinding skips repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tittle;
        private TextView version;
        private TextView type;
        private ImageView image;
        private TextView dowload;
        private TextView rate;
        private LinearLayout linearLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tittle = itemView.findViewById(R.id.tvname1);
            this.version = itemView.findViewById(R.id.tv_version);
            this.type = itemView.findViewById(R.id.tv_type);
            this.image = itemView.findViewById(R.id.img);
            this.dowload = itemView.findViewById(R.id.dowload);
            this.rate = itemView.findViewById(R.id.rate);
            this.linearLayout = itemView.findViewById(R.id.itemId);

        }
    }
    /**
     * Keeps no view references; binding looks up the ad frame again each time.
     */
    public  class  NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View view) {
            super(view);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM) {
            // attachToRoot is false because RecyclerView attaches the row to the parent itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem , parent , false);
            return new ViewHolder(v);
        } else if (viewType == NATIVE_AD) {
            View nativeExpressLayoutView = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.ad_template_small,
                    parent, false);

            return new RVAdapter.NativeExpressAdViewHolder(nativeExpressLayoutView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        // Branches on the holder's own type, so the cast always matches the holder class
        // onCreateViewHolder built.
        if (holder.getItemViewType() == ITEM){
            final RVAdapter.ViewHolder addonHolder = (RVAdapter.ViewHolder) holder;
            if (addonList.size() > 0 ) {
                    addonHolder.tittle.setText(addonList.get(position).getTitle());
                    // One decimal in the default locale's style, so a rate of 4.25 shows as 4.3,
                    // or 4,3 where a comma is the decimal separator.
                    addonHolder.rate.setText(String.format("%.1f",addonList.get(position).getRate()));
                    // Converting to text first keeps setText from treating a number as a string
                    // resource id.
                    addonHolder.dowload.setText(String.valueOf(addonList.get(position).getDowload()));
                    // An addon with an empty downloads list has no type to show.
                    addonHolder.type.setText(addonList.get(position).downloads.size() > 0 ? addonList.get(position).getTypeDowload() : "");
                    addonHolder.version.setText("#App version: "+addonList.get(position).getVersion());
                    // Glide loads the URL asynchronously and places the image into this row's view
                    // when ready.
                    Glide.with(addonHolder.image.getContext())
                            .load(addonList.get(position).getUrl())
                            .into(addonHolder.image);
                    // A new listener replaces the old one on every bind; it captures the position
                    // used for this bind.
                    addonHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The static field is how the chosen addon reaches the detail screen,
                            // since the intent carries only an empty bundle, so it is set before
                            // openDetail.
                            Home_Activity.selectedAddon = addonList.get(position);
                            openDetail(holder.itemView.getContext());
                        }
                    });

            }
        }
        else if (holder.getItemViewType() == NATIVE_AD){
            // Both callbacks are empty, so a load success or failure does not change the adapter.
            AdNative.AdNativeListener adNativeListenerMedium = new AdNative.AdNativeListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onError() {

                }
            };
            FrameLayout  nativeAdView = holder.itemView.findViewById(R.id.native_admod_main);
            // Every bind of an ad row, including a recycled one, starts a fresh ad load into the
            // frame.
            new AdNative(activity, nativeAdView, adNativeListenerMedium).load();
        }
    }
    // Opens the detail screen once the interstitial ad has been closed.
    public void  openDetail(Context context){
        Intent intent = new Intent(context , DetailActivity.class);
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the usual transition when the detail screen opens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("bundle", new Bundle());
        // Navigation happens only inside onAdClosed, so the detail screen opens only if
        // showInterestitial calls back.
        activity.showInterestitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return  addonList != null ? addonList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // No bounds check here, so an array shorter than the list throws
        // ArrayIndexOutOfBoundsException.
        return viewTypes[position];
    }
}
