/*
 * Fills a RecyclerView with an addon's download files, one row per Addon.Downloads entry. Each row
 * shows a title and a rounded size in MB or KB, and a tap passes that entry's origin URL and title
 * to the Urldowload callback given to the constructor. The first three rows get their own
 * background styles.
 */
package com.example.addonsforminecraft.ui.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.ui.view.Urldowload;

import java.util.List;

public class Dowload_detail_Adapter extends RecyclerView.Adapter<Dowload_detail_Adapter.ViewHoder> {
    /**
     * Shared with the caller, not copied: the default titles written while binding change these
     * same objects.
     */
    List<Addon.Downloads> downloads;
private Urldowload urldowload;
    public Dowload_detail_Adapter(List<Addon.Downloads> downloads,Urldowload urldowload) {
        this.downloads = downloads;
        this.urldowload=urldowload;
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dowload_detail,parent,false);
        return new ViewHoder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder holder, final int position) {
        // Default titles for untitled downloads, set before the label is built
        if(downloads.get(position).title==null){
            // Only the first two rows get a default title; an untitled entry at position 2 or
            // later keeps a null title, which string concatenation prints as "null".
            if(position==0){
                downloads.get(position).title="McPack";

            }
            if(position==1){
                downloads.get(position).title="McWorld";
            }


        }
        // Integer division by 1,048,576. For example, 3,500,000 bytes shows as 3MB, 5,000 bytes
        // as 4KB and 500 bytes as 0KB.
        if(downloads.get(position).length/(1024*1024)>0){
        holder.textView.setText(downloads.get(position).title+"("+String.valueOf(downloads.get(position).length/(1024*1024))+"MB)");
    }
    else {
    holder.textView.setText(downloads.get(position).title+"("+String.valueOf(downloads.get(position).length/1024)+"KB)");
}
        // Reads the entry again at tap time, so the click gets the title as it is then, including
        // any default set above.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                urldowload.onClickitem(downloads.get(position).originUrl,downloads.get(position).title);
            }
        });
        // Only the second and third rows get their own backgrounds. Other rows get the layout's
        // default again, as a recycled row may hold another's.
        if(position==1)
        {
            holder.linearLayout.setBackgroundResource(R.drawable.download2_color);
        }
        else if(position==2){
            holder.linearLayout.setBackgroundResource(R.drawable.download3_color);

        }
        else holder.linearLayout.setBackgroundResource(R.color.download_color);
    }


    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder{
        public TextView textView;
        public LinearLayout linearLayout;
        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_dowload_detail);
            linearLayout = itemView.findViewById(R.id.install_detail);

        }
    }
}
