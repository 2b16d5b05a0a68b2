/*
 * Shows an addon's images in a RecyclerView, one ImageView per Addon.Images entry, with Glide
 * loading each entry's url field. The list passed in is held as is and sized by getItemCount.
 */
package com.example.addonsforminecraft.ui.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.addonsforminecraft.R;

import java.util.List;

public class Img_Detail_Adapter extends RecyclerView.Adapter<Img_Detail_Adapter.ViewHodor>{
    private List<Addon.Images> images;
    public Img_Detail_Adapter(List<Addon.Images> images) {
        this.images = images;
      }

    @NonNull
    @Override
    public ViewHodor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_img_detail,parent,false);

        return new ViewHodor(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodor holder, int position) {
        // Glide ties the request to the view's context and, on a recycled holder, replaces any
        // load still pending for that ImageView, so a row never ends up showing another entry's
        // image.
        Glide.with(holder.imageView.getContext()).load(images.get(position).url).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHodor extends RecyclerView.ViewHolder{
        public ImageView imageView ;
        public ViewHodor(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_img_detail);

        }
    }
}
