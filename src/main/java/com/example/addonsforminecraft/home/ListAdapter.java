/*
 * Shows the home screen's category rows and opens the addon list for a tapped category. Binding
 * fills each row's name and image from Listapp. A tap writes the name into the static
 * MainActivity.name_item, which Home_Activity reads in onCreate, and then routes the launch
 * through the activity's interstitial, so Home_Activity starts when the ad closes, or at once when
 * none is shown.
 */
package com.example.addonsforminecraft.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ads.AdCloseListener;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.ui.activity.MainActivity;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ListHoder> {
    private List<Listapp> listappList;

    /**
     * The hosting BaseActivity is needed for showInterestitial, which gates every category launch.
     */
    private BaseActivity activity;

    public ListAdapter(List<Listapp> listappList, BaseActivity activity) {
        this.listappList = listappList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ListHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View list = LayoutInflater.from(parent.getContext()).inflate(R.layout.row, parent, false);
        return new ListHoder(list);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHoder holder, @SuppressLint("RecyclerView") final int position) {

        // getImg must return a drawable resource id, since it feeds setImageResource.
        holder.tv_Name.setText(listappList.get(position).name);
        holder.img_home_layout.setImageResource(listappList.get(position).getImg());


        holder.home_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name must be written before openCategory, because the next screen reads it
                // on creation rather than from the intent.
                MainActivity.name_item = listappList.get(position).name;
                openCategory(holder.itemView.getContext());


            }


        });

    }

    public void openCategory(Context context) {
        Intent intent = new Intent(context, Home_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.showInterestitial(new AdCloseListener() {
            @Override
            public void onAdClosed() {
                // The context is the row's view context, captured along with the intent when the
                // click happened.
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // listappList must be non-null, and its size is the row count.
        return listappList.size();
    }


    public static class ListHoder extends RecyclerView.ViewHolder {
        private CardView home_click;
        public TextView tv_Name;
        public ImageView img_home_layout;


        public ListHoder(@NonNull View itemView) {
            super(itemView);
            tv_Name = itemView.findViewById(R.id.tv_name);
            img_home_layout = itemView.findViewById(R.id.img_hone_item);
            home_click = itemView.findViewById(R.id.item_home_click);

        }


    }

}
